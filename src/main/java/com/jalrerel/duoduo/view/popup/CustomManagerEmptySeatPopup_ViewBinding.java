/*
 * Binds a CustomManagerEmptySeatPopup. The constructor looks up the row layout and the lock text
 * by id and fails if either is missing. It forwards lock clicks, with the clicked view, to the
 * popup's onViewClicked through a debouncing listener. unbind clears the popup's fields and the
 * listener, and throws on a second call because target is already null.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomManagerEmptySeatPopup_ViewBinding implements Unbinder {
  public CustomManagerEmptySeatPopup target;

  /**
   * Holds the lock view so unbind can remove its listener after the popup's own field has been
   * nulled.
   */
  public View lockView;

  @UiThread
  public CustomManagerEmptySeatPopup_ViewBinding(CustomManagerEmptySeatPopup target,
      View source) {
    this.target = target;

    target.rlPopSeatManagerNo = Utils.findRequiredViewAsType(source, R.id.rlPopSeatManagerNo, "field 'rlPopSeatManagerNo'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPopSeatEmptyLock, "field 'tvPopSeatEmptyLock' and method 'onViewClicked'");
    target.tvPopSeatEmptyLock = Utils.castView(view, R.id.tvPopSeatEmptyLock, "field 'tvPopSeatEmptyLock'", TextView.class);
    lockView = view;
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
    CustomManagerEmptySeatPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPopSeatManagerNo = null;
    target.tvPopSeatEmptyLock = null;

    lockView.setOnClickListener(null);
    lockView = null;
  }
}
