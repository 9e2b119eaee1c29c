/*
 * Splash screen that sends the user either to a first-run guide or, after a minimum display time,
 * to the main screen, while it tries a background login with saved credentials. onCreate records
 * startTime and then either opens the guide or hands the handler to
 * BaseApplication.postMessageInThread. The handler acts only on messages whose what is 1001010,
 * and it schedules jumpRunnable so the splash stays at least 2000 ms from startTime. Password
 * login is tried first, and code login only when phone or password is empty. Neither login result
 * decides whether navigation to MainActivity happens.
 */
package com.jalrerel.duoduo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrerel.duoduo.base.BaseApplication;
import com.jalrerel.duoduo.entry.login.UserLoginResponse;
import com.jalrerel.duoduo.ui.guide.GuideActivity;

import app.util.SharedPrefsHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.screen.AppUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class SplashActivity extends AppCompatActivity {

    public long startTime;
    /**
     * These saved credentials are read once, when the activity object is constructed, which is
     * before onCreate runs.
     */
    public String phone = UserPrefs.getPhone();
    public String password = UserPrefs.getPassword();
    public String verificationKey = UserPrefs.getVerificationKey();
    public String verificationCode = UserPrefs.getVerificationCode();
    /**
     * Defaults to true when nothing is stored, so a fresh install always takes the guide branch in
     * onCreate.
     */
    public boolean isFirstIn = (Boolean) SharedPrefsHelper.getValue(AppUtils.getAppContext(), "isFirstIn", Boolean.valueOf(true));

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1001010) {
                long currentTime = System.currentTimeMillis();
                // Example: a message 500 ms after onCreate posts jumpRunnable with a 1500 ms
                // delay, while one at 2500 ms posts it at once.
                long elapsedTime = currentTime - startTime;
                // 启动页至少停留 2 秒
                if (elapsedTime < 2000) {
                    handler.postDelayed(jumpRunnable, 2000 - elapsedTime);
                } else {
                    handler.post(jumpRunnable);
                }
            }
            // Returning false lets Handler.handleMessage run afterwards, and that method is empty
            // for a plain Handler.
            return false;
        }
    });

    public Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            goToMain();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        if (isFirstIn) {
            goToGuide();
        } else {
            BaseApplication.getInstance();
            BaseApplication.postMessageInThread(handler);
            if (ObjectUtils.isNotEmpty(phone) && ObjectUtils.isNotEmpty(password)) {
                loginWithPassword();
            } else if (ObjectUtils.isNotEmpty(verificationCode) && ObjectUtils.isNotEmpty(verificationKey)) {
                loginWithCode();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // This also drops any pending jumpRunnable, so a splash destroyed before the delay ends
        // never starts MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the splash off the back stack, so pressing Back on the main screen does not
        // return here.
        finish();
    }

    public final void loginWithCode() {
        // ConcurrentSkipListMap rejects null values; onCreate calls this only after isNotEmpty has
        // passed for both code fields.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("verification_key", verificationKey);
        params.put("verification_code", verificationCode);
        HttpClient.getInstance().postJson("https://api.backend.example/api/users", params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Only a 2xx response is parsed. Other statuses and the failed callback do
                // nothing, so the app moves on without a token.
                if (response.isSuccessful()) {
                    UserLoginResponse login = new Gson().fromJson(ViewBindings.readResponseBody(response), UserLoginResponse.class);
                    // The header is stored as token type, a space, then the access token; for
                    // example, "Bearer" and "abc" give "Bearer abc".
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "Authorization", login.getData().getToken_type() + " " + login.getData().getAccess_token());
                    LoginHelper.completeLogin();
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    public final void loginWithPassword() {
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("phone", phone);
        params.put("password", password);
        // Response handling is the same as in loginWithCode; only the endpoint and the two fields
        // sent differ.
        HttpClient.getInstance().postJson("https://api.backend.example/api/auth/login", params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    UserLoginResponse login = new Gson().fromJson(ViewBindings.readResponseBody(response), UserLoginResponse.class);
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "Authorization", login.getData().getToken_type() + " " + login.getData().getAccess_token());
                    LoginHelper.completeLogin();
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    public final void goToGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        // Finishing here means the splash is not under the guide on the back stack.
        finish();
    }
}
