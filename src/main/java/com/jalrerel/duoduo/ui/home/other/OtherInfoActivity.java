/*
 * Screen that shows another user's info by placing one OtherInfoFragment into its container on
 * first creation. When the activity is recreated, the fragment manager restores that fragment from
 * saved state instead.
 */
package com.jalrerel.duoduo.ui.home.other;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;

public class OtherInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // This runs only on a fresh create, not when saved state is restored.
        if (savedInstanceState == null) {
            // The transaction is begun in every case but committed only here.
            transaction.add(R.id.other_info_container, new OtherInfoFragment());
            transaction.commit();
        }
    }
}
