/*
 * Hosts the user-info edit screen. On first creation it places an UserInfoEditFragment, tagged
 * "UserInfoEditFragment", into the fl_user_info_edit container. Activity results are forwarded to
 * that fragment by looking the same tag up in the fragment manager of the activity on top of
 * ActivityStack, so the tag string in onCreate and onActivityResult must stay identical. The
 * status bar is set to white with system-window fitting.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import com.gyf.immersionbar.ImmersionBar;

public class UserInfoEditActivity extends BaseActivity {

    /***********************************************************************************************
     *
     * butterknife 初始化 [[[
     *
     ***********************************************************************************************/

    @BindView(R.id.fl_user_info_edit)
    public FrameLayout fl_user_info_edit;

    /***********************************************************************************************
     *
     * Property
     *
     ***********************************************************************************************/

    public Fragment currentFragment;

    /***********************************************************************************************
     *
     * Life Cycle
     *
     ***********************************************************************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_edit);
        // On re-creation the fragment manager restores the fragment it already holds, so returning
        // here keeps a second copy from being added on top.
        if (savedInstanceState != null) return;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_user_info_edit, new UserInfoEditFragment(), "UserInfoEditFragment");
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The fragment is looked up through ActivityStack's top activity rather than through this
        // activity. When no fragment carries the tag, the result is dropped.
        currentFragment = ActivityStack.getInstance()
                .getTopActivity()
                .getSupportFragmentManager()
                .findFragmentByTag("UserInfoEditFragment");

        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
