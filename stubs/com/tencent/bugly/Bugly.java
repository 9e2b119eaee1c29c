// Stand-in for Tencent Bugly (com.tencent.bugly): only what the app calls; no reporting, no network.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static boolean debug;

    /** Records the app id; nothing is reported or uploaded. */
    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }
}
