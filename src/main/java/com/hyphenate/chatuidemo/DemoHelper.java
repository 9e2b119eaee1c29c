package com.hyphenate.chatuidemo;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/** The chat module's entry: starts the IM client and holds the user's profile and the notifier. */
public class DemoHelper {
    private static DemoHelper instance;

    private UserProfileManager userProfileManager;
    private Notifier notifier;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        EMClient.getInstance().init(context, options);
        userProfileManager = new UserProfileManager(context);
        notifier = new Notifier(context);
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /** The app's user id, kept with the profile. */
    public void setCurrentUserName(String username) {
        userProfileManager.setCurrentUserName(username);
    }
}
