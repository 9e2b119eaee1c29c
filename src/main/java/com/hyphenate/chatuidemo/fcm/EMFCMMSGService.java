/*
 * Receives Firebase Cloud Messaging pushes and, when the data payload is non-empty, hands its
 * alert text to the app's notifier; pushes with no data entries are ignored.
 */
package com.hyphenate.chatuidemo.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.hyphenate.chatuidemo.DemoHelper;

public class EMFCMMSGService extends FirebaseMessagingService {
    public static final String TAG = "EMFCMMSGService";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String body;
        // Show the "alert" entry of the data payload as a local notification
        if (remoteMessage.getData().size() > 0) {
            // Map.get yields null when the payload has no alert key, and that null is still passed
            // to notify.
            body = remoteMessage.getData().get("alert");
            String msg = "onMessageReceived: " + body;
            DemoHelper.getInstance().getNotifier().notify(body);
        }
    }

}
