// Stand-in for the Easemob (Hyphenate) IM SDK 3.x (com.hyphenate.chat): only what the app calls.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

/**
 * An in-memory IM client with no server. login accepts any non-empty user and password and keeps
 * the user in SharedPreferences "em_client" (after init), so isLoggedInBefore survives a restart;
 * callbacks are posted to the main looper.
 */
public class EMClient {
    private static final String PREFS = "em_client";
    private static final String KEY_USER = "current_user";
    private static EMClient instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager(this);
    private Context context;
    private String currentUser;
    private String fcmToken;

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options == null || options.getAutoLogin()) {
            currentUser = prefs().getString(KEY_USER, null);
        } else {
            prefs().edit().remove(KEY_USER).apply();
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            mainHandler.post(() -> callback.onError(EMError.INVALID_USER_NAME, "invalid user name"));
        } else if (TextUtils.isEmpty(password)) {
            mainHandler.post(() -> callback.onError(EMError.INVALID_PASSWORD, "invalid password"));
        } else if (currentUser != null) {
            mainHandler.post(() -> callback.onError(EMError.USER_ALREADY_LOGIN, "The user is already logged in"));
        } else {
            currentUser = username;
            if (context != null) {
                prefs().edit().putString(KEY_USER, username).apply();
            }
            mainHandler.post(callback::onSuccess);
        }
    }

    /** Ends the session and drops the user's conversations. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        chatManager.clear();
        if (context != null) {
            prefs().edit().remove(KEY_USER).apply();
        }
        return EMError.EM_NO_ERROR;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Keeps the push token the app hands over; there is no server to send it to. */
    public void sendFCMTokenToServer(String token) {
        fcmToken = token;
    }

    public String getFCMToken() {
        return fcmToken;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
