package app.screen;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

import app.activity.ActivityStack;

public class StatusBarUtils {

    /**
     * Dark status bar icons on a light bar (true) or light icons (false), on the top activity.
     */
    public static void setLightStatusBar(boolean light) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        ImmersionBar.with(activity).statusBarDarkFont(light).init();
    }
}
