/*
 * Static holder for SDK-wide settings and the entry point that starts the SdkClient. Both init
 * overloads store the context, fetch the client for it, prepare the SDK environment and only then
 * call init on the client, so this order holds whichever overload is used. The flags and keys are
 * plain public statics read through the getters, with no synchronisation.
 */
package com.sdk.base.module.manager;

import android.content.Context;

import androidx.annotation.Keep;

import vendor.auth.core.common.log.LogConfig;
import vendor.auth.core.service.client.SdkClient;

public abstract class SDKManager {
    public static String appKey = "";
    public static String channelId;
    public static String appSecret = "";
    public static Context appContext;
    public static boolean sdkEnabled = true;
    public static boolean statisticsEnabled = true;
    public static boolean crashReportEnabled = true;

    public static Context getAppContext() {
        return appContext;
    }

    @Keep
    public static void init(Context context, String appKey) {
        appContext = context;
        SdkClient sdkClient = SdkClient.getInstance(context);
        com.sdk.base.framework.setup.env.SdkEnvironment.prepare();
        // This overload has no app id, so the client is initialised with null in its place.
        sdkClient.init(null, appKey);
    }

    @Keep
    public static void init(Context context, String appId, String appKey) {
        appContext = context;
        SdkClient sdkClient = SdkClient.getInstance(context);
        com.sdk.base.framework.setup.env.SdkEnvironment.prepare();
        sdkClient.init(appId, appKey);
    }

    @Keep
    public static void setDebug(boolean debug) {
        // Sets the shared logging flag in LogConfig for the whole process.
        LogConfig.debug = debug;
    }

    public static void setStatisticsEnabled(boolean isEnabled) {
        statisticsEnabled = isEnabled;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static boolean getSdkEnabled() {
        return sdkEnabled;
    }

    public static boolean getCrashReportEnabled() {
        return crashReportEnabled;
    }

    public static boolean getStatisticsEnabled() {
        return statisticsEnabled;
    }
}
