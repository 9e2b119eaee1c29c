/*
 * Handles the HTTP result of deleting a comment. A network failure or a response that is not
 * successful shows a failure snackbar. On success it works on the top activity's UI thread: it
 * confirms the deletion, closes the given popup and the adapter's comment popup, and then reopens
 * the comment popup through openCommentPopup.
 */
package g.app.core.adapter.home;

import android.widget.PopupWindow;

import com.jalrerel.duoduo.adapter.home.HomeDynamicsAdapter;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.toast.SnackbarUtils;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

public class DeleteCommentCallback implements HttpClient.ResponseCallback {

    public final HomeDynamicsAdapter adapter;
    public final PopupWindow popup;

    public DeleteCommentCallback(HomeDynamicsAdapter adapter, PopupWindow popup) {
        this.adapter = adapter;
        this.popup = popup;
    }

    @Override
    public void failed(Call call, IOException e) {
        // Unlike the success path, this snackbar is shown directly rather than posted through
        // runOnUiThread.
        SnackbarUtils.showSnackbarMessage("删除失败");
    }

    @Override
    public void success(Call call, Response response) {
        // When response.isSuccessful() is false, a failure message is shown.
        if (response.isSuccessful()) {
            // All popup and snackbar work runs on the UI thread of whichever activity is on top of
            // ActivityStack when the response arrives.
            ActivityStack.getInstance().getTopActivity()
                    .runOnUiThread(() -> {

                        SnackbarUtils.showSnackbarMessage("评论已删除");

                        popup.dismiss();

                        // The comment popup is dismissed before openCommentPopup runs.
                        HomeDynamicsAdapter.getCommentPopup(adapter).dismiss();

                        // Must run after the dismiss above, so the comment popup is reopened from
                        // a closed state.
                        HomeDynamicsAdapter.openCommentPopup(adapter);
                    });
        } else {
            ActivityStack.getInstance().getTopActivity()
                    .runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("删除失败"));
        }
    }
}
