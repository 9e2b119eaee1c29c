/*
 * Sends a follow toggle request for a user and, when the server answers with a success status,
 * flips a TextView between a followed and an unfollowed look on the UI thread and shows a toast.
 * Both methods send the same authorized POST with no body; they differ only in how the view is
 * styled. The selected flag of the view is the only state, and it decides which direction the
 * label flips.
 */
package app.ui.helper;

import android.widget.TextView;

import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

public class FollowButtonUtils {


    /**
     * 切换关注样式一
     * @param currentView 需要对其进行样式修改的 TextView
     * @param follow_id 关注目标的用户 ID
     */
    public static void toggleFollowStyleOne(TextView currentView,String follow_id) {
        // 构建请求 URL
        String url = "https://api.host.example/api/users/" + follow_id + "/follows";
        // 发起异步请求以切换关注状态
        HttpClient.getInstance().postJsonWithAuth(url, UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) {
                // The view changes only on a success status; on error statuses or network failures
                // the view keeps its current state.
                if (response.isSuccessful()) {
                    // 在主线程中更新 UI
                    AppUtils.runOnUiThread(() -> {
                        // The direction comes from the view's own selected flag, not from the
                        // response body: a selected view becomes unfollowed and vice versa.
                        if (currentView.isSelected()) {
                            // 切换为未关注状态
                            currentView.setSelected(false);
                            // The background and text color come from resource ids, so style one
                            // changes both together with the label.
                            currentView.setBackground(AppUtils.getDrawable2(2131231343));
                            currentView.setTextColor(AppUtils.getColor2(2131099759));
                            currentView.setText("+ 关注");
                            ToastUtils.showToast("取消关注");
                        } else {
                            // 切换为已关注状态
                            currentView.setSelected(true);
                            currentView.setText("已关注");
                            currentView.setBackground(AppUtils.getDrawable2(2131231344));
                            currentView.setTextColor(AppUtils.getColor2(2131099741));
                            ToastUtils.showToast("关注成功");
                        }
                    });
                }
            }

            // Failures are swallowed, leaving the label as it was.
            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    /**
     * 切换关注样式二
     * @param currentView 需要对其进行样式修改的 TextView
     * @param follow_id 关注目标的用户 ID
     */
    public static void toggleFollowStyleTwo(TextView currentView,String follow_id) {
        // 构建请求 URL
        String url = "https://api.host.example/api/users/" + follow_id + "/follows";
        // 发起异步请求以切换关注状态
        HttpClient.getInstance().postJsonWithAuth(url, UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    // 在主线程中更新 UI
                    AppUtils.runOnUiThread(()-> {
                        // Same toggle rule as style one: selected means followed and is flipped
                        // after a success status.
                        if (currentView.isSelected()) {
                            // 切换为未关注状态
                            currentView.setSelected(false);
                            // Style two leaves the background alone and only swaps the text color.
                            currentView.setTextColor(AppUtils.getColor2(2131099746));
                            currentView.setText("+ 关注");
                            ToastUtils.showToast("取消关注");
                        } else {
                            // 切换为已关注状态
                            currentView.setSelected(true);
                            currentView.setText("已关注");
                            currentView.setTextColor(AppUtils.getColor2(2131099757));
                            ToastUtils.showToast("关注成功");
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }
}
