/*
 * Connects SongActivity's two annotated fields and its close button to the inflated views; missing
 * or mistyped views throw during construction. Debounced close clicks go to the parameterless
 * onViewClicked. unbind clears the fields and the listener, and a second unbind throws.
 */
package com.jalrerel.duoduo.ui.found.song;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class SongActivity_ViewBinding implements Unbinder {
  public SongActivity target;

  public View closeView;

  @UiThread
  public SongActivity_ViewBinding(final SongActivity target, View source) {
    this.target = target;

    View view;
    target.rlSongFitStatus = Utils.findRequiredViewAsType(source, R.id.rl_song_fit_status, "field 'rlSongFitStatus'", RelativeLayout.class);
    target.recyclerSong = Utils.findRequiredViewAsType(source, R.id.recycler_song, "field 'recyclerSong'", RecyclerView.class);
    // The close view is looked up only for its click listener and is not stored in any activity
    // field; closeView keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_song_close, "method 'onViewClicked'");
    closeView = view;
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
    SongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSongFitStatus = null;
    target.recyclerSong = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
