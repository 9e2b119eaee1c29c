package com.jalrerel.duoduo.ui.mine.wallet;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import lib.statusbar.core.StatusBarConfig;

/**
 * Hosts MyWalletFragment in my_wallet_frame, with dark status bar icons on a white bar.
 */
public class MyWalletActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        StatusBarConfig statusBarConfig = StatusBarConfig.of(this);
        statusBarConfig.setDarkFont(true);
        statusBarConfig.setStatusBarColor(R.color.white);
        statusBarConfig.apply();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492944);
        // MyWalletFragment looks up this container by id, and the coin-in screen is later added
        // into it on top.
        getSupportFragmentManager().beginTransaction().add(R.id.my_wallet_frame, new MyWalletFragment())
                .commit();
    }
}
