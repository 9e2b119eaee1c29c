/*
 * Runs phone login by SMS code. Text typed in the phone field is stripped of spaces into phone.
 * The send button is dimmed to 0.6 alpha unless phone has 11 characters and the agreement toggle
 * is selected, and the throttled send click checks the same two rules before posting phone to the
 * verification-code endpoint. A 2xx reply is parsed into codeBean, and message 1 to the
 * main-thread handler opens LoginWithCodeInputActivity and posts "key,phone" on the
 * verification_key event. Storage permission is requested as the view is set up, and the
 * weChatLogin button starts weChatHelper, whose success callback does nothing here.
 */
package com.jalrerel.duoduo.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.login.CodeBean;
import com.jalrerel.duoduo.ui.relate.AgreementActivity;
import com.hyphenate.chatuidemo.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.activity.ActivityStack;
import g.app.core.login.WeChatLogin;
import app.util.click.ViewClickUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.toast.SnackbarUtils;
import app.screen.AppUtils;
import app.net.http.HttpClient;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class LoginWithCodeFragment extends BaseFragment implements WeChatLogin.LoginCallback {

    @BindView(R.id.code_login_phone)
    @Nullable
    public EditText codeLoginPhone;
    @BindView(R.id.code_login_agree_selector)
    public TextView codeLoginAgreeSelector;
    @BindView(R.id.code_login_agreement)
    public TextView codeLoginAgreement;
    @BindView(R.id.ll_code_login_send)
    public LinearLayout llCodeLoginSend;
    @BindView(R.id.code_login_pwd)
    public TextView codeLoginPwd;
    @BindView(R.id.weChatLogin)
    public TextView weChatLogin;

    /**
     * Written by the network success callback just before message 1 is sent, so the handler reads
     * the freshly parsed reply.
     */
    public CodeBean codeBean;
    public String tag = "LoginWithCodeFragment";
    /**
     * The current field text with spaces removed. The alpha rules, the send checks and the request
     * body all read it.
     */
    public String phone = "";
    /**
     * Read once from UserPrefs when the fragment object is built. If it is non-empty, initView
     * pre-fills the field, copies it into phone and pre-selects the agreement.
     */
    public String savedPhone = UserPrefs.getPhone();
    public WeChatLogin weChatHelper;

    /**
     * The Handler is bound to the looper of the thread that builds the fragment, so what == 1 is
     * handled there rather than on the network thread. isAdded() skips navigation once the
     * fragment is detached, where startActivity would fail.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage( Message msg) {
            switch (msg.what) {
                case 1:
                    if (isAdded()) {
                        String key = codeBean.getData().getKey();
                        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), LoginWithCodeInputActivity.class);
                        startActivity(intent);
                        // The payload joins the key and the phone with a comma. For example, key K
                        // and phone 13812345678 give "K,13812345678".
                        LiveEventBus.get("verification_key").post(key+","+phone);
                    }
                    break;

                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    });

    @Override
    public int getLayoutId() {

        return R.layout.fragment_login_with_code;
    }

    @Override
    public void initView(Bundle rootViewBundle) {
        // The prefill runs before the watcher is attached, so setText does not reach
        // onTextChanged. That is why phone and the full alpha are set by hand here.
        codeLoginAgreeSelector.setSelected(false);
        if (ObjectUtils.isNotEmpty(savedPhone)) {
            codeLoginPhone.setText(savedPhone);
            phone = savedPhone;
            codeLoginAgreeSelector.setSelected(true);
            llCodeLoginSend.setAlpha((float) 1);
        }
        weChatHelper = new WeChatLogin(getActivity());
        weChatHelper.setListener(this);
        codeLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // For example, typing "138 1234" leaves a space in str, so phone becomes "1381234"
                // and differs. The field is reset to the stripped text with the cursor at the end,
                // and that setText re-enters this method once with no spaces, which ends the loop.
                String str = s + "";
                phone = str.replace(" ", "");

                if (str.equals(phone) == false) {
                    codeLoginPhone.setText(phone);
                    codeLoginPhone.setSelection(phone.length());

                }
                // Alpha is only a visual hint. The send click re-checks both the 11-character
                // length and the agreement itself.
                if (phone.length() == 11 && codeLoginAgreeSelector.isSelected()) {
                    llCodeLoginSend.setAlpha((float) 1);
                } else {
                    llCodeLoginSend.setAlpha((float) 0.6);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Throttled so that rapid repeat taps do not each fire a request. The length is checked
        // first, then the agreement, and only when both pass is the code requested.
        ViewClickUtils.setThrottledClickListener(llCodeLoginSend, view -> {
            if (phone.length() != 11) {
                SnackbarUtils.showSnackbarMessage("请输入正确的手机号码");
            } else if (!codeLoginAgreeSelector.isSelected()) {
                SnackbarUtils.showSnackbarMessage("请勾选用户协议与隐私政策");
                LogHelper.logInfo("xx"+phone.length());
            } else {
                //发起验证码请求
                requestVerificationCode();
                LogHelper.logInfo("yy"+phone.length());
            }
        });

        // The permission request is the last step of initView, after the views and the login
        // helper are set up.
        requestPermission();
    }

    /**
     * The outcome only produces snackbar messages, and nothing else in this class waits on these
     * storage permissions.
     */
    public String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };

    /**
     * Unlike the location picker, a denial here only shows a message and does not open the
     * settings page. A full grant shows nothing.
     */
    public final void requestPermission() {

        XXPermissions permissionRequest = XXPermissions.with(ActivityStack.getInstance().getTopActivity());
        permissionRequest.permission(storagePermissions);
        permissionRequest.request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> list, boolean isAll) {
                        if (!isAll) {
                            SnackbarUtils.showSnackbarMessage("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> list, boolean quick) {
                        if (quick) {
                            SnackbarUtils.showSnackbarMessage("被永久拒绝授权，请手动授予权限");
                        } else {
                            SnackbarUtils.showSnackbarMessage("获取权限失败");
                        }
                    }
                });
    }

    public final void requestVerificationCode() {

        // ConcurrentSkipListMap keeps keys sorted. The single "phone" entry carries the stripped
        // number.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("phone", phone);

        HttpClient.getInstance().post("https://api-host.example/api/verification_codes", params, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException exception) {

                // The network failure callback hands UI work to the main thread before showing the
                // snackbar and logging the exception.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("获取验证码失败，请稍后重试...");
                        LogHelper.logDebug(exception.toString() + "-");
                    }

                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {

                // isSuccessful() covers 2xx codes. The body is read, parsed with Gson into
                // CodeBean and stored before the handler is signalled, and any other code shows
                // the failure message on the top activity's UI thread.
                if (response.isSuccessful()) {
                    String okResponseBodyStr = ViewBindings.readResponseBody(response);
                    Gson gsonHelper = new Gson();
                    codeBean = gsonHelper.fromJson(okResponseBodyStr, CodeBean.class);

                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                } else {

                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("获取验证码失败，请稍后重试...");
                            LogHelper.logDebug(response.message() + "");
                        }
                    });
                }
            }
        });
    }

    /**
     * The agreement toggle flips the selection: deselecting always dims the button to 0.6, while
     * selecting restores full alpha only when phone has 11 characters. The agreement link opens
     * AgreementActivity, and the password option opens LoginActivity and finishes the top
     * activity.
     */
    @OnClick({R.id.code_login_agree_selector, R.id.code_login_agreement, R.id.code_login_pwd})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.code_login_agree_selector:
                if (codeLoginAgreeSelector.isSelected()) {
                    codeLoginAgreeSelector.setSelected(false);
                    llCodeLoginSend.setAlpha((float) 0.6);
                } else {
                    codeLoginAgreeSelector.setSelected(true);
                    if (phone.length() == 11) {
                        llCodeLoginSend.setAlpha((float) 1);
                    }
                }
                break;

            case R.id.code_login_agreement:

                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), AgreementActivity.class));

                break;

            case R.id.code_login_pwd:
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), LoginActivity.class));
                ActivityStack.getInstance().getTopActivity().finish();
                break;
        }
    }

    /**
     * Shows a snackbar and then starts the helper's login flow. Its result arrives in
     * onLoginSuccess.
     */
    @OnClick(R.id.weChatLogin)
    public void onViewClicked() {
        SnackbarUtils.showSnackbarMessage("微信");
        weChatHelper.login();
    }

    /**
     * Left empty, so a successful login through this helper causes no change on this screen.
     */
    @Override
    public void onLoginSuccess(String s, String s1, String s2, String s3, String s4) {

    }
}
