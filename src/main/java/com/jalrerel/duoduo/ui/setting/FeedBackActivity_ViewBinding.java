/*
 * Binds FeedBackActivity's back arrow, title, text box, counter and submit button by id into the
 * activity's fields. Clicks on the back arrow and the submit button go to onViewClicked through
 * debouncing listeners. Those two clickable views are also kept here so unbind can detach their
 * listeners. unbind clears all five fields and both views, and a second call finds target null and
 * throws IllegalStateException.
 */
package com.jalrerel.duoduo.ui.setting;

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

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  /**
   * The same view as target.backTitle, held here because unbind nulls the activity field before
   * removing the listener.
   */
  public View backView;

  public View submitView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and castView then throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'backTitle' and method 'onViewClicked'");
    target.backTitle = Utils.castView(view, R.id.back_title, "field 'backTitle'", ImageView.class);
    backView = view;
    // Both listeners pass the clicked view through, so onViewClicked tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.userFeedbackContent = Utils.findRequiredViewAsType(source, R.id.user_feedback_content, "field 'userFeedbackContent'", EditText.class);
    target.userFeedbackTextnums = Utils.findRequiredViewAsType(source, R.id.user_feedback_textnums, "field 'userFeedbackTextnums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_feedback_submit, "field 'userFeedbackSubmit' and method 'onViewClicked'");
    target.userFeedbackSubmit = Utils.castView(view, R.id.user_feedback_submit, "field 'userFeedbackSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTitle = null;
    target.contentTitle = null;
    target.userFeedbackContent = null;
    target.userFeedbackTextnums = null;
    target.userFeedbackSubmit = null;

    // Uses the references held here, since the matching activity fields are already null at this
    // point.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
