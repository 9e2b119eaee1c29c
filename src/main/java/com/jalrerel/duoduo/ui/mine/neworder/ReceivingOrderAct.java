/*
 * Shows one order's details and lets the viewer act on it in one of two roles, chosen by the
 * intent extra whose key is this class's name. "gad" reads the order's action_b list and any other
 * value reads action_c. onCreate binds the layout, and initView sets titles and attaches click
 * listeners. onResume hides every action view, then initData fetches the order, stores it in
 * orderDetail and redraws texts, the status icon and whichever buttons the action list asks for.
 * Each action method sends a form PUT; when the HTTP status is successful it hides the action
 * views and calls initData again, so the buttons follow the server's new action list.
 */
package com.jalrerel.duoduo.ui.mine.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.ReceivingOrderActBinding;
import com.jalrerel.duoduo.entry.GadOrderDetalBean;
import com.jalrerel.duoduo.ui.mine.order.OrderRatedActivity;
import com.jalrerel.duoduo.view.dialog.PaymentDialog;
import com.jalrerel.duoduo.view.popup.RefuseOrderPopup;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;
import com.lxj.xpopup.core.BasePopupView;

import app.activity.ActivityStack;
import app.screen.AppUtils;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.toast.SnackbarUtils;
import app.ui.helper.ActivityNavigator;
import app.image.PriceFormatter;
import app.dialog.MessageDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import okhttp3.Response;
import okhttp3.Call;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 接单详情
 */
public class ReceivingOrderAct extends BaseActivity implements PaymentDialog.PaymentCallback {

    /**
     * Assigned in onCreate before initView runs, because initView and every later view update go
     * through it; the render runnable still checks it for null before touching views.
     */
    public ReceivingOrderActBinding binding;
    /**
     * Read from the "order_id" extra; it is appended to the path of every request and passed to
     * the payment, appeal/refund and rating screens.
     */
    public String orderId;
    /**
     * Latest parsed order, replaced on each successful fetch before the render runnable is posted.
     * Every click handler reads its action lists at tap time, so taps act on the most recent
     * fetch.
     */
    public GadOrderDetalBean orderDetail;
    /**
     * Role selector read from the intent; only the exact value "gad" takes the action_b branches,
     * and every other value takes the action_c branches.
     */
    public String type;
    /**
     * Chat peer id, filled during rendering from the order's user id in the "gad" role or the
     * master id otherwise. The contact button uses it both as the preference key and as the
     * ChatActivity extra.
     */
    public String userId;
    /**
     * Holds the intent extras that type and orderId are read from.
     */
    public Bundle bundle;
    /**
     * Read once when the activity object is built, and sent as the authorization value with every
     * request and to the payment dialog.
     */
    public String token = AppUtils.getAuthorization();
    /**
     * Built once in initView and shown only by applyStart, which dismisses it after a delay.
     */
    public MessageDialog loadingDialog;

    /**
     * Reads the role and order id, sets the titles, builds the dialog and attaches all listeners.
     * None of the handlers checks a button's label. Each one rescans the current action list and
     * runs every entry it recognises, so a list holding both "confirmed" and "refund_pass" makes
     * one agree tap call confirmOrder and then submitRefundPass.
     */
    public final void initView() {
        // Without extras, only the generic title is set, and type and orderId keep their null
        // defaults.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            // The role is stored under a key equal to this class's name; the same string is later
            // used as the payment dialog's source tag.
            type = bundle.getString("ReceivingOrderAct");
            orderId = bundle.getString("order_id");
            // The title and contact label depend on the role: "gad" views the order as the one
            // receiving it and contacts the user, and every other value contacts the master.
            if (type.equals("gad")) {
                binding.titleBar.title.setText("接单详情");
                binding.contactButton.setText("联系用户");
            } else {
                binding.titleBar.title.setText("订单详情");
                binding.contactButton.setText("联系大神");
            }
        } else {
            binding.titleBar.title.setText("订单详情");
        }
        // The dialog cannot be cancelled by the back key or by an outside touch, so it stays up
        // until applyStart's delayed dismiss closes it.
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setMessage("操作成功");
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        loadingDialog = builder.create();
        // Only the colour of the right title text is fixed here; its visibility and wording come
        // from the action_c list while rendering.
        binding.titleBar.rightText.setTextColor(getResources().getColor(R.color.color_1CF1F1));
        binding.titleBar.back.setOnClickListener(v -> finish());
        // Agree maps "confirmed" and "refund_pass" for the "gad" role and "start" otherwise; other
        // entries in the list are ignored by this button.
        binding.agreeButton.setOnClickListener(v -> {
            if (type.equals("gad")) {
                // The loop does not stop at the first match, so each recognised entry in action_b
                // triggers its own request.
                for (int i = 0; i < orderDetail.getData().getStatus().getAction_b().size(); i++) {
                    switch (orderDetail.getData().getStatus().getAction_b().get(i)) {
                        case "confirmed":
                            confirmOrder();
                            // 同意接单
                            break;
                        case "refund_pass":
                            submitRefundPass();
                            // 同意退款
                            break;
                    }
                }
            } else {
                // In the non-"gad" role, agreeing to start calls startService, which sends the
                // user-side start request.
                for (int i = 0; i < orderDetail.getData().getStatus().getAction_c().size(); i++) {
                    switch (orderDetail.getData().getStatus().getAction_c().get(i)) {
                        case "start":
                            // 同意开始
                            startService();
                            break;
                    }
                }
            }
        });
        // For "gad", both reject actions open the refuse popup. The label passed in is what
        // showRefuseDialog compares to choose between submitRejectOrder and submitRefundReject, so
        // these strings must match the ones compared there.
        binding.rejectButton.setOnClickListener(v -> {
            if (type.equals("gad")) {
                for (int i = 0; i < orderDetail.getData().getStatus().getAction_b().size(); i++) {
                    switch (orderDetail.getData().getStatus().getAction_b().get(i)) {
                        case "order_reject":
                            // 拒绝接单
                            showRefuseDialog("拒绝接单");
                            break;
                        case "refund_reject":
                            // 拒绝退款
                            showRefuseDialog("拒绝退款");
                            break;
                    }
                }
            } else {
                // In the other role, rejecting a start goes straight to rejectStart with no popup
                // and no note.
                for (int i = 0; i < orderDetail.getData().getStatus().getAction_c().size(); i++) {
                    switch (orderDetail.getData().getStatus().getAction_c().get(i)) {
                        case "reject_start":
                            // 拒绝开始
                            rejectStart();
                            break;
                    }
                }
            }
        });
        // The contact button opens a chat with the peer whose id the last render stored in userId,
        // only when MainActivity.loggedIn is set; otherwise it sends the user to login.
        binding.contactButton.setOnClickListener(v -> {
            if (type.equals("gad")) {
                // For "gad" the stored profile is the order's user, comma-joined as nickname,
                // avatar and number, so the chat screen can look it up by the same userId key.
                if (MainActivity.loggedIn) {
                    /**
                     * 第一个参数：环信ID
                     * 第二个参数：昵称,头像,编号
                     */
                    HxPreferencesUtils.put(DemoApplication.getAppContext(),
                            userId, orderDetail.getData().getUser().getNickname() + "," +
                                    orderDetail.getData().getUser().getAvatar() + "," + orderDetail.getData().getUser().getNo());
                    // The intent is built on whichever activity tops ActivityStack but launched
                    // with this activity's startActivity.
                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    LoginHelper.startLoginActivity();
                }
            } else {
                // The non-"gad" branch stores the master's profile instead, using the same
                // comma-joined layout and the same userId key.
                if (MainActivity.loggedIn) {
                    orderDetail.getData().getMaster().getNickname();
                    /**
                     * 第一个参数：环信ID
                     * 第二个参数：昵称,头像,编号
                     */
                    HxPreferencesUtils.put(DemoApplication.getAppContext(),
                            userId, orderDetail.getData().getMaster().getNickname() + "," +
                                    orderDetail.getData().getMaster().getAvatar() + "," + orderDetail.getData().getMaster().getNo());
                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    LoginHelper.startLoginActivity();
                }
            }
        });
        // The right title text acts on action_c whatever the role. "appeal" and "refund" both open
        // RepresentationAct with a "title" of that action name plus the order id, and "cancel"
        // asks for confirmation before cancelOrder runs.
        binding.titleBar.rightText.setOnClickListener(v -> {
            for (int i = 0; i < orderDetail.getData().getStatus().getAction_c().size(); i++) {
                if (orderDetail.getData().getStatus().getAction_c().get(i).equals("appeal")) {
                    // 申诉
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "appeal");
                    bundle.putString("order_id", orderId);
                    // The new screen is started from the activity on top of ActivityStack.
                    ActivityNavigator.start(ActivityStack.getInstance().getTopActivity(), RepresentationAct.class, bundle);
                } else if (orderDetail.getData().getStatus().getAction_c().get(i).equals("cancel")) {
                    // 取消订单
                    showCancelDialog();
                } else if (orderDetail.getData().getStatus().getAction_c().get(i).equals("refund")) {
                    // 退款订单
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "refund");
                    bundle.putString("order_id", orderId);
                    ActivityNavigator.start(ActivityStack.getInstance().getTopActivity(), RepresentationAct.class, bundle);
                }
            }
        });
        // The main button's meaning depends on which actions the last fetch returned; rendering
        // sets its label from the same list.
        binding.mainButton.setOnClickListener(v -> {
            // 开始服务/立即支付/立即评价
            if (type.equals("gad")) {
                for (int i = 0; i < orderDetail.getData().getStatus().getAction_b().size(); i++) {
                    // For the "gad" role the main button acts on apply_start and refund_pass.
                    if (orderDetail.getData().getStatus().getAction_b().get(i).equals("apply_start")) {
                        // 申请开始
                        applyStart();
                    } else if (orderDetail.getData().getStatus().getAction_b().get(i).equals("refund_pass")) {
                        // 同意退款
                        submitRefundPass();
                    }
                }
            } else {
                // In the non-"gad" role the main button handles "complete", "pay" and "comment";
                // "pay" opens the payment dialog, whose success callback refreshes this screen.
                for (int i = 0; i < orderDetail.getData().getStatus().getAction_c().size(); i++) {
                    switch (orderDetail.getData().getStatus().getAction_c().get(i)) {
                        case "complete":
                            // 完成服务
                            completeOrder();
                            break;
                        case "pay":
                            // 立即支付
                            showPaymentDialog();
                            break;
                        // Rating needs the order id plus the master's avatar and nickname, all
                        // taken from the latest orderDetail.
                        case "comment":
                            // 立即评价
                            Bundle bundle = new Bundle();
                            // Appending an empty string turns the order id into the String that
                            // the bundle stores.
                            bundle.putString("rating_order_id", orderId + "");// 订单ID
                            bundle.putString("image_url", orderDetail.getData().getMaster().getAvatar());//大神头像
                            bundle.putString("nickname", orderDetail.getData().getMaster().getNickname());//大神昵称
                            // Unlike the other navigations here, this one starts from this
                            // activity itself rather than the stack's top activity.
                            ActivityNavigator.start(ReceivingOrderAct.this, OrderRatedActivity.class, bundle);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Fetches this order with the token and renders it on the UI thread. A transport failure
     * reaches the empty failed callback and leaves the screen as it was. A parse or read error is
     * printed by the catch, and the action views stay hidden after onResume or an action method
     * has cleared them.
     */
    public final void initData() {
        // The order id is appended to the path; the callback posts all view work through
        // runOnUiThread.
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/orders/" + orderId, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        // The body is read once. getBytes() encodes with the platform default
                        // charset, which is UTF-8 on Android, so decoding as UTF-8 returns the
                        // same text.
                        String jsonString = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        // Only text that JsonValidator accepts for GadOrderDetalBean is parsed;
                        // anything else leaves orderDetail and the views unchanged.
                        if (JsonValidator.isValidJson(jsonString, GadOrderDetalBean.class)) {
                            Gson gson = new Gson();
                            // orderDetail is replaced here, before the render runnable runs, so a
                            // tap in between already sees the new action lists.
                            orderDetail = gson.fromJson(jsonString, GadOrderDetalBean.class);
                            runOnUiThread(() -> {
                                // The render runs only when the order data exists and the binding
                                // is still set.
                                if (orderDetail.getData() != null && binding != null) {
                                    // The game icon is loaded only when its URL is non-empty, and
                                    // is cropped to a circle by Glide.
                                    if (ObjectUtils.isNotEmpty(orderDetail.getData().getGame().getIcon())) {
                                        Glide.with(AppUtils.getAppContext()).load(orderDetail.getData().getGame().getIcon())
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .into(binding.gameIcon);
                                    }
                                    // The role decides whose profile the page shows: the user's
                                    // for "gad", the master's otherwise. userId is set from the
                                    // same profile so the contact button chats with that person.
                                    if (type.equals("gad")) {
                                        userId = orderDetail.getData().getUser().getId() + "";
                                        binding.nicknameText.setText(orderDetail.getData().getUser().getNickname());
                                    } else {
                                        userId = orderDetail.getData().getMaster().getId() + "";
                                        binding.nicknameText.setText(orderDetail.getData().getMaster().getNickname());
                                    }
                                    binding.gameNameText.setText(orderDetail.getData().getGame().getGame_name());
                                    // The price line joins total, unit and count; for example a
                                    // total of 30, a unit of "h" and a count of 2 give "30币/hx2".
                                    binding.priceText.setText(orderDetail.getData().getOrder_total() + "币/" + orderDetail.getData().getUnit() + "x" + orderDetail.getData().getNum());
                                    binding.orderTotalText.setText(orderDetail.getData().getOrder_total() + "币");
                                    // Income is order_total minus order_commission, worked out by
                                    // PriceFormatter.subtract; for a total of 30 and a commission
                                    // of 3 it is the difference 27, written in PriceFormatter's
                                    // format.
                                    binding.incomeText.setText(PriceFormatter.getInstance().subtract(orderDetail.getData().getOrder_total(), orderDetail.getData().getOrder_commission()));
                                    // The status icon is chosen by the server's display name: six
                                    // names show an icon and five hide it. Two of the shown names
                                    // share the same in-service icon. A name matching no case
                                    // leaves statusImage as it already was.
                                    switch (orderDetail.getData().getStatus_name()) {
                                        case "待支付":
                                            binding.statusImage.setVisibility(View.VISIBLE);
                                            binding.statusImage.setBackgroundResource(R.mipmap.icon_order_daidingjin);
                                            break;
                                        case "申请开始":
                                            binding.statusImage.setVisibility(View.VISIBLE);
                                            binding.statusImage.setBackgroundResource(R.mipmap.icon_order_fuwuzhong);
                                            break;
                                        case "待确认":
                                            binding.statusImage.setVisibility(View.VISIBLE);
                                            binding.statusImage.setBackgroundResource(R.mipmap.icon_order_daiqueren);
                                            break;
                                        case "已确认":
                                            binding.statusImage.setVisibility(View.VISIBLE);
                                            binding.statusImage.setBackgroundResource(R.mipmap.icon_order_fuwuzhong);
                                            break;
                                        case "进行中":
                                            binding.statusImage.setVisibility(View.VISIBLE);
                                            binding.statusImage.setBackgroundResource(R.mipmap.icon_order_fuwuzhong2);
                                            break;
                                        case "已完成":
                                            binding.statusImage.setVisibility(View.VISIBLE);
                                            binding.statusImage.setBackgroundResource(R.mipmap.icon_order_yiwancheng);
                                            break;
                                        case "退款等待":
                                            binding.statusImage.setVisibility(View.GONE);
                                            break;
                                        case "申诉中":
                                            binding.statusImage.setVisibility(View.GONE);
                                            break;
                                        case "已退款":
                                            binding.statusImage.setVisibility(View.GONE);
                                            break;
                                        case "申述完成":
                                            binding.statusImage.setVisibility(View.GONE);
                                            break;
                                        case "拒绝退款":
                                            binding.statusImage.setVisibility(View.GONE);
                                            break;
                                    }
                                    // The status text shows the raw status name, so names that
                                    // hide the icon still appear as text.
                                    binding.statusText.setText(orderDetail.getData().getStatus_name());
                                    // The appended empty string turns the trade number into the
                                    // String that setText receives.
                                    binding.orderNoText.setText(orderDetail.getData().getOut_trade_no() + "");
                                    binding.createdTimeText.setText(orderDetail.getData().getCreated_at());
                                    // The start date is shown only down to the minute, as
                                    // formatted by PriceFormatter.
                                    binding.startTimeText.setText(PriceFormatter.getInstance().formatDateToMinute(orderDetail.getData().getStart_date()));
                                    // In the "gad" role the bottom bar appears only when action_b
                                    // is non-empty, and each entry then sets the buttons in list
                                    // order, so later entries override earlier ones. For
                                    // ["confirmed", "order_reject"], both agree and reject end up
                                    // visible. For ["refund_reject", "refund_pass"], the second
                                    // entry hides the dual layout and leaves only the main button
                                    // showing "同意退款".
                                    if (type.equals("gad")) {
                                        if (orderDetail.getData().getStatus() != null
                                                && orderDetail.getData().getStatus().getAction_b() != null
                                                && orderDetail.getData().getStatus().getAction_b().size() > 0) {
                                            binding.bottomLayout.setVisibility(View.VISIBLE);
                                            for (int i = 0; i < orderDetail.getData().getStatus().getAction_b().size(); i++) {
                                                switch (orderDetail.getData().getStatus().getAction_b().get(i)) {
                                                    case "confirmed":
                                                        binding.dualButtonLayout.setVisibility(View.VISIBLE);
                                                        binding.agreeButton.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setVisibility(View.GONE);
                                                        // This case never makes the reject button visible;
                                                        // it stays hidden from hideActionViews unless
                                                        // another entry in the list shows it.
                                                        binding.agreeButton.setText("确认接单");
                                                        // 同意接单
                                                        break;
                                                    case "order_reject":
                                                        binding.dualButtonLayout.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setVisibility(View.GONE);
                                                        binding.rejectButton.setVisibility(View.VISIBLE);
                                                        // This case sets only the reject button's label, so
                                                        // the agree label comes from a "confirmed" entry or
                                                        // from the layout.
                                                        binding.agreeButton.setVisibility(View.VISIBLE);
                                                        binding.rejectButton.setText("拒绝接单");
                                                        // 拒绝接单
                                                        break;
                                                    case "refund_reject":
                                                        binding.dualButtonLayout.setVisibility(View.VISIBLE);
                                                        binding.rejectButton.setVisibility(View.VISIBLE);
                                                        binding.agreeButton.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setVisibility(View.GONE);
                                                        binding.rejectButton.setText("拒绝退款");
                                                        binding.agreeButton.setText("同意退款");
                                                        // 拒绝退款
                                                        break;
                                                    case "refund_pass":
                                                        binding.dualButtonLayout.setVisibility(View.GONE);
                                                        binding.rejectButton.setVisibility(View.GONE);
                                                        binding.agreeButton.setVisibility(View.GONE);
                                                        binding.mainButton.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setText("同意退款");
                                                        // 同意退款
                                                        break;
                                                    // Starting the service is a single action, so the
                                                    // dual layout is hidden and the main button, handled
                                                    // by applyStart, is shown.
                                                    case "apply_start":
                                                        binding.dualButtonLayout.setVisibility(View.GONE);
                                                        binding.mainButton.setVisibility(View.VISIBLE);
                                                        binding.rejectButton.setVisibility(View.GONE);
                                                        binding.agreeButton.setVisibility(View.GONE);
                                                        binding.mainButton.setText("立即开始服务");
                                                        break;
                                                }
                                            }
                                        }
                                    } else {
                                        // In the other role the bottom bar is shown case by case.
                                        // An order whose action_c holds only "cancel", "refund" or
                                        // "appeal" keeps the bottom bar hidden and shows only the
                                        // title bar's right text. That text shows the last such
                                        // entry in the list.
                                        if (orderDetail.getData().getStatus().getAction_c() != null
                                                && orderDetail.getData().getStatus().getAction_c().size() > 0) {
                                            for (int i = 0; i < orderDetail.getData().getStatus().getAction_c().size(); i++) {
                                                switch (orderDetail.getData().getStatus().getAction_c().get(i)) {
                                                    // Cancelling lives in the title bar; the right-text
                                                    // handler asks for confirmation before calling
                                                    // cancelOrder.
                                                    case "cancel":
                                                        // 取消订单
                                                        binding.titleBar.rightText.setVisibility(View.VISIBLE);
                                                        binding.titleBar.rightText.setText("取消");
                                                        break;
                                                    // Paying uses only the main button, which opens the
                                                    // payment dialog.
                                                    case "pay":
                                                        // 立即支付
                                                        binding.bottomLayout.setVisibility(View.VISIBLE);
                                                        binding.dualButtonLayout.setVisibility(View.GONE);
                                                        binding.rejectButton.setVisibility(View.GONE);
                                                        binding.agreeButton.setVisibility(View.GONE);
                                                        binding.mainButton.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setText("立即支付");
                                                        break;
                                                    // Rejecting a start shows both buttons: agree runs
                                                    // startService and reject runs rejectStart.
                                                    case "reject_start":
                                                        // 拒绝开始
                                                        binding.bottomLayout.setVisibility(View.VISIBLE);
                                                        binding.dualButtonLayout.setVisibility(View.VISIBLE);
                                                        binding.rejectButton.setVisibility(View.VISIBLE);
                                                        binding.agreeButton.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setVisibility(View.GONE);
                                                        binding.agreeButton.setText("同意开始");
                                                        binding.rejectButton.setText("拒绝开始");
                                                        break;
                                                    // When start can be agreed without the reject
                                                    // option, the main button alone is labelled for it;
                                                    // the main button's handler has no "start" case,
                                                    // only the agree handler does.
                                                    case "start":
                                                        // 同意开始
                                                        binding.bottomLayout.setVisibility(View.VISIBLE);
                                                        binding.dualButtonLayout.setVisibility(View.GONE);
                                                        binding.rejectButton.setVisibility(View.GONE);
                                                        binding.agreeButton.setVisibility(View.GONE);
                                                        binding.mainButton.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setText("同意开始服务");
                                                        break;
                                                    // Completing is a single main-button action that
                                                    // calls completeOrder.
                                                    case "complete":
                                                        // 完成服务
                                                        binding.bottomLayout.setVisibility(View.VISIBLE);
                                                        binding.dualButtonLayout.setVisibility(View.GONE);
                                                        binding.rejectButton.setVisibility(View.GONE);
                                                        binding.agreeButton.setVisibility(View.GONE);
                                                        binding.mainButton.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setText("完成服务");
                                                        break;
                                                    // Refund and appeal both open RepresentationAct from
                                                    // the right text, with the action name passed as its
                                                    // title.
                                                    case "refund":
                                                        // 退款
                                                        binding.titleBar.rightText.setVisibility(View.VISIBLE);
                                                        binding.titleBar.rightText.setText("退款");
                                                        break;
                                                    case "appeal":
                                                        // 申诉
                                                        binding.titleBar.rightText.setVisibility(View.VISIBLE);
                                                        binding.titleBar.rightText.setText("申诉");
                                                        break;
                                                    // Rating uses the main button, which opens
                                                    // OrderRatedActivity with the master's name and
                                                    // avatar.
                                                    case "comment":
                                                        // 立即评价
                                                        binding.bottomLayout.setVisibility(View.VISIBLE);
                                                        binding.mainButton.setVisibility(View.VISIBLE);
                                                        binding.dualButtonLayout.setVisibility(View.GONE);
                                                        binding.rejectButton.setVisibility(View.GONE);
                                                        binding.agreeButton.setVisibility(View.GONE);
                                                        binding.mainButton.setText("立即评价");
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                    // The commission and income rows appear only for "gad" with a
                                    // non-empty commission; the commission is shown negated, so 3
                                    // becomes "-3币".
                                    if (type.equals("gad") && ObjectUtils.isNotEmpty(orderDetail.getData().getOrder_commission())) {
                                        binding.commissionLayout.setVisibility(View.VISIBLE);
                                        binding.commissionLabel.setVisibility(View.VISIBLE);
                                        binding.incomeLayout.setVisibility(View.VISIBLE);
                                        binding.commissionText.setVisibility(View.VISIBLE);
                                        binding.commissionDivider.setVisibility(View.VISIBLE);
                                        binding.incomeLabel.setVisibility(View.VISIBLE);
                                        binding.incomeText.setVisibility(View.VISIBLE);
                                        binding.incomeDivider.setVisibility(View.VISIBLE);
                                        binding.commissionText.setText("-" + orderDetail.getData().getOrder_commission() + "币");
                                    }
                                    // Remarks show whenever the field is non-null, an empty string
                                    // included.
                                    if (orderDetail.getData().getRemarks() != null) {
                                        binding.remarksLayout.setVisibility(View.VISIBLE);
                                        binding.remarksText.setText(orderDetail.getData().getRemarks());
                                    }
                                    // Each reason shows only when its note is non-empty. The
                                    // refund-reject and canceled notes share reasonLayout, so when
                                    // both are present the canceled note and its title overwrite
                                    // the refund-reject one.
                                    if (orderDetail.getData().getReason() != null) {
                                        if (orderDetail.getData().getReason().getAppealing() != null &&
                                                ObjectUtils.isNotEmpty(orderDetail.getData().getReason().getAppealing().getNote())) {
                                            binding.appealLayout.setVisibility(View.VISIBLE);
                                            binding.appealText.setText(orderDetail.getData().getReason().getAppealing().getNote());
                                        }
                                        if (orderDetail.getData().getReason().getRefund_reject() != null &&
                                                ObjectUtils.isNotEmpty(orderDetail.getData().getReason().getRefund_reject().getNote())) {
                                            binding.reasonLayout.setVisibility(View.VISIBLE);
                                            binding.reasonTitle.setText("拒绝退款原因");
                                            binding.reasonText.setText(orderDetail.getData().getReason().getRefund_reject().getNote());
                                        }
                                        if (orderDetail.getData().getReason().getRefunding() != null &&
                                                ObjectUtils.isNotEmpty(orderDetail.getData().getReason().getRefunding().getNote())) {
                                            binding.refundReasonLayout.setVisibility(View.VISIBLE);
                                            binding.refundReasonText.setText(orderDetail.getData().getReason().getRefunding().getNote());
                                        }
                                        if (orderDetail.getData().getReason().getCanceled() != null &&
                                                ObjectUtils.isNotEmpty(orderDetail.getData().getReason().getCanceled().getNote())) {
                                            binding.reasonLayout.setVisibility(View.VISIBLE);
                                            binding.reasonTitle.setText("拒绝接单原因");
                                            binding.reasonText.setText(orderDetail.getData().getReason().getCanceled().getNote());
                                        }
                                    } else {
                                        binding.refundReasonLayout.setVisibility(View.GONE);
                                        binding.reasonLayout.setVisibility(View.GONE);
                                        binding.appealLayout.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A transport failure on the fetch is ignored, with no message and no retry.
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * 申请开始订单
     */
    public final void applyStart() {
        // Asks the server, from the master side, to start the order; the form has no fields.
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        // The response body is read but not used. When the HTTP status is successful, the success
        // dialog is shown and the actions are refreshed; a transport failure shows the retry
        // snackbar.
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/master/apply_start", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // A non-successful HTTP status falls through silently; only transport failures
                // reach the snackbar below.
                if (response.isSuccessful()) {
                    try {
                        String jsonString = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The runnable is posted through the activity on top of ActivityStack, but it
                    // touches only this activity's binding and dialog.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The dialog appears and the bottom bar hides at once; a Handler
                                // created on this UI thread dismisses the dialog 1000 ms later.
                                loadingDialog.show();
                                binding.bottomLayout.setVisibility(View.GONE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                    }
                                }, 1000);
                                // Clearing the action views before refetching keeps stale buttons
                                // from staying visible until the new action list arrives.
                                hideActionViews();
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            // Only an IOException from the call reaches this snackbar.
            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * 取消订单
     */
    public final void cancelOrder() {
        // User-side cancel, sent with an empty form; on success it clears the actions, refetches,
        // and confirms with a snackbar.
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/user/cancel", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // The response is closed before its status is checked; isSuccessful reads the
                // status code, which is still available after close.
                response.close();
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                                // The confirmation is shown right after initData is called, before
                                // that new fetch has finished.
                                SnackbarUtils.showSnackbarMessage("提交成功");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * 确认接单
     */
    public final void confirmOrder() {
        // Master-side confirmation of the order, sent with an empty form; on success the actions
        // are cleared and refetched with no message.
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/master/confirmed", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // The body is never needed, so the response is closed at once and only its status
                // code is used.
                response.close();
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * 拒绝开始
     */
    public final void rejectStart() {
        // User-side refusal to start, sent with an empty form and no note; on success the actions
        // are cleared and refetched.
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/user/reject_start", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * 开始服务
     */
    public final void startService() {
        // User-side agreement to start, reached from the agree button; on success the actions are
        // cleared and refetched.
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/user/start", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * 完成服务
     */
    public final void completeOrder() {
        // User-side completion, reached from the main button's "complete" action; on success the
        // actions are cleared and refetched.
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/user/complete", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * 同意退款
     */
    public final void submitRefundPass() {
        // Master-side refund approval, reached from either the agree or the main button depending
        // on how rendering laid out the buttons; it follows the same refresh pattern.
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/master/refund_pass", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * 拒绝接单
     *
     * @param note 原因
     */
    public final void submitRejectOrder(String note) {
        // Sends the master's refusal with its reason as the "note" form field.
        // ConcurrentSkipListMap does not accept null values, so the note must be non-null or put
        // throws before any request is made.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("note", note);//拒绝原因
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/master/order_reject", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                response.close();
                // On success the actions are cleared, the order is refetched and a submitted
                // message is shown; a transport failure shows the retry snackbar.
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                                SnackbarUtils.showSnackbarMessage("提交成功");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });

    }

    /**
     * 拒绝退款
     *
     * @param note 原因
     */
    public final void submitRefundReject(String note) {
        // Sends the master's refund refusal with its reason under "note"; like submitRejectOrder,
        // the note must be non-null for the map to accept it.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("note", note);//拒绝原因
        HttpClient.getInstance().putForm("https://service.example/api/orders/" + orderId + "/master/refund_reject", token, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                response.close();
                // On success this refreshes the screen with no confirmation message.
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                hideActionViews();
                                initData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });

    }

    /**
     * Rendering only turns views on for the entries present and never hides the title bar's right
     * text. Every refetch is therefore preceded by this reset, so buttons from an earlier state do
     * not remain visible.
     */
    public final void hideActionViews() {
        //隐藏所有动作按钮，调用接口之后刷新
        binding.titleBar.rightText.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.dualButtonLayout.setVisibility(View.GONE);
        binding.rejectButton.setVisibility(View.GONE);
        binding.agreeButton.setVisibility(View.GONE);
        binding.mainButton.setVisibility(View.GONE);
    }

    /**
     * The "ReceivingOrderAct" source tag is returned in onPaySuccess, which refreshes only for
     * that tag. The arguments carry the formatted total, the order id and the token.
     */
    public final void showPaymentDialog() {
        PaymentDialog paymentDialog = new PaymentDialog("ReceivingOrderAct");
        paymentDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("order_total", PriceFormatter.getInstance().formatString(orderDetail.getData().getOrder_total()));
        bundle.putString("order_id", orderId);
        bundle.putString("Authorization", token);
        paymentDialog.setArguments(bundle);
        // The dialog is shown only when the top activity's window is active; otherwise nothing
        // appears and no callback will arrive.
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive()) {
            paymentDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "OrderConfirmActivity");
        }
    }

    /**
     * Confirmation popup built on the top activity with the custom popup_dialog layout; only the
     * confirm choice runs cancelOrder, and the other choice has no listener.
     */
    public final void showCancelDialog() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        BasePopupView popupView = builder.asConfirm("", "确定取消订单？", "我再想想", "确定",
                () -> cancelOrder(), null, false)
                .bindLayout(R.layout.popup_dialog);
        popupView.show();
    }

    /**
     * The refuse popup returns the entered note, and the action label chooses the request: order
     * refusal or refund refusal. Any other label discards the note.
     */
    public final void showRefuseDialog(String action) {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        // The builder is set to auto-dismiss without a shadowed background, then given the custom
        // popup before it is shown.
        builder.autoDismiss(true);
        builder.hasShadowBg(false);

        BasePopupView popupView = new RefuseOrderPopup(ActivityStack.getInstance().getTopActivity(), new RefuseOrderPopup.RefuseListener() {
            @Override
            public void onRefuse(String note) {
                if (action.equals("拒绝接单")) {
                    submitRejectOrder(note);
                } else if (action.equals("拒绝退款")) {
                    submitRefundReject(note);
                }
            }
        });
        builder.asCustom(popupView);
        popupView.show();
    }

    /**
     * The hook runs before super.onCreate, and the binding is set before initView because initView
     * uses it at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.receiving_order_act);
        initView();
    }

    /**
     * Runs after onCreate and again every time the screen returns, for example from the appeal,
     * refund, rating or chat screens, so the order is refetched each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideActionViews();
        initData();
    }

    /**
     * The content fits the system windows and the status bar is white.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }

    /**
     * Only a payment started from this screen, with its source tag, triggers the reset and
     * refetch, so the pay button gives way to the order's next actions.
     */
    @Override
    public void onPaySuccess(String source) {
        if (source.equals("ReceivingOrderAct")) {
            hideActionViews();
            initData();
        }
    }

    /**
     * A cancelled payment does nothing; the order and its pay button stay as they were.
     */
    @Override
    public void onPayCancel(String source) {

    }
}
