/*
 * Hosts a MasterOrderDetailFragment, which does all the loading and user actions. It sets up a
 * white status bar that fits system windows, inflates the activity layout and adds the fragment
 * only on a fresh start.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class MasterOrderDetailActivity extends BaseActivity {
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
        setContentView(2131492931);
        // A non-null bundle means the restored fragment is already in the container, and adding
        // again would show two copies.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.activity_master_order_details_fl, new MasterOrderDetailFragment());
            transaction.commit();
        }
    }
}
