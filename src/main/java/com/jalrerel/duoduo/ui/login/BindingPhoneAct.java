/*
 * First step of phone binding: collects a phone number, strips spaces as the user types, requires
 * exactly 11 characters, and requests a verification code for that number. On a 2xx response it
 * reads the key from the parsed body. It then opens BindCodeAct with the phone and key as the
 * "phone" and "code_key" extras, which BindCodeAct reads in initView. The back key is swallowed,
 * and BindCodeAct finishes this screen once binding succeeds.
 */
package com.jalrerel.duoduo.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.BingPhoneActBinding;
import com.jalrerel.duoduo.entry.login.CodeBean;
import com.hyphenate.chatuidemo.R;

import app.ui.helper.ActivityNavigator;
import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

/**
 * 输入手机号码去校验手机号
 */
public class BindingPhoneAct extends BaseActivity {

    public BingPhoneActBinding binding;

    public BindingPhoneAct() {
        AppUtils.getToken();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key leaves only the title back button or a successful bind as
            // ways off this screen.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Space-free copy of the field, refreshed on every text change; it stays null until the user
     * types.
     */
    public String phone;//电话号码

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(BindingPhoneAct.this).
                statusBarDarkFont(true).
                statusBarColor(R.color.white).
                init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.bing_phone_act);

        initView();
    }

    public final void initView() {
        binding.layoutTitlebar.title.setText("绑定手机号");
        binding.layoutTitlebar.back.setOnClickListener(view -> finish());
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mEditText = s + "";
                //获取到EditText的内容，并且去掉它的空格，然后和它之前的内容作比较，看是否相同，
                phone = mEditText.replace(" ", "");
                // setText below re-enters onTextChanged, but the new text has no spaces, so this
                // check fails and the re-entry stops after one level; for example, "138 0013"
                // becomes "1380013".
                if (!mEditText.equals(phone)) {
                    //如果不相同，那么重新赋值为phone。
                    binding.phoneEdit.setText(phone);
                    //当重新设置void setText(CharSequence text, BufferType type)属性的时候，光标会跑到内容的最前端
                    //所以就需要这样一个方法
                    //该方法获取到当前EditText的长度，然后设置光标位置。
                    binding.phoneEdit.setSelection(phone.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.bindText.setOnClickListener(view -> {
            try {
                // Length is checked after spaces are removed, so "138 0013 8000" passes as 11
                // characters; nothing checks that they are digits.
                if (phone == null || phone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                } else {
                    sendVerificationCode();
                    LogHelper.logDebug("yy" + phone.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public final void sendVerificationCode() {
        Map<String, String> mapParams = new ConcurrentSkipListMap<>();
        mapParams.put("phone", phone);

        HttpClient.getInstance().postJson("https://api.service.example/api/verification_codes", mapParams, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("获取验证码失败，请稍后重试...");
                        LogHelper.logInfo(e.toString() + "-");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // Only a 2xx status moves on: the body is parsed on the callback thread and the
                // key is read on the UI thread.
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    CodeBean codeBean = new Gson().fromJson(json, CodeBean.class);
                    runOnUiThread(() -> {
                        // The key travels to BindCodeAct, which sends it back together with the
                        // code the user enters.
                        String code_key = codeBean.getData().getKey();
                        //当请求成功后跳转到绑定手机界面
                        Bundle mBundle = new Bundle();
                        mBundle.putString("phone", phone);
                        mBundle.putString("code_key", code_key);

                        // This screen stays open underneath; BindCodeAct finishes it after a
                        // successful bind.
                        ActivityNavigator.start(BindingPhoneAct.this, BindCodeAct.class, mBundle);
                    });
                } else {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("获取验证码失败，请稍后重试...");
                            // Only the HTTP status code is logged for a non-2xx response; the body
                            // is not read.
                            LogHelper.logInfo(response.code() + "");
                        }
                    });
                }
            }
        });
    }
}
