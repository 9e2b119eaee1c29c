/*
 * Hosts the search screen by setting the search layout and, on a fresh start only, adding one
 * HomeSearchFragment into the search_fragment0 container.
 */
package com.jalrerel.duoduo.ui.home.search;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

public class HomeSearchActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // When savedInstanceState is non-null, the fragment manager restores the fragment it
        // already holds, so adding another here would stack a second copy in the container.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            HomeSearchFragment fragment = new HomeSearchFragment();
            fragmentTransaction.add(R.id.search_fragment0, fragment);
            fragmentTransaction.commit();
        }
    }

}
