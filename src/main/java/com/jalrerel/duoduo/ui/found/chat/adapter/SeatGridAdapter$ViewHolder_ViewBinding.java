/*
 * Connects the two child views of a seat cell, the spread animation view and the seat image, to
 * their holder fields, and clears them on unbind. A missing id or a view of the wrong type makes
 * the lookup throw. Calling unbind a second time throws IllegalStateException.
 */
package com.jalrerel.duoduo.ui.found.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.found.chat.widget.SpreadView;

public class SeatGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses null as the cleared marker.
   */
  public SeatGridAdapter.ViewHolder target;

  @UiThread
  public SeatGridAdapter$ViewHolder_ViewBinding(SeatGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.view_anim = Utils.findRequiredViewAsType(source, R.id.view_anim, "field 'view_anim'", SpreadView.class);
    target.iv_seat = Utils.findRequiredViewAsType(source, R.id.iv_seat, "field 'iv_seat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_anim = null;
    target.iv_seat = null;
  }
}
