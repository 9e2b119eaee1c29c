/*
 * Hosts the settings screens in one activity, with a white status bar and dark status icons.
 * onCreate inflates the layout and, on a first start only, adds UserSettingFragment to
 * user_setting_place. Later screens replace that container.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 用户设置页面
 */
public class UserSettingActivity extends BaseActivity {
    /**
     * The super call runs first, then this setup applies its own fitsSystemWindows, colour and
     * font settings before init().
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);//设置颜色
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy in the container.
        if (savedInstanceState != null) return;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.user_setting_place, new UserSettingFragment());
        fragmentTransaction.commit();

    }
}
