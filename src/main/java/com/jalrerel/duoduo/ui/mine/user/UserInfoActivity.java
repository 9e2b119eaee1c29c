/*
 * Shows UserInfoFragment inside fl_content_mine_setting. The fragment is added only on a fresh
 * create, because after recreation the fragment manager restores the existing one, and adding it
 * again would stack a second copy.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;

public class UserInfoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        if (savedInstanceState != null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_content_mine_setting,new UserInfoFragment());
        fragmentTransaction.commit();
    }
}
