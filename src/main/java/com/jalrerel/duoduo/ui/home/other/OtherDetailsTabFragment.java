/*
 * Shows another user's profile details (ID, age with zodiac, home town, signature and profession)
 * in a tab. initView3 binds the text views and subscribes to sticky "other_id" events, falling
 * back to ChatFragment.TAG events. Each non-empty id it receives is stored in otherId and triggers
 * requestUserInfo. That method GETs the user record with the stored Authorization value, parses it
 * into mineInfo and sends message 1 to handler, which fills the views on its looper thread. The
 * event observers, the network callback and the handler share state only through otherId and
 * mineInfo.
 */
package com.jalrerel.duoduo.ui.home.other;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.util.SharedPrefsHelper;
import app.util.TextEncoder;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class OtherDetailsTabFragment extends BaseFragment {

    /**
     * Id of the profile being shown. Each non-empty event overwrites it, and it is appended to the
     * user URL.
     */
    public String otherId;
    public TextView idView, ageView, cityView, signView, professionView;
    /**
     * Parsed response, written by the network callback and read by handler. It is null until the
     * first successful request.
     */
    public MineInfo mineInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_details;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        View view = getRootView();
        idView = view.findViewById(R.id.details_my_id);
        ageView = view.findViewById(R.id.details_my_age);
        cityView = view.findViewById(R.id.details_my_city);
        signView = view.findViewById(R.id.details_my_sign);
        professionView = view.findViewById(R.id.details_my_profession);

        // Sticky observation also delivers an id posted before this fragment subscribed, tied to
        // the fragment's lifecycle. Empty or null values are ignored, so they neither clear
        // otherId nor trigger a request.
        LiveEventBus
                .get("other_id", String.class)
                .observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        if (ObjectUtils.isNotEmpty(s)) {
                            otherId = s;
                            LogHelper.logDebug("showUserInfo" + otherId);
                            // Each non-empty delivery, even a repeat of the same id, starts a new
                            // request.
                            requestUserInfo();
                        }
                    }
                });
        // Fall back to the id passed from the chat screen
        if (ObjectUtils.isEmpty2(otherId)) {
            // otherId is tested right after the first subscription, so this second channel is
            // subscribed only if that subscription has not set it by then. When both channels
            // deliver, each non-empty id issues its own request.
            LiveEventBus
                    .get(ChatFragment.TAG, String.class)
                    .observeSticky(this, new Observer<String>() {
                        @Override
                        public void onChanged(@Nullable String s) {
                            if (ObjectUtils.isNotEmpty(s)) {
                                otherId = s;
                                LogHelper.logDebug("获取用户Id" + otherId);
                                requestUserInfo();
                            }
                        }
                    });
        }
    }

    /**
     * Requests the profile for whatever otherId holds at call time. Overlapping calls each start a
     * request, and whichever response arrives last overwrites mineInfo.
     */
    public final void requestUserInfo() {
        String token = "";
        // String concatenation turns whatever object is stored under "Authorization" into the
        // token string sent with the request.
        Object tokens = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "Authorization", "");
        token = token + tokens;
        HttpClient.getInstance()
                .getWithAuth("https://app-backend.example/api/users/" + otherId, token, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        LogHelper.logDebug(otherId + "userid----");
                        // Reads the whole body once. A null body makes requireNonNull throw
                        // NullPointerException inside the callback, so no message is sent.
                        String body = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        mineInfo = new Gson().fromJson(body, MineInfo.class);
                        // View updates are handed to handler so they run on the looper thread it
                        // was created on, not on the HTTP callback's thread.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }

                    // A failed request sends no message, so the views keep whatever they showed
                    // before.
                    @Override
                    public void failed(Call call, IOException e) {

                    }
                });
    }

    // what == 1: user info loaded, fill in the views
    public Handler handler = new Handler(msg -> {
        // Each optional field hides its view when empty and shows it again when it has a value.
        if (msg.what == 1 && mineInfo != null && mineInfo.getData() != null) {
            // The ID line is always filled, whatever the other fields hold; a number of 1024 reads
            // "ID 1024".
            idView.setText(String.format("ID %s", String.format("%s",mineInfo.getData().getNo())));
            // Age is shown only when a zodiac value exists, even if age itself is set. The zodiac
            // text passes through TextEncoder.encodeUtf8 before formatting.
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getZodiac())) {
                String zodiac = String.format("%s", mineInfo.getData().getZodiac());
                ageView.setVisibility(View.VISIBLE);
                // If encoding throws, the view stays visible with its previous text. %d is
                // rendered with the default locale's digits.
                try { ageView.setText(String.format(Locale.getDefault(), "年龄：%d/%s", mineInfo.getData().getAge(), TextEncoder.encodeUtf8(zodiac))); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            } else { ageView.setVisibility(View.GONE); }
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getCity())) {
                cityView.setVisibility(View.VISIBLE);
                cityView.setText(String.format("家乡：%s", String.format("%s", mineInfo.getData().getCity())));
            } else { cityView.setVisibility(View.GONE); }
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getSign())) {
                signView.setVisibility(View.VISIBLE);
                signView.setText(String.format("签名：%s", String.format("%s", mineInfo.getData().getSign())));
            } else { signView.setVisibility(View.GONE); }
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getProfession())) {
                professionView.setVisibility(View.VISIBLE);
                professionView.setText(String.format("职业：%s", String.format("%s", mineInfo.getData().getProfession())));
            } else { professionView.setVisibility(View.GONE); }
        }
        // Returning false lets the Handler's own handleMessage run as well, which a plain Handler
        // leaves empty.
        return false;
    });
}
