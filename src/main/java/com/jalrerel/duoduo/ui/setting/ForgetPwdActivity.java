/*
 * Phone check step of a forgotten-password flow. onCreate binds the views, sets the titles, reads
 * the saved phone number, shows it with a +86 prefix and dims the submit button until the code box
 * holds at least four characters. Tapping get-code sends a code request and starts a 60 second
 * CodeCountDownTimer that shows the remaining seconds on the button. A failed request cancels the
 * timer and calls its onFinish to restore the button, and onDestroy cancels any running timer.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.util.SharedPrefsHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

/**
 * @des 忘记密码页
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.other_title)
    public TextView otherTitle;
    @BindView(R.id.password_forget_phone)
    public TextView passwordForgetPhone;
    @BindView(R.id.password_forget_code)
    public EditText passwordForgetCode;
    @BindView(R.id.password_forget_get_code)
    public TextView passwordForgetGetCode;
    @BindView(R.id.password_forget_submit)
    public TextView passwordForgetSubmit;

    /**
     * Read from SharedPrefsHelper under the key "phone", with an empty string as the default.
     */
    public String phone;
    /**
     * Null until the first get-code tap, after which each tap replaces it with a new timer.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initView();
        setupPhoneInfo();
    }

    @Override
    public void onDestroy() {
        // Stops later onTick and onFinish calls that would change views of an activity that is
        // being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 设置手机号信息并设置事件监听,验证码字符少于 4 提交按钮置灰
     */
    public final void setupPhoneInfo() {
        // Concatenating with "" turns whatever getValue returns into a String.
        phone = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "phone", "");
        passwordForgetPhone.setText(String.format("+86 %s", phone));
        passwordForgetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the box's current text: "123" keeps the button at 0.5 and "1234" raises it
                // to 1.0. Only the alpha changes here.
                if (passwordForgetCode.getText().length() < 4) {
                    passwordForgetSubmit.setAlpha(0.5f);
                } else {
                    passwordForgetSubmit.setAlpha(1.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置界面顶部标题
     */
    public final void initView() {
        contentTitle.setText("验证手机号码");
        otherTitle.setText("帮助");
    }


    @OnClick({R.id.back_title, R.id.other_title, R.id.password_forget_get_code, R.id.password_forget_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_title:// 回退页面
                // Finishes whatever ActivityStack reports as top.
                ActivityStack.getInstance().finishTopActivity();
                break;
            case R.id.other_title:
                SnackbarUtils.showSnackbarMessage("功能暂未开放，敬请期待~");
                break;
            case R.id.password_forget_get_code:// 发送验证码并开启倒计时美化 UI
                requestVerificationCode();
                // Dims the button at once; the timer's ticks then change its text and make it
                // unclickable.
                passwordForgetGetCode.setAlpha(0.5f);
                // Runs 60000 ms with an onTick call roughly every 1000 ms, then calls onFinish.
                countDownTimer = new CodeCountDownTimer(60 * 1000, 1000)
                        .start();
                break;
            case R.id.password_forget_submit:
                submit();
                break;
        }
    }

    public final void submit() {

    }

    /**
     * 请求发送验证码
     */
    public final void requestVerificationCode() {
        Map<String, String> jsonData = new ConcurrentSkipListMap<>();
        jsonData.put("phone", phone);
        HttpClient.getInstance().postJson("https://service.example/api/verification_codes", jsonData, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // The countdown ends at once, so the user can ask again.
                runOnUiThread(() -> {
                    SnackbarUtils.showSnackbarMessage("获取验证码失败，请稍后重试...");
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                });
            }

            @Override
            public void success(Call call, Response response) {
                // A non-success HTTP code is handled like a network failure, with the same message
                // and timer reset.
                if (!response.isSuccessful()) failed(call, null);
            }
        });
    }


    /**
     * 编写倒计时逻辑，美化倒计时界面
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Also called directly from the failure path, right after cancel, to restore the
            // button before the 60 seconds are up.
            passwordForgetGetCode.setAlpha(1.0f);
            passwordForgetGetCode.setText("获取验证码");
            passwordForgetGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is turned off on every tick, and onFinish turns it back on.
            passwordForgetGetCode.setClickable(false);
            // Integer division drops the remainder, so 45300 ms left shows 45s.
            passwordForgetGetCode.setText(String.format(Locale.getDefault(), "重新获取 (%ds)", millisUntilFinished / 1000));
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.bg_light_white);
        statusBar.init();
    }
}
