/*
 * Bottom sheet that asks to delete a comment and sends an authenticated DELETE request for it.
 * onCreate reads the comment id and authorization value from the fragment arguments, and
 * onCreateDialog builds a full-width, bottom-anchored window and wires the delete button. The HTTP
 * callback runs off the main thread, so its UI work is posted to the top activity with
 * runOnUiThread. The outcome reaches the target fragment through onActivityResult with request
 * code 11: result 12 with the response text on success, or result 13 with an empty extra on
 * network failure.
 */
package com.jalrerel.duoduo.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrerel.duoduo.R;

import app.activity.ActivityStack;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;

import okhttp3.Response;
import okhttp3.Call;

import java.io.IOException;

public class DeleteCommentDialog extends DialogFragment{
    public Dialog dialog;
    public TextView deleteButton;
    public String commentId;
    public String authorization;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and string concatenation then appends commentId
        // to the URL as the text "null".
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            commentId = bundle.getString("comment_id");
            authorization = bundle.getString("Authorization");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_comment);
        dialog.setCanceledOnTouchOutside(true); //设置空白区域是否可点击
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The transparent background and zero decor padding let the layout reach the window edges.
        // With MATCH_PARENT width and BOTTOM gravity, the sheet spans the full width at the bottom
        // of the screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;   //设置显示位置在底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Must run after setContentView, because it looks up the buttons inside the dialog's
        // layout.
        bindDeleteAction();
        return dialog;
    }


    public final void bindDeleteAction() {
        deleteButton = dialog.findViewById(R.id.delete_comment);
        TextView cancelButton = dialog.findViewById(R.id.cancel_comment);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("你好" + commentId);
                // commentId is appended to the path, and authorization is passed as its own
                // argument; the third argument is null.
                HttpClient.getInstance().deleteWithAuth("https://service.example/api/comments/"
                                + commentId, authorization,
                        null, new HttpClient.ResponseCallback() {
                            @Override
                            public void failed(Call call, IOException e) {
                                // The callback thread cannot touch views, so the toast, the result
                                // delivery and the dismiss are all posted to the top activity's UI
                                // thread.
                                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                ToastUtils.showToast("删除失败");
                                Intent intent = new Intent();
                                intent.putExtra("DeleteCommentDialog", "");
                                // When there is no target fragment, delivery is skipped but the
                                // dialog still closes.
                                if (ObjectUtils.isNotEmpty(getTargetFragment())) {
                                    getTargetFragment().onActivityResult(11, 13, intent);
                                }
                                dialog.dismiss();
                                    }
                                });
                            }
                            @Override
                            public void success(Call call, Response resp) throws IOException {
                                // When resp.isSuccessful() returns false, a failure toast is shown,
                                // no result is sent and the dialog stays open.
                                if (resp.isSuccessful()) {
                                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.showToast("评论已删除");
                                            Intent intent = new Intent();
                                            // resp.toString() gives OkHttp's one-line summary of
                                            // the response, not its body.
                                            intent.putExtra("DeleteCommentDialog", resp.toString());
                                            if (ObjectUtils.isNotEmpty(getTargetFragment())) {
                                                getTargetFragment().onActivityResult(11, 12, intent);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    ToastUtils.showToast("删除失败");
                                }
                            }
                        });
            }
        });
    }
}
