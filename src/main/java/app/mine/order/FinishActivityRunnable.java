/*
 * Runnable that, when run, finishes the activity reached through the rating task's parent handler.
 */
package app.mine.order;

import com.jalrerel.duoduo.ui.mine.order.OrderRatedActivity.RatingHandler.OrderRatedTask;

public class FinishActivityRunnable implements Runnable {
    public final OrderRatedTask holder;

    public FinishActivityRunnable(OrderRatedTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.parent.activity.finish();
    }
}
