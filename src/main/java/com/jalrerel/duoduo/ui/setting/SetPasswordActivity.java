package com.jalrerel.duoduo.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import g.n.a.h_2;

/**
 * Hosts SetPasswordFragment, which holds all of the password logic.
 */
public class SetPasswordActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        h_2 statusBar = h_2.b(this);
        statusBar.b(true);
        statusBar.e(R.color.white);
        statusBar.c(true);
        statusBar.w();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final SetPasswordFragment fragment = new SetPasswordFragment();
        // The layout must contain container_fragment, or the transaction fails when it runs.
        fragmentTransaction.add(R.id.container_fragment, fragment);
        fragmentTransaction.commit();

    }
}
