// Stand-in for the JPush Android SDK (cn.jpush.android): only what the app calls.
package cn.jpush.android.api;

/** A notification push, built by JPushMessageReceiver from the broadcast's extras. */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + '\''
                + ", notificationContent='" + notificationContent + '\''
                + ", notificationExtras='" + notificationExtras + '\'' + '}';
    }
}
