/*
 * Connects a CustomInputNumBottomPopup to its views. The constructor looks up the number input and
 * the submit text by id and stores them in the popup's fields. It also routes submit clicks to the
 * popup's onViewClicked through a debouncing listener. unbind undoes this and may run only once: a
 * second call finds target null and throws.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomInputNumBottomPopup_ViewBinding implements Unbinder {
  public CustomInputNumBottomPopup target;

  /**
   * Kept apart from the popup's field so unbind can still detach the click listener after that
   * field is nulled.
   */
  public View submitView;

  @UiThread
  public CustomInputNumBottomPopup_ViewBinding(CustomInputNumBottomPopup target, View source) {
    this.target = target;

    target.etPopRoomGiftInputNum = Utils.findRequiredViewAsType(source, R.id.etPopRoomGiftInputNum, "field 'etPopRoomGiftInputNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPopRoomGiftInputSubmit, "field 'tvPopRoomGiftInputSubmit' and method 'onViewClicked'");
    target.tvPopRoomGiftInputSubmit = Utils.castView(view, R.id.tvPopRoomGiftInputSubmit, "field 'tvPopRoomGiftInputSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomInputNumBottomPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPopRoomGiftInputNum = null;
    target.tvPopRoomGiftInputSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
