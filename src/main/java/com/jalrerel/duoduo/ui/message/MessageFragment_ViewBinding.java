/*
 * Binds MessageFragment's four summary TextViews for ButterKnife. The constructor looks each view
 * up by id in the source view and assigns it to the fragment's field; findRequiredViewAsType fails
 * if an id is missing or has another type. unbind clears those fields and the stored target.
 */
package com.jalrerel.duoduo.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.tvMessageOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_message_order_content, "field 'tvMessageOrderContent'", TextView.class);
    target.tvMessageOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_message_order_time, "field 'tvMessageOrderTime'", TextView.class);
    target.tvMessageNotificationContent = Utils.findRequiredViewAsType(source, R.id.tv_message_notification_content, "field 'tvMessageNotificationContent'", TextView.class);
    target.tvMessageNotificationTime = Utils.findRequiredViewAsType(source, R.id.tv_message_notification_time, "field 'tvMessageNotificationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageOrderContent = null;
    target.tvMessageOrderTime = null;
    target.tvMessageNotificationContent = null;
    target.tvMessageNotificationTime = null;
  }
}
