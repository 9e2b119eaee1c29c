/*
 * Login container screen. It inflates activity_login and, on a first start only, adds a
 * LoginWithPwdFragment into the frameLayout container. After recreation the fragment manager
 * restores that fragment instead.
 */
package com.jalrerel.duoduo.ui.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

public class LoginActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //通过id，把frameLayout和Fragment关联一起
        ft.add(R.id.frameLayout, new LoginWithPwdFragment());
        ft.commit();//必须有这句代码，否则Fragment不显示
    }
}
