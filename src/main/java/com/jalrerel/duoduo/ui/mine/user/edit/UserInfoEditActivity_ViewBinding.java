/*
 * Binds the fl_user_info_edit field of an UserInfoEditActivity for ButterKnife. The constructor
 * looks the view up in source and fails if it is missing or is not a FrameLayout, and unbind
 * clears both the field and the target.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  public UserInfoEditActivity target;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target, View source) {
    this.target = target;

    target.fl_user_info_edit = Utils.findRequiredViewAsType(source, R.id.fl_user_info_edit, "field 'fl_user_info_edit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_user_info_edit = null;
  }
}
