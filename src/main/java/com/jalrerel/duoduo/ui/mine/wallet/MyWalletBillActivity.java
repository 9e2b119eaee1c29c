package com.jalrerel.duoduo.ui.mine.wallet;

import android.os.Bundle;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import lib.statusbar.core.StatusBarConfig;

/**
 * Hosts MyWalletBillFragment in frame_bill, with dark status bar icons on a white bar.
 */
public class MyWalletBillActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        StatusBarConfig statusBarConfig = StatusBarConfig.of(this);
        statusBarConfig.setDarkFont(true);
        statusBarConfig.setStatusBarColor(R.color.white);
        statusBarConfig.apply();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492941);
        // Closing this activity is how the bill fragment's return button leaves the screen.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_bill, new MyWalletBillFragment()).commit();

    }
}
