/*
 * On first creation the activity sets its content view and puts a new OrderDetailsFragment into a
 * container through the support fragment manager.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Hosts an OrderDetailsFragment, which is added on first creation only. Status bar colour is
 * applied after the base immersion setup.
 */
public class OrderDetailsActivity extends BaseActivity {

  @Override
  public void initImmersionBar() {
    // The base immersion setup runs first. This second ImmersionBar chain then sets a white status
    // bar and calls init again.
    super.initImmersionBar();
    ImmersionBar statusBarConfig = ImmersionBar.with(this);
    statusBarConfig.statusBarColor(R.color.white);
    statusBarConfig.init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492948);
    // After recreation the fragment manager restores the fragment it already holds. Adding another
    // one here would stack a second copy in the same container.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
      beginTransaction.add(2131296755, new OrderDetailsFragment());
      beginTransaction.commit();
    }
  }
}
