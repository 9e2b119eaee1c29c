/*
 * Hosts the code-login screen. It sets a white status bar that fits the system windows and, when
 * created for the first time, places a LoginWithCodeFragment in the fl_login_code frame.
 */
package com.jalrerel.duoduo.ui.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class LoginWithCodeActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        // The base bar setup runs first, and init() comes last so the fit and white colour are
        // applied together.
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_code);
        // The guard keeps a restored instance from adding a second LoginWithCodeFragment over the
        // one the fragment manager brings back.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            //通过id，把frameLayout和Fragment关联一起
            ft.add(R.id.fl_login_code, new LoginWithCodeFragment());
            ft.commit();//必须有这句代码，否则Fragment不显示
        }
    }
}
