package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import g.n.a.h_2;

/**
 * Thin host for MasterOrderFragment; beyond the status bar setup it has no logic of its own.
 */
public class MasterOrderActivity extends BaseActivity {
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // 配置状态栏
        h_2 config = h_2.b(this);
        config.b(true);
        config.e(R.color.white);
        config.w();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so activity_master_order_fl exists when the fragment is
        // attached.
        setContentView(2131492930);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_master_order_fl, new MasterOrderFragment());
        transaction.commit();
    }
}
