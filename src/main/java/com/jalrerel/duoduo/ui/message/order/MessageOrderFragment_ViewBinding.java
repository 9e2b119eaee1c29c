/*
 * Binds MessageOrderFragment in ButterKnife's style, setting only tvNoData, while initView finds
 * the other views by hand. unbind clears that field and throws if called a second time.
 */
package com.jalrerel.duoduo.ui.message.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class MessageOrderFragment_ViewBinding implements Unbinder {
  private MessageOrderFragment target;

  @UiThread
  public MessageOrderFragment_ViewBinding(MessageOrderFragment target, View source) {
    this.target = target;

    // Throws if the fragment's layout lacks tv_no_data.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
  }
}
