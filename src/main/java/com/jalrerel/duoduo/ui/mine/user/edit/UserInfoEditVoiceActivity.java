/*
 * Hosts UserInfoEditVoiceFragment in a plain container layout with a white status bar.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.os.Bundle;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class UserInfoEditVoiceActivity extends BaseActivity {
    
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        // fitsSystemWindows keeps the content out from under the status bar, and init applies the
        // settings.
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.linearlayout_main);
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would create a duplicate.
        if (savedInstanceState != null) return;
    
        getSupportFragmentManager().beginTransaction().add(R.id.linearlayout_main, new UserInfoEditVoiceFragment(), "UserInfoEditVoiceFragment").commit();
    }
}
