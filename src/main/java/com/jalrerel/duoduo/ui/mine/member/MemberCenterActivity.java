/*
 * Hosts a MemberCenterFragment inside the activity_member_center layout, and styles the status bar
 * with a fixed blue color and non-dark icons in initImmersionBar.
 */
package com.jalrerel.duoduo.ui.mine.member;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

public class MemberCenterActivity extends BaseActivity {


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarColor("#05bFFF");
        statusBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding only on a fresh start avoids a duplicate. Otherwise the transaction begun above
        // is left uncommitted.
        if (savedInstanceState == null) {
            fragmentTransaction.add(2131296750, new MemberCenterFragment());
            fragmentTransaction.commit();
        }
    }
}
