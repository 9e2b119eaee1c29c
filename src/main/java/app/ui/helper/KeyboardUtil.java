/*
 * Hides or shows the soft keyboard for a view. showKeyboard first makes the view focusable and
 * focused, then waits 300 ms on a Timer thread before asking the input method manager to show the
 * keyboard.
 */
package app.ui.helper;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtil {

    public static void hideKeyboard(final View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(final View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run stops the Timer's thread once this one-shot task has
                // fired.
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The value 2 is InputMethodManager.SHOW_FORCED.
                inputManager.showSoftInput(view, 2);
            }
        };
        timer.schedule(task, 300);
    }
}
