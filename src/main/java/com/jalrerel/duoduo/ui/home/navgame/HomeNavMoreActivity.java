/*
 * Hosts the "more" games screen: the status bar is white, the content is fitted to the system
 * windows, and on first creation a HomeNavMoreFragment is placed into the container.
 */
package com.jalrerel.duoduo.ui.home.navgame;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class HomeNavMoreActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.statusBarColor(R.color.white);
        bar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_nav_more);
        // A saved state means the fragment manager already restores the earlier
        // HomeNavMoreFragment, and returning here keeps the container from getting a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl_home_nav_more, new HomeNavMoreFragment());
        transaction.commit();
    }

}
