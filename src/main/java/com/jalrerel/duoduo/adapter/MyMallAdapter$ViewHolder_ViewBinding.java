/*
 * Connects a MyMallAdapter.ViewHolder to its row. The constructor fills the holder's title and
 * grid fields from the row view, and unbind empties them again.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class MyMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyMallAdapter.ViewHolder target;

  @UiThread
  public MyMallAdapter$ViewHolder_ViewBinding(MyMallAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mall_title = Utils.findRequiredViewAsType(source, R.id.mall_title, "field 'mall_title'", TextView.class);
    target.grid_recyclerview = Utils.findRequiredViewAsType(source, R.id.grid_recyclerview, "field 'grid_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMallAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mall_title = null;
    target.grid_recyclerview = null;
  }
}
