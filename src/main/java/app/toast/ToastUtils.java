/*
 * show and showMessage only forward to showToast, which hands Toast.makeText to
 * AppUtils.runOnUiThread, so the toast is always built and shown on the UI thread.
 */
package app.toast;

import android.widget.Toast;

import app.screen.AppUtils;

/**
 * A short toast on the application context; callable from any thread.
 */
public class ToastUtils {

    public static void showToast(final CharSequence text) {
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppUtils.getAppContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    public static void showMessage(CharSequence text) {
        showToast(text);
    }
}
