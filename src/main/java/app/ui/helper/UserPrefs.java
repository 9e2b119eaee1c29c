/*
 * Wraps per-user values kept in shared preferences through SharedPrefsHelper, always with the
 * application context, so the calls need no caller context. Setters exist only for coin,
 * verification_code, sign and verification_key; the other keys are read here but written
 * elsewhere. Each getter returns a String with a default for an unset key: "0" for level and ""
 * for every other key. getCurrentActivity reads the top of ActivityStack, not preferences.
 */
package app.ui.helper;

import android.app.Activity;

import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;

public class UserPrefs {

    public static void setCoin(String value) {
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "coin", value);
    }

    public static String getAuthorization() {
        // Prefixing "" turns whatever getValue returns into a String. By Java string
        // concatenation, a null value would become the text "null", not an empty string.
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", "");
    }

    public static void setVerificationCode(String value) {
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "verification_code", value);
    }

    public static String getCoin() {

        // Reads the same "coin" key that setCoin writes.
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "coin", "");
    }

    public static String getIsMaster() {
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "is_master", "");
    }

    public static String getLevel() {

        // Level is the only key that defaults to "0", so callers parsing it as a number get 0 for
        // an unset value instead of failing on "".
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "level", "0");
    }

    public static String getId() {

        // LoginHelper uses this id for the chat login and parses it as an int for the push alias,
        // so it has to hold a numeric string before login completes.
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "");
    }

    public static String getNickname() {
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "nickname", "");
    }

    public static String getPassword() {
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "password", "");
    }

    public static String getPhone() {
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "phone", "");
    }

    public static String getRoomId() {
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "room_id", "");
    }

    public static String getSign() {
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "sign", "");
    }

    public static String getVerificationCode() {
        // Pairs with setVerificationCode; both use the "verification_code" key.
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "verification_code", "");
    }

    public static String getVerificationKey() {
        // Pairs with setVerificationKey; both use the "verification_key" key.
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "verification_key", "");
    }

    public static Activity getCurrentActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    public static void setSign(String value) {
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "sign", value);
    }

    public static String getAvatar() {
        return "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "avatar", "");
    }

    public static void setVerificationKey(String value) {
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "verification_key", value);
    }
}
