package com.jalrerel.duoduo.ui.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import g.n.a.h_2;

/**
 * Holds LoginWithCodeInputFragment in fl_login_code_input. It is started by LoginWithCodeFragment
 * just before the key and phone are posted on the event bus.
 */
public class LoginWithCodeInputActivity extends BaseActivity {
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        h_2 immersionBar = h_2.b(this);
        immersionBar.b(true);
        immersionBar.e(R.color.white);
        immersionBar.w();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_code_input);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //通过id，把frameLayout和Fragment关联一起
        ft.add(R.id.fl_login_code_input, new LoginWithCodeInputFragment());
        ft.commit();//必须有这句代码，否则Fragment不显示
    }
}
