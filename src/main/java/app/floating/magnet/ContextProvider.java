package app.floating.magnet;

import android.content.Context;

import app.screen.AppUtils;

/**
 * The context the floating magnet is built with: the application's, so the view outlives the
 * activity it is shown on.
 */
public class ContextProvider {
    public static Context getContext() {
        return AppUtils.getAppContext();
    }
}
