/*
 * Hosts MySkillFragment in myskill_mainlayout under the tag "MySkillFragment" and closes itself on
 * back.
 */
package com.jalrerel.duoduo.ui.myskill;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;

public class MySkillActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myskill);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another would stack a duplicate.
        if (savedInstanceState != null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MySkillFragment mySkillFragment = new MySkillFragment();
        transaction.add(R.id.myskill_mainlayout, mySkillFragment, "MySkillFragment");
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the activity closes even when super only popped a fragment back
        // stack entry.
        MySkillActivity.this.finish();
    }
}
