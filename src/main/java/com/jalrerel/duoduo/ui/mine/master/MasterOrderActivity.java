/*
 * Hosts a MasterOrderFragment: it sets up a white status bar that fits system windows, inflates
 * the activity layout and adds the fragment into the frame container on a fresh start only.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class MasterOrderActivity extends BaseActivity {
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // 配置状态栏
        ImmersionBar config = ImmersionBar.with(this);
        config.fitsSystemWindows(true);
        config.statusBarColor(R.color.white);
        config.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492930);
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would stack a second copy.
        if (savedInstanceState != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_master_order_fl, new MasterOrderFragment());
        transaction.commit();
    }
}
