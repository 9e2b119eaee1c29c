/*
 * Binds ChatManagementActivity's seven view fields from the given root view. It routes taps on the
 * close icon, the category row and the cover row to onViewClicked(View), each through a debouncing
 * listener. The three clickable views are kept so unbind() can detach their listeners and drop
 * every reference.
 */
package com.jalrerel.duoduo.ui.found.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class ChatManagementActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this field and checks it for null to reject a second call.
   */
  public ChatManagementActivity target;

  public View cancelView;

  public View categoryView;

  public View coverView;

  /**
   * Each lookup throws if its id is missing from the layout or has the wrong view type, and the
   * message names the field or method being bound.
   */
  @UiThread
  public ChatManagementActivity_ViewBinding(final ChatManagementActivity target, View source) {
    this.target = target;

    View view;
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.otherTitle = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'otherTitle'", TextView.class);
    target.etRoomEditName = Utils.findRequiredViewAsType(source, R.id.et_room_edit_name, "field 'etRoomEditName'", EditText.class);
    target.tvRoomEditCategory = Utils.findRequiredViewAsType(source, R.id.tv_room_edit_category, "field 'tvRoomEditCategory'", TextView.class);
    target.ivRoomEditCover = Utils.findRequiredViewAsType(source, R.id.iv_room_edit_cover, "field 'ivRoomEditCover'", ImageView.class);
    target.etRoomEditNotice = Utils.findRequiredViewAsType(source, R.id.et_room_edit_notice, "field 'etRoomEditNotice'", EditText.class);
    target.etRoomEditWelcome = Utils.findRequiredViewAsType(source, R.id.et_room_edit_welcome, "field 'etRoomEditWelcome'", EditText.class);
    // All three click targets call the same handler, and onViewClicked tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.cancel_img, "method 'onViewClicked'");
    cancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one. A quick double tap therefore opens the picker or the cover screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_edit_category, "method 'onViewClicked'");
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_edit_cover, "method 'onViewClicked'");
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the activity's fields can still
    // be nulled after the guard.
    ChatManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.otherTitle = null;
    target.etRoomEditName = null;
    target.tvRoomEditCategory = null;
    target.ivRoomEditCover = null;
    target.etRoomEditNotice = null;
    target.etRoomEditWelcome = null;

    // The listeners are removed before the references are dropped, so the views stop pointing back
    // at the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    coverView.setOnClickListener(null);
    coverView = null;
  }
}
