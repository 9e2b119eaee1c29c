package com.hyphenate.chatuidemo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat peers' profiles, stored under the peer's IM id as "nickname,avatar,no" before a chat opens;
 * the chat screens read the nickname back.
 */
public class HxPreferencesUtils {
    private static final String PREFS = "hx_user_profiles";

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** The nickname stored for this IM id, or the id itself when none is stored. */
    public static String getNickname(Context context, String userId) {
        String profile = get(context, userId);
        if (profile == null || profile.isEmpty() || profile.startsWith(",")) {
            return userId;
        }
        return profile.split(",", -1)[0];
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
