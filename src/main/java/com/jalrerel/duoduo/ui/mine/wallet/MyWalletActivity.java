/*
 * Hosts the wallet screen: it sets a white status bar with dark icons and, on a fresh start,
 * places MyWalletFragment in my_wallet_frame, which handles the wallet's loading and navigation.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class MyWalletActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492944);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another would stack a duplicate.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction().add(R.id.my_wallet_frame, new MyWalletFragment())
                .commit();
    }
}
