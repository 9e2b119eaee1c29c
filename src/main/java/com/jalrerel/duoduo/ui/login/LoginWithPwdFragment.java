/*
 * Runs password login. initView3 pre-fills phone and password from the "login" preferences, strips
 * spaces from the password as it is typed, and inserts a spacer the height of the status bar at
 * the top of a layout. Tapping the login row goes through submitLogin, which checks the phone
 * length, a non-empty password and the agreement toggle before login posts the credentials. A
 * successful response holding valid JSON is parsed into loginResponse and passed through handler
 * to saveLoginInfo, which stores the session and routes by gender. The phone, password and
 * agreement views are optional bindings and may be null.
 */
package com.jalrerel.duoduo.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.login.UserLoginResponse;
import com.jalrerel.duoduo.ui.relate.AgreementActivity;
import com.jalrerel.duoduo.ui.setting.ForgetPwdActivity;
import com.hyphenate.chatuidemo.utils.PreferencesContactUtils;

import app.activity.ActivityStack;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.TextFormatUtils;
import app.ui.helper.ViewBindings;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class LoginWithPwdFragment extends BaseFragment implements View.OnClickListener {

    @Nullable
    @BindView(R.id.user_phone)
    public EditText user_phone;

    @Nullable
    @BindView(R.id.user_password)
    public EditText user_password;

    @BindView(R.id.ll_userLogin)
    public LinearLayout ll_userLogin;

    @BindView(R.id.pwd_login_code)
    public TextView pwd_login_code;

    @Nullable
    @BindView(R.id.user_agreement)
    public TextView user_agreement;

    /**
     * Its selected state is the agreement checkbox, and submitLogin refuses to log in while it is
     * unselected.
     */
    @BindView(R.id.tvLoginAgreeSelector)
    public TextView tvLoginAgreeSelector;
    public String phoneNumber;
    /**
     * Resolved once, at construction, from the activity on top of the stack at that moment.
     */
    public SharedPreferences loginPrefs = ActivityStack.getInstance().getTopActivity().getSharedPreferences("login", Context.MODE_PRIVATE);
    public String password;
    public UserLoginResponse loginResponse;
    public View contentView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    public void initView3(final Bundle savedInstanceState) {
        contentView = getRootView();
        tvLoginAgreeSelector.setSelected(false);//是否同意用户协议，默认不勾选
        // The agreement is preselected only when the phone field exists. A missing stored phone
        // passes null, which leaves the field empty.
        if (ObjectUtils.isNotEmpty(user_phone)) {//手机号填写，记录在本地上次登录的账号
            user_phone.setText(loginPrefs.getString("phone", null));
            //存在手机号输入框时默认勾选
            tvLoginAgreeSelector.setSelected(true);
        }
        if (ObjectUtils.isNotEmpty(user_password)) {//密码填写,记录在本地上次登录的密码
            user_password.setText(loginPrefs.getString("password", null));
        }
        ll_userLogin.setOnClickListener(this);//登录
        pwd_login_code.setOnClickListener(this);//切换验证码登陆
        if (ObjectUtils.isNotEmpty(user_agreement)) user_agreement.setOnClickListener(this);//用户协议
        //密码输入框不可以输入空格
        user_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(" ")) {
                    // Joining the pieces of the split removes every space, including runs of
                    // several spaces.
                    String[] str = charSequence.toString().split(" ");
                    String str1 = "";
                    for (String s : str) {
                        str1 += s;
                    }
                    user_password.setText(str1);
                    user_password.setSelection(i);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        addStatusBarSpace();
    }

    //增加状态栏高度的透明view
    public final void addStatusBarSpace() {
        //给状态栏增加占位View
        LinearLayout ll_userLogin = contentView.findViewById(2131297204);//线性布局
        View sView = new View(AppUtils.getAppContext());
        //不需要id了，指定0,保证在布局的最上方
        ll_userLogin.addView(sView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext())));
        sView.setBackgroundColor(Color.TRANSPARENT);
    }

    //提交登陆信息
    public final void submitLogin() {
        if (ObjectUtils.isNotEmpty(user_phone)) phoneNumber = user_phone.getText().toString().trim();
        if (ObjectUtils.isNotEmpty(user_password)) password = user_password.getText().toString().trim();
        // Requires exactly 11 characters after trimming and does not check that they are digits.
        // The checks run in order, so only the first rule that fails is reported.
        if (phoneNumber.length() != 11) {
            SnackbarUtils.showSnackbarMessage("请输入正确的手机号码");
        } else if (password.length() <= 0) {
            SnackbarUtils.showSnackbarMessage("请输入你的登录密码");
        } else if (!tvLoginAgreeSelector.isSelected()) {
            SnackbarUtils.showSnackbarMessage("请勾选用户协议~");
        } else {
            login(phoneNumber, password);
        }
    }

    /**
     * The generated binding attaches this through debouncing listeners; it is separate from
     * onClick, which initView3 attaches by hand.
     */
    @OnClick({R.id.tv_forgetPwd, R.id.tvLoginAgreeSelector})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forgetPwd://忘记密码

                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), ForgetPwdActivity.class));
                break;
            case R.id.tvLoginAgreeSelector://切换是否同意隐私协议的框
                ViewBindings.toggleSelected(tvLoginAgreeSelector);
                break;
        }
    }

    @Optional
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_userLogin://登陆
                submitLogin();
                break;
            case R.id.pwd_login_code://切换验证码登陆
                // Opens code login, then finishes whichever activity is on top of the stack when
                // the tap happens.
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), LoginWithCodeActivity.class));
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.user_agreement:
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), AgreementActivity.class));
                break;
        }
    }


    /**
     * Uses the looper of the thread that constructs the fragment. Only message 1 is handled, and
     * it runs saveLoginInfo there rather than inside the HTTP callback.
     */
    public Handler handler = new Handler(msg -> {
        if (msg.what == 1) saveLoginInfo();
        return false;
    });


    //存储登陆的信息
    public final void saveLoginInfo() {
        String accessToken = String.format("%s", loginResponse.getData().getAccess_token());
        String tokenType = String.format("%s", loginResponse.getData().getToken_type());
        String user_id = String.format("%s", loginResponse.getData().getUser().getId());
        String is_master = String.format("%s", loginResponse.getData().getUser().getIs_master());
        String level = TextFormatUtils.formatAsString(loginResponse.getData().getUser().getLevel());
        // Unlike the code-login fragment, gender, avatar and nickname start as "" and are
        // overwritten only when ObjectUtils.isNotEmpty accepts the response value, so a rejected
        // value stays "" instead of becoming "null".
        String gender = "";
        String avatar = "";
        String nickname = "";
        //gender字段有为null的可能，所以单独判断并且赋值
        if (ObjectUtils.isNotEmpty(loginResponse.getData().getUser().getGender())) {
            gender = String.format("%s", loginResponse.getData().getUser().getGender());
        }
        if (ObjectUtils.isNotEmpty(loginResponse.getData().getUser().getAvatar())) {
            avatar = String.format("%s", loginResponse.getData().getUser().getAvatar());
        }
        if (ObjectUtils.isNotEmpty(loginResponse.getData().getUser().getNickname())) {
            nickname = String.format("%s", loginResponse.getData().getUser().getNickname());
        }
        String room_id = "";
        String room_name = "";
        String owner_id = "";
        if (ObjectUtils.isNotEmpty(loginResponse.getData().getUser().getRoom())) {//用户没有直播间，默认为空
            room_id = String.format("%s", loginResponse.getData().getUser().getRoom().getRoom_id());
            owner_id = String.format("%s", loginResponse.getData().getUser().getRoom().getUser_id());
            room_name = String.format("%s", loginResponse.getData().getUser().getRoom().getRoom_name());
        }
        String coin = TextFormatUtils.formatAsString(loginResponse.getData().getUser().getCurrency().getCoin());
        // The password is stored with the session, and initView3 reads it back to pre-fill the
        // field next time. Authorization is the type, a space, then the token, as in the
        // code-login fragment.
        loginPrefs.edit().putString("phone", phoneNumber)
                .putString("password", password)
                .putString("id", user_id)
                .putString("Authorization", tokenType + " " + accessToken)
                .putString("is_master", is_master)
                .putString("avatar", avatar)
                .putString("nickname", nickname)
                .putString("sex", gender)//用性别做判断，跳到不同页面
                .putString("has_p", loginResponse.getData().getUser().getHas_p() + "")
                .putString("level", level)//用户等级
                .putString("coin", coin)//数量
                .putString("room_id", room_id)//直播间id，用户没有直播间时为空
                .putString("room_name", room_name)
                .putString("owner_id", owner_id)
                .apply();
        PreferencesContactUtils.put(AppUtils.getAppContext(), "Authorization", tokenType + " " + accessToken);//同步Authorization到环信模块
        // Authorization has already been copied to PreferencesContactUtils above, so both branches
        // have it. Gender "2" opens SexLoginChoiceAct; any other value runs
        // LoginHelper.completeLogin. Both branches close LoginWithCodeActivity.
        if (gender.equals("2")) {//性别为2时先跳到性别选择页面
            startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SexLoginChoiceAct.class));
            ActivityStack.getInstance().finishActivitiesOf(LoginWithCodeActivity.class);
        } else {
            PreferencesContactUtils.put(AppUtils.getAppContext(), "Authorization", tokenType + " " + accessToken);//同步Authorization到环信模块
            LoginHelper.completeLogin();
            ActivityStack.getInstance().finishActivitiesOf(LoginWithCodeActivity.class);//关闭前面的页面
        }
    }

    //提交登录
    public final void login(String phone, String password) {
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("phone", phone);
        params.put("password", password);
        HttpClient.getInstance().postJson("https://api.example/api/auth/login", params, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                SnackbarUtils.showSnackbarMessage("登陆失败，请稍后重试~");
            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    String bodyJson = ViewBindings.readResponseBody(response);
                    // A successful status whose body fails JsonValidator is dropped, and no
                    // message is shown.
                    if (JsonValidator.isValidJson(bodyJson, UserLoginResponse.class)) {
                        // 返回数据是一个对象
                        loginResponse = new Gson().fromJson(bodyJson, UserLoginResponse.class);
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                } else {
                    // Any status outside 200–299 is reported as a wrong phone or password.
                    SnackbarUtils.showSnackbarMessage("手机号或密码不正确，请重新输入");
                }
            }
        });
    }
}
