// Stand-in for Firebase Instance ID (com.google.firebase.iid): only what the app calls.
package com.google.firebase.iid;

import java.util.UUID;

/** The instance's push token: made locally, once per process (there is no Firebase server). */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
