/*
 * Hosts a single MessageOrderFragment in the fl container of the task layout, under a white
 * immersion status bar.
 */
package com.jalrerel.duoduo.ui.message.order;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class MessageOrderActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);

        //获取FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //创建碎片
        MessageOrderFragment messageOrderFragment = new MessageOrderFragment();

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier instance, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            //添加碎片
            transaction.add(R.id.fl, messageOrderFragment);

            //事务提交
            transaction.commit();
        }
    }
}
