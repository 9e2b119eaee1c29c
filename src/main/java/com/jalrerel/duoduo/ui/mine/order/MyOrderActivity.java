/*
 * Hosts the order list: it sets the layout, places one MyOrderFragment into the container, and
 * styles the status bar white.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class MyOrderActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_order_act);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is added on first creation only; it is restored otherwise.
        if (savedInstanceState == null) {
            // The transaction is only committed in this branch. On recreation it is begun but
            // never committed.
            transaction.add(R.id.contain, new MyOrderFragment());
            transaction.commit();
        }
    }

    @Override
    public void initImmersionBar() {
        // Runs the base setup first, then makes content fit the system windows with a white status
        // bar.
        super.initImmersionBar();
        //设置状态栏颜色
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white).init();
    }
}
