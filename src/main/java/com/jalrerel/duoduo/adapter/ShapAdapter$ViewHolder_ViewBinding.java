/*
 * Connects a ShapAdapter.ViewHolder to its single shap_view. unbind clears the field, and a second
 * unbind throws.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class ShapAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShapAdapter.ViewHolder target;

  @UiThread
  public ShapAdapter$ViewHolder_ViewBinding(ShapAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView only checks that the view is present, since the field is a plain View.
    target.shap_view = Utils.findRequiredView(source, R.id.shap_view, "field 'shap_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShapAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shap_view = null;
  }
}
