package com.jalrerel.duoduo.testing;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrerel.duoduo.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Stack;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import backend.Accounts;
import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test support: the backend stand-in on this machine for each test ({@code @Rule public Session
 * session = new Session();}), and a signed-in user as the code-login screen leaves one.
 */
public class Session extends ExternalResource {
    private final OkHttpClient client = new OkHttpClient();
    public String base;

    @Override
    protected void before() throws Exception {
        // State that outlives a test in this process: ButterKnife takes one click a frame, and a
        // frame dropped with the last test's looper would leave clicks off; snackbars queue behind
        // the last one shown; the activity stack keeps the last test's screens.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        ActivityStack.activityStack = new Stack<>();
        base = Backend.start();
        System.setProperty("backend.url", base);
    }

    @Override
    protected void after() {
        // A call still under way would answer into the next test's screens: let it end here.
        Dispatcher calls = HttpClient.getInstance().client.dispatcher();
        for (int i = 0; i < 250 && calls.runningCallsCount() > 0; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        Backend.stop();
        System.clearProperty("backend.url");
        MainActivity.loggedIn = false;
    }

    /** Signs the phone in by SMS code at the backend and stores what the login screen stores. */
    public JsonObject login(String phone) throws IOException {
        JsonObject sent = call(new Request.Builder().url(base + "/api/verification_codes")
                .post(new FormBody.Builder().add("phone", phone).build()).build());
        String key = sent.getAsJsonObject("data").get("key").getAsString();
        String code = Accounts.lastCodeSentTo(phone);
        JsonObject data = call(new Request.Builder().url(base + "/api/users").post(new FormBody.Builder()
                .add("verification_key", key).add("verification_code", code).build()).build())
                .getAsJsonObject("data");
        JsonObject user = data.getAsJsonObject("user");
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("phone", phone)
                .putString("verification_key", key)
                .putString("verification_code", code)
                .putString("id", user.get("id").getAsString())
                .putString("Authorization", data.get("token_type").getAsString() + " " + data.get("access_token").getAsString())
                .putString("is_master", user.get("is_master").getAsString())
                .putString("nickname", String.valueOf(user.get("nickname")))
                .putString("sex", user.get("gender").getAsString())
                .apply();
        MainActivity.loggedIn = true;
        return data;
    }

    private JsonObject call(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }
}
