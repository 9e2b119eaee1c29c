/*
 * Shows the dynamic-detail screen by placing a HomeDynamicDetailFragment in the layout's
 * container.
 */
package com.jalrerel.duoduo.ui.home.dynamic;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;

public class HomeDynamicDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_dynamic_detail);

        // A recreated instance gets its fragment back from the FragmentManager, so adding one
        // again would stack a second copy.
        if (savedInstanceState != null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Adds a new HomeDynamicDetailFragment into R.id.container on first creation only.
        transaction.add(R.id.container, new HomeDynamicDetailFragment());
        transaction.commit();
    }
}
