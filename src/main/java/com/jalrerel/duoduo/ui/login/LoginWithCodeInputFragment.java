/*
 * Drives the second step of code login. The server key and phone number arrive together as one
 * sticky "key,phone" event, and a 60-second countdown controls when the resend link appears. A
 * finished code entry posts the key and the code. The HTTP callbacks only store the parsed
 * response in a field and post a message to handler. Message 1 runs saveLoginInfo, which writes
 * the session into the "login" preferences and routes by gender. Message 3, sent after a resend,
 * swaps in the new key and restarts the countdown. verificationKey, phoneNumber, loginResponse and
 * codeBean are the state these steps share.
 */
package com.jalrerel.duoduo.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.login.CodeBean;
import com.jalrerel.duoduo.entry.login.UserLoginResponse;
import com.jalrerel.duoduo.ex.verificationcode.VerificationCodeView;
import com.hyphenate.chatuidemo.utils.PreferencesContactUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.TextFormatUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class LoginWithCodeInputFragment extends BaseFragment implements VerificationCodeView.OnCodeFinishListener, View.OnClickListener {
    @BindView(R.id.common_title_back)
    public ImageView common_title_back;
    @BindView(R.id.common_title_option)
    public TextView common_title_option;
    @BindView(R.id.code_input_login_phone)
    public TextView code_input_login_phone;
    @BindView(R.id.code_input_login_time)
    public TextView code_input_login_time;
    @BindView(R.id.verificationcodeview)
    public VerificationCodeView verificationcodeview; //验证码控件

    @BindView(R.id.code_input_countLl)
    public LinearLayout codeInputCountLl;
    @BindView(R.id.code_input_reGet)
    public TextView codeInputReGet;
    /**
     * startCountDown overwrites this with a new timer each time, and onDestroy cancels whichever
     * one is current.
     */
    public CodeCountDownTimer countDownTimer;
    public String phoneNumber;
    public String verificationKey;
    /**
     * Stays "" until a login response carries a non-empty gender; a later response with an empty
     * gender leaves the earlier value in place.
     */
    public String gender="";
    /**
     * Resolved once, when the fragment is constructed, from whichever activity is on top of the
     * stack at that moment; the password fragment writes to the same "login" file.
     */
    public SharedPreferences loginPrefs = ActivityStack.getInstance().getTopActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
    public UserLoginResponse loginResponse;
    public CodeBean codeBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code_input_login;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // A sticky observer also receives a value posted before this fragment existed. The value
        // must contain a comma: text before the first comma is the key and the rest is the phone,
        // so "k1,13800000000" gives key "k1" and phone "13800000000".
        LiveEventBus.get("verification_key", String.class)
                .observeSticky(this, v -> {
                    if (ObjectUtils.isNotEmpty(v)) {
                        verificationKey = v.substring(0, v.indexOf(","));
                        phoneNumber = v.substring(v.indexOf(",") + 1);
                        code_input_login_phone.setText(phoneNumber);
                    }
                });
        common_title_back.setOnClickListener(this);
        common_title_option.setOnClickListener(this);
        common_title_option.setText("帮助");
        common_title_option.setVisibility(View.GONE);
        code_input_login_phone.setText(phoneNumber);
        verificationcodeview.setOnCodeFinishListener(this);
        codeInputReGet.setOnClickListener(this);
        startCountDown();
        ActivityStack.getInstance().getTopActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * The timer runs 60 000 ms in total and ticks every 1 000 ms, so onTick fires about once a
     * second and onFinish runs about a minute after start.
     */
    public final void startCountDown() {
        //启动倒计时
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    //提交验证码
    public final void submitVerificationCode(String verificationCode) {
        // ConcurrentSkipListMap rejects null values, so a null verificationKey or code throws
        // NullPointerException here, before any request is sent.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("verification_key", verificationKey);
        params.put("verification_code", verificationCode);
        HttpClient.getInstance().postJson("https://api.example/api/users", params, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("登陆失败，请稍后重试~");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    // Parsing happens in the callback. Only the result field is handed over, and
                    // the message, delayed by 300 ms, makes handler run saveLoginInfo.
                    loginResponse = new Gson().fromJson(json, UserLoginResponse.class);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessageDelayed(msg, 300);
                } else {
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("你输入的验证码不正确，请重新输入");
                        }
                    });
                }
            }
        });
    }

    /**
     * Created with only a callback, so it uses the looper of the thread that constructs the
     * fragment. Messages 1 and 3 are where the HTTP callbacks hand over their results. Returning
     * false lets the default handleMessage run too, and it does nothing.
     */
    public Handler handler = new Handler(msg -> {//消息处理
        if (msg.what == 1) saveLoginInfo();
        if (msg.what == 3) {//获取验证码
            SnackbarUtils.showSnackbarMessage("验证码获取成功");
            // The resend response's key replaces the one from the sticky event, so the next code
            // submission uses it.
            verificationKey = codeBean.getData().getKey();
            // Reverses what CodeCountDownTimer.onFinish did: hides the resend link, shows the
            // countdown row, then restarts the countdown.
            codeInputReGet.setVisibility(View.GONE);
            codeInputCountLl.setVisibility(View.VISIBLE);
            startCountDown();
        }
        return false;
    });

    //存储登陆信息
    public final void saveLoginInfo() {
        // String.format with "%s" turns a null into the text "null", so missing fields are stored
        // as "null" rather than left out.
        String accessToken = String.format("%s", loginResponse.getData().getAccess_token());
        String tokenType = String.format("%s", loginResponse.getData().getToken_type());
        String user_id= String.format("%s", loginResponse.getData().getUser().getId());
        String is_master = String.format("%s", loginResponse.getData().getUser().getIs_master());
        //gender字段有为null的可能，所以单独判断并且赋值
        if (ObjectUtils.isNotEmpty(loginResponse.getData().getUser().getGender())){
            gender = String.format("%s",  loginResponse.getData().getUser().getGender());
        }
        String level = TextFormatUtils.formatAsString(loginResponse.getData().getUser().getLevel());
        String room_id ="";
        String room_name ="";
        String owner_id ="";
        if (ObjectUtils.isNotEmpty(loginResponse.getData().getUser().getRoom())){//用户没有直播间，默认为空
            room_id= String.format("%s", loginResponse.getData().getUser().getRoom().getRoom_id());
            owner_id= String.format("%s", loginResponse.getData().getUser().getRoom().getUser_id());
            room_name = String.format("%s", loginResponse.getData().getUser().getRoom().getRoom_name());
        }
        String coin = TextFormatUtils.formatAsString(loginResponse.getData().getUser().getCurrency().getCoin());
        // Authorization is the token type, one space, then the token; type "Bearer" and token
        // "abc" give "Bearer abc". nickname, avatar and has_p use + "", so a null is stored as
        // "null". apply() writes in the background.
        loginPrefs.edit().putString("phone", phoneNumber).putString("id", user_id).putString("Authorization", tokenType + " " + accessToken).putString("is_master", is_master)
                .putString("nickname", loginResponse.getData().getUser().getNickname() + "")
                .putString("avatar", loginResponse.getData().getUser().getAvatar() + "")//头像
                .putString("has_p", loginResponse.getData().getUser().getHas_p() + "")
                .putString("level", level)//用户等级
                .putString("coin", coin)//数量
                .putString("room_id", room_id)//直播间id，用户没有直播间时为空
                .putString("room_name", room_name)
                .putString("owner_id", owner_id)
                .putString("sex", gender)//用性别做判断，跳到不同页面
                .apply();
        // Gender "2" opens SexLoginChoiceAct and closes both code-login screens without copying
        // Authorization to PreferencesContactUtils. Any other value, including "", copies it,
        // calls LoginHelper.completeLogin and closes only LoginWithCodeActivity.
        if (gender.equals("2")){//性别为2时先跳到性别选择页面
            startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SexLoginChoiceAct.class));
            ActivityStack.getInstance().finishActivitiesOf(LoginWithCodeActivity.class);
            ActivityStack.getInstance().finishActivitiesOf(LoginWithCodeInputActivity.class);//关闭前面的页面
        } else {
            PreferencesContactUtils.put(AppUtils.getAppContext(),"Authorization",tokenType+" "+accessToken);//同步Authorization到环信模块
            LoginHelper.completeLogin();
            ActivityStack.getInstance().finishActivitiesOf(LoginWithCodeActivity.class);//关闭前面的页面
        }
    }

    @Override
    public void onCodeChanged(View view, String s) {
    }

    @Override
    public void onCodeFinished(View view, String content) {
        // Submission is asynchronous, so the key and code are saved to UserPrefs before the server
        // answers, whether or not the code turns out to be correct.
        if (view == verificationcodeview) {
            submitVerificationCode(content);
            UserPrefs.setVerificationKey(verificationKey);
            UserPrefs.setVerificationCode(content);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.code_input_reGet://重新获取验证码
                requestVerificationCode();
                break;
        }
    }

    /**
     * An inner (non-static) class, so its callbacks can reach the fragment's views. It keeps a
     * reference to the fragment until it finishes or is cancelled.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (ObjectUtils.isNotEmpty(code_input_login_time)) {
                // Shows the whole seconds left, rounded down: 59 400 ms left displays "59".
                code_input_login_time.setText(String.format(Locale.getDefault(), "%d", millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (ObjectUtils.isNotEmpty(code_input_login_time)) {
                code_input_login_time.setAlpha(1.0f);
            }
            // Swaps the countdown row for the resend link; the what==3 branch of handler swaps
            // them back.
            codeInputCountLl.setVisibility(View.GONE);
            codeInputReGet.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending onTick or onFinish from touching views after the fragment
        // is destroyed.
        if (ObjectUtils.isNotEmpty(countDownTimer)) {
            countDownTimer.cancel();

        }
    }

    //发送验证码
    public final void requestVerificationCode() {
        Map<String, String> params = new ConcurrentSkipListMap<>();
        // Same rule as in submitVerificationCode: a null phoneNumber makes put throw before the
        // request is sent.
        params.put("phone", phoneNumber);
        HttpClient.getInstance().postJson("https://api.example/api/verification_codes", params, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                    SnackbarUtils.showSnackbarMessage("获取验证码失败，请稍后重试...");
                    LogHelper.logDebug(e.toString() + "-");
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Reads the body as a string, then decodes its bytes, taken in the platform's
                    // default encoding, again as UTF-8 before parsing into codeBean.
                    // requireNonNull throws if the response has no body.
                    String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    codeBean = new Gson().fromJson(result, CodeBean.class);
                    Message msg = handler.obtainMessage();
                    msg.what = 3;
                    // Sent without the delay used on the login path; handler then shows the
                    // success message, stores the new key and restarts the countdown.
                    handler.sendMessage(msg);

                } else {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        SnackbarUtils.showSnackbarMessage("获取验证码失败，请稍后重试...");
                        LogHelper.logDebug(response.message() + "");
                    });

                }
            }
        });
    }

}
