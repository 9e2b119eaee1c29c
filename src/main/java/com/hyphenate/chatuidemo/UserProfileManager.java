package com.hyphenate.chatuidemo;

import android.content.Context;
import android.content.SharedPreferences;

/** The logged-in user's chat profile (nickname, avatar, user name), kept in SharedPreferences. */
public class UserProfileManager {
    private static final String PREFS = "em_user_profile";
    private final Context context;

    UserProfileManager(Context context) {
        this.context = context;
    }

    public boolean updateCurrentUserNickName(String nickname) {
        prefs().edit().putString("nickname", nickname).apply();
        return true;
    }

    public void setCurrentUserAvatar(String avatar) {
        prefs().edit().putString("avatar", avatar).apply();
    }

    void setCurrentUserName(String username) {
        prefs().edit().putString("username", username).apply();
    }

    /** The name shown on the user's own messages: the nickname, else the user name. */
    public String getCurrentUserNick() {
        String nickname = prefs().getString("nickname", "");
        return nickname.isEmpty() ? prefs().getString("username", "") : nickname;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
