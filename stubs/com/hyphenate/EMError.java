// Stand-in for the Easemob (Hyphenate) IM SDK 3.x (com.hyphenate): only what the app calls.
package com.hyphenate;

/** The error codes the in-memory IM reports. */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
}
