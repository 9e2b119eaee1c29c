// Stand-in for the JPush Android SDK (cn.jpush.android): only what the app calls.
package cn.jpush.android.api;

/** Result of an SDK command; only the type is used by the app. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
