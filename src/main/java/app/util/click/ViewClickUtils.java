/*
 * Attaches a click listener that fires at most once per time window, using an Observable built
 * from ViewClickEmitter and throttleFirst.
 */
package app.util.click;

import android.view.View;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ViewClickUtils {
    /**
     * Measured in seconds, since the interval is passed with TimeUnit.SECONDS.
     */
    private static final int DEFAULT_INTERVAL = 3;

    public static void setThrottledClickListener(View ckView, View.OnClickListener listener) {
        setThrottledClickListenerWithInterval(ckView, listener, DEFAULT_INTERVAL);
    }

    public static void setThrottledClickListenerWithInterval(View ckView, View.OnClickListener listener, int interval) {
        if (ckView == null || listener == null) {
            return;
        }

        // throttleFirst lets the first click through and drops further clicks for interval
        // seconds; with 3, clicks at 0 s, 1 s and 3.5 s fire at 0 s and 3.5 s, and the listener
        // always gets ckView.
        Observable.create(new ViewClickEmitter(ckView)).throttleFirst(interval, TimeUnit.SECONDS).subscribe(view -> listener.onClick(ckView));
    }
}
