package app.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.util.SharedPrefsHelper;

/**
 * The application context, the main thread and resources, for code that has no context at hand.
 * BaseApplication hands the context over at start (AppInitHelper.init).
 */
public class AppUtils {

    public static Context context;

    public static Handler mainHandler;

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The token that login stores as "Authorization" in the "login" preferences; "" before login.
     */
    public static String getAuthorization() {
        return "" + SharedPrefsHelper.getValue(getAppContext(), "Authorization", "");
    }

    public static String getToken() {
        return getAuthorization();
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static void runOnUi(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getAppContext(), id);
    }

    public static int getColor2(int id) {
        return getColor(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getAppContext(), id);
    }

    public static Drawable getDrawable2(int id) {
        return getDrawable(id);
    }

    public static String getString(int id) {
        return getAppContext().getString(id);
    }

    public static String getString2(int id) {
        return getString(id);
    }

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        return (int) (dp * getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
