/*
 * Shows the wallet recharge screen with the user's coin balance and four amount options.
 * onCreateView inflates the layout, wires the title bar and options, preselects the 10 option and
 * then requests the current user's profile with a token taken from the "login" preferences. The
 * HTTP callback parses the body into MineInfo and keeps it in mineInfo, then sends message 1 to
 * messageHandler, which reads the coin count from that stored object into coinText. Each option
 * click leaves only the clicked option selected and writes its amount into amountText.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ActivityStack;
import app.net.http.HttpClient;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MyWalletRechargeFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public ImageView backButton;
    public TextView titleView;

    public TextView coinText;
    public RelativeLayout option10Layout;
    public RelativeLayout option30Layout;
    public RelativeLayout option100Layout;
    public RelativeLayout option500Layout;
    public TextView amountText;

    /**
     * Written in the HTTP callback before message 1 is sent, and read only after that message
     * arrives, so the handler never sees it unset on that path.
     */
    public MineInfo mineInfo;

    @Override
    public int getLayoutId() {

        return R.layout.my_wallet_recharge_fragment_layout;
    }

    /**
     * Left empty; the real setup is the no-argument initView, which onCreateView calls itself.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Needs rootView to be inflated first, and must run before fetchMineInfo, which uses
     * option10Layout and amountText.
     */
    public final void initView() {
        backButton = rootView.findViewById(R.id.base_title_back);
        titleView = rootView.findViewById(R.id.base_title_text);
        titleView.setText("充值中心");
        backButton.setOnClickListener(this);

        coinText = rootView.findViewById(R.id.mine_fragment_coin_text);
        option10Layout = rootView.findViewById(R.id.my_wallet_recharge_option_10);
        option30Layout = rootView.findViewById(R.id.my_wallet_recharge_option_30);
        option100Layout = rootView.findViewById(R.id.my_wallet_recharge_option_100);
        option500Layout = rootView.findViewById(R.id.my_wallet_recharge_option_500);

        amountText = rootView.findViewById(R.id.my_wallet_recharge_giving_text);

        option10Layout.setOnClickListener(this);
        option30Layout.setOnClickListener(this);
        option100Layout.setOnClickListener(this);
        option500Layout.setOnClickListener(this);
        amountText.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        fetchMineInfo();
        return this.rootView;
    }

    public final void fetchMineInfo() {
        // Default state before any click: option 10 selected with amount "10", the same state a
        // click on that option produces.
        option10Layout.setSelected(true);
        amountText.setText("10");
        String url = "https://api.service.example/api/auth/me";
        // Throws if the fragment is no longer attached to an activity.
        SharedPreferences userInfo = Objects.requireNonNull(getActivity()).getSharedPreferences("login", 0);
        // The header value is token_type, one space, then userToken; for example type "Bearer" and
        // token "abc" give "Bearer abc".
        String token = "";
        token += userInfo.getString("token_type", null) + " ";
        token += userInfo.getString("userToken", null);

        HttpClient.getInstance().get(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {

                // Responses that are not successful are dropped, so coinText keeps its layout
                // text.
                if (response.isSuccessful()) {
                    // The body can be read only once, so it is turned into a string a single time
                    // and parsed from that.
                    mineInfo = new Gson().fromJson(new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8), MineInfo.class);
                    Message message = messageHandler.obtainMessage();
                    message.what = 1;
                    messageHandler.sendMessage(message);
                }
            }

            // Failures are ignored; no message is sent and the balance is not updated.
            @Override
            public void failed(Call call, IOException ex) {

            }
        });
    }

    /**
     * The no-Looper Handler constructor binds to the Looper of the thread constructing the
     * fragment, so the view updates below run on that thread rather than the HTTP thread.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                String coinNum = mineInfo.getData().getCurrency().getCoin();
                coinText.setText(coinNum);
            }
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                // Pops from the top activity's fragment manager, returning to whatever screen sits
                // under this one on that stack.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.my_wallet_recharge_option_10:
                // The guard skips the selection changes when this option is already selected; the
                // amount text is still rewritten either way.
                if(!option10Layout.isSelected()) {
                    option10Layout.setSelected(true);
                    option30Layout.setSelected(false);
                    option100Layout.setSelected(false);
                    option500Layout.setSelected(false);
                }
                amountText.setText("10");
                break;
            case R.id.my_wallet_recharge_option_30:
                if(!option30Layout.isSelected()) {
                    option10Layout.setSelected(false);
                    option30Layout.setSelected(true);
                    option100Layout.setSelected(false);
                    option500Layout.setSelected(false);
                }
                amountText.setText("30");
                break;
            case R.id.my_wallet_recharge_option_100:
                if(!option100Layout.isSelected()) {
                    option10Layout.setSelected(false);
                    option30Layout.setSelected(false);
                    option100Layout.setSelected(true);
                    option500Layout.setSelected(false);
                }
                amountText.setText("100");
                break;
            case R.id.my_wallet_recharge_option_500:
                if(!option500Layout.isSelected()) {
                    option10Layout.setSelected(false);
                    option30Layout.setSelected(false);
                    option100Layout.setSelected(false);
                    option500Layout.setSelected(true);
                }
                amountText.setText("500");
                break;
        }
    }
}
