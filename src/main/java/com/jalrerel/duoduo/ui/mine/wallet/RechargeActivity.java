/*
 * Lets the user pick one of four preset top-up amounts (10, 30, 100, 500) or type a custom one,
 * shows the choice on the pay button, and on a pay tap asks the server for a WeChat Pay order and
 * hands the returned fields to the WeChat SDK. The shared field amount holds the chosen value as
 * text: preset taps, the text watcher and the field tap write it, and the pay tap reads it.
 * Payment results arrive as AuthInfo events on EventBus. "PaySuccess" re-fetches the account and
 * then runs RechargeSuccessTask after 500 ms, while "PayError" shows a failure dialog. The coin
 * balance is loaded once at start through refreshUserInfo("2"), which only updates the label.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.WxMoneyBean;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.google.gson.Gson;
import com.hyphenate.chatuidemo.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import g.app.core.model.AuthInfo;
import app.ui.recharge.RechargeSuccessTask;
import app.util.DecimalInputFilter;
import app.util.WxApiHelper;
import app.ui.helper.ChatRoomNavigator;
import app.ui.helper.KeyboardUtil;
import app.ui.helper.TextFormatUtils;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.dialog.MessageDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值界面
 *
 */
public class RechargeActivity extends BaseActivity {
    public String TAG = "RechargeActivity";

    @BindView(R.id.back_title)
    public ImageView backTitle;
    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.tv_recharge_coin)
    public TextView tvRechargeCoin;
    @BindView(R.id.rel_recharge_count1)
    public RelativeLayout relRechargeCount1;
    @BindView(R.id.rel_recharge_count2)
    public RelativeLayout relRechargeCount2;
    @BindView(R.id.rel_recharge_count3)
    public RelativeLayout relRechargeCount3;
    @BindView(R.id.rel_recharge_count4)
    public RelativeLayout relRechargeCount4;
    @BindView(R.id.recharge_edit)
    public EditText recharge_edit;
    @BindView(R.id.rel_recharge_amount)
    public TextView relRechargeAmount;


    public MineInfo mineInfo;
    /**
     * Starts at "10" to agree with the first preset that initView selects and the initial "支付￥10"
     * label; the string is sent to the server exactly as stored.
     */
    public String amount = "10";
    /**
     * Hold the most recent failure dialog and its builder; each "PayError" event replaces both.
     */
    public MessageDialog.Builder dialogBuilder;
    public MessageDialog dialog;

    /**
     * 初始化当前activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind looks up views in it, and initView
        // must come after binding because it uses every bound field.
        setContentView(R.layout.activity_recharge);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Keeps the content laid out below the status bar, which is painted white.
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeAndFinish();
    }

    /**
     * Shared by the back arrow and the system back key: it opens the chat room, then closes this
     * screen.
     */
    public final void closeAndFinish() {
        ChatRoomNavigator.navigateToChatRoom();
        finish();
    }

    @OnClick({R.id.back_title, R.id.rel_recharge_count1, R.id.rel_recharge_count2, R.id.rel_recharge_count3, R.id.rel_recharge_count4, R.id.rel_recharge_amount,R.id.recharge_edit})
    @SuppressLint("DefaultLocale")
    public void onViewClicked(View view) {
        // Each preset branch hides the keyboard, makes the tapped item the only selected one, and
        // clears the custom field only when switching. Clearing fires onTextChanged with empty
        // text, which the watcher ignores, and the preset value is assigned afterwards anyway, so
        // the preset always wins.
        switch (view.getId()) {
            case R.id.back_title:
                closeAndFinish();
                break;
            case R.id.rel_recharge_count1:
                hideKeyboard();
                if (!relRechargeCount1.isSelected()) {
                    relRechargeCount1.setSelected(true);
                    relRechargeCount2.setSelected(false);
                    relRechargeCount3.setSelected(false);
                    relRechargeCount4.setSelected(false);
                    recharge_edit.setText("");
                }
                // Reassigned even when this item was already selected, so a second tap on it after
                // typing a custom value restores "10" and "支付￥10".
                amount = "10";
                relRechargeAmount.setText("支付￥" + amount);
                break;
            case R.id.rel_recharge_count2:
                hideKeyboard();
                if (!relRechargeCount2.isSelected()) {
                    relRechargeCount1.setSelected(false);
                    relRechargeCount2.setSelected(true);
                    relRechargeCount3.setSelected(false);
                    relRechargeCount4.setSelected(false);
                    recharge_edit.setText("");
                }
                amount = "30";
                relRechargeAmount.setText("支付￥" + amount);
                break;
            case R.id.rel_recharge_count3:
                hideKeyboard();
                if (!relRechargeCount3.isSelected()) {
                    relRechargeCount1.setSelected(false);
                    relRechargeCount2.setSelected(false);
                    relRechargeCount3.setSelected(true);
                    relRechargeCount4.setSelected(false);
                    recharge_edit.setText("");
                }
                amount = "100";
                relRechargeAmount.setText("支付￥" + amount);
                break;
            case R.id.rel_recharge_count4:
                hideKeyboard();
                if (!relRechargeCount4.isSelected()) {
                    relRechargeCount1.setSelected(false);
                    relRechargeCount2.setSelected(false);
                    relRechargeCount3.setSelected(false);
                    relRechargeCount4.setSelected(true);
                    recharge_edit.setText("");
                }
                amount = "500";
                relRechargeAmount.setText("支付￥" + amount);
                break;
            // The pay button sends whatever amount currently holds, and only when WeChat is
            // installed.
            case R.id.rel_recharge_amount:
                if (WxApiHelper.getInstance().isWeChatInstalled(this)) {
                    requestWechatPay(amount);
                } else {
                    SnackbarUtils.showSnackbarMessage("请安装微信，才可进行支付");
                }
                break;
            case R.id.recharge_edit:
                // hideKeyboard turned focus off, so it is turned back on here before the keyboard
                // opens; all presets are cleared because the typed value now decides the amount.
                recharge_edit.setFocusable(true);
                KeyboardUtil.showKeyboard(recharge_edit);
                relRechargeCount1.setSelected(false);
                relRechargeCount2.setSelected(false);
                relRechargeCount3.setSelected(false);
                relRechargeCount4.setSelected(false);
                // Reads the field as it is at tap time. An empty field keeps the current amount,
                // which matches the label.
                if (recharge_edit.getText().length() > 0) {
                    amount = recharge_edit.getText().toString();
                }
                break;
        }
    }

    /**
     * Posts {"amount": amount} with the auth header. A valid JSON body on a 2xx response is handed
     * to startWechatPay; a network failure or a non-2xx status shows a retry message; a 2xx
     * response with invalid JSON does nothing.
     */
    public final void requestWechatPay(String amount) {
        Map<String, String> dataMap = new ConcurrentSkipListMap<>();
        dataMap.put("amount", amount);
        HttpClient.getInstance().postJsonWithAuth("https://api.example/api/payment/pull/wechat-app", AppUtils.getAuthorization(), dataMap, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                SnackbarUtils.showSnackbarMessage("请稍后再试");
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read before the status check, and string() consumes it. Re-encoding
                // with getBytes() and decoding as UTF-8 leaves the text unchanged on Android,
                // whose default charset is UTF-8.
                String wxMoneyStr = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                if (response.isSuccessful()) {
                    if (JsonValidator.isValidJson(wxMoneyStr, WxMoneyBean.class)) {
                        // 启动wx充值流程
                        startWechatPay(wxMoneyStr);
                    }
                }else {
                    SnackbarUtils.showSnackbarMessage("请稍后再试");
                }
            }
        });
    }

    /**
     * Parses the body a second time into WxMoneyBean and returns if Gson yields null. The SDK
     * handle is created without an app id; the server-supplied appid is registered just before
     * sendReq, and nothing is sent when that appid is empty.
     */
    public final void startWechatPay(String wxMoneyStr) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
        Gson gsonParser = new Gson();
        WxMoneyBean wxMoneyBean = gsonParser.fromJson(wxMoneyStr, WxMoneyBean.class);
        if (wxMoneyBean == null) {
            return;
        }

        String wxAppId = wxMoneyBean.getData().getPayment().getAppid();
        // 拉起微信支付
        if (!TextUtils.isEmpty(wxAppId)) {
            iwxapi.registerApp(wxAppId);
            PayReq payReq = new PayReq();
            payReq.appId = wxAppId;
            payReq.partnerId = wxMoneyBean.getData().getPayment().getPartnerid();
            payReq.prepayId = wxMoneyBean.getData().getPayment().getPrepayid();
            payReq.packageValue = wxMoneyBean.getData().getPayment().getPackageX();
            payReq.nonceStr = wxMoneyBean.getData().getPayment().getNoncestr();
            // PayReq.timeStamp is a String, so the numeric timestamp is turned into text by
            // concatenation.
            payReq.timeStamp = wxMoneyBean.getData().getPayment().getTimestamp() + "";
            payReq.sign = wxMoneyBean.getData().getPayment().getSign();
            iwxapi.sendReq(payReq);
        }
    }


    /**
     * Puts the screen in its default state: the first preset is selected and the label matches
     * amount's initial "10".
     */
    public final void initView() {
        contentTitle.setText("充值中心");
        relRechargeCount1.setSelected(true);
        relRechargeAmount.setText("支付￥10");
        relRechargeAmount.setAlpha(0.9f);
        // Non-focusable as after a preset tap, so the first tap on the field runs its click branch.
        recharge_edit.setFocusable(false);
        // The custom field is configured for at most two decimal places and a maximum of 10000.0;
        // how out-of-range input is treated is decided inside DecimalInputFilter.
        DecimalInputFilter inputFilter = new DecimalInputFilter();
        inputFilter.setDecimalPlaces(2);
        inputFilter.setMaxValue(10000.0);
        InputFilter[] filters = {inputFilter};
        recharge_edit.setFilters(filters);
        recharge_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text updates amount, so deleting every character leaves the last
                // amount and label in place. For example, typing "25.5" sets amount to "25.5" and
                // the label to "支付￥25.5".
                if (s.length() > 0) {
                    amount = s.toString();
                    relRechargeAmount.setText("支付￥" + amount);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The "2" type only refreshes the balance label; only "1" schedules the success task.
        refreshUserInfo("2");
    }

    /**
     * POSTING runs this on the thread that posted the event. Any value of first other than the two
     * checked is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(AuthInfo authInfo) {
        if (authInfo.first.equals("PaySuccess")) {
            refreshUserInfo("1");
        } else if (authInfo.first.equals("PayError")) {
            MessageDialog.Builder build = new MessageDialog.Builder(this);
            build.setMessage("充值失败");
            build.setCancelable(true);
            build.setCanceledOnTouchOutside(true);
            dialogBuilder = build;
            dialog = build.create();
            dialog.show();
        }
    }

    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        // Pairs with the field branch of onViewClicked, which makes the field focusable again.
        KeyboardUtil.hideKeyboard(recharge_edit);
        recharge_edit.setFocusable(false);
    }

    /**
     * A network failure is ignored. On a 2xx response with valid JSON, mineInfo is replaced and
     * the coin label is updated on the UI thread. When type is "1", RechargeSuccessTask is
     * scheduled 500 ms later with this activity wrapped in a PayResultCallback.
     */
    public final void refreshUserInfo(String type) {
        HttpClient.getInstance().getWithAuth("https://api.example/api/auth/me", AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String youMeStr = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    if (JsonValidator.isValidJson(youMeStr, MineInfo.class)) {
                        Gson gsonParser = new Gson();
                        mineInfo = gsonParser.fromJson(youMeStr, MineInfo.class);
                        AppUtils.runOnUiThread(() -> {
                            tvRechargeCoin.setText(TextFormatUtils.formatAsString(mineInfo.getData().getCurrency().getCoin()));
                            if(type.equals("1")){
                                // Created inside the runOnUiThread lambda, so the no-argument
                                // Handler attaches to that thread's looper and the task runs on
                                // the UI thread.
                                Handler handler= new Handler();
                                handler.postDelayed( new RechargeSuccessTask(new PayResultCallback(RechargeActivity.this)), 500);
                            }
                        });
                    }
                }
            }
        });
    }

    public MessageDialog.Builder getDialogBuilder() {
        return dialogBuilder;
    }

    public void setDialogBuilder(MessageDialog.Builder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    public MessageDialog getDialog() {
        return dialog;
    }

    public void setDialog(MessageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The screen a finished payment is reported on (RechargeSuccessTask shows its dialog there).
     */
    public static class PayResultCallback {
        /**
         * Gives RechargeSuccessTask the activity it needs when it runs.
         */
        public final RechargeActivity activity;

        public PayResultCallback(RechargeActivity activity) {
            this.activity = activity;
        }
    }
}
