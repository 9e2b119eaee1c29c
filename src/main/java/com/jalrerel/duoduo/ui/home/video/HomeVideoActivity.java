/*
 * Hosts HomeVideoFragment in the home_videos container and keeps the status bar text light, with
 * statusBarDarkFont off.
 */
package com.jalrerel.duoduo.ui.home.video;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class HomeVideoActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_videos);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate on top of it.
        if (savedInstanceState != null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.home_videos, new HomeVideoFragment());
        transaction.commit();
    }

    /**
     * 从写状态栏
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar config = ImmersionBar.with(this);
        config.statusBarDarkFont(false);
        config.init();
    }
}
