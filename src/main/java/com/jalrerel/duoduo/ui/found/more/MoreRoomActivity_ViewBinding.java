/*
 * Wires MoreRoomActivity to its layout: the constructor puts the title TextView and the
 * RecyclerView into the activity's fields and routes clicks on the back view to onViewClicked, and
 * unbind undoes all of it once.
 */
package com.jalrerel.duoduo.ui.found.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class MoreRoomActivity_ViewBinding implements Unbinder {
  public MoreRoomActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View backView;

  @UiThread
  public MoreRoomActivity_ViewBinding(final MoreRoomActivity target, View source) {
    this.target = target;

    View view;
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.recyclerFoundMoreRoom = Utils.findRequiredViewAsType(source, R.id.recycler_found_more_room, "field 'recyclerFoundMoreRoom'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296408, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a rapid double tap on the back view calls onViewClicked only once.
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
    MoreRoomActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.recyclerFoundMoreRoom = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
