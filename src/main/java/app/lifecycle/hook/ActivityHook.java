package app.lifecycle.hook;

import android.app.Activity;

/**
 * The per-activity setup hook that screens call before super.onCreate(). The app sets nothing up
 * there, so it does nothing.
 */
public class ActivityHook {

    public static void beforeCreate(Activity activity) {
    }
}
