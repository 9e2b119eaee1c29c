/*
 * Lets the user set or change the account password. The constructor reads the "has_p" preference,
 * and that flag decides whether the old-password row and the forgot-password link appear and
 * whether an old password is sent. Text watchers strip spaces from the three inputs and mirror
 * their text into string fields. onClick checks those fields and only then calls
 * submitPasswordChange, which sends a PUT with the values and, on success, stores the flag so the
 * next screen asks for the old password.
 */
package com.jalrerel.duoduo.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.net.http.HttpClient;
import app.ui.helper.ObjectUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class SetPasswordFragment extends BaseFragment implements View.OnClickListener {
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText repeatPasswordInput;

    /**
     * These strings stay null until the user edits the matching field; the watchers are their only
     * writers.
     */
    public String oldPassword;
    public String newPassword;
    public String repeatPassword;
    /**
     * Holds "1" when the stored flag says a password exists; any other value, including the empty
     * default, means no password has been set yet.
     */
    public String hasPassword;

    public SetPasswordFragment() {
        // Concatenating with "" turns whatever the preference helper returns into a String, so
        // later equals calls never run on null.
        hasPassword = ""+ SharedPrefsHelper.getValue(AppUtils.getAppContext(), "has_p", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final View view = getRootView();
        ImageView back_title_iv = view.findViewById(R.id.back_title);
        TextView content_title = view.findViewById(R.id.content_title);
        TextView other_title = view.findViewById(R.id.other_title);

        content_title.setText("设置密码");
        back_title_iv.setOnClickListener(this);
        // With a password, the title bar offers the forgot-password link, which opens
        // ForgetPwdActivity through onClick.
        if (hasPassword.equals("1")) {
            other_title.setText("忘记密码");
            other_title.setOnClickListener(this);
        } else {
            // No password yet: hide the "forgot password" link and the old password row
            other_title.setVisibility(View.GONE);
            final LinearLayout linearLayout = view.findViewById(R.id.model_5);
            linearLayout.setVisibility(View.GONE);
        }

        oldPasswordInput = view.findViewById(R.id.old_password);
        newPasswordInput = view.findViewById(R.id.new_password);
        repeatPasswordInput = view.findViewById(R.id.repeat_password);
        final TextView submitTv = view.findViewById(R.id.submit_password_modify_tv);
        submitTv.setOnClickListener(this);

        oldPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Strip spaces from the input
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String item : str) {
                        stringBuilder.append(item);
                    }
                    oldPasswordInput.setText(stringBuilder.toString());
                    oldPasswordInput.setSelection(start);
                }
                // Read from the widget rather than from s, so the field holds the text after any
                // stripping above.
                oldPassword = oldPasswordInput.getText()+"";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same stripping as the old-password watcher, here for the new password.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String item : str) {
                        stringBuilder.append(item);
                    }
                    newPasswordInput.setText(stringBuilder.toString());
                    newPasswordInput.setSelection(start);
                }
                newPassword = newPasswordInput.getText()+"";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        repeatPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same stripping again, for the repeat entry.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String item : str) {
                        stringBuilder.append(item);
                    }
                    repeatPasswordInput.setText(stringBuilder.toString());
                    repeatPasswordInput.setSelection(start);
                }
                repeatPassword = repeatPasswordInput.getText()+"";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Must only be called after onClick's checks, because ConcurrentSkipListMap rejects null
     * values and the fields start as null.
     */
    public final void submitPasswordChange() {
        Map<String, String> map = new ConcurrentSkipListMap<>();
        // The old password is sent only when one exists, which matches the row hidden in initView.
        if (hasPassword.equals("1")) {
            map.put("old_password", oldPassword);
        }
        map.put("password", newPassword);
        map.put("repeat_password", repeatPassword);

        HttpClient.getInstance().putJson("https://app.example/api/my/password", AppUtils.getAuthorization(), map, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

                // Reports the failure on the main thread after a 300 ms delay, the same path the
                // other outcomes use.
                AppUtils.getMainHandler().postDelayed(() -> SnackbarUtils.showSnackbarMessage("密码修改失败"), 300L);
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // Only a successful HTTP status counts as success; the body is not read.
                if (response.isSuccessful()) {
                    // Saving "1" makes the next SetPasswordFragment show the old-password row and
                    // the forgot-password link.
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "has_p", "1");
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "password", newPassword);
                    AppUtils.getMainHandler().postDelayed(() -> SnackbarUtils.showSnackbarMessage("密码修改成功"), 300L);
                } else {
                    AppUtils.getMainHandler().postDelayed(() -> SnackbarUtils.showSnackbarMessage("密码修改失败"), 300L);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_title:

                // Finishes whichever activity ActivityStack reports as the top one, normally the
                // host SetPasswordActivity.
                Activity activity = ActivityStack.getInstance().getTopActivity();
                activity.finish();
                break;
            case R.id.submit_password_modify_tv:

                // Checks run in order and stop at the first failure, each with its own message.
                // For example, a filled new password with an empty repeat shows the repeat prompt
                // and sends nothing.
                if (hasPassword.equals("1")) {
                    if (ObjectUtils.isEmpty(oldPassword)) {
                        SnackbarUtils.showSnackbarMessage("请输入原密码");
                    } else if (ObjectUtils.isEmpty(newPassword)) {
                        SnackbarUtils.showSnackbarMessage("请输入新密码");
                    } else if (ObjectUtils.isEmpty(repeatPassword)) {
                        SnackbarUtils.showSnackbarMessage("请再次输入新密码");
                    } else if (!newPassword.equals(repeatPassword)) {
                        SnackbarUtils.showSnackbarMessage("新密码输入不一致");
                    } else {
                        submitPasswordChange();
                    }
                } else {
                    // Without a stored password only the new and repeat entries are checked,
                    // matching the hidden old-password row.
                    if (ObjectUtils.isEmpty(newPassword)) {
                        SnackbarUtils.showSnackbarMessage("请输入新密码");
                    } else if (ObjectUtils.isEmpty(repeatPassword)) {
                        SnackbarUtils.showSnackbarMessage("请再次输入新密码");
                    } else if (!newPassword.equals(repeatPassword)) {
                        SnackbarUtils.showSnackbarMessage("新密码输入不一致");
                    } else {
                        submitPasswordChange();
                    }
                }
                break;
            case R.id.other_title:

                Intent intent1 = new Intent(ActivityStack.getInstance().getTopActivity(), ForgetPwdActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
