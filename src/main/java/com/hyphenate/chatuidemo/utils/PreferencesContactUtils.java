package com.hyphenate.chatuidemo.utils;

import android.content.Context;

/** Values the app hands to the chat module (the "Authorization" header), in SharedPreferences. */
public class PreferencesContactUtils {
    private static final String PREFS = "hx_contact";

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
