/*
 * Drops clicks arriving within one second of the last accepted click and forwards the rest to
 * onSingleClick.
 */
package app.event;

import android.view.View;

import java.util.Calendar;

/**
 * 描    述：防止短时间内重复点击
 */

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * 最短时间
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime moves only on accepted clicks: accepted at 5000 ms, 5800 is dropped, 6001
        // passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
