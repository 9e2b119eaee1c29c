package com.jalrerel.duoduo.ui.mine.order;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.base.BaseActivity;
import com.hyphenate.chatuidemo.R;

import g.n.a.h_2;

/**
 * Hosts an OrderDetailsFragment, which is added in every onCreate call. Status bar colour is
 * applied after the base immersion setup.
 */
public class OrderDetailsActivity extends BaseActivity {

  @Override
  public void initImmersionBar() {
    super.initImmersionBar();
    h_2 statusBarConfig = h_2.b(this);
    statusBarConfig.e(R.color.white);
    statusBarConfig.w();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492948);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
    beginTransaction.add(2131296755, new OrderDetailsFragment());
    beginTransaction.commit();
  }
}
