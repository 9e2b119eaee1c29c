/*
 * Wires the two option views of a CustomOptionsBottomPopup, found by id, to its onViewClicked.
 * Each goes through a debouncing listener that passes the clicked view, so the popup can tell the
 * two apart. No popup fields are set, so unbind only drops the target and then detaches and clears
 * both listeners; a second unbind throws.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomOptionsBottomPopup_ViewBinding implements Unbinder {
  public CustomOptionsBottomPopup target;

  public View firstOptionView;

  public View secondOptionView;

  @UiThread
  public CustomOptionsBottomPopup_ViewBinding(CustomOptionsBottomPopup target, View source) {
    this.target = target;

    // One local is reused for both lookups, and each result is saved in its own field before the
    // next assignment overwrites it.
    View view;
    view = Utils.findRequiredView(source, 2131298273, "method 'onViewClicked'");
    firstOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131298272, "method 'onViewClicked'");
    secondOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    firstOptionView.setOnClickListener(null);
    firstOptionView = null;
    secondOptionView.setOnClickListener(null);
    secondOptionView = null;
  }
}
