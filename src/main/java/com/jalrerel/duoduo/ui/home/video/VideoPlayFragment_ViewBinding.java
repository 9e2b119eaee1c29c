/*
 * Fills VideoPlayFragment's pause label, play container and progress bar from a root view, and
 * sets those three fields back to null when unbind is called.
 */
package com.jalrerel.duoduo.ui.home.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class VideoPlayFragment_ViewBinding implements Unbinder {
  public VideoPlayFragment target;

  @UiThread
  public VideoPlayFragment_ViewBinding(VideoPlayFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.video_pause = Utils.findRequiredViewAsType(source, R.id.video_pause, "field 'video_pause'", TextView.class);
    target.video_play = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'video_play'", RelativeLayout.class);
    target.video_progress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'video_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_pause = null;
    target.video_play = null;
    target.video_progress = null;
  }
}
