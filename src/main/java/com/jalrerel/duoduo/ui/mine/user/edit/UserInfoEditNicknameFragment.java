/*
 * Edits the nickname. A text watcher copies the input into the nickname field on every change and
 * switches the clear button and the save colour between the empty and non-empty look. Tapping save
 * runs three checks in order and calls submitNickname only when all of them pass, and
 * submitNickname PUTs the value with the stored token. When the response is successful, the new
 * nickname is saved to preferences, a toast is shown and the top activity's back stack is popped;
 * a failed request only shows a toast.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import app.core.lib.util.text.TextValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.toast.ToastUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.util.SharedPrefsHelper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class UserInfoEditNicknameFragment extends BaseFragment implements View.OnClickListener {

    /***********************************************************************************************
     *
     * 属性
     *
     ***********************************************************************************************/

    public TextView saveButton, nicknameInput;
    public ImageView clearButton;
    /**
     * Kept in step with the input by the text watcher, and read by both the save checks and
     * submitNickname. It stays null until the first text change.
     */
    public String nickname;

    /***********************************************************************************************
     *
     * 私有方法
     *
     ***********************************************************************************************/

    public final void submitNickname() {
        Map<String, String> map = new ConcurrentSkipListMap<>();
        // The single-entry map is sent through putJson with the token, which is read from
        // preferences on each call.
        map.put("nickname", nickname);

        String Authorization = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", "");

        String url = "https://api.service.example/api/me";

        // The request goes through the shared HttpClient instance. Its callbacks touch views and
        // toasts only through the top activity's runOnUiThread.
        HttpClient.getInstance().putJson(url, Authorization, map, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) {

                ViewBindings.readResponseBody(response);

                // The toast, the saved nickname and the pop all depend on response.isSuccessful(). Otherwise the
                // screen stays as it is.
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        ToastUtils.showToast("昵称修改成功");
                        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "nickname", nickname);
                        // The pop runs on the UI thread together with the toast and the save.
                        ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // The failure toast is posted to the top activity's UI thread.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("昵称修改失败"));
            }
        });
    }

    /***********************************************************************************************
     *
     * 点击事件
     *
     ***********************************************************************************************/

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // <-------------- 返回 --------------/>
            case R.id.image_back:
                // Back pops the top activity's back stack without sending anything.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                break;

            // <-------------- 清除昵称 --------------/>
            case R.id.imageView_close:
                // Clearing the text fires the watcher, which empties nickname, hides the clear
                // button and greys the save text.
                nicknameInput.setText("");
                break;

            // <-------------- 保存昵称 --------------/>
            case R.id.text_right:

                // The checks run top to bottom, and the first one that matches shows its snackbar.
                // For example, a two-letter name with no special characters passes the first two
                // checks and stops at the length check, while a three-letter one goes on to
                // submitNickname.
                if (ObjectUtils.isEmpty2(nickname)) {
                    SnackbarUtils.showSnackbarMessage("昵称不能为空~");
                } else if (ObjectUtils.isNotEmpty(nickname) &&
                        TextValidator.hasSpecialChars(nickname)) {
                    SnackbarUtils.showSnackbarMessage("昵称中不能含有特殊字符~");
                } else if (nickname.length() < 3) {
                    SnackbarUtils.showSnackbarMessage("昵称 必须介于 3 - 15 个字符之间");
                } else {
                    submitNickname();
                }
                break;
        }
    }

    /***********************************************************************************************
     *
     * Override Method
     *
     ***********************************************************************************************/

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_edit_nickname;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {

        View view = getRootView();

        // <-------------- 导航栏 --------------/>
        ImageView image_back = view.findViewById(R.id.image_back);

        TextView text_title = view.findViewById(R.id.text_title);
        saveButton = view.findViewById(R.id.text_right);

        // <-------------- 导航栏 --------------/>
        text_title.setText("昵称");
        saveButton.setText("保存");

        // The save text starts grey, the same colour the watcher uses for empty input.
        saveButton.setTextColor(getResources().getColor(R.color.textColor_two_level));

        image_back.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        nicknameInput = view.findViewById(R.id.et_nickname);

        clearButton = view.findViewById(R.id.imageView_close);
        // Hidden at start. INVISIBLE rather than GONE keeps the button's space in the layout while
        // it is hidden.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(this);

        nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length of zero hides the clear button and greys the save text. Any other
                // length shows the button and uses the first-level text colour.
                nickname = nicknameInput.getText().toString();
                if (nickname.length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                    saveButton.setTextColor(getResources().getColor(R.color.textColor_two_level));
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    saveButton.setTextColor(getResources().getColor(R.color.textColor_one_level));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
