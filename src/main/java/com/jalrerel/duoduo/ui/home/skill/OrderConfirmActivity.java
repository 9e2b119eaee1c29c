/*
 * Shows an order confirmation screen for one user's game listing: it fetches the listing, lets the
 * buyer pick a service time, quantity, coupon and remarks, then posts the order and opens a
 * payment dialog. onCreate binds the layout and calls initView, which reads user_id and
 * user_game_id from the intent before initData requests the listing. The shared fields userId,
 * gameId, price, quantity and userCouponId are filled along the way and read later by loadCoupons
 * and submitOrder. Network callbacks run off the UI thread and post view updates back with
 * runOnUiThread. Both payment success and cancel lead to ReceivingOrderAct with the created
 * orderId.
 */
package com.jalrerel.duoduo.ui.home.skill;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.ActivityOrderConfirmBinding;
import com.jalrerel.duoduo.entry.CouponIsEnableBean;
import com.jalrerel.duoduo.entry.CreatOrderBean;
import com.jalrerel.duoduo.entry.FllowBean;
import com.jalrerel.duoduo.entry.OrderFirmBean;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.jalrerel.duoduo.view.dialog.OrderDatePickDialog;
import com.jalrerel.duoduo.view.dialog.PaymentDialog;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;
import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import g.app.core.model.AuthInfo;
import app.screen.AppUtils;
import app.date.DateUtils;
import app.ui.helper.KeyboardUtil;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.SnackbarUtils;
import app.toast.ToastUtils;
import app.ui.helper.ActivityNavigator;
import app.image.LevelBackgroundHelper;
import app.image.PriceFormatter;

import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseActivity implements OrderDatePickDialog.OnDateSelectedListener, PaymentDialog.PaymentCallback {
    public ActivityOrderConfirmBinding binding;

    /**
     * Stays empty until the date picker reports a choice; the submit button refuses to submit
     * while it is empty.
     */
    public String dayLabel = "";
    public String hour = "";
    public String minute = "";
    /**
     * Sent to OrderCouponAct as "type": "1" when the coupon text says no coupon is available,
     * otherwise "2".
     */
    public String couponType = "1";
    /**
     * Filled from the create-order response and passed on to the payment dialog and
     * ReceivingOrderAct.
     */
    public String orderId;
    public String userId;
    public String userGameId;
    public String gameId;
    public List<CouponIsEnableBean.DataBean> coupons = new ArrayList<>();
    /**
     * Read once when the activity object is built, so a later login does not change the header
     * these requests send.
     */
    public String token = AppUtils.getAuthorization();
    /**
     * An empty value means no coupon; submitOrder then leaves user_coupon_id out of the request.
     */
    public String userCouponId = "";
    /**
     * The reduce handler keeps this at 1 or more, and it mirrors the number shown in orderNum.
     */
    public int quantity = 1;
    public OrderFirmBean orderFirm;
    /**
     * Stays null until the listing response arrives with a user; onGetMessage and loadCoupons
     * compute totals from it.
     */
    public String price;
    public CreatOrderBean createOrder;

    /**
     * Loads the listing for userGameId and fills the header, price and total; a non-success
     * response or network failure leaves the screen unchanged.
     */
    public final void initData() {
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/games/" + userGameId, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String jsonData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    orderFirm = new Gson().fromJson(jsonData, OrderFirmBean.class);
                    // View updates are posted to the UI thread of whichever activity is on top of
                    // ActivityStack.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser())) {
                                if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser().getAvatar())) {
                                    Glide.with(AppUtils.getAppContext())
                                            .load(orderFirm.getData().getUser().getAvatar())
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                            .placeholder(2131230888)
                                            .into(binding.orderAvatar);
                                }

                                // gameId is set only when the listing has a user, and loadCoupons
                                // and submitOrder both read it.
                                gameId = "" + orderFirm.getData().getGame_id();

                                if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser().getNickname())) {
                                    binding.orderNick.setText(orderFirm.getData().getUser().getNickname());
                                } else {
                                    // With no nickname, the name shows as the user prefix followed
                                    // by the phone number.
                                    binding.orderNick.setText(String.format("用户%s", orderFirm.getData().getUser().getPhone()));
                                }

                                if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser().getAge())) {
                                    binding.orderAge.setText(String.format(Locale.getDefault(), "%d", orderFirm.getData().getUser().getAge()));
                                } else {
                                    binding.orderAge.setText("0");
                                }

                                String sex = orderFirm.getData().getUser().getGender() + "";
                                if (ObjectUtils.isNotEmpty(sex)) {
                                    // Gender 1 selects one age badge background; any other value
                                    // selects the other.
                                    if (sex.equals("1")) {
                                        binding.orderAge.setBackground(AppUtils.getDrawable2(2131231414));
                                    } else {
                                        binding.orderAge.setBackground(AppUtils.getDrawable2(2131231415));
                                    }
                                }
                            } else {
                                // With no user in the listing, only the default avatar is loaded
                                // and price, name and total stay unset.
                                Glide.with(AppUtils.getAppContext())
                                        .load(2131230888)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(binding.orderAvatar);
                            }

                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getGame_level()) && ObjectUtils.isNotEmpty(orderFirm.getData().getUser())) {
                                LevelBackgroundHelper.getInstance().setLevelBackground(orderFirm.getData().getUser().getLevel(), binding.orderLevel);
                            }

                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getOrder_score())) {
                                LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel("" + orderFirm.getData().getOrder_score()), binding.orderScore);
                            }

                            // Total starts at the unit price, which matches the initial quantity
                            // of 1 until loadCoupons recalculates it.
                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser())) {
                                binding.orderGameName.setText(orderFirm.getData().getGame().getGame_name());
                                binding.orderPrice.setText(orderFirm.getData().getPrice() + "币/" + orderFirm.getData().getUnit());
                                price = orderFirm.getData().getPrice();
                                binding.orderTotal.setText(price);
                            }
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    /**
     * Reads the extras, wires every click and text listener, then calls initData, so the ids are
     * set before the first request uses them.
     */
    public final void initView() {
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getString("user_id");
            userGameId = getIntent().getExtras().getString("user_game_id");
        }

        binding.titlebar.back.setOnClickListener(v -> finish());

        binding.titlebar.title.setText("确认订单");

        binding.orderChat.setOnClickListener(v -> {
            // Chat needs the loaded listing user, so taps before the response arrives do nothing.
            if (orderFirm == null || orderFirm.getData().getUser() == null) return;
            if (MainActivity.loggedIn) {
                // Caches nickname, avatar and number as one comma-joined string under userId for
                // the chat screen to read.
                HxPreferencesUtils.put(DemoApplication.getAppContext(), userId,
                        orderFirm.getData().getUser().getNickname()
                                + "," + orderFirm.getData().getUser().getAvatar() + ","
                                + orderFirm.getData().getUser().getNo());
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            } else {
                LoginHelper.startLoginActivity();
            }
        });

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Akrobat-ExtraBold.ttf");
        binding.orderAge.setTypeface(typeface);

        // The date text and its row behave the same way: they hide the remarks cursor and
        // keyboard, then open the picker.
        binding.orderDate.setOnClickListener(v -> {
            binding.orderRemarks.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.orderRemarks);
            showDatePicker();
        });

        binding.orderDateRow.setOnClickListener(v -> {
            binding.orderRemarks.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.orderRemarks);
            showDatePicker();
        });

        // Passes the coupon type chosen from the current coupon text; results come back through
        // onGetMessage.
        binding.orderCoupon.setOnClickListener(v -> {
            binding.orderRemarks.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.orderRemarks);
            Bundle bundle = new Bundle();
            if (binding.orderCoupon.getText().toString().contains("暂无优惠券可用")) {
                couponType = "1";
                bundle.putString("type", couponType);
            } else if (binding.orderCoupon.getText().toString().contains("")) {
                couponType = "2";
                bundle.putString("type", couponType);
            }

            ActivityNavigator.startActivity(this, OrderCouponAct.class, bundle);
        });

        // Unlike the coupon text, the row opens the coupon screen without a type bundle.
        binding.orderCouponRow.setOnClickListener(v -> {
            binding.orderRemarks.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.orderRemarks);
            ActivityNavigator.start(this, OrderCouponAct.class);
        });

        // Requires a loaded listing and a chosen day before submitOrder runs.
        binding.orderSubmit.setOnClickListener(v -> {
            if (orderFirm == null) return;
            if (dayLabel.equals("")) {
                SnackbarUtils.showSnackbarMessage("请选择服务时间");
            } else {
                submitOrder();
            }
        });

        // Raises the quantity, enables the reduce button once the count exceeds 1, then asks for
        // coupons that fit the new quantity; for example 1 becomes 2 and reduce turns blue and
        // clickable.
        binding.orderAdd.setOnClickListener(v -> {
            quantity = quantity + 1;
            binding.orderNum.setText("" + quantity);

            binding.orderRemarks.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.orderRemarks);

            if (Integer.valueOf(binding.orderNum.getText().toString()) > 1) {
                binding.orderReduce.setClickable(true);
                binding.orderReduce.setTextColor(getResources().getColor(R.color.colorBlue_main));
            } else {
                binding.orderReduce.setClickable(false);
                binding.orderReduce.setTextColor(getResources().getColor(2131099818));
            }

            loadCoupons(binding.orderNum.getText().toString());
        });

        // Lowers the quantity but never below 1; with "3" shown it displays 2, while with "2"
        // shown it resets to 1 and disables the reduce button.
        binding.orderReduce.setOnClickListener(v -> {
            quantity = quantity - 1;
            binding.orderRemarks.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.orderRemarks);

            if (Integer.valueOf(binding.orderNum.getText().toString()) > 2) {
                binding.orderNum.setText("" + quantity);
            } else {
                quantity = 1;
                binding.orderNum.setText("1");
                binding.orderReduce.setClickable(false);
                binding.orderReduce.setTextColor(getResources().getColor(2131099818));
            }

            // Coupons are reloaded after every change because usable coupons and totals depend on
            // the quantity.
            loadCoupons(binding.orderNum.getText().toString());
        });

        binding.orderRemarks.setOnClickListener(v -> binding.orderRemarks.setCursorVisible(true));

        binding.orderRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end and updates the counter out of 120 while the text is
                // at most 121 characters long.
                if (editable.toString().length() <= 120 + 1) {
                    binding.orderRemarks.setSelection(editable.toString().length());
                    binding.orderRemarksCount.setText(editable.toString().length() + "/120");
                }
            }
        });

        initData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hook runs before EventBus registration and before super.onCreate.
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        // binding must exist before initView, because every listener and initData writes through
        // it.
        binding = DataBindingUtil.setContentView(this, 2131492947);
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * POSTING delivers on the sender's thread, and this handler sets views, so the message must be
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(AuthInfo userInfo) {
        // Only coupon messages count: second carries the coupon id and third the discount amount.
        if (userInfo.first.equals("优惠券")) {
            userCouponId = userInfo.second;
            binding.orderCoupon.setText("" + userInfo.third + "");
            // Total is price times quantity minus the discount; for example price "30", quantity 2
            // and discount "5" give 55 before formatting.
            binding.orderTotal.setText(PriceFormatter.getInstance().formatString("" + (Double.parseDouble(price) * quantity - Double.parseDouble(userInfo.third))));
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        //重写方法，对状态栏进行设置
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(com.hyphenate.chatuidemo.R.color.white);
        statusBarConfig.init();
    }

    /**
     * Opens the received-order screen for the order created in submitOrder.
     */
    public final void openReceivingOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("ReceivingOrderAct", "nogad");
        bundle.putString("order_id", "" + orderId);
        ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundle);
    }

    /**
     * Shows the payment dialog with the total as displayed, the order id and the token; the dialog
     * is shown only while the top activity's window is active.
     */
    public final void showPaymentDialog() {
        // This tag comes back as uniqueID in the payment callbacks, which ignore any other tag.
        PaymentDialog paymentDialog = new PaymentDialog("OrderConfirmActivity");
        paymentDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("order_total", binding.orderTotal.getText().toString());
        bundle.putString("order_id", orderId);
        bundle.putString("Authorization", token);
        paymentDialog.setArguments(bundle);
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive())
            paymentDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "OrderConfirmActivity");
    }

    @Override
    public void onDateSelected(String dayLabel, String hour, String minute) {
        // The label and time parts are kept separately so submitOrder can rebuild a full date from
        // them.
        binding.orderDate.setText(dayLabel + " " + hour + ":" + minute);
        this.dayLabel = dayLabel;
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Payment success leads to the received-order screen.
     */
    @Override
    public void onPaySuccess(final String uniqueID) {
        if (uniqueID.equals("OrderConfirmActivity")) {
            openReceivingOrder();
        }
    }

    /**
     * Cancelling payment also leads to the received-order screen, since the order has already been
     * created.
     */
    @Override
    public void onPayCancel(final String uniqueID) {
        if (uniqueID.equals("OrderConfirmActivity")) {
            openReceivingOrder();
        }
    }

    /**
     * Turns the relative day label into a yyyy-MM-dd date, checks the lead time for today, then
     * posts the order and opens payment once an order id comes back.
     */
    public final void submitOrder() {
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String date = "";
        // For today, the gap to the chosen time is parsed from the duration text: hours come
        // before the last '小' and minutes sit between '时' and the last '分'; for example "0小时10分"
        // gives hours "0" and minutes "10", which is blocked as under 15 minutes.
        if (dayLabel.contains("今天")) {
            date = dateFormat.format(nowDate);

            String time1 = DateUtils.formatNowMinute();
            String time2 = date + " " + hour + ":" + minute;

            String interval = DateUtils.formatDuration(time1, time2);

            String hoursString = TextUtils.substring(interval, 0, TextUtils.lastIndexOf(interval, '小'));
            String minuteString = TextUtils.substring(interval, TextUtils.indexOf(interval, "时") + 1, TextUtils.lastIndexOf(interval, '分'));

            // The check only blocks when hours is "0", so a chosen time one hour or more ahead
            // always passes.
            if (hoursString.equals("0") && Integer.parseInt(minuteString) <= 15) {
                ToastUtils.showToast("服务时间需至少提前15分钟");
                return;
            }
        } else if (dayLabel.contains("明天")) {
            // Tomorrow adds one day and the day after adds two; a label that matches none of the
            // three leaves date empty.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            date = dateFormat.format(calendar.getTime());
        } else if (dayLabel.contains("后天")) {
            calendar.add(Calendar.DAY_OF_MONTH, 2);
            date = dateFormat.format(calendar.getTime());
        }

        String unit = orderFirm.getData().getUnit();
        // The start time is sent as "yyyy-MM-dd HH:mm:00".
        String startDate = date + " " + hour + ":" + minute + ":00";

        // A ConcurrentSkipListMap keeps the parameters sorted by key.
        Map<String, String> parameter = new ConcurrentSkipListMap<>();
        parameter.put("master_user_id", userId);
        parameter.put("game_id", gameId);
        parameter.put("start_date", startDate);
        // num is taken from the displayed count, which the add and reduce handlers keep equal to
        // quantity.
        parameter.put("num", binding.orderNum.getText().toString());
        parameter.put("unit", unit);
        parameter.put("remarks", binding.orderRemarks.getText().toString());

        if (!userCouponId.equals("")) {
            parameter.put("user_coupon_id", userCouponId);
        }

        // On success the order id is stored and the payment dialog is shown on this activity's UI
        // thread; on an error status the server's message is shown; a network failure does
        // nothing.
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/orders", token, parameter, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                final String jsonData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                if (response.isSuccessful()) {
                    createOrder = new Gson().fromJson(jsonData, CreatOrderBean.class);
                    orderId = "" + createOrder.getData().getOrder_id();
                    runOnUiThread(() -> showPaymentDialog());
                } else {
                    FllowBean fllowBean = new Gson().fromJson(jsonData, FllowBean.class);
                    SnackbarUtils.showSnackbarMessage(fllowBean.getMessage());
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });

    }

    /**
     * Opens the date picker with empty arguments; the choice comes back through onDateSelected.
     */
    public final void showDatePicker() {
        OrderDatePickDialog orderDatePickDialog = new OrderDatePickDialog();
        orderDatePickDialog.setListener(this);
        Bundle args = new Bundle();
        orderDatePickDialog.setArguments(args);
        orderDatePickDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "orderDatePickDialog");
    }

    /**
     * The quantity parameter is the displayed count as text and shadows the quantity field inside
     * this method.
     */
    public final void loadCoupons(final String quantity) {
        String url = "https://api.example/api/my/coupons/can_use?master_user_id=" + userId + "&game_id=" + gameId + "&num=" + quantity;

        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String jsonData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    CouponIsEnableBean couponIsEnableBean = new Gson().fromJson(jsonData, CouponIsEnableBean.class);

                    // With no usable coupons the total becomes price times quantity, for example
                    // "30" and "2" give 60 before formatting.
                    if (couponIsEnableBean.getData() == null || couponIsEnableBean.getData().size() <= 0) {
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> binding.orderTotal.setText(PriceFormatter.getInstance().multiply(price, quantity)));
                    } else {
                        coupons = couponIsEnableBean.getData();
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                            // A coupon that can't be used never replaces one picked earlier in the list.
                            userCouponId = "";
                            // Each enabled coupon overwrites the text, id and total, so the last
                            // enabled coupon in the list is the one applied.
                            for (int i = 0; i < coupons.size(); i++) {
                                if (coupons.get(i).isIs_enable()) {
                                    binding.orderCoupon.setText("" + coupons.get(i).getValue().getFix() + "");
                                    userCouponId = "" + coupons.get(i).getCoupon_id();
                                    // The server's calculated amount is formatted with ".00"
                                    // appended.
                                    binding.orderTotal.setText(PriceFormatter.getInstance().formatString(coupons.get(i).getCalculated() + ".00"));
                                } else if (userCouponId.equals("")) {
                                    binding.orderCoupon.setText("暂无优惠券可用");
                                    // When nothing is enabled yet, the total shows the first
                                    // coupon's calculated amount, not the one at index i.
                                    binding.orderTotal.setText(coupons.get(0).getCalculated() + ".00");
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

}
