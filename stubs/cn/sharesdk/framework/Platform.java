// Stand-in for ShareSDK sign-in (cn.sharesdk): only what the app calls.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * A sign-in platform on a phone without its client app: isClientValid is false and showUser ends
 * in the listener's onError (on the main looper), as ShareSDK does when WeChat is not installed.
 * No account is ever authorised.
 */
public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        final Throwable error = new Throwable("WechatClientNotExistException: " + getName() + " client is not installed");
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, error);
            }
        });
    }

    public PlatformDb getDb() {
        return db;
    }
}
