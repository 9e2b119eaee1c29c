/*
 * Flips a recommendation row's praise state. The hand view's selected flag changes at once, while
 * the snackbar and count update run 400 ms later on the adapter's handler.
 */
package com.jalrerel.duoduo.adapter.home;

import android.annotation.SuppressLint;

import com.jalrerel.duoduo.R;

import app.toast.SnackbarUtils;

public class PraiseToggleTask implements Runnable {
    public final RecommendPraiseCallback callback;

    public PraiseToggleTask(RecommendPraiseCallback praiseCallback) {
        callback = praiseCallback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        // The selected flag is the only praise state checked here. The decrement is handed to
        // CancelPraiseTask, and the increment is done inline.
        if (callback.listener.praiseView.isSelected()) {//已被点赞
            callback.listener.praiseView.setSelected(false);
            HomeRecommendAdapter.getHandler(callback.listener.adapter).postDelayed(new CancelPraiseTask(this), 400);
        } else {//未被点赞
            callback.listener.praiseView.setSelected(true);
            HomeRecommendAdapter.getHandler(callback.listener.adapter).postDelayed(() -> {
                SnackbarUtils.showSnackbarMessage("点赞成功");
                // Shows count + 1 before storing it, so the text and the counter match after the
                // increment.
                callback.listener.holder.setText(R.id.tv_item_home_recommend_praise, "" + (callback.listener.praiseCount[0] + 1));
                callback.listener.praiseCount[0]++;
            }, 400);
        }
    }
}
