/*
 * Wires and releases the single ImageView of AvatorAdapter2.ViewHolder: the constructor looks it
 * up by view id in the row, and unbind clears the reference.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AvatorAdapter2$ViewHolder_ViewBinding implements Unbinder {
  public AvatorAdapter2.ViewHolder target;

  @UiThread
  public AvatorAdapter2$ViewHolder_ViewBinding(AvatorAdapter2.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or it is not an ImageView,
    // so a layout mismatch fails when the holder is created.
    target.imageView = Utils.findRequiredViewAsType(source, 2131297137, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatorAdapter2.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
