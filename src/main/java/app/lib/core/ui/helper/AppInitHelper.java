package app.lib.core.ui.helper;

import android.content.Context;

import app.screen.AppUtils;

public class AppInitHelper {

    public static AppInitHelper instance;

    public static AppInitHelper getInstance() {
        if (instance == null) {
            instance = new AppInitHelper();
        }
        return instance;
    }

    /**
     * Called by BaseApplication.onCreate: hands the application context to AppUtils, where the
     * helpers read it.
     */
    public void init(Context context) {
        AppUtils.context = context.getApplicationContext();
    }
}
