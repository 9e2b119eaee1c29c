/*
 * Binds the room name text view of a CustomRoomEnterPopup by id and fails if it is missing. unbind
 * nulls that field once; a second unbind throws because target is already cleared.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomRoomEnterPopup_ViewBinding implements Unbinder {
  public CustomRoomEnterPopup target;

  @UiThread
  public CustomRoomEnterPopup_ViewBinding(CustomRoomEnterPopup target, View source) {
    this.target = target;

    target.tvPopEnterName = Utils.findRequiredViewAsType(source, R.id.tvPopEnterName, "field 'tvPopEnterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the popup's view reference is cleared.
    CustomRoomEnterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopEnterName = null;
  }
}
