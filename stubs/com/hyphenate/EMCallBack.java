// Stand-in for the Easemob (Hyphenate) IM SDK 3.x (com.hyphenate): only what the app calls.
package com.hyphenate;

/** Result of an asynchronous IM call; the stand-in calls it on the main looper. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
