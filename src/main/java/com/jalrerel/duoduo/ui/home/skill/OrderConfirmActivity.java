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

    public String dayLabel = "";
    public String hour = "";
    public String minute = "";
    public String couponType = "1";
    public String orderId;
    public String userId;
    public String userGameId;
    public String gameId;
    public List<CouponIsEnableBean.DataBean> coupons = new ArrayList<>();
    public String token = AppUtils.getAuthorization();
    public String userCouponId = "";
    public int quantity = 1;
    public OrderFirmBean orderFirm;
    public String price;
    public CreatOrderBean createOrder;

    public final void initData() {
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/games/" + userGameId, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String jsonData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    orderFirm = new Gson().fromJson(jsonData, OrderFirmBean.class);
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser())) {
                                if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser().getAvatar())) {
                                    Glide.with(AppUtils.getAppContext())
                                            .load(orderFirm.getData().getUser().getAvatar())
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                            .placeholder(2131230888)
                                            .into(binding.i);
                                }

                                gameId = "" + orderFirm.getData().getGame_id();

                                if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser().getNickname())) {
                                    binding.j.setText(orderFirm.getData().getUser().getNickname());
                                } else {
                                    binding.j.setText(String.format("用户%s", orderFirm.getData().getUser().getPhone()));
                                }

                                if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser().getAge())) {
                                    binding.n.setText(String.format(Locale.getDefault(), "%d", orderFirm.getData().getUser().getAge()));
                                } else {
                                    binding.n.setText("0");
                                }

                                String sex = orderFirm.getData().getUser().getGender() + "";
                                if (ObjectUtils.isNotEmpty(sex)) {
                                    if (sex.equals("1")) {
                                        binding.n.setBackground(AppUtils.getDrawable2(2131231414));
                                    } else {
                                        binding.n.setBackground(AppUtils.getDrawable2(2131231415));
                                    }
                                }
                            } else {
                                Glide.with(AppUtils.getAppContext())
                                        .load(2131230888)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(binding.i);
                            }

                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getGame_level())) {
                                LevelBackgroundHelper.getInstance().setLevelBackground(orderFirm.getData().getUser().getLevel(), binding.f);
                            }

                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getOrder_score())) {
                                LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel("" + orderFirm.getData().getOrder_score()), binding.g);
                            }

                            if (ObjectUtils.isNotEmpty(orderFirm.getData().getUser())) {
                                binding.c.setText(orderFirm.getData().getGame().getGame_name());
                                binding.b.setText(orderFirm.getData().getPrice() + "币/" + orderFirm.getData().getUnit());
                                price = orderFirm.getData().getPrice();
                                binding.p.setText(price);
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

    public final void initView() {
        if (getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getString("user_id");
            userGameId = getIntent().getExtras().getString("user_game_id");
        }

        binding.h.back.setOnClickListener(v -> finish());

        binding.h.title.setText("确认订单");

        binding.a.setOnClickListener(v -> {
            if (MainActivity.loggedIn) {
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
        binding.n.setTypeface(typeface);

        binding.d.setOnClickListener(v -> {
            binding.o.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.o);
            showDatePicker();
        });

        binding.s.setOnClickListener(v -> {
            binding.o.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.o);
            showDatePicker();
        });

        binding.e.setOnClickListener(v -> {
            binding.o.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.o);
            Bundle bundle = new Bundle();
            if (binding.e.getText().toString().contains("暂无优惠券可用")) {
                couponType = "1";
                bundle.putString("type", couponType);
            } else if (binding.e.getText().toString().contains("")) {
                couponType = "2";
                bundle.putString("type", couponType);
            }

            ActivityNavigator.startActivity(this, OrderCouponAct.class, bundle);
        });

        binding.t.setOnClickListener(v -> {
            binding.o.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.o);
            ActivityNavigator.start(this, OrderCouponAct.class);
        });

        binding.q.setOnClickListener(v -> {
            if (dayLabel.equals("")) {
                SnackbarUtils.showSnackbarMessage("请选择服务时间");
            } else {
                submitOrder();
            }
        });

        binding.m.setOnClickListener(v -> {
            quantity = quantity + 1;
            binding.l.setText("" + quantity);

            binding.o.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.o);

            if (Integer.valueOf(binding.l.getText().toString()) > 1) {
                binding.k.setClickable(true);
                binding.k.setTextColor(getResources().getColor(R.color.colorBlue_main));
            } else {
                binding.k.setClickable(false);
                binding.k.setTextColor(getResources().getColor(2131099818));
            }

            loadCoupons(binding.l.getText().toString());
        });

        binding.k.setOnClickListener(v -> {
            quantity = quantity - 1;
            binding.o.setCursorVisible(false);
            KeyboardUtil.hideKeyboard(binding.o);

            if (Integer.valueOf(binding.l.getText().toString()) > 2) {
                binding.l.setText("" + quantity);
            } else {
                quantity = 1;
                binding.l.setText("1");
                binding.k.setClickable(false);
                binding.k.setTextColor(getResources().getColor(2131099818));
            }

            loadCoupons(binding.l.getText().toString());
        });

        binding.o.setOnClickListener(v -> binding.o.setCursorVisible(true));

        binding.o.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() <= 120 + 1) {
                    binding.o.setSelection(editable.toString().length());
                    binding.r.setText(editable.toString().length() + "/120");
                }
            }
        });

        initData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131492947);
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(AuthInfo userInfo) {
        if (userInfo.first.equals("优惠券")) {
            userCouponId = userInfo.second;
            binding.e.setText("" + userInfo.third + "");
            binding.p.setText(PriceFormatter.getInstance().formatString("" + (Double.parseDouble(price) * quantity - Double.parseDouble(userInfo.third))));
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

    public final void openReceivingOrder() {
        Bundle bundle = new Bundle();
        bundle.putString("ReceivingOrderAct", "nogad");
        bundle.putString("order_id", "" + orderId);
        ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundle);
    }

    public final void showPaymentDialog() {
        PaymentDialog paymentDialog = new PaymentDialog("OrderConfirmActivity");
        paymentDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("order_total", binding.p.getText().toString());
        bundle.putString("order_id", orderId);
        bundle.putString("Authorization", token);
        paymentDialog.setArguments(bundle);
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive())
            paymentDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "OrderConfirmActivity");
    }

    @Override
    public void onDateSelected(String dayLabel, String hour, String minute) {
        binding.d.setText(dayLabel + " " + hour + ":" + minute);
        this.dayLabel = dayLabel;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void onPaySuccess(final String uniqueID) {
        if (uniqueID.equals("OrderConfirmActivity")) {
            openReceivingOrder();
        }
    }

    @Override
    public void onPayCancel(final String uniqueID) {
        if (uniqueID.equals("OrderConfirmActivity")) {
            openReceivingOrder();
        }
    }

    public final void submitOrder() {
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String date = "";
        if (dayLabel.contains("今天")) {
            date = dateFormat.format(nowDate);

            String time1 = DateUtils.formatNowMinute();
            String time2 = date + " " + hour + ":" + minute;

            String interval = DateUtils.formatDuration(time1, time2);

            String hoursString = TextUtils.substring(interval, 0, TextUtils.lastIndexOf(interval, '小'));
            String minuteString = TextUtils.substring(interval, TextUtils.indexOf(interval, "时") + 1, TextUtils.lastIndexOf(interval, '分'));

            if (hoursString.equals("0") && Integer.parseInt(minuteString) <= 15) {
                ToastUtils.showToast("服务时间需至少提前15分钟");
                return;
            }
        } else if (dayLabel.contains("明天")) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            date = dateFormat.format(calendar.getTime());
        } else if (dayLabel.contains("后天")) {
            calendar.add(Calendar.DAY_OF_MONTH, 2);
            date = dateFormat.format(calendar.getTime());
        }

        String unit = orderFirm.getData().getUnit();
        String startDate = date + " " + hour + ":" + minute + ":00";

        Map<String, String> parameter = new ConcurrentSkipListMap<>();
        parameter.put("master_user_id", userId);
        parameter.put("game_id", gameId);
        parameter.put("start_date", startDate);
        parameter.put("num", binding.l.getText().toString());
        parameter.put("unit", unit);
        parameter.put("remarks", binding.o.getText().toString());

        if (!userCouponId.equals("")) {
            parameter.put("user_coupon_id", userCouponId);
        }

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

    public final void showDatePicker() {
        OrderDatePickDialog orderDatePickDialog = new OrderDatePickDialog();
        orderDatePickDialog.setListener(this);
        Bundle args = new Bundle();
        orderDatePickDialog.setArguments(args);
        orderDatePickDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "orderDatePickDialog");
    }

    public final void loadCoupons(final String quantity) {
        String url = "https://api.example/api/my/coupons/can_use?master_user_id=" + userId + "&game_id=" + gameId + "&num=" + quantity;

        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String jsonData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    CouponIsEnableBean couponIsEnableBean = new Gson().fromJson(jsonData, CouponIsEnableBean.class);

                    if (couponIsEnableBean.getData() == null || couponIsEnableBean.getData().size() <= 0) {
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> binding.p.setText(PriceFormatter.getInstance().multiply(price, quantity)));
                    } else {
                        coupons = couponIsEnableBean.getData();
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                            for (int i = 0; i < coupons.size(); i++) {
                                if (coupons.get(i).isIs_enable()) {
                                    binding.e.setText("" + coupons.get(i).getValue().getFix() + "");
                                    userCouponId = "" + coupons.get(i).getCoupon_id();
                                    binding.p.setText(PriceFormatter.getInstance().formatString(coupons.get(i).getCalculated() + ".00"));
                                } else {
                                    binding.e.setText("暂无优惠券可用");
                                    binding.p.setText(coupons.get(0).getCalculated() + ".00");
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
