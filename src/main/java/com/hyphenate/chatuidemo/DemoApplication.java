package com.hyphenate.chatuidemo;

import android.app.Application;
import android.content.Context;

/**
 * The chat module's application object. BaseApplication creates it by class name, attaches its own
 * base context to it and calls onCreate, which sets up the IM through DemoHelper.
 */
public class DemoApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext() != null ? getApplicationContext() : this;
        DemoHelper.getInstance().init(appContext);
    }
}
