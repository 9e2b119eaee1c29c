/*
 * Logs in to the chat SDK asynchronously; on success copies the saved nickname, avatar and id from
 * shared preferences into the chat helper's current-user profile, and on failure only logs the
 * message.
 */
package app.login;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;

import app.util.SharedPrefsHelper;
import app.ui.helper.LogHelper;
import app.screen.AppUtils;

/**
 * 登陆帮助类：登陆聊天服务端，成功后同步当前用户的昵称、头像和id
 */
public class LoginHelper {


    /**
     * 登陆聊天服务端
     */
    public static void loginChat(final String username, String password) {
        EMClient.getInstance().login(username, password, new EMCallBack() {
            //回调
            @Override
            public void onSuccess() {
                LogHelper.logInfo("登录聊天服务器成功:" + username);
                // Prefixing "" turns whatever getValue returns into a String before it is handed
                // to the profile manager.
                DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName("" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "nickname", ""));
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar("" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "avatar", ""));
                // The stored id, not the login username, becomes the chat helper's current user
                // name.
                DemoHelper.getInstance().setCurrentUserName("" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", ""));
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // Only the message is logged; the error code is not used.
                LogHelper.logInfo("登陆聊天失败：" + message);
            }
        });
    }

}
