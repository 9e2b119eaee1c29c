package com.jalrerel.duoduo.ui.mine.user.edit;

import android.os.Bundle;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import g.n.a.h_2;

public class UserInfoEditVoiceActivity extends BaseActivity {
    
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup, so these status bar settings are applied last.
        h_2 statusBar = h_2.b(this);
        statusBar.b(true);
        statusBar.e(R.color.white);
        statusBar.w();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.linearlayout_main);
    
        // Hosts UserInfoEditVoiceFragment under its class name as tag.
        getSupportFragmentManager().beginTransaction().add(R.id.linearlayout_main, new UserInfoEditVoiceFragment(), "UserInfoEditVoiceFragment").commit();
    }
}
