/*
 * Hosts the follows-and-fans screen: it sets a white status bar that fits system windows and
 * places one FollowsAndFansFragment into container_follows on first creation.
 */
package com.jalrerel.duoduo.ui.mine.follows;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

//关注和粉丝
public class FollowsActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follows);
        // On recreation the fragment manager restores the earlier fragment, so returning here
        // avoids stacking a second copy on top of it.
        if (savedInstanceState != null) return;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        //获取碎片管理器实例
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        //开启一个事务
        FollowsAndFansFragment follows = new FollowsAndFansFragment();
        //实例化碎片
        fragmentTransaction.add(R.id.container_follows, follows);
        //把碎片添加到容器
        fragmentTransaction.commit();
        //事务提交 启动碎片
    }
}
