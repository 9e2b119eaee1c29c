/*
 * Hosts UserInfoEditProfessionFragment in the fl_user_info_edit_profession container, adding it
 * under its class-name tag only on first creation. It also sets a white status bar with
 * system-window fitting.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class UserInfoEditProfessionActivity extends BaseActivity {

    /***********************************************************************************************
     *
     * Life Cycle
     *
     ***********************************************************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_edit_profession);
        // When state is restored, the fragment manager brings the fragment back by itself, so
        // adding it again here would stack a duplicate.
        if (savedInstanceState != null) return;

        // 直接添加 UserInfoEditProfessionFragment 至 FragmentManager
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_user_info_edit_profession, new UserInfoEditProfessionFragment(), "UserInfoEditProfessionFragment");
        ft.commit();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }
}
