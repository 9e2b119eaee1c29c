/*
 * Shows the signed-in user's profile details in a fragment. onCreateView inflates the layout,
 * looks up the text views and starts a fetch, and onResume fetches again. Each fetch reads the
 * Authorization token from the "login" preferences, requests the current user's profile with it,
 * parses the JSON into mineInfo on the callback thread, and posts message 1 to the handler. The
 * handler then fills the text views on the thread it belongs to. Failed requests are ignored, so
 * the views keep whatever they last showed.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;

import app.util.TextEncoder;
import app.ui.helper.ObjectUtils;
import com.google.gson.Gson;
import app.net.http.HttpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class UserDetailsTabFragment extends BaseFragment {
    public View rootView;
    public MineInfo mineInfo;
    public TextView tvId;
    public TextView tvAge;
    public TextView tvCity;
    public TextView tvSign;
    public TextView tvProfession;

    /**
     * Created with only a callback, so it is tied to the looper of the thread that constructs the
     * fragment. View updates therefore happen there rather than on the network callback thread.
     */
    public Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            // Skips the update when parsing produced nothing or the response had no data object.
            if (mineInfo == null || mineInfo.getData() == null) {
                return false;
            }
            // The inner format only turns the value into text; a null number would be shown as "ID
            // null".
            tvId.setText(String.format("ID %s", String.format("%s", mineInfo.getData().getNo())));
            // The age line is shown only when a zodiac value exists. The age itself is not checked
            // on its own.
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getZodiac())) {
                String ac =String.format("%s", mineInfo.getData().getZodiac());
                String xz ;
                try {
                    // If this throws, tvAge keeps its previous text and visibility.
                    xz = TextEncoder.encodeUtf8(ac);
                    tvAge.setText(String.format(Locale.getDefault(), "年龄：%d/%s", mineInfo.getData().getAge(), xz));
                    tvAge.setVisibility(View.VISIBLE);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else {
                // Empty fields hide their row entirely instead of showing a label with no value.
                tvAge.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getCity())) {
                tvCity.setText(String.format("家乡：%s", String.format("%s", mineInfo.getData().getCity())));
                tvCity.setVisibility(View.VISIBLE);
            } else {
                tvCity.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getSign())) {
                tvSign.setText(String.format("签名：%s", String.format("%s", mineInfo.getData().getSign())));
                tvSign.setVisibility(View.VISIBLE);
            } else {
                tvSign.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getProfession())) {
                tvProfession.setText(String.format("职业：%s", String.format("%s", mineInfo.getData().getProfession())));
                tvProfession.setVisibility(View.VISIBLE);
            } else {
                tvProfession.setVisibility(View.GONE);
            }


        }
        // Returning false lets the Handler go on to its own handleMessage, which this anonymous
        // use leaves as the default.
        return false;
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {

    }

    public final void loadUserInfo() {
        // Throws if the fragment is not attached to an activity. The token is null when none was
        // ever stored.
        String token = Objects.requireNonNull(getActivity()).getSharedPreferences("login", Context.MODE_PRIVATE).getString("Authorization", null);

        HttpClient.getInstance().getWithAuth("https://service.example/api/auth/me", token,
                new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        // The body can be read only once. Its text is turned into bytes with the
                        // platform default charset and then decoded as UTF-8.
                        String r = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        Gson gson = new Gson();
                        // Written here on the callback thread and read later by the handler.
                        mineInfo = gson.fromJson(r, MineInfo.class);
                        // Message code 1 is the only one the handler acts on.
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                    }
                });

    }

    /**
     * Depends on rootView already being inflated, so it must run after the inflate in
     * onCreateView.
     */
    public final void initView() {
        tvId = rootView.findViewById(R.id.tv_id);
        tvAge = rootView.findViewById(R.id.tv_age);
        tvCity = rootView.findViewById(R.id.tv_city);
        tvSign = rootView.findViewById(R.id.tv_sign);
        tvProfession = rootView.findViewById(R.id.tv_profession);
        loadUserInfo();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment framework adds the returned
        // view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the call in initView, the fragment's first appearance sends two profile
        // requests.
        loadUserInfo();
    }
}
