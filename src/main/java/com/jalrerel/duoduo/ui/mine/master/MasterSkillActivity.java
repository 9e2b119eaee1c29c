/*
 * Hosts MasterSkillFragment in the master_skill_layout container under a white status bar that
 * fits the system windows. MasterSkillFragment later stacks MasterOrderSettingFragment in this
 * same container.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class MasterSkillActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_skill_layout);
        // After recreation the fragment manager restores the fragment it already held, so adding
        // another here would put two in the container.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.master_skill_layout, new MasterSkillFragment());
        fragmentTransaction.commit();

    }
}
