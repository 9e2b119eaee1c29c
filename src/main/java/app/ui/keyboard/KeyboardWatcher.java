package app.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * KeyboardWatcher.
 *
 * Detects on-screen keyboard (IME) open/close events by observing the
 * global layout and comparing the root view height with the height of
 * the visible display frame. Notifies the registered listener when the
 * state flips.
 *
 * Detection algorithm:
 * <pre>
 *   visibleHeight = visible display frame height
 *   fullHeight    = root view height
 *   diff          = fullHeight - visibleHeight
 *   open          = diff >= keyboardThresholdPx
 * </pre>
 *
 * Threading: callbacks are dispatched on the thread the
 * ViewTreeObserver fires on.
 */
public class KeyboardWatcher {

    /**
     * Called when the keyboard transitions between open and closed
     * states.
     */
    public interface KeyboardListener {
        /**
         * keyboardHeightPx is the root view height minus the visible frame height, so it also
         * counts any other area outside the visible frame, not only the IME.
         */
        void onKeyboardChanged(boolean isOpen, int keyboardHeightPx);
    }

    public KeyboardWatcher(Context context) {
    }

    /**
     * Attaches the watcher to the supplied activity. The listener is
     * called whenever the measured keyboard state flips; the initial
     * state is taken as closed.
     */
    public void attach(final KeyboardListener listener, final Activity activity) {
        // First child of the content root, i.e. the activity's own layout.
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The activity must already have a content view; with no child, getChildAt(0) returns null
        // and the next line throws.
        final View contentChild = content.getChildAt(0);

        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // Threshold in dp: 148 on API 21+, 100 before.
                    private final int thresholdPx = Build.VERSION.SDK_INT >= 21
                            ? (48 + 100) : 100;

                    // Reused on every layout pass to avoid allocating a Rect per callback.
                    private final Rect visibleFrame = new Rect();
                    // Starts false, so a first measurement of closed fires nothing and a first
                    // measurement of open fires once.
                    private boolean wasOpen;

                    @Override
                    public void onGlobalLayout() {
                        // Converted on every pass so it follows the current display metrics. At
                        // density 2.0, 148 dp becomes 296 px; a 1920 px root with a 1000 px
                        // visible frame gives 920 ≥ 296, which counts as open.
                        int thresholdInPx = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                thresholdPx,
                                contentChild.getResources().getDisplayMetrics());
                        contentChild.getWindowVisibleDisplayFrame(visibleFrame);

                        int heightDifference = contentChild.getRootView().getHeight()
                                - (visibleFrame.bottom - visibleFrame.top);
                        boolean isOpen = heightDifference >= thresholdInPx;

                        // Notify only when the state flips; the initial state is closed.
                        if (isOpen == wasOpen) return;
                        wasOpen = isOpen;
                        // Only reached on a flip, so repeated layouts in the same state never
                        // notify twice.
                        listener.onKeyboardChanged(isOpen, heightDifference);
                    }
                });
    }
}
