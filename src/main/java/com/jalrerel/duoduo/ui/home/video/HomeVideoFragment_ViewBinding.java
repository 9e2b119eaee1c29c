/*
 * Binds HomeVideoFragment's pager field to the view with id home_video_pager, and clears that
 * field again on unbind.
 */
package com.jalrerel.duoduo.ui.home.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.view.VerticalViewPager;
import com.hyphenate.chatuidemo.R;

public class HomeVideoFragment_ViewBinding implements Unbinder {
  public HomeVideoFragment target;

  @UiThread
  public HomeVideoFragment_ViewBinding(HomeVideoFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a VerticalViewPager, naming the field in the message.
    target.home_video_pager = Utils.findRequiredViewAsType(source, R.id.home_video_pager, "field 'home_video_pager'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_video_pager = null;
  }
}
