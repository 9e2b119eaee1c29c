/*
 * ButterKnife binding for DynaDeletaPopup: the constructor finds the four views by id in the
 * source view and assigns them to the target, and unbind nulls them and releases the target.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DynaDeletaPopup_ViewBinding implements Unbinder {
  public DynaDeletaPopup target;

  @UiThread
  public DynaDeletaPopup_ViewBinding(DynaDeletaPopup target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or is not a
    // TextView.
    target.pop_room_close_mini = Utils.findRequiredViewAsType(source, 2131297804, "field 'pop_room_close_mini'", TextView.class);
    target.pop_room_close_exit = Utils.findRequiredViewAsType(source, 2131297803, "field 'pop_room_close_exit'", TextView.class);
    target.pop_room_close_cancel = Utils.findRequiredViewAsType(source, 2131297802, "field 'pop_room_close_cancel'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, 2131298737, "field 'view1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynaDeletaPopup target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pop_room_close_mini = null;
    target.pop_room_close_exit = null;
    target.pop_room_close_cancel = null;
    target.view1 = null;
  }
}
