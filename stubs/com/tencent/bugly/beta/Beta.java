// Stand-in for Tencent Bugly (com.tencent.bugly): only what the app calls; no upgrade checks.
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The upgrade settings the app sets; with no server no upgrade is ever offered. */
public class Beta {
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static boolean enableHotfix;
    public static boolean autoCheckUpgrade = true;
    public static boolean enableNotification = true;
}
