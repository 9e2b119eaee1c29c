/*
 * Shows one order to the user who placed it and lets them act on it. The order id arrives through
 * the sticky "order_id" event, and loadOrderDetails fetches the order on every resume. It parses
 * the reply with Gson into orderDetails and, on the UI thread, fills the views and uses the
 * numeric status to decide which actions are visible. Clicks other than back are ignored until a
 * load has succeeded, and the bottom submit bar then picks its action from the current status.
 * Most actions ask for confirmation, call an order action endpoint and, on a 2xx reply, reload the
 * order and show a message; payment instead goes through PaymentDialog, which reports back through
 * onActivityResult with request code 33.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.order.OrderDetailsBean;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.view.dialog.PaymentDialog;
import com.google.gson.Gson;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.date.DateUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.SnackbarUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every bound button shares the single onClick below, which switches on the view id, so a new
 * button needs both a listener in initView3 and a case there.
 */
public class OrderDetailsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.back_title_skill)
    public ImageView back_title_skill;
    @BindView(R.id.opt_title_skill)
    public ImageView opt_title_skill;
    @BindView(R.id.content_title_skill)
    public TextView content_title_skill;
    @BindView(R.id.order_details_head)
    public ImageView order_details_head;
    @BindView(R.id.order_details_nick)
    public TextView order_details_nick;
    @BindView(R.id.order_details_age)
    public TextView order_details_age;
    @BindView(R.id.order_details_score)
    public TextView order_details_score;
    @BindView(R.id.order_details_game_name)
    public TextView order_details_game_name;
    @BindView(R.id.order_details_price)
    public TextView order_details_price;
    @BindView(R.id.order_details_date_time)
    public TextView order_details_date_time;
    @BindView(R.id.order_details_date_coupun)
    public TextView order_details_date_coupun;
    @BindView(R.id.order_details_remarks)
    public TextView order_details_remarks;
    @BindView(R.id.order_details_status_rl)
    public RelativeLayout order_details_status_rl;
    @BindView(R.id.order_details_status)
    public TextView order_details_status;
    @BindView(R.id.order_details_cancel)
    public TextView order_details_cancel;
    @BindView(R.id.order_details_submit_evaluate)
    public LinearLayout order_details_submit_evaluate;
    @BindView(R.id.order_details_evaluate)
    public TextView order_details_evaluate;
    @BindView(R.id.order_details_total_name)
    public TextView order_details_total_name;
    @BindView(R.id.order_details_total)
    public TextView order_details_total;
    @BindView(R.id.order_details_submit_ll)
    public LinearLayout order_details_submit_ll;
    @BindView(R.id.order_details_remark_ll)
    public LinearLayout order_details_remark_ll;
    @BindView(R.id.order_details_submit)
    public TextView order_details_submit;
    @BindView(R.id.order_details_master)
    public RelativeLayout order_details_master;
    @BindView(R.id.user_order_details_start_ll)
    public LinearLayout user_order_details_start_ll;
    @BindView(R.id.user_order_details_start_reject)
    public TextView user_order_details_start_reject;
    @BindView(R.id.user_order_details_start_agree)
    public TextView user_order_details_start_agree;
    @BindView(R.id.user_order_details_problem)
    public TextView user_order_details_problem;
    @BindView(R.id.user_order_details_refund_describe)
    public EditText user_order_details_refund_describe;
    @BindView(R.id.user_order_details_refund_tips)
    public TextView user_order_details_refund_tips;

    /**
     * Read once when the fragment object is created and used by every order action call, while
     * loadOrderDetails and showPaymentDialog read the Authorization value from SharedPrefsHelper
     * at call time, so a value stored after creation reaches only those two.
     */
    public String token = AppUtils.getAuthorization();
    public String refundDescribe;
    /**
     * Set first by the sticky order_id event and then replaced by the id in each loaded response;
     * every endpoint URL, the rating screen and the payment dialog take it from here.
     */
    public String orderId;
    /**
     * Null until the first successful load, which onClick relies on to ignore every button but
     * back; it is assigned on the network callback before the view work is posted, so a click can
     * briefly see new data while the views still show the old.
     */
    public OrderDetailsBean orderDetails;
    /**
     * The master's id turned into a string on each load; it is the user id for the chat screen and
     * the key under which the chat profile is cached.
     */
    public String masterId;

    @Override
    public int getLayoutId() {
        return 2131493185;
    }

    @Override
    public void initView3(Bundle saveInstanceState) {
        View view = getRootView();
        // observeSticky also delivers the last value posted before this observer existed, which is
        // how an id posted by the previous screen reaches this fragment; the callback only stores
        // the id, and the fetch itself happens in onResume.
        LiveEventBus.get("order_id", String.class).observeSticky(this, ss -> {
            orderId = ss;

        });

        back_title_skill.setOnClickListener(this);
        content_title_skill.setText("订单详情");
        order_details_master.setOnClickListener(this);
        order_details_evaluate.setOnClickListener(this);
        order_details_submit_ll.setOnClickListener(this);
        user_order_details_start_reject.setOnClickListener(this);
        user_order_details_start_agree.setOnClickListener(this);
        user_order_details_problem.setOnClickListener(this);

        user_order_details_refund_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // refundDescribe stays null until the refund text field changes at least once.
                // applyRefund sends an empty string then, as a ConcurrentSkipListMap refuses null values.
                refundDescribe = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The chat button has no BindView field, so it is looked up in the root view here and
        // wired to the same onClick.
        TextView other_details_chat_send = view.findViewById(R.id.other_details_chat_send);
        other_details_chat_send.setOnClickListener(this);
        opt_title_skill.setVisibility(View.GONE);
    }


    /**
     * Fetches the order with a GET on its endpoint and the stored Authorization value; a non-2xx
     * reply is dropped with no message, and only an IOException reaches failed.
     */
    public final void loadOrderDetails() {

        HttpClient.getInstance().getWithAuth("https://app.example/api/orders/" + orderId, (String) SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", ""), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read as a string, turned into bytes with the platform default
                    // charset and decoded again as UTF-8; Android's default charset is UTF-8, so
                    // the text comes out as it was read.
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    // Parsing runs in the network callback, and the view work is posted to
                    // whichever activity is on top at that moment, through its runOnUiThread.
                    orderDetails = new Gson().fromJson(json, OrderDetailsBean.class);
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        // Both ids are rebuilt from the response on each load, so later action
                        // calls and the chat button use the server's values rather than the
                        // event's.
                        masterId = "" + orderDetails.getData().getMaster().getId();
                        //订单id
                        orderId = "" + orderDetails.getData().getOrder_id();

                        // An empty avatar falls back to a bundled drawable, and either way Glide
                        // crops the image to a circle.
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getMaster().getAvatar())) {
                            Glide.with(AppUtils.getAppContext()).load(orderDetails.getData().getMaster().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(order_details_head);
                        } else {
                            Glide.with(AppUtils.getAppContext()).load(AppUtils.getDrawable2(2131230888)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(order_details_head);
                        }
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getMaster().getNickname())) {
                            order_details_nick.setText(orderDetails.getData().getMaster().getNickname());
                        } else {
                            // With no nickname the user number is shown instead, for example a
                            // number of 1024 gives "用户1024".
                            order_details_nick.setText(String.format("用户%s", orderDetails.getData().getMaster().getNo()));
                        }
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getMaster().getAge())) {
                            // The %d format needs an integer age; an empty age shows "0".
                            order_details_age.setText(String.format(Locale.getDefault(), "%d", orderDetails.getData().getMaster().getAge()));
                        } else {
                            order_details_age.setText("0");
                        }
                        String gender = orderDetails.getData().getMaster().getGender() + "";
                        // Gender is turned into text first, so a value of 1 picks the first
                        // background and any other value the second.
                        if (ObjectUtils.isNotEmpty(gender)) {
                            //gender为1时用男生的样式，否则用女生的样式
                            if (gender.equals("1")) {
                                order_details_age.setBackground(AppUtils.getDrawable2(2131231414));
                            } else {
                                order_details_age.setBackground(AppUtils.getDrawable2(2131231415));
                            }
                        }
                        // A score whose text has no decimal point gets a label and ".0", so 4
                        // becomes "技能评分：4.0", while 4.5 is shown as bare "4.5" without the label.
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getOrder_score())) {
                            String score = orderDetails.getData().getOrder_score() + "";
                            if (score.contains(".")) {
                                order_details_score.setText(score);
                            } else {
                                order_details_score.setText(String.format(Locale.getDefault(), "技能评分：%s.0", score));
                            }
                        } else {
                            order_details_score.setVisibility(View.GONE);
                        }
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getGame().getGame_name())) {
                            order_details_game_name.setText(orderDetails.getData().getGame().getGame_name());
                        } else {
                            order_details_game_name.setText("");
                        }
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getUnit_price())) {
                            // Shows the unit price and the game's unit, for example a price of 30
                            // and a unit "h" give "30币/h".
                            order_details_price.setText(String.format(Locale.getDefault(), "%d币/%s", orderDetails.getData().getUnit_price(), orderDetails.getData().getGame().getUnit()));
                        } else {
                            order_details_price.setText("");
                        }
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getStart_date())) {
                            String date = DateUtils.formatRelativeShort(orderDetails.getData().getStart_date());
                            // Shows the start date as formatted by DateUtils.formatRelativeShort,
                            // three spaces, then the count and unit, so a count of 2 and unit "h"
                            // gives "<date>   2*h".
                            order_details_date_time.setText(String.format(Locale.getDefault(), "%s   %d*%s", date, orderDetails.getData().getNum(), orderDetails.getData().getGame().getUnit()));
                        } else {
                            order_details_date_time.setText("");
                        }
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getRemarks())) {
                            order_details_remark_ll.setVisibility(View.VISIBLE);
                            order_details_remarks.setText(orderDetails.getData().getRemarks());
                        } else {
                            // With no remarks the whole row is hidden, so the "无" text set next is
                            // not seen.
                            order_details_remark_ll.setVisibility(View.GONE);
                            order_details_remarks.setText("无");
                        }
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getStatus_name())) {

                            // Status 5 swaps the status row for the cancel view, status 4 shows
                            // the evaluate area, and every other status shows the status row and
                            // hides the other two.
                            if (orderDetails.getData().getStatus() == 5) {
                                order_details_status_rl.setVisibility(View.GONE);
                                order_details_cancel.setVisibility(View.VISIBLE);
                                order_details_submit_evaluate.setVisibility(View.GONE);

                            } else if (orderDetails.getData().getStatus() == 4) {

                                order_details_submit_evaluate.setVisibility(View.VISIBLE);
                                //如果订单已评价
                                if (ObjectUtils.isNotEmpty(orderDetails.getData().getOrder_comment())) {
                                    order_details_evaluate.setText("已评价");
                                    order_details_evaluate.setClickable(false);
                                } else {
                                    order_details_evaluate.setText("为大神评价");
                                    order_details_evaluate.setClickable(true);
                                }
                            } else {
                                order_details_status_rl.setVisibility(View.VISIBLE);
                                order_details_cancel.setVisibility(View.GONE);
                                order_details_submit_evaluate.setVisibility(View.GONE);
                            }
                            order_details_status.setText(orderDetails.getData().getStatus_name());
                        } else {
                            order_details_status.setText("");
                        }

                        // Both branches show the total with a coin suffix, for example 60 gives
                        // "60币"; only status 2 also renames the label to "合计：".
                        if (ObjectUtils.isNotEmpty(orderDetails.getData().getOrder_total())) {
                            //如果订单状态为2，则标题文字改为合计
                            if (orderDetails.getData().getStatus() == 2) {
                                order_details_total.setText(String.format("%s币", orderDetails.getData().getOrder_total()));
                                order_details_total_name.setText("合计：");
                            } else {
                                order_details_total.setText(String.format("%s币", orderDetails.getData().getOrder_total()));
                            }
                            // This runs after the status block and writes status text again, so
                            // its result wins. Both branches write status_name, so the text set by
                            // the status block is kept.
                            order_details_status.setText(orderDetails.getData().getStatus_name());
                        } else {
                            order_details_status.setText(orderDetails.getData().getStatus_name());
                        }

                        // These checks mostly switch views on, and only status 5 hides the submit
                        // bar; nothing is reset first, so a view shown by an earlier load in this
                        // fragment stays shown after a later one.
                        if (orderDetails.getData().getStatus() == 1) {
                            order_details_submit_ll.setVisibility(View.VISIBLE);
                        }
                        // Status 2 shows the bar only while the status name contains "待确认"; the
                        // bar's text then reads "取消订单", which onClick maps to the cancel dialog.
                        if (orderDetails.getData().getStatus() == 2 && orderDetails.getData().getStatus_name().contains("待确认")) {
                            order_details_submit_ll.setVisibility(View.VISIBLE);
                            order_details_submit.setText("取消订单");
                        }
                        if (orderDetails.getData().getStatus() == 5) {
                            order_details_submit_ll.setVisibility(View.GONE);
                        }

                        // Status 12 shows the agree and reject row; agreeStart and rejectStart
                        // hide it again after a successful call.
                        if(orderDetails.getData().getStatus()==12){
                            user_order_details_start_ll.setVisibility(View.VISIBLE);
                        }
                        // Status 10 relabels the bar "确认完成", which onClick maps to the finish
                        // dialog.
                        if (orderDetails.getData().getStatus() == 10) {
                            order_details_submit_ll.setVisibility(View.VISIBLE);
                            order_details_submit.setText("确认完成");
                        }
                        if (orderDetails.getData().getStatus() == 4) {

                        }

                    });
                }
            }

            // A failed load leaves every view as the previous load set it, and shows a message.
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
    @Override
    public void onClick(View view) {
        // Until a load has set orderDetails, every button other than back returns here, because
        // each case below reads fields from it.
        if (orderDetails == null && view.getId() != R.id.back_title_skill) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_title_skill:
                // Back finishes the activity on top of the stack rather than popping this
                // fragment.
                ActivityStack.getInstance().getTopActivity().finish();
                break;

            case R.id.order_details_master:

                // The master id is posted before the activity starts, so it is the latest value on
                // the "other_id" channel when OtherInfoActivity opens.
                LiveEventBus.get("other_id").post(orderDetails.getData().getMaster().getId() + "");
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class));
                break;
            case R.id.order_details_submit_ll:
                // The action comes from the loaded status, not from the bar's text: 1 pays, 2
                // cancels, 10 finishes and 4 requests a refund, and any other status does nothing.
                if (orderDetails.getData().getStatus() == 1) {
                    showPaymentDialog();
                } else if (orderDetails.getData().getStatus() == 2) {
                    showCancelConfirm();
                } else if (orderDetails.getData().getStatus() == 10) {
                    showFinishConfirm();
                }else if(orderDetails.getData().getStatus()==4){
                    showRefundConfirm();
                }
                break;
            case R.id.order_details_evaluate:
                // "为大神评价": the rating screen gets the order id and the master's avatar and
                // nickname, as ReceivingOrderAct passes them.
                Intent rateIntent = new Intent(ActivityStack.getInstance().getTopActivity(), OrderRatedActivity.class);
                rateIntent.putExtra("rating_order_id", orderId);
                rateIntent.putExtra("image_url", orderDetails.getData().getMaster().getAvatar());
                rateIntent.putExtra("nickname", orderDetails.getData().getMaster().getNickname());
                startActivity(rateIntent);
                break;
            case R.id.other_details_chat_send:
                // Caches the master's nickname, avatar and number joined by commas under the
                // master id, then opens the chat with that same id, so the chat screen can show
                // the profile.
                HxPreferencesUtils.put(DemoApplication.getAppContext(), masterId, orderDetails.getData().getMaster().getNickname()+","+orderDetails.getData().getMaster().getAvatar()+","+orderDetails.getData().getMaster().getNo());
                Intent chatIntent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                chatIntent.putExtra("userId", masterId);
                startActivity(chatIntent);
                break;
            case R.id.user_order_details_problem:
                // Only prepares the refund form: it relabels and shows the submit bar and the
                // description box, and the refund is sent when the bar is tapped while the status
                // is 4.
                order_details_submit.setText("申请退款");
                order_details_submit_ll.setVisibility(View.VISIBLE);
                user_order_details_refund_describe.setVisibility(View.VISIBLE);
                break;
            case R.id.user_order_details_start_agree:

                // The status is checked again because the row stays visible until a later call
                // hides it, so a stale row does nothing once the order has left status 12.
                if(orderDetails.getData().getStatus()==12){
                    showStartConfirm();
                }
                break;
            case R.id.user_order_details_start_reject:
                if(orderDetails.getData().getStatus()==12){
                    showRejectConfirm();
                }
                break;

        }
    }

    /**
     * 同意开始服务
     */
    public final void showStartConfirm() {
        // The confirm dialog gets an empty title, custom button texts, no cancel listener and a
        // custom layout; only the confirm button starts the call.
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity()).asConfirm("", "你确定现在开始该订单服务吗？", "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                agreeStart();
            }
        }, null, false).bindLayout(2131492983).show();
    }

    /**
     * 接口调用
     */
    public final void agreeStart() {
        // Sends the agree action as a DELETE with no parameters and the token field; a non-2xx
        // reply shows nothing.
        HttpClient.getInstance().deleteWithAuth("https://app.example/api/orders/" + orderId + "/action/agree_start", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // loadOrderDetails returns at once and fills the views later, so if
                            // the server still reports status 12 that later load shows the row
                            // again after the hide below.
                            loadOrderDetails();
                            SnackbarUtils.showSnackbarMessage("你已同意开始服务，快去和你的大神一起玩游戏吧~");
                            user_order_details_start_ll.setVisibility(View.GONE);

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
    public final void showRejectConfirm() {
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity()).asConfirm("", "你确定拒绝开始该订单服务吗？", "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                rejectStart();
            }
        }, null, false).bindLayout(2131492983).show();
    }

    /**
     * 接口调用
     */
    public final void rejectStart() {
        // Same pattern as agreeStart, with the reject action and its own message.
        HttpClient.getInstance().deleteWithAuth("https://app.example/api/orders/" + orderId + "/action/reject_start", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadOrderDetails();
                            SnackbarUtils.showSnackbarMessage("你已拒绝该订单的开始服务申请~");
                            user_order_details_start_ll.setVisibility(View.GONE);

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

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the order after returning from the rating, chat,
        // profile or payment screens.
        loadOrderDetails();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 33 matches the one given to setTargetFragment in showPaymentDialog, so only
        // the payment dialog's result is handled.
        if (requestCode == 33 && data != null) {
            Bundle bundle = data.getExtras();

            if (ObjectUtils.isNotEmpty(bundle)) {
                String result = bundle.getString("message");
                if (result != null) {
                    LogHelper.logDebug("result" + result);
                    switch (result) {
                        case "close":
                            break;
                        case "failed":
                            break;
                    }
                    // Any message that contains "OK" triggers a reload; other messages are only
                    // logged.
                    if (result.contains("OK")) {
                        loadOrderDetails();
                    }
                    Bundle orderBundle = new Bundle();
                    orderBundle.putString("order_id", orderId);

                }
            }
        }
    }

    public final void showCancelConfirm() {
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity()).asConfirm("", "你确定取消该订单吗？", "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                cancelOrder();
            }
        }, null, false).bindLayout(2131492983).show();
    }

    public final void cancelOrder() {
        // Cancels through the cancel action endpoint; unlike the other actions, its failure
        // message names the cancel.
        HttpClient.getInstance().deleteWithAuth("https://app.example/api/orders/" + orderId + "/action/cancel", token, null, new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("取消订单失败~");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadOrderDetails();
                            SnackbarUtils.showSnackbarMessage("取消订单成功~");
                        }
                    });
                }
            }
        });
    }


    /**
     * 申请退款
     * */
    public final void showRefundConfirm(){

        // Same confirm dialog as the others, with "点错了" as the dismiss text.
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity()).asConfirm("", "你确定申请该订单退款吗？", "点错了", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                applyRefund();
            }
        }, null, false).bindLayout(2131492983).show();

    }

    public final void applyRefund() {

        // The only action that sends parameters: a single "describe" entry with the text typed
        // into the refund box.
        Map<String, String> map = new ConcurrentSkipListMap<>();
        map.put("describe", refundDescribe == null ? "" : refundDescribe);

        HttpClient.getInstance().deleteWithAuth("https://app.example/api/orders/" + orderId + "/action/apply_refund", token, map, new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadOrderDetails();
                            SnackbarUtils.showSnackbarMessage("申请退款成功，等待大神确认~");
                            // After a successful refund request the form and the problem button
                            // are hidden and the tips view is shown in their place.
                            order_details_submit_ll.setVisibility(View.GONE);
                            user_order_details_problem.setVisibility(View.GONE);
                            user_order_details_refund_describe.setVisibility(View.GONE);
                            user_order_details_refund_tips.setVisibility(View.VISIBLE);
                        }
                    });
                }
                // Logged for every reply, whether it succeeded or not.
                LogHelper.logDebug("response--" + response.message());
            }
        });
    }

    /**
     * 把订单状态改为完成
     * */
    public final void showFinishConfirm(){

        new XPopup.Builder(ActivityStack.getInstance().getTopActivity()).asConfirm("", "你确定该订单已完成吗？", "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finishOrder();
            }
        }, null, false).bindLayout(2131492983).show();

    }

    public final void finishOrder() {
        // Marks the order finished through the finish action; success reloads and hides the submit
        // bar.
        HttpClient.getInstance().deleteWithAuth("https://app.example/api/orders/" + orderId + "/action/finish", token, null, new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadOrderDetails();
                            SnackbarUtils.showSnackbarMessage("该订单已完成~");
                            order_details_submit_ll.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    public final void showPaymentDialog() {
        // The string passed here is the same value as the tag used when the dialog is shown below.
        PaymentDialog etDialog = new PaymentDialog("OrderDetailsFragment");
        // The target fragment and code 33 are how the dialog's result reaches onActivityResult.
        etDialog.setTargetFragment(this, 33);
        Bundle bundle = new Bundle();
        // The total goes in as text, so a missing total becomes the string "null".
        bundle.putString("order_total", orderDetails.getData().getOrder_total() + "");
        bundle.putString("order_id", orderId);
        bundle.putString("Authorization", (String) SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", ""));
        etDialog.setArguments(bundle);
        // The dialog is shown only while the top activity's window is active; otherwise the tap
        // does nothing.
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive()) {
            etDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "OrderDetailsFragment");

        }
    }
}
