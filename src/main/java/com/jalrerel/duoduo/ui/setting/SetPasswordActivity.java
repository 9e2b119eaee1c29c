/*
 * Hosts the password-setting screen: it applies a white status bar with dark icons and places one
 * SetPasswordFragment into the container on first creation.
 */
package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class SetPasswordActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The status bar fits the system windows and is white, so the dark font keeps its icons
        // readable.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // After recreation the fragment manager restores the fragment it already holds, and adding
        // another here would stack a duplicate in the container.
        if (savedInstanceState != null) return;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final SetPasswordFragment fragment = new SetPasswordFragment();
        fragmentTransaction.add(R.id.container_fragment, fragment);
        fragmentTransaction.commit();

    }
}
