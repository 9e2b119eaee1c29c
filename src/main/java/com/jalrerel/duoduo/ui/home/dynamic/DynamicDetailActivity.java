/*
 * Hosts the dynamic detail screen by inflating the activity layout and placing one
 * DynamicDetailFragment into the userinfo_dynamic_detail_parent container on first creation.
 */
package com.jalrerel.duoduo.ui.home.dynamic;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;

/**
 * @Description: 动态详情页面
 */
public class DynamicDetailActivity extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.userinfo_dynamic_detail_parent, new DynamicDetailFragment());
            transaction.commit();
        }
    }
}
