/*
 * Links the three option views of a CustomRoomClosePopup, found by id, to its onViewClicked. Each
 * goes through a debouncing listener that passes the clicked view, so the popup can branch on its
 * id. A missing view makes the constructor fail. unbind throws if it has already run; otherwise it
 * drops the target, then detaches and clears each listener in the order they were attached.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomRoomClosePopup_ViewBinding implements Unbinder {
  public CustomRoomClosePopup target;

  /**
   * These three view fields exist only so unbind can remove the listeners; the popup itself
   * receives no field references.
   */
  public View minimizeView;

  public View exitView;

  public View cancelView;

  @UiThread
  public CustomRoomClosePopup_ViewBinding(CustomRoomClosePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131297690, "method 'onViewClicked'");
    minimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131297689, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131297688, "method 'onViewClicked'");
    cancelView = view;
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

    minimizeView.setOnClickListener(null);
    minimizeView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
