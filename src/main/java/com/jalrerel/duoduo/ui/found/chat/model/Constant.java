/*
 * Captures the logged-in user's id once and compares id strings against it.
 */
package com.jalrerel.duoduo.ui.found.chat.model;

import android.text.TextUtils;

import app.login.util.LoginPrefs;

public class Constant {
    /**
     * Being static final, it is read once at class initialization, so later login changes are not
     * seen.
     */
    public static final int DEFAULT_ID = LoginPrefs.getUserId();
    static{
        LoginPrefs.getName();
        LoginPrefs.getAvatarIndex();
    }


    public static boolean isDefaultId(String id) {
        return TextUtils.equals(id, String.valueOf(DEFAULT_ID));
    }
}
