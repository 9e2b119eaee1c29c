package app.ui.helper;

import android.app.Activity;
import android.content.Context;

import app.activity.ActivityStack;

public class StatusBarUtil {

    /**
     * Acts on whichever activity is on top of ActivityStack at call time.
     */
    public static void initStatusBar() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        g.p.a.f_2.a((Context) activity);
    }

}
