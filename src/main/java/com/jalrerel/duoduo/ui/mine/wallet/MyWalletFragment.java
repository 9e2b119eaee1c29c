/*
 * Shows the wallet home: the coin and coin_in balances, plus entries to the bill, recharge and
 * coin_in screens. initView3 first binds the views and click targets in initView, then
 * loadUserInfo fetches the current user and writes both balances, formatted to two decimals, on
 * the UI thread. onClick starts MyWalletBillActivity or RechargeActivity, finishes the top
 * activity, or layers MyWalletCoinInFragment over this fragment in my_wallet_frame through the
 * back stack.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Response;

public class MyWalletFragment extends BaseFragment implements View.OnClickListener {
    //    声明全局控件
    public TextView coinInView;
    public TextView coinView;
    public RelativeLayout rechargeLayout;
    public RelativeLayout coinInLayout;

    @Override
    public int getLayoutId() {
        return 2131493181;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // initView runs first because the response handler writes to coinView and coinInView,
        // which it assigns.
        initView();
        loadUserInfo();

    }

    public final void loadUserInfo() {
        String token = AppUtils.getAuthorization();
        String url = "https://app-server.example/api/auth/me";
        // Nothing is done on failure, a non-2xx status or invalid JSON, so the balance views keep
        // their current text.
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                MineInfo mineInfo;
                if (response.isSuccessful()) {
                    String jsonData = new String(response.body().string().getBytes(), StandardCharsets.UTF_8);
                    // The body is checked against MineInfo before Gson parses it, so a malformed
                    // body leaves the balances untouched.
                    boolean validJson = JsonValidator.isValidJson(jsonData, MineInfo.class);
                    if (validJson) {
                        mineInfo = new Gson().fromJson(jsonData, MineInfo.class);
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(
                                () -> {
                                    // The pattern "0.00" keeps exactly two decimals: 12.5 shows as
                                    // 12.50 and 3 as 3.00.
                                    DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
                                    String coin = df.format(new BigDecimal(mineInfo.getData().getCurrency().getCoin()));
                                    String coinIn = df.format(new BigDecimal(mineInfo.getData().getCurrency().getCoin_in()));
                                    getCoinView(MyWalletFragment.this).setText(coin);
                                    getCoinInView(MyWalletFragment.this).setText(coinIn);
                                }
                        );
                    }

                }

            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    public final void initView() {
        View rootView = getRootView();
        ImageView returnView = rootView.findViewById(R.id.iv_return);
        TextView title = rootView.findViewById(R.id.tv_header_title);
        TextView billText = rootView.findViewById(R.id.function_text);
        // The header's function text is reused as the bill entry and gets a click listener below.
        title.setText("我的钱包");
        billText.setText("账单");
        billText.setTextColor(getResources().getColor(R.color.textColor_one_level));
        returnView.setOnClickListener(this);
        billText.setOnClickListener(this);

        rechargeLayout = rootView.findViewById(R.id.rl_recharge);
        coinInView = rootView.findViewById(R.id.tv_coin_in);
        coinInLayout = rootView.findViewById(R.id.rl_coin_in);
        coinView = rootView.findViewById(R.id.tv_coin);
        coinInLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        coinInLayout.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // The fragment in my_wallet_frame is looked up on every click but only used by the coin_in
        // case.
        FragmentManager activityFragmentManager = ActivityStack.getInstance().getTopActivity().getSupportFragmentManager();
        Fragment walletFragment = activityFragmentManager.findFragmentById(R.id.my_wallet_frame);
        switch (v.getId()) {
            case R.id.iv_return:
                // Finishes the top activity from ActivityStack, which closes the wallet while it
                // is in front.
                ActivityStack.getInstance().getTopActivity().finish();

                break;
            case R.id.function_text:
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), MyWalletBillActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_recharge:
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), RechargeActivity.class));
                break;

            case R.id.rl_coin_in:
                // The transaction runs only when ObjectUtils.isNotEmpty accepts the looked-up
                // fragment, since that fragment is passed to hide().
                if (ObjectUtils.isNotEmpty(walletFragment)) {
                    // The four animation ids are enter, exit, pop-enter and pop-exit. The wallet
                    // fragment is hidden rather than removed and the step goes on the back stack,
                    // so popping it with the back key or the coin_in return button shows this
                    // fragment again with its balances intact.
                    ActivityStack.getInstance().getTopActivity().getSupportFragmentManager()
                            .beginTransaction().setCustomAnimations(2130772030, 2130772032, 2130772029, 2130772033)
                            .hide(walletFragment)
                            .add(R.id.my_wallet_frame, new MyWalletCoinInFragment())
                            .addToBackStack(null)
                            .commit();
                }
                break;
        }

    }

    /**
     * Static accessors that the loadUserInfo lambda uses to reach the balance views.
     */
    public static TextView getCoinView(MyWalletFragment myWalletFragment) {
        return myWalletFragment.coinView;
    }

    public static TextView getCoinInView(MyWalletFragment myWalletFragment) {
        return myWalletFragment.coinInView;
    }
}
