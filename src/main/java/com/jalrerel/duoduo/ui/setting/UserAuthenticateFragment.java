/*
 * Shows the user's verified real name and card id. Both title-bar fields and the info fields are
 * bound by UserAuthenticateFragment_ViewBinding. initView sets the title, wires the back button
 * and starts loadAuthInfo. That method fetches the authentication record with the user's
 * authorization and writes any non-empty values into the two text views.
 */
package com.jalrerel.duoduo.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.UserIdentity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.screen.AppUtils;
import app.json.JsonValidator;
import app.toast.SnackbarUtils;
import app.net.http.HttpClient;
import app.ui.helper.ObjectUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class UserAuthenticateFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These fields are filled by UserAuthenticateFragment_ViewBinding; initView and the network
     * callback use them without null checks.
     */
    @BindView(R.id.back_title)
    public ImageView backTitle;
    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.user_auth_name)
    public TextView userAuthName;
    @BindView(R.id.user_auth_code)
    public TextView userAuthCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_authenticate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        contentTitle.setText("身份认证");
        backTitle.setOnClickListener(this);

        loadAuthInfo();
    }

    public final void loadAuthInfo() {
        HttpClient.getInstance().getWithAuth("https://app.example/api/my/authentication", AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

                // The snackbar is shown through the top activity's UI thread, since the callback
                // gives no guarantee about the thread it runs on.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("获取信息失败");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body can be read only once, and requireNonNull raises an exception at
                    // once if the response has no body.
                    String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    // A body that does not match UserIdentity is ignored without a message, and
                    // the fields keep their layout text.
                    if (JsonValidator.isValidJson(result, UserIdentity.class)) {
                        final UserIdentity userIdentity = new Gson().fromJson(result, UserIdentity.class);
                        // Each value is checked on its own, so a record with only a name still
                        // shows the name.
                        if (ObjectUtils.isNotEmpty(userIdentity.getData().getReal_name())) {
                            // View.post runs the update on the view's UI thread.
                            userAuthName.post(() -> userAuthName.setText(userIdentity.getData().getReal_name()));
                        }
                        if (ObjectUtils.isNotEmpty(userIdentity.getData().getCard_id())) {
                            // String.format with "%s" turns the card id into its string form
                            // before display.
                            userAuthCode.post(() -> userAuthCode.setText(String.format("%s", userIdentity.getData().getCard_id())));
                        }
                    }
                } else {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("获取信息失败");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_title:

                // Back finishes the top activity rather than popping a fragment, so the whole
                // identity screen closes.
                final Activity activity = ActivityStack.getInstance().getTopActivity();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
