/*
 * Runs as the delayed second half of removing a praise: it shows a snackbar, decrements the shared
 * one-element count reached through the toggle task, and writes the new count into the row.
 */
package com.jalrerel.duoduo.adapter.home;

import android.annotation.SuppressLint;

import com.jalrerel.duoduo.R;

import app.toast.SnackbarUtils;

public class CancelPraiseTask implements Runnable {
    public final PraiseToggleTask toggleTask;

    public CancelPraiseTask(PraiseToggleTask praiseToggleTask) {
        toggleTask = praiseToggleTask;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        SnackbarUtils.showSnackbarMessage("取消点赞");
        toggleTask.callback.listener.praiseCount[0]--;
        toggleTask.callback.listener.holder.setText(R.id.tv_item_home_recommend_praise, "" + toggleTask.callback.listener.praiseCount[0]);
    }
}
