/*
 * ButterKnife binding for DynaCommPoppup: the constructor looks up its two views in the source
 * view and stores them in the target's fields, and unbind clears them and drops the target.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DynaCommPoppup_ViewBinding implements Unbinder {
  public DynaCommPoppup target;

  @UiThread
  public DynaCommPoppup_ViewBinding(DynaCommPoppup target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is absent or
    // the view has another type.
    target.comm_true = Utils.findRequiredViewAsType(source, 2131296571, "field 'comm_true'", TextView.class);
    target.keyboardDialogEt = Utils.findRequiredViewAsType(source, 2131297236, "field 'keyboardDialogEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynaCommPoppup target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comm_true = null;
    target.keyboardDialogEt = null;
  }
}
