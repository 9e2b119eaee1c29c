/*
 * Handles the HTTP result of posting a comment. A successful response sends a message with what
 * set to 2 to the adapter's handler. A network failure or an unsuccessful response shows a failure
 * toast on the top activity's UI thread.
 */
package g.app.core.adapter.home;

import android.os.Message;

import com.jalrerel.duoduo.adapter.home.HomeDynamicsAdapter;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

public class PostCommentCallback implements HttpClient.ResponseCallback {

    public final HomeDynamicsAdapter adapter;

    public PostCommentCallback(HomeDynamicsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void failed(Call call, IOException e) {

        // The toast is posted to the top activity's UI thread instead of being shown from the
        // callback directly.
        ActivityStack.getInstance().getTopActivity().runOnUiThread(
                () -> ToastUtils.showToast("发表评论失败"));
    }

    @Override
    public void success(Call call, Response response) {
        if (response.isSuccessful()) {
            // The message comes from the same handler it is sent to, so sendMessage queues it for
            // that handler's thread with what set to 2.
            Message message = HomeDynamicsAdapter.getMessageHandler(adapter).obtainMessage();
            message.what = 2;
            HomeDynamicsAdapter.getMessageHandler(adapter).sendMessage(message);
        } else {
            // A response for which isSuccessful() is false shows the same toast as a network failure.
            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("发表评论失败"));
        }
    }
}
