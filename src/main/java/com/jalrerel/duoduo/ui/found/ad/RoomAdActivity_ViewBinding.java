/*
 * Binds RoomAdActivity's title TextView and WebView from the given root view, and routes taps on
 * the close icon to onViewClicked through a debouncing listener. unbind() reverses all of this
 * exactly once.
 */
package com.jalrerel.duoduo.ui.found.ad;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class RoomAdActivity_ViewBinding implements Unbinder {
  public RoomAdActivity target;

  public View cancelView;

  /**
   * Each lookup throws if its id is missing or its view has the wrong type, and the message names
   * the field or method being bound.
   */
  @UiThread
  public RoomAdActivity_ViewBinding(final RoomAdActivity target, View source) {
    this.target = target;

    View view;
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.roomAdContent = Utils.findRequiredViewAsType(source, R.id.room_ad_content, "field 'roomAdContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.cancel_img, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * The second call throws because target is cleared first. The click listener is removed so the
   * close view no longer points back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.roomAdContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
