/*
 * Connects the activity's header and grid fields to views found in the given source and routes
 * taps on the back image to onViewClicked; unbind undoes both, once.
 */
package com.jalrerel.duoduo.ui.found.emotional;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class EmotionalActivity_ViewBinding implements Unbinder {
  public EmotionalActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  public View backView;

  @UiThread
  public EmotionalActivity_ViewBinding(final EmotionalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.rlEmoFitStatus = Utils.findRequiredViewAsType(source, R.id.rl_emo_fit_status, "field 'rlEmoFitStatus'", RelativeLayout.class);
    target.recyclerEmo = Utils.findRequiredViewAsType(source, R.id.recycler_emo, "field 'recyclerEmo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_emo_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // does not close two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionalActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmoFitStatus = null;
    target.recyclerEmo = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
