package app.lifecycle.hook;

import android.app.Activity;

/**
 * The per-activity setup that runs before super.onCreate(): the same hook the other screens call
 * as g.x.a.b.a(activity).
 */
public class ActivityHook {

    public static void beforeCreate(Activity activity) {
        g.x.a.b.a(activity);
    }
}
