/*
 * Second step of phone binding: shows the phone number, starts a 60-second resend countdown, and
 * submits the entered code with its verification key to the bind endpoint. The key arrives as an
 * intent extra from BindingPhoneAct and is replaced whenever the user requests a new code. HTTP
 * callbacks run off the main thread, so UI updates go through the handler or runOnUiThread. A
 * successful bind closes this screen and the BindingPhoneAct screen.
 */
package com.jalrerel.duoduo.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.BindCodeActBinding;
import com.jalrerel.duoduo.entry.login.CodeBean;
import com.jalrerel.duoduo.ex.verificationcode.VerificationCodeView;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

/**
 * 校验手机号码
 */

public class BindCodeAct extends BaseActivity implements VerificationCodeView.OnCodeFinishListener {
    public BindCodeActBinding binding;
    public String phone;
    /**
     * Key sent with the code; it comes first from the "code_key" extra and is overwritten by each
     * successful resend.
     */
    public String codeKey;
    /**
     * Current resend countdown; onDestroy cancels it so its callbacks stop touching the views
     * after the screen is gone.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Last parsed resend response: it is written on the HTTP callback thread and read by the
     * handler when it handles message 3.
     */
    public CodeBean codeBean;

    //预加载令牌与登录偏好设置，结果未使用
    {
        AppUtils.getToken();
        ActivityStack.getInstance().getTopActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /**
     * Created while the activity is constructed on the main thread, so messages are handled there;
     * sendVerificationCode sends the only handled code, 3, after a successful resend.
     */
    public Handler handler = new Handler(msg -> {
        switch (msg.what) {

            case 3://获取验证码成功更新ui()
                ToastUtils.show("验证码获取成功");
                // Replaces the key from the intent, so the next bindPhone call pairs the user's
                // code with the newly issued key.
                codeKey = codeBean.getData().getKey();
                // Hides the resend trigger and shows the countdown views, the reverse of what
                // CodeCountDownTimer.onFinish does.
                binding.textThree.setVisibility(View.GONE);
                binding.textTwo.setVisibility(View.VISIBLE);
                binding.textFour.setVisibility(View.VISIBLE);
                startCountDown();
                break;

            default:
                break;
        }

        return false;
    });

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed, so the screen closes only through the title back button or a
        // successful bind.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //发起请求绑定手机号码
    public final void bindPhone(String value) {
        // Keys stay sorted; this map rejects null values, so codeKey must already be set when this
        // runs.
        Map<String, String> mapParams = new ConcurrentSkipListMap<>();
        mapParams.put("verification_key", codeKey);
        mapParams.put("verification_code", value);

        HttpClient.getInstance().postJsonWithAuth("https://api.service.example/api/my/phone", AppUtils.getToken(), mapParams, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("绑定失败，请稍后重试~");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                String json = ViewBindings.readResponseBody(response) + "登录";
                // Any 2xx status counts as a successful bind; every other status is reported as a
                // wrong code.
                if (response.isSuccessful()) {
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Closes the phone-entry screen as well, so both steps of the flow
                            // leave the stack together.
                            ActivityStack.getInstance().finishActivitiesOf(BindingPhoneAct.class);
                            finish();
                        }
                    });
                } else {
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("你输入的验证码不正确，请重新输入");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(BindCodeAct.this).
                statusBarDarkFont(true).
                statusBarColor(R.color.white).
                init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.bind_code_act);

        initView();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCodeChanged(View view, String code) {

    }

    @Override
    public void onCodeFinished(View view, String code) {
        // Only the code view registered in initView triggers a submission.
        if (view == binding.codeView) {
            bindPhone(code);

            // The key and code are stored as soon as the code is complete, before the server has
            // answered.
            UserPrefs.setVerificationKey(codeKey);
            UserPrefs.setVerificationCode(code);
        }
    }

    //全部初始化在这里
    public final void initView() {
        // Without extras, phone and codeKey stay null.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone", "");
            codeKey = getIntent().getExtras().getString("code_key", "");
        }

        binding.codeView.setOnCodeFinishListener(this);
        binding.layoutTitle.back.setOnClickListener(v -> finish());
        binding.textOne.setText(phone);

        binding.textThree.setOnClickListener(v -> {
            sendVerificationCode();
        });

        // The countdown starts at once because BindingPhoneAct has already requested a code before
        // opening this screen.
        startCountDown();
        //始终显示软键盘
        ActivityStack.getInstance().getTopActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        initData();
    }

    public final void initData() {

    }

    //发送获取验证码
    public final void sendVerificationCode() {
        Map<String, String> mapParams = new ConcurrentSkipListMap<>();
        mapParams.put("phone", phone);

        HttpClient.getInstance().postJson("https://api.service.example/api/verification_codes", mapParams, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                    ToastUtils.show("获取验证码失败，请稍后重试...");
                    LogHelper.logInfo(e.toString() + "-");
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                String json = ViewBindings.readResponseBody(response);
                // An empty body is handled like an error status, so codeBean is replaced only with
                // parsed data.
                if (response.isSuccessful() && ObjectUtils.isNotEmpty(json)) {
                    // codeBean must be assigned before the message is sent, because the handler
                    // reads it when it handles code 3.
                    codeBean = new Gson().fromJson(json, CodeBean.class);
                    Message code = handler.obtainMessage();
                    code.what = 3;

                    handler.sendMessage(code);
                } else {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        ToastUtils.show("获取验证码失败，请稍后重试...");
                        LogHelper.logInfo(response.code() + "");
                    });
                }
            }
        });
    }

    //开始计数
    public final void startCountDown() {
        // Runs for 60 seconds in one-second steps; each call creates a new timer and stores it for
        // onDestroy to cancel.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        countDownTimer.start();
    }

    //计时器
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (ObjectUtils.isNotEmpty(binding.textTwo)) {
                binding.textTwo.setAlpha(1.0f);
            }
            // When time runs out, the countdown views are hidden and the resend trigger shows
            // again.
            binding.textTwo.setVisibility(View.GONE);
            binding.textFour.setVisibility(View.GONE);
            binding.textThree.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (ObjectUtils.isNotEmpty(binding.textTwo)) {
                // Shows whole seconds left, with the fraction dropped: 59400 ms is shown as 59.
                binding.textTwo.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }
        }
    }
}
