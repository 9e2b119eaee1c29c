/*
 * Runs when Firebase issues a new instance-ID token and passes that token to the chat client's
 * call for registering it with its server.
 */
package com.hyphenate.chatuidemo.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.hyphenate.chat.EMClient;

public class EMFCMTokenRefreshService extends FirebaseInstanceIdService {
    public static final String TAG = "FCMTokenRefreshService";

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // May be null if no token is available yet, and it is forwarded unchanged.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        String msg = "onTokenRefresh: " + refreshedToken;
        EMClient.getInstance().sendFCMTokenToServer(refreshedToken);
    }
}
