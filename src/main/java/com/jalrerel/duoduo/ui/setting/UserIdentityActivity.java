/*
 * Opens the identity screen by asking the server for the user's authentication record and then
 * choosing the fragment to show. onCreate sets the layout and calls loadIdentity. That method
 * fills the container with UserAuthenticateFragment when the response parses as a UserIdentity,
 * otherwise with UserIdentityFragment. When an authenticated user reaches
 * UserAuthenticateFragment, it fetches the same record again to display it. A failed request or a
 * non-success status shows a snackbar, and the container stays empty.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.user.UserIdentity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.screen.AppUtils;
import app.json.JsonValidator;
import app.toast.SnackbarUtils;
import app.net.http.HttpClient;

import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class UserIdentityActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Same status bar setup as SetPasswordActivity: white background with dark icons.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    public final void loadIdentity() {
        HttpClient.getInstance().getWithAuth("https://app.example/api/my/authentication", AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("获取认证信息失败");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The transaction is built only for a successful status; failures leave the
                    // container empty.
                    final FragmentManager fragmentManager1 = getSupportFragmentManager();
                    final FragmentTransaction fragmentTransaction = fragmentManager1.beginTransaction();

                    // An already authenticated user gets the info page, otherwise the identity form
                    String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    if (JsonValidator.isValidJson(result, UserIdentity.class)) {
                        final UserAuthenticateFragment userAuthenticateFragment = new UserAuthenticateFragment();
                        fragmentTransaction.add(R.id.container_fragment_identity, userAuthenticateFragment);
                    } else {
                        final UserIdentityFragment userIdentityFragment = new UserIdentityFragment();
                        fragmentTransaction.add(R.id.container_fragment_identity, userIdentityFragment);
                    }
                    // The response can arrive after the activity has saved its state, and commit
                    // would throw then; this variant commits anyway.
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    // A non-success status gets the same message as a network failure.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("获取认证信息失败");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_identity);

        // The request starts on each creation; the fragment is added only once the response
        // arrives.
        loadIdentity();
    }
}
