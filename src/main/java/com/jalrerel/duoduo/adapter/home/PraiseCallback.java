/*
 * Handles the reply to a like toggle sent by PraiseClickListener. On success it switches to the
 * top activity's UI thread, flips the like view's selected state, shows a message and moves the
 * shared one-element counter by one. The row's count text is rewritten from that counter. Failures
 * change nothing.
 */
package com.jalrerel.duoduo.adapter.home;

import android.widget.TextView;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseViewHolder;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.toast.SnackbarUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class PraiseCallback implements HttpClient.ResponseCallback {
    public final PraiseClickListener listener;

    public PraiseCallback(PraiseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void success(Call call, Response response) {
        ActivityStack.getInstance().getTopActivity().runOnUiThread(
                () -> {
                    TextView likeView = listener.likeView;
                    int[] likeCount = listener.likeCount;
                    BaseViewHolder holder = listener.holder;
                    // The current selected state decides the direction: a selected heart with
                    // count 3 becomes unselected and shows 2, and an unselected one with 0 shows
                    // 1.
                    if (likeView.isSelected()) {
                        likeView.setSelected(false);
                        SnackbarUtils.showSnackbarMessage("取消点赞");
                        likeCount[0] = likeCount[0] - 1;
                        holder.setText(R.id.like_count, "" + likeCount[0]);
                    } else {
                        likeView.setSelected(true);
                        SnackbarUtils.showSnackbarMessage("点赞成功");
                        holder.setText(R.id.like_count, (likeCount[0] + 1) + "");
                        likeCount[0] = likeCount[0] + 1;
                    }
                }
        );
    }

    @Override
    public void failed(Call call, IOException e) {

    }
}
