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

    public static void showSnackbarMessage(final String message) {
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = activity.findViewById(android.R.id.content);
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    public static void showSnackbar(String message) {
        showSnackbarMessage(message);
    }
}
