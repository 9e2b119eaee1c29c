/*
 * Bottom popup of actions on a post whose set depends on ownership. When isOwnPost is "1" the main
 * action deletes the post through deletePost and the exit row is hidden. Otherwise the main action
 * opens ReportActivity and the exit row and view1 are shown. onCreate binds the views and then
 * calls setupButtons, which sets texts, visibility and listeners, and each action dismisses the
 * popup.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalrerel.duoduo.ui.report.ReportActivity;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.helper.ViewBindings;
import app.activity.ActivityStack;
import app.shared.core.ui.task.PopupExitTask;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;

public class DynaDeletaPopup extends BottomPopupView {

    /**
     * Must be non-null, because setupButtons and the main-action listener call equals on it; only
     * "1" means the post is the user's own.
     */
    public String isOwnPost;
    public String postId;

    public DynaDeletaPopup(@NonNull Context context, String isOwnPost, String postId) {
        super(context);
        this.isOwnPost = isOwnPost;
        this.postId = postId;
    }

    @BindView(2131297804)
    public TextView pop_room_close_mini;
    @BindView(2131297803)
    public TextView pop_room_close_exit;
    @BindView(2131297802)
    public TextView pop_room_close_cancel;
    @BindView(2131298737)
    public TextView view1;

    @Override
    public int getImplLayoutId() {
        return 2131493353;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding has to precede setupButtons, which reads every bound field.
        ButterKnife.bind(this);

        setupButtons();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }


    /**
     * Sends a DELETE with the stored token and no body. A successful status with a non-empty
     * response body counts as success, and anything else shows the failure toast.
     */
    public final void deletePost() {
        HttpClient.getInstance().deleteWithAuth("https://app.example/api/posts/" + postId,
                AppUtils.getAuthorization(), null,
                new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException xe) {
                ToastUtils.show("删除失败，请稍后重试~");
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                String result = ViewBindings.readResponseBody(response);
                if (response.isSuccessful() && ObjectUtils.isNotEmpty(result)) {
                    // Only a toast follows a delete, and nothing in the popup refreshes the list.
                    ToastUtils.showMessage("动态已删除，首页刷新后生效");
                } else {
                    ToastUtils.show("删除失败，请稍后重试~");
                }
            }
        });

    }

    /**
     * Visibility, label and action are all chosen by the same isOwnPost test, so the label always
     * matches what the tap does.
     */
    public final void setupButtons() {
        if (isOwnPost.equals("1")){
            view1.setVisibility(View.GONE);
            pop_room_close_exit.setVisibility(View.GONE);
            pop_room_close_mini.setText("删除动态");
        }else {
            view1.setVisibility(View.VISIBLE);
            pop_room_close_exit.setVisibility(View.VISIBLE);
            pop_room_close_mini.setText("举报");
        }

        // 删除或举报
        pop_room_close_mini.setOnClickListener(view -> {
            if (isOwnPost.equals("1")){
                deletePost();
            }else {
                Intent intent = new Intent(new Intent(ActivityStack.getInstance().getTopActivity(), ReportActivity.class));
                ActivityUtils.startActivity(intent);
            }
            // Dismissal runs right after the delete request is queued or the report screen is
            // started, without waiting for the request's result.
            dismiss();
        });

        pop_room_close_exit.setOnClickListener(view -> {
            dismiss();
            // PopupExitTask is posted 500 ms after dismiss() on the main handler.
            AppUtils.getMainHandler().postDelayed(new PopupExitTask(this), 500L);
        });

        // Cancel only dismisses the popup.
        pop_room_close_cancel.setOnClickListener(view -> dismiss());
    }
}
