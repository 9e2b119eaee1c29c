package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import g.n.a.h_2;

/**
 * Hosts MasterSkillFragment.
 */
public class MasterSkillActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        h_2 statusBarConfig = h_2.b(this);
        statusBarConfig.b(true);
        statusBarConfig.e(R.color.white);
        statusBarConfig.w();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_skill_layout);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // MasterSkillFragment looks itself up by this container id and adds the order setting page
        // to the same container.
        fragmentTransaction.add(R.id.master_skill_layout, new MasterSkillFragment());
        fragmentTransaction.commit();

    }
}
