/*
 * Hosts the bill history with the same white, dark-icon status bar as the wallet screen, and on a
 * fresh start adds MyWalletBillFragment to frame_bill, which does the loading and paging.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.os.Bundle;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class MyWalletBillActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492941);
        // A restored state already contains the fragment, so it is only added when
        // savedInstanceState is null.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction().add(R.id.frame_bill, new MyWalletBillFragment()).commit();

    }
}
