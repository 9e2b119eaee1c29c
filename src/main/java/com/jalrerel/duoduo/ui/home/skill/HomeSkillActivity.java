/*
 * Hosts the skill screen under a white status bar with dark icons, and adds one HomeSkillFragment
 * into the skill_fragment container on a fresh start only.
 */
package com.jalrerel.duoduo.ui.home.skill;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class HomeSkillActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        // The base bar setup runs first; statusBarColor and statusBarDarkFont only set values on
        // the builder, and init() is what applies them.
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);
        // On recreation the fragment manager restores the existing fragment, so returning early
        // avoids adding a duplicate on top of it.
        if (savedInstanceState != null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        HomeSkillFragment fragment = new HomeSkillFragment();
        fragmentTransaction.add(R.id.skill_fragment, fragment);
        fragmentTransaction.commit();
    }

}
