/*
 * Binds the two @BindView fields of MasterOrderPresentFragment, the order list and its refresh
 * layout, from the source view, and sets them to null again on unbind. A lookup throws
 * IllegalStateException when either id is missing or has a different widget class, and unbind
 * throws if it is called a second time.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterOrderPresentFragment_ViewBinding implements Unbinder {
  public MasterOrderPresentFragment target;

  @UiThread
  public MasterOrderPresentFragment_ViewBinding(MasterOrderPresentFragment target, View source) {
    this.target = target;

    target.master_order_present_recycler = Utils.findRequiredViewAsType(source, R.id.master_order_present_recycler, "field 'master_order_present_recycler'", RecyclerView.class);
    target.master_order_present_refresh = Utils.findRequiredViewAsType(source, R.id.master_order_present_refresh, "field 'master_order_present_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterOrderPresentFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.master_order_present_recycler = null;
    target.master_order_present_refresh = null;
  }
}
