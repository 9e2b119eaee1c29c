/*
 * Hosts the location picker screen. It gives the activity a white status bar that fits the system
 * windows, inflates the container layout and, on a first start only, adds a LocationFragment into
 * the fl_location frame.
 */
package com.jalrerel.duoduo.ui.location;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

public class LocationActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        // The base setup runs first. ImmersionBar is then configured, and init() comes last so the
        // fit and colour settings are applied together.
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // On recreation the fragment manager restores the earlier LocationFragment by itself, so
        // adding one here as well would stack a second fragment in the frame.
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //通过id，把frameLayout和Fragment关联一起
        ft.add(R.id.fl_location, new LocationFragment());
        ft.commit();//必须有这句代码，否则Fragment不显示
    }
}
