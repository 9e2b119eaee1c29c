/*
 * Builds the screen where a user confirms an order for another user's skill, pays for it, and then
 * goes to the order details. initView gets the user and skill ids, either already set or from a
 * sticky LiveEventBus event. It then wires the click listeners and starts two HTTP loads: the
 * profile reaches bindUserInfo through handler message 1, and the skill detail sets unitPrice and
 * the price labels on the UI thread. The date dialog returns selectedDate, hour and minute through
 * onActivityResult with request 1000. Submitting posts the order, message 2 stores orderId, and
 * 300 ms later the payment dialog opens; its result with request 1001 posts the order id and opens
 * OrderDetailsActivity. quantity and unitPrice together give the total that is both shown and
 * sent.
 */
package com.jalrerel.duoduo.ui.home.skill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import app.activity.ActivityStack;
import app.date.DateUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.toast.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.master.MasterSkillDetailBean;
import com.jalrerel.duoduo.entry.order.CreateOrderBean;
import com.jalrerel.duoduo.entry.user.OtherUserBean;
import com.jalrerel.duoduo.ui.mine.order.OrderDetailsActivity;
import com.jalrerel.duoduo.view.dialog.OrderDatePickDialog;
import com.jalrerel.duoduo.view.dialog.PaymentDialog;
import com.google.gson.Gson;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OrderConfirmFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.back_title_skill)
    public ImageView back_title_skill;

    @BindView(R.id.content_title_skill)
    public TextView content_title_skill;
    /**
     * hour and minute come from the date dialog's result bundle and stay null until a date is
     * picked. submitOrder puts them after start_date to build the start time it sends.
     */
    public String hour;
    public String minute;

    @BindView(R.id.opt_title_skill)
    public ImageView opt_title_skill;

    @BindView(R.id.order_confirm_add)
    public TextView order_confirm_add;

    @BindView(R.id.order_confirm_age)
    public TextView order_confirm_age;

    @BindView(R.id.order_confirm_date_ll)
    public LinearLayout order_confirm_date_ll;

    @BindView(R.id.order_confirm_date_time)
    public TextView order_confirm_date_time;

    @BindView(R.id.order_confirm_game_ll)
    public LinearLayout order_confirm_game_ll;

    @BindView(R.id.order_confirm_game_name)
    public TextView order_confirm_game_name;

    @BindView(R.id.order_confirm_head)
    public ImageView order_confirm_head;

    @BindView(R.id.order_confirm_nick)
    public TextView order_confirm_nick;

    @BindView(R.id.order_confirm_num)
    public TextView order_confirm_num;

    @BindView(R.id.order_confirm_price)
    public TextView order_confirm_price;

    @BindView(R.id.order_confirm_reduce)
    public TextView order_confirm_reduce;

    @BindView(R.id.order_confirm_remarks)
    public EditText order_confirm_remarks;

    @BindView(R.id.order_confirm_submit)
    public TextView order_confirm_submit;

    @BindView(R.id.order_confirm_total)
    public TextView order_confirm_total;
    /**
     * unitPrice stays 0 until loadSkillDetail gets both a price and a unit. Until then every total
     * shown is 0.
     */
    public int unitPrice = 0;
    /**
     * authToken is read once, when the fragment is created. It is sent with the skill-detail
     * request and the order post, and it is passed to the payment dialog.
     */
    public String authToken = AppUtils.getAuthorization();
    public String userId;
    public String skillId;
    /**
     * quantity stays between 1 and 24; the add and reduce buttons move it one step at a time.
     */
    public int quantity = 1;
    /**
     * orderId stays empty until handler message 2 stores the created order's id. showPaymentDialog
     * reads it, and the 1001 result posts it.
     */
    public String orderId = "";
    /**
     * selectedDate is set only from the date dialog result; the submit button does nothing but
     * show a toast while it is empty.
     */
    public String selectedDate;
    public OtherUserBean otherUser;
    public MasterSkillDetailBean skillDetail;
    public CreateOrderBean createOrder;
    /**
     * The HTTP callbacks send messages to this handler, so bindUserInfo and the orderId update run
     * on the thread that created it. Returning false leaves the message unconsumed, so
     * Handler.handleMessage is also called.
     */
    public Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            bindUserInfo();
        }
        if (msg.what == 2) {
            // Adding "" to the empty string turns the numeric order id into a String.
            this.orderId = "" + this.createOrder.getData().getOrder_id();
            ToastUtils.showToast("新订单创建成功~");
        }
        return false;
    });

    @Override
    public void initView(Bundle bundle) {
        // The ids are read from the bus only when one of them is still empty; ids that were
        // already set are kept.
        if (ObjectUtils.isEmpty(this.userId) || ObjectUtils.isEmpty(this.skillId)) {
            LiveEventBus.get("other_tab_order", String.class).observeSticky(this, new Observer<String>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(@Nullable String user) {
                    if (ObjectUtils.isNotEmpty(user)) {
                        // The event value is the user id and the skill id joined by "-"
                        OrderConfirmFragment.this.userId = user.substring(0, user.indexOf("-"));
                        // The skill id is everything after the first "-", so "12-34" gives userId
                        // "12" and skillId "34". A value with no "-" makes indexOf return -1, and
                        // substring(0, -1) then throws StringIndexOutOfBoundsException.
                        OrderConfirmFragment.this.skillId = user.substring(OrderConfirmFragment.this.userId.length() + 1);
                    }
                }
            });
        }
        this.content_title_skill.setText("");
        this.back_title_skill.setOnClickListener(this);
        // The date row starts with placeholder text in the second-level colour at size 14;
        // onActivityResult switches it to size 16 in the first-level colour.
        this.order_confirm_date_time.setText("请选择服务时间");
        this.order_confirm_date_time.setTextSize(14.0f);
        this.order_confirm_date_time.setTextColor(AppUtils.getColor(R.color.textColor_two_level));
        this.order_confirm_game_ll.setOnClickListener(this);
        this.order_confirm_date_ll.setOnClickListener(this);
        this.order_confirm_add.setOnClickListener(this);
        this.order_confirm_reduce.setOnClickListener(this);
        this.order_confirm_submit.setOnClickListener(this);
        this.opt_title_skill.setVisibility(8);
        // Both loads run at the same time and can finish in either order; each one writes only its
        // own views, plus the total in loadSkillDetail.
        loadOtherUser();
        loadSkillDetail();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(com.hyphenate.chatuidemo.R.color.white);
        statusBarConfig.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_confirm;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_title_skill /* 2131296414 */:
                // This finishes whichever activity is on top of ActivityStack, which is not
                // checked to be the host of this fragment.
                ActivityStack.getInstance().getTopActivity().finish();
                return;
            case R.id.order_confirm_add /* 2131297539 */:
                // Adding stops at 24. For example, quantity 23 goes to 24 and the button stays
                // clickable; the next click leaves 24 and makes the add button unclickable.
                int i = this.quantity;
                if (i < 24) {
                    this.quantity = i + 1;
                } else {
                    this.order_confirm_add.setClickable(false);
                }
                // Any quantity above 1 makes reduce clickable and gives it the active image.
                if (this.quantity > 1) {
                    this.order_confirm_reduce.setClickable(true);
                    this.order_confirm_reduce.setBackground(AppUtils.getDrawable(R.mipmap.order_reduce_btn2));
                } else {
                    this.order_confirm_reduce.setBackground(AppUtils.getDrawable(R.mipmap.order_reduce_btn));
                }
                this.order_confirm_num.setText(String.format(Locale.getDefault(), "", Integer.valueOf(this.quantity)));
                // The total is quantity times unitPrice; 3 units at a price of 20 show 60.
                this.order_confirm_total.setText(String.format(Locale.getDefault(), "", Integer.valueOf(this.quantity * this.unitPrice)));
                return;
            case R.id.order_confirm_date_ll /* 2131297541 */:
                showDatePicker();
                return;
            case R.id.order_confirm_reduce /* 2131297551 */:
                int i2 = this.quantity;
                // The old value is tested before the decrement, so leaving 24 makes the add button
                // clickable again.
                if (i2 == 24) {
                    this.order_confirm_add.setClickable(true);
                }
                // quantity never goes below 1; at 1 the reduce button becomes unclickable and gets
                // its inactive image back.
                if (i2 > 1) {
                    this.quantity = i2 - 1;
                }
                if (this.quantity == 1) {
                    this.order_confirm_reduce.setClickable(false);
                    this.order_confirm_reduce.setBackground(AppUtils.getDrawable(R.mipmap.order_reduce_btn));
                }
                this.order_confirm_num.setText(String.format(Locale.getDefault(), "", Integer.valueOf(this.quantity)));
                this.order_confirm_total.setText(String.format(Locale.getDefault(), "", Integer.valueOf(this.quantity * this.unitPrice)));
                return;
            case R.id.order_confirm_submit /* 2131297553 */:
                // Submit needs a picked date; otherwise it only shows a toast.
                if (ObjectUtils.isNotEmpty(this.selectedDate) && this.selectedDate.contains("")) {
                    submitOrder();
                    return;
                } else {
                    ToastUtils.showToast("你还没有选择服务时间~");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one showDatePicker gives OrderDatePickDialog, so its result
        // arrives here.
        if (requestCode == 1000 && data != null) {
            Bundle bundle = data.getExtras();
            if (ObjectUtils.isNotEmpty(bundle)) {
                this.selectedDate = bundle.getString("");
                this.hour = bundle.getString("hour");
                this.minute = bundle.getString("minute");
                if (this.selectedDate != null) {
                    // The label shows the first two characters of selectedDate, then hour and
                    // minute.
                    this.order_confirm_date_time.setText(String.format("", this.selectedDate.substring(0, 2), this.hour, this.minute));
                    this.order_confirm_date_time.setTextColor(AppUtils.getColor(R.color.textColor_one_level));
                    this.order_confirm_date_time.setTextSize(16.0f);
                }
            }
        }
        if (requestCode == 1001 && data != null) {
            Bundle bundle = data.getExtras();
            // Any non-null "message" extra from the payment dialog counts as a finished payment.
            if (ObjectUtils.isNotEmpty(bundle) && bundle.getString("message") != null) {
                // OrderDetailsActivity gets the order id only through this "order_id" bus post;
                // the Intent carries no extras.
                LiveEventBus.get("order_id").post(this.orderId);
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class));
                ActivityStack.getInstance().getTopActivity().finish();
            }
        }
    }

    /**
     * Sends a GET without the auth header. A non-successful response shows a snackbar; JSON that
     * JsonValidator rejects is dropped without any message. A network failure shows a snackbar as
     * well.
     */
    public final void loadOtherUser() {
        final String url = "" + this.userId;
        HttpClient.getInstance().get(url, new HttpClient.ResponseCallback() {
            @Override // app.net.http.HttpClient.ResponseCallback
            public void failed(Call call, IOException e) {
                SnackbarUtils.showSnackbarMessage("");
            }

            @Override // app.net.http.HttpClient.ResponseCallback
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(json, OtherUserBean.class)) {
                        OrderConfirmFragment.this.otherUser = new Gson().fromJson(json, OtherUserBean.class);
                        // The parsed user is handed on as message 1, so bindUserInfo runs on the
                        // handler's thread rather than in this callback.
                        Message message = OrderConfirmFragment.this.handler.obtainMessage();
                        message.what = 1;
                        OrderConfirmFragment.this.handler.sendMessage(message);
                        return;
                    }
                    return;
                }
                SnackbarUtils.showSnackbarMessage("");
            }
        });
    }

    /**
     * Sends a GET with the auth header. A network failure or a non-successful response changes
     * nothing, and unitPrice then stays 0.
     */
    public final void loadSkillDetail() {
        final String url = "" + this.skillId;
        HttpClient.getInstance().getWithAuth(url, this.authToken, new HttpClient.ResponseCallback() {
            @Override // app.net.http.HttpClient.ResponseCallback
            public void failed(Call call, IOException e) {
            }

            @Override // app.net.http.HttpClient.ResponseCallback
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    String json = new String(Objects.requireNonNull(body).string().getBytes(), StandardCharsets.UTF_8);
                    OrderConfirmFragment.this.skillDetail = new Gson().fromJson(json, MasterSkillDetailBean.class);
                    // Views are changed only inside runOnUiThread on the top activity, not in this
                    // callback.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        // Price and unit must both be present to set unitPrice and the labels.
                        // Otherwise unitPrice stays as it was, but the game name below is still
                        // set.
                        if (ObjectUtils.isNotEmpty(OrderConfirmFragment.this.skillDetail.getData().getPrice()) && ObjectUtils.isNotEmpty(OrderConfirmFragment.this.skillDetail.getData().getUnit())) {
                            OrderConfirmFragment.this.unitPrice = OrderConfirmFragment.this.skillDetail.getData().getPrice();
                            if (OrderConfirmFragment.this.skillDetail.getData().getUnit().contains("")) {
                                OrderConfirmFragment.this.order_confirm_price.setText(String.format(Locale.getDefault(), "", Integer.valueOf(OrderConfirmFragment.this.unitPrice), OrderConfirmFragment.this.skillDetail.getData().getUnit()));
                            } else {
                                OrderConfirmFragment.this.order_confirm_price.setText(String.format(Locale.getDefault(), "", Integer.valueOf(OrderConfirmFragment.this.unitPrice), OrderConfirmFragment.this.skillDetail.getData().getUnit()));
                            }
                            // The total is redrawn here, so a quantity chosen before the price
                            // arrived is multiplied by the loaded price.
                            OrderConfirmFragment.this.order_confirm_total.setText(String.format(Locale.getDefault(), "", Integer.valueOf(OrderConfirmFragment.this.quantity * OrderConfirmFragment.this.unitPrice)));
                        }
                        OrderConfirmFragment.this.order_confirm_game_name.setText(OrderConfirmFragment.this.skillDetail.getData().getGame().getGame_name());
                    });
                }
            }
        });
    }

    /**
     * Returns at once if the skill detail has not loaded yet. start_date is built from one of
     * three branches chosen by selectedDate. All fields are then posted with the auth token, and
     * the response drives handler message 2 and the payment dialog.
     */
    public final void submitOrder() {
        if (this.skillDetail == null) return;
        String master_user_id = "" + this.skillDetail.getData().getUser_id();
        String game_id = "" + this.skillDetail.getData().getGame_id();
        LogHelper.logInfo("" + this.selectedDate);
        String start_date = "";
        if (ObjectUtils.isNotEmpty(this.selectedDate)) {
            Date todayDate = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(todayDate);
            // In the first branch start_date is today. DateUtils.formatDuration gives the time
            // from now to the picked hour and minute as text, which is cut at two marker
            // characters into an hour part and a minute part. Integer.parseInt throws if the
            // minute part is not a plain number.
            if (this.selectedDate.contains("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                start_date = sdf.format(todayDate);
                String time = DateUtils.formatDuration(DateUtils.formatNowMinute(), start_date + "" + this.hour + "" + this.minute);
                String hourTime = TextUtils.substring(time, 0, TextUtils.lastIndexOf(time, (char) 23567));
                String minuteTime = TextUtils.substring(time, TextUtils.indexOf(time, "") + 1, TextUtils.lastIndexOf(time, (char) 20998));
                // Refuse a start time less than a quarter hour away
                if (hourTime.equals("0") && Integer.parseInt(minuteTime) <= 15) {
                    // For example, hour part "0" with minute part "10" stops here; "0" with "20"
                    // goes on, and so does "1" with "5", because only the hour part "0" is
                    // checked.
                    ToastUtils.showToast("");
                    return;
                }
            } else if (this.selectedDate.contains("")) {
                // The later branches differ from the first only in adding 1 or 2 to the calendar
                // before formatting, and they skip the lead-time check.
                c.add(5, 1);
                Date tomorrowDate = c.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                start_date = sdf.format(tomorrowDate);
            } else if (this.selectedDate.contains("")) {
                c.add(5, 2);
                Date afterTomorrowDate = c.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                start_date = sdf.format(afterTomorrowDate);
            }
        } else {
            SnackbarUtils.showSnackbarMessage("你还没有选择服务时间~");
        }
        String num = "" + this.quantity;
        String unit = this.skillDetail.getData().getUnit();
        String order_total = "" + (this.quantity * this.unitPrice);
        String remarks = this.order_confirm_remarks.getText().toString();
        // With hour "09" and minute "30" the start time is start_date followed by " 09:30:00". A
        // null hour or minute becomes the text "null".
        String startDate = start_date + " " + this.hour + ":" + this.minute + ":00";
        // ConcurrentSkipListMap keeps the keys sorted, and its put throws NullPointerException for
        // a null value, so a null unit stops the submit here.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("master_user_id", master_user_id);
        params.put("game_id", game_id);
        params.put("start_date", startDate);
        params.put("num", num);
        params.put("unit", unit);
        params.put("order_total", order_total);
        params.put("remarks", remarks);
        // A network failure or a non-successful response is dropped without any message.
        HttpClient.getInstance().postJsonWithAuth("", this.authToken, params, new HttpClient.ResponseCallback() {
            @Override // app.net.http.HttpClient.ResponseCallback
            public void failed(Call call, IOException e) {
            }

            @Override // app.net.http.HttpClient.ResponseCallback
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    String json = new String(Objects.requireNonNull(body).string().getBytes(), StandardCharsets.UTF_8);
                    OrderConfirmFragment.this.createOrder = new Gson().fromJson(json, CreateOrderBean.class);
                    // A response without data stores no order id and opens no payment dialog.
                    if (OrderConfirmFragment.this.createOrder.getData() == null) return;
                    Message message = OrderConfirmFragment.this.handler.obtainMessage();
                    message.what = 2;
                    OrderConfirmFragment.this.handler.sendMessage(message);
                    // Message 2 is queued before this runnable, which waits 300 ms on the same
                    // handler, so orderId is already set when showPaymentDialog reads it.
                    OrderConfirmFragment.this.handler.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            OrderConfirmFragment.this.showPaymentDialog();
                        }
                    }, 300L);
                }
            }
        });
    }

    /**
     * Runs from handler message 1 once otherUser has been parsed. The avatar, or the default head
     * image when the avatar is empty, is loaded with Glide through the app context and cut to a
     * circle.
     */
    public final void bindUserInfo() {
        if (ObjectUtils.isNotEmpty(this.otherUser.getData().getAvatar())) {
            Glide.with(AppUtils.getAppContext()).load(this.otherUser.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(this.order_confirm_head);
        } else {
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf((int) R.mipmap.default_user_head_img)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(this.order_confirm_head);
        }
        if (ObjectUtils.isNotEmpty(this.otherUser.getData().getNickname())) {
            this.order_confirm_nick.setText(this.otherUser.getData().getNickname());
        } else {
            // Without a nickname, the phone number is formatted into the nick label.
            this.order_confirm_nick.setText(String.format("", this.otherUser.getData().getPhone()));
        }
        if (ObjectUtils.isNotEmpty(this.otherUser.getData().getAge())) {
            this.order_confirm_age.setText(String.format(Locale.getDefault(), "", Integer.valueOf(this.otherUser.getData().getAge())));
        } else {
            // An empty age shows "0" instead.
            this.order_confirm_age.setText("0");
        }
        String gender = "" + this.otherUser.getData().getGender();
        if (ObjectUtils.isNotEmpty(gender)) {
            // Gender "1" picks the boy background; any other value picks the girl one.
            if (gender.equals("1")) {
                this.order_confirm_age.setBackground(AppUtils.getDrawable(R.mipmap.user_details_age_boy));
            } else {
                this.order_confirm_age.setBackground(AppUtils.getDrawable(R.mipmap.user_details_age_girl));
            }
        }
    }

    /**
     * Setting this fragment as target with code 1000 makes the dialog's result come back to
     * onActivityResult; the argument bundle stays empty.
     */
    public final void showDatePicker() {
        OrderDatePickDialog dialog = new OrderDatePickDialog();
        dialog.setTargetFragment(this, 1000);
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "OrderDatePickDialog");
    }

    /**
     * Target code 1001 routes the payment result to onActivityResult. The bundle carries the total
     * as quantity times unitPrice, the order id and the token.
     */
    public final void showPaymentDialog() {
        PaymentDialog paymentDialog = new PaymentDialog("OrderConfirmFragment");
        paymentDialog.setTargetFragment(this, 1001);
        String order_total = (this.quantity * this.unitPrice) + "";
        String order_id = this.orderId + "";
        String Authorization = this.authToken + "";
        Bundle bundle = new Bundle();
        bundle.putString("order_total", "" + (this.quantity * this.unitPrice));
        bundle.putString("order_id", this.orderId);
        bundle.putString("Authorization", this.authToken);
        paymentDialog.setArguments(bundle);
        // The dialog is shown only while the top activity's window is active; otherwise nothing is
        // shown and the order stays unpaid here.
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive()) {
            paymentDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "PaymentDialog");
        }
    }
}
