/*
 * Runs a WeChat sign-in through ShareSDK and passes the account fields to a LoginCallback. login()
 * first clears any valid authorization, registers a listener, sets SSO and then calls
 * showUser(null) to start the flow. On completion the listener reads the platform's stored data,
 * maps gender to humanId and calls the callback. An error, a null data store or any exception
 * while reading leads to a failure snackbar on the activity's UI thread. The listener must be set
 * before completion, because with no listener a successful result is dropped.
 */
package g.app.core.login;

import android.app.Activity;

import cn.jpush.android.helper.Logger;

import app.toast.SnackbarUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class WeChatLogin {

    public Activity activity;

    /**
     * May stay null; onComplete checks it before delivering a result.
     */
    public LoginCallback listener;

    public String tag = "ThredLogin";

    public interface  LoginCallback{
        /**
         * Argument order is id, unionId, nickName, humanId and imgUrl; onComplete fills them from
         * the platform database in that order.
         */
        void onLoginSuccess(String id , String unionId ,String nickName , String humanId , String imgUrl);
    }

    public WeChatLogin(Activity activity){
        this.activity = activity;
    }

    public void setListener(LoginCallback listener) {
       this.listener = listener;
    }

    public void login(){
        Platform qq_sina_wechat = ShareSDK.getPlatform(Wechat.NAME);
        qq_sina_wechat.isClientValid();
        // Removing a still-valid account means every login() call starts from an unauthorized
        // state instead of reusing stored credentials.
        if (qq_sina_wechat.isAuthValid()) {
            qq_sina_wechat.removeAccount(true);
        }

        // The listener is registered before showUser below, so it is in place when the flow
        // reports back.
        qq_sina_wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform qq_sina_wechat, int i, HashMap<String, Object> hashMap) {
                try {
                    if (qq_sina_wechat.getDb() != null) {
                        Logger.d(tag, "onComplete ----> " + " 登录成功" + qq_sina_wechat.getDb().exportData());
                        qq_sina_wechat.getDb().getUserId();
                        // The fields are read from a fresh lookup of the platform by name rather
                        // than from the callback's parameter.
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

                        String id = wechat.getDb().getUserId();
                        String unionId = wechat.getDb().get("unionid");
                        String sex = wechat.getDb().get("gender");
                        String nickname = wechat.getDb().getUserName();
                        String imagUrl = wechat.getDb().getUserIcon();

                        // Defaults to "1": gender "1" gives "0", any other non-null gender such as
                        // "2" gives "1", and a null gender keeps the default.
                        String humanId = "1";

                        if (sex != null){
                            if (sex.equals("1")){
                                humanId = "0";
                            }else {
                                humanId = "1";
                            }
                        }

                        if (listener!=null){
                            // Exceptions thrown by the callback itself are also caught below and
                            // reported as a login failure.
                            listener.onLoginSuccess(id,unionId,nickname,humanId,imagUrl);
                        }

                    } else {
                        showMessage(activity, "微信登陆失败");
                    }
                } catch (Exception e) {
                    showMessage(activity, "微信登陆失败");
                }
            }

            @Override
            public void onError(Platform qq_sina_wechat, int i, Throwable throwable) {
                Logger.d(tag, "onError ----> " + " 登录失败" + throwable.toString());
                Logger.d(tag, "onError ----> " + " 登录失败" + throwable.getStackTrace().toString());
                Logger.d(tag, "onError ----> " + " 登录失败" + throwable.getMessage());

                showMessage(activity, "微信登陆失败");


            }
        });
        qq_sina_wechat.SSOSetting(false);
        qq_sina_wechat.showUser(null);
    }


    /**
     * Posts the snackbar to the given activity's UI thread, so it can be called from platform
     * callbacks on other threads.
     */
    public final void showMessage(Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SnackbarUtils.showSnackbarMessage(message);
            }
        });
    }


}
