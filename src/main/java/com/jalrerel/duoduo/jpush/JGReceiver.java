/*
 * Receives the JPush SDK's callbacks for registration, messages, notifications, tag, alias and
 * mobile-number results, commands and connection changes. Each override first hands the event to
 * the superclass and then writes a log line. Only the notification-arrival callback does more.
 * When the notification text mentions an order, it saves the notification's extras in shared
 * preferences under "orderMessage" and raises the static MainActivity.hasNewOrderMessage flag,
 * which other code can read later.
 */
package com.jalrerel.duoduo.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.jalrerel.duoduo.MainActivity;

import app.screen.AppUtils;
import app.ui.helper.LogHelper;
import app.util.SharedPrefsHelper;

/**
 * 自定义接收器
 */
public class JGReceiver extends JPushMessageReceiver {
    public JGReceiver() {
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // Calls the superclass first so the SDK's default handling still runs, then logs. Every
        // callback in this class follows this order.
        super.onRegister(context, registrationId);
        LogHelper.logInfo("JIGUANG：自带广播注册成功回调");
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogHelper.logInfo("JIGUANG：自带广播收到自定义消息回调");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogHelper.logInfo("JIGUANG：自带广播点击通知回调");
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        LogHelper.logInfo("JIGUANG：通知的MultiAction回调");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogHelper.logInfo("JIGUANG：自带广播收到通知回调" + "\n" + notificationMessage.toString());
        // The extras string is read before the content check but is used only when the content
        // matches.
        String extra = notificationMessage.notificationExtras;
        // The check looks for the word for "order" anywhere in the notification content. A match
        // at any position counts, so the text does not have to start with it.
        if (notificationMessage.notificationContent.contains("订单")) {
            LogHelper.logDebug("JIGUANG：" + extra);
            // Stores the value through the application context rather than the callback's context,
            // under the same key each time.
            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "orderMessage", extra);
            // This static flag is shared process-wide state. Nothing here resets it, so once set
            // it stays true until other code clears it.
            MainActivity.hasNewOrderMessage = true;
            AppUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        LogHelper.logInfo("JIGUANG：自带广播清除通知回调");
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        LogHelper.logInfo("JIGUANG：tag 增删查改的操作回调-" + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        LogHelper.logInfo("JIGUANG：查询某个 tag 与当前用户的绑定状态的操作通知回调-----" + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogHelper.logInfo("JIGUANG：别名Alias通知回调-----" + jPushMessage);
        // The sequence is the number passed when the alias operation was requested, so this line
        // can be matched to that request.
        LogHelper.logInfo("JIGUANG：alias==" + jPushMessage.getAlias() + "------sequence === " + jPushMessage.getSequence());
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        LogHelper.logInfo("JIGUANG：设置手机号码回调-----" + jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        LogHelper.logInfo("JIGUANG：自带广播注册失败回调");
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        LogHelper.logInfo("JIGUANG：自带广播长连接状态回调");
    }
}
