package app.screen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.activity.ActivityStack;

/**
 * Screen metrics in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthFromWm(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    /**
     * 0 when the system does not define the dimension.
     */
    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * A status bar taller than the standard 24dp is taken for a notch.
     */
    public static boolean hasNotch(Context context) {
        return getStatusBarHeight(context) > 24 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Full-screen gestures instead of navigation buttons (navigation_mode 2).
     */
    public static boolean isGestureNavEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }

    /**
     * The display is larger than the app's window by a navigation bar.
     */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics window = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(window);
        return real.heightPixels > window.heightPixels || real.widthPixels > window.widthPixels;
    }

    /**
     * Dims (below 1) or restores (1) the top activity's window, as behind a popup.
     */
    public static void setWindowAlpha(float alpha) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
