/*
 * Lets the user submit a real name and an ID card number for identity authentication. Two text
 * watchers copy each field into realName and cardId and refresh the submit button's opacity.
 * Submit checks the name, then the number, then IdCardValidator, and only then posts both values
 * to the server. Both network callbacks hop onto the UI thread of whatever activity is on top. On
 * a successful HTTP response that activity's identity container is replaced with
 * UserAuthenticateFragment.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.util.validate.IdCardValidator;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class UserIdentityFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.material_five_tab_home_backtop)
    public ImageView backTitle;
    @BindView(R.id.material_Five_tab_homeTitle)
    public TextView contentTitle;
    @BindView(R.id.user_identity_name)
    public EditText userIdentityName;
    @BindView(R.id.user_identity_num)
    public EditText userIdentityNum;
    @BindView(R.id.user_identity_submit)
    public TextView userIdentitySubmit;
    /**
     * Mirrors of the two inputs, updated on every keystroke by the watchers in initView3. They
     * start empty, so a submit before any typing fails the name check.
     */
    public String realName = "";
    public String cardId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_identity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.material_five_tab_home_backtop:
                // Finishes whatever activity ActivityStack reports on top, not necessarily this
                // fragment's host.
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.user_identity_submit:
                //提交身份证
                //1 验证身份证格式是否正确
                boolean validIdCard = IdCardValidator.isValidIdCard(cardId);
                // Validity is computed before these checks, but it only matters once both fields
                // pass. The button is never disabled, only faded, so every tap reaches this chain
                // and the first failing check picks the message.
                if (ObjectUtils.isEmpty2(realName)) {
                    SnackbarUtils.showSnackbarMessage("请先输入姓名");
                } else if (ObjectUtils.isEmpty2(cardId)) {
                    SnackbarUtils.showSnackbarMessage("请输入证件号码");
                } else if (!validIdCard) {
                    SnackbarUtils.showSnackbarMessage("证件号码输入有误，请重新输入");
                } else {
                    // Reached only when both fields are non-empty and the validator accepted
                    // cardId.
                    submitIdentity();
                }
                break;
            default:
                break;
        }
    }

    public final void submitIdentity() {
        // A ConcurrentSkipListMap keeps keys sorted, so the body is built as card_id then
        // real_name whatever the insertion order.
        Map<String, String> parms = new ConcurrentSkipListMap<>();
        parms.put("real_name", realName);
        parms.put("card_id", cardId);
        String url = "https://backend.example/api/users/authenticate";
        // The Authorization value is fetched at call time, so a credential changed since the
        // screen opened is used.
        HttpClient.getInstance().postJsonWithAuth(url, AppUtils.getAuthorization(), parms, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // The UI work is posted to the current top activity, so its snackbar shows on the
                // main thread whichever thread runs the callback.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("提交信息失败，请稍后重试");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a 2xx status counts as success; any other status reaches the server
                        // but shows the same failure text as a network error.
                        if (response.isSuccessful()) {
                            SnackbarUtils.showSnackbarMessage("提交成功");
                            // The replace needs the top activity at callback time to contain
                            // container_fragment_identity. Adding to the back stack lets Back
                            // return to the form.
                            ActivityStack.getInstance().getTopActivity()
                                    .getSupportFragmentManager().beginTransaction().setCustomAnimations(
                                            R.anim.fragment_slide_left_enter,
                                            R.anim.fragment_slide_right_exit,
                                            R.anim.fragment_slide_right_enter,
                                            R.anim.fragment_slide_left_exit)
                                    .replace(R.id.container_fragment_identity, new UserAuthenticateFragment())
                                    .addToBackStack(null)
                                    .commit();
                        } else {
                            SnackbarUtils.showSnackbarMessage("提交信息失败，请稍后重试");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        backTitle.setOnClickListener(this);
        contentTitle.setText("身份认证");
        userIdentitySubmit.setOnClickListener(this);

        //姓名
        userIdentityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence name, int start, int i1, int i2) {
                // Spaces are stripped as they are typed, for example "张 三" split on " " becomes
                // "张三". The setText below fires this watcher again, but that inner pass finds no
                // space and does not recurse further.
                if (name.toString().contains(" ")) {
                    String[] str = name.toString().split(" ");
                    StringBuilder nameText = new StringBuilder();
                    for (String text : str) {
                        nameText.append(text);
                    }
                    userIdentityName.setText(nameText.toString());
                    // Puts the cursor back where the edit began, since the text just got shorter.
                    userIdentityName.setSelection(start);
                }
                // Reads from the field, not from name, so realName holds the text with spaces
                // removed; appending "" turns the Editable into a String.
                realName = userIdentityName.getText() + "";
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //证件号码
        userIdentityNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence idCard, int i, int i1, int i2) {
                // Stored as typed, with no trimming, so spaces count toward the length checks.
                cardId = idCard + "";
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Only a visual cue: opacity 1 needs both fields non-empty and exactly 18 characters in
     * cardId; otherwise it is 0.6. For example 17 characters gives 0.6, although onClick still
     * validates on tap.
     */
    public final void refreshSubmitState() {
        if (ObjectUtils.isNotEmpty(realName) && ObjectUtils.isNotEmpty(cardId)) {
            if (cardId.length() == 18) {
                userIdentitySubmit.setAlpha(1);
            } else {
                userIdentitySubmit.setAlpha(0.6f);
            }

        } else {
            userIdentitySubmit.setAlpha(0.6f);
        }


    }
}
