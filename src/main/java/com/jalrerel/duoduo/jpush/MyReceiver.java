/*
 * Handles JPush broadcast intents by their action string, logging each one together with a dump of
 * all its extras. Only the notification-opened action does real work. If the extra JSON marks an
 * order, it parses that JSON into a PushOrderBean, posts the order id on the LiveEventBus channel
 * "order_id", and then starts MasterOrderDetailActivity. Any exception thrown while handling an
 * intent is caught and logged, so nothing escapes onReceive.
 */
package com.jalrerel.duoduo.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.jalrerel.duoduo.entry.jpush.PushOrderBean;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderDetailActivity;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderDetailFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.ui.helper.LogHelper;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // The dump runs before any action is checked. If the intent has no extras,
            // bundleToString throws on the null bundle, and the catch below logs the error instead
            // of running any branch.
            Logger.d("jiGuang_MyReceiver：", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d("jiGuang_MyReceiver：", "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d("jiGuang_MyReceiver：", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d("jiGuang_MyReceiver：", "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d("jiGuang_MyReceiver：", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogHelper.logDebug("jiGuang_MyReceiver：[MyReceiver] 用户点击打开了通知" + intent.getStringExtra("cn.jpush.android.EXTRA"));
                String data = intent.getStringExtra("cn.jpush.android.EXTRA");
                // This is a plain substring match on the raw JSON text, so the spacing must be
                // exact. For example, {"type":"order"} matches but {"type": "order"} with a space
                // does not. A missing extra makes contains throw, and the catch below logs it.
                if (data.contains("\"type\":\"order\"")) {
                    PushOrderBean bean = new Gson().fromJson(data, PushOrderBean.class);
                    Intent detailIntent = new Intent(context, MasterOrderDetailActivity.class);
                    // The order id is posted as a string under "order_id" before the
                    // detail activity starts.
                    LiveEventBus.get("order_id").post(bean.getOrder_id() + "");
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // setFlags replaces the earlier value instead of adding to it, so this is the
                    // value that takes effect. NEW_TASK is required when an activity is started
                    // from a receiver's non-Activity context.
                    detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(detailIntent);
                }

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Falls back to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w("jiGuang_MyReceiver：", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d("jiGuang_MyReceiver：", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catching everything keeps a malformed intent from crashing the broadcast dispatch.
            // The cost is that the failure appears only in this log.
            Logger.e("jiGuang_MyReceiver：", "[MyReceiver] onReceive error: " + e);
        }

    }

    // 打印所有的 intent extra 数据
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Known keys are read with typed getters. Any other key falls through to the generic
            // get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra adds no line to the dump.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i("jiGuang_MyReceiver：", "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each top-level JSON field gets its own line, and nested objects are
                        // shown as their text.
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON adds no lines for the extra, but the dump still goes on with
                    // the remaining keys.
                    Logger.e("jiGuang_MyReceiver：", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

}
