/*
 * Binds the message EditText of CustomRoomInputBottomPopup in the constructor; unbind() clears it,
 * and may run only once.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomRoomInputBottomPopup_ViewBinding implements Unbinder {
  public CustomRoomInputBottomPopup target;

  @UiThread
  public CustomRoomInputBottomPopup_ViewBinding(CustomRoomInputBottomPopup target, View source) {
    this.target = target;

    // Throws when the root lacks the id or the view is not an EditText, so a wrong layout fails at
    // binding time.
    target.etPopRoomMessage = Utils.findRequiredViewAsType(source, R.id.et_pop_room_message, "field 'etPopRoomMessage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRoomInputBottomPopup target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPopRoomMessage = null;
  }
}
