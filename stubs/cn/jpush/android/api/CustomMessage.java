// Stand-in for the JPush Android SDK (cn.jpush.android): only what the app calls.
package cn.jpush.android.api;

/** A custom (in-app) push message, built by JPushMessageReceiver from the broadcast's extras. */
public class CustomMessage {
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
