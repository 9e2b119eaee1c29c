/*
 * Runs on the main handler after a successful praise response and flips the row's praise state
 * locally. Whether it likes or unlikes is decided by the view's current selected state, not by the
 * response. It reaches the views and the shared count array through the callback's click listener.
 */
package com.jalrerel.duoduo.adapter.mine;

import app.toast.SnackbarUtils;

import java.util.Locale;

class PraiseToggleRunnable implements Runnable {
    private final PraiseResponseCallback callback;

    PraiseToggleRunnable(PraiseResponseCallback responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public void run() {
        // Unliking: the count goes down by one. For example, 1 becomes 0, and the count text then
        // returns to the label 点赞 (like).
        if (callback.clickListener.praiseView.isSelected()) {
            callback.clickListener.praiseView.setSelected(false);
            SnackbarUtils.showSnackbarMessage("取消点赞");
            // The compound assignment stores the new count in the shared array and returns it.
            int count = callback.clickListener.praiseCountRef[0] -= 1;
            if (count == 0) {
                callback.clickListener.countView.setText("点赞");
            } else {
                callback.clickListener.countView.setText(String.format(Locale.getDefault(), "%d", callback.clickListener.praiseCountRef[0]));
            }
        } else {
            // Liking: the count text shows the stored count plus one, and then the array is raised
            // to match. For example, 4 shows and stores 5.
            callback.clickListener.praiseView.setSelected(true);
            SnackbarUtils.showSnackbarMessage("点赞成功");
            callback.clickListener.countView.setText(String.format(Locale.getDefault(), "%d", (callback.clickListener.praiseCountRef[0] + 1)));
            callback.clickListener.praiseCountRef[0] += 1;
        }
    }
}
