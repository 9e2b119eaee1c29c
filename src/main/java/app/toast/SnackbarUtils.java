package app.toast;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.activity.ActivityStack;
import app.screen.AppUtils;

/**
 * A short snackbar on the content of the top activity (ActivityStack); callable from any thread.
 */
public class SnackbarUtils {
    /** SnackbarManager holds a snackbar that waits behind another only weakly; this keeps the newest until it shows. */
    private static Snackbar waiting;

    public static void showSnackbarMessage(final String message) {
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = activity.findViewById(android.R.id.content);
                Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
                waiting = snackbar;
                snackbar.addCallback(new Snackbar.Callback() {
                    @Override
                    public void onShown(Snackbar shown) {
                        if (waiting == shown) {
                            waiting = null;
                        }
                    }
                });
                snackbar.show();
            }
        });
    }

    public static void showSnackbar(String message) {
        showSnackbarMessage(message);
    }
}
