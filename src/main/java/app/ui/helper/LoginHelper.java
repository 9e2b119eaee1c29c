/*
 * Drives the login flow across screens, chat and push. startLoginActivity opens the code-login
 * screen from the top activity. completeLogin runs a delayed sequence that relies on the user id
 * already being stored in UserPrefs: it logs in to chat with that id and registers it as the push
 * alias.
 */
package app.ui.helper;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.ui.login.LoginWithCodeActivity;
import com.jalrerel.duoduo.ui.setting.UserSettingFragment;
import com.hyphenate.chat.EMClient;

import app.activity.ActivityStack;
import app.screen.AppUtils;

public class LoginHelper {

    /**
     * The top activity serves as both the Intent's context and the launcher, so the activity stack
     * must not be empty.
     */
    public static void startLoginActivity() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        Intent intent = new Intent(activity, LoginWithCodeActivity.class);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
    }

    public static void loginIfNotLoggedIn() {
        // The chat login is skipped when the chat client already has a previous session.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            app.login.LoginHelper.loginChat(UserPrefs.getId(), "CHAT_PASSWORD_PLACEHOLDER");
        }
    }

    /**
     * After 550 ms on the main handler, this sets the login flags, logs in to chat if needed, sets
     * the push alias, and finally finishes the top activity (a login screen; MainActivity stays).
     */
    public static void completeLogin() {
        AppUtils.getMainHandler().postDelayed(() -> {
            MainActivity.loggedIn = true;
            UserSettingFragment.loggedOut = true;
            // The chat login and the push alias both read UserPrefs.getId, so the id must be saved
            // before the delayed task runs.
            loginIfNotLoggedIn();
            setPushAlias();
            LogHelper.logInfo("process login logic");
            // The null check covers an empty stack. The MainActivity check keeps the main screen
            // from being finished.
            if (ObjectUtils.isNotEmpty(ActivityStack.getInstance().getTopActivity()) && !(ActivityStack.getInstance().getTopActivity() instanceof MainActivity)) {
                ActivityStack.getInstance().getTopActivity().finish();
            }
        }, 550L);

    }

    public static void setPushAlias() {
        // The stored id doubles as the request sequence number. An empty or non-numeric id makes
        // parseInt throw NumberFormatException.
        int sequence = Integer.parseInt(UserPrefs.getId());
        JPushInterface.setAlias(AppUtils.getAppContext(), sequence, UserPrefs.getId());
    }
}
