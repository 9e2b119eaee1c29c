/*
 * Wires ReportActivity's views and clicks. The constructor finds the title, grid, text box and
 * submit button by id and stores them in the activity's fields. It routes clicks on the submit
 * button and the back arrow to onViewClicked. Both clickable views are kept here so unbind can
 * detach their listeners; unbind nulls every field and throws IllegalStateException if it is
 * called again.
 */
package com.jalrerel.duoduo.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class ReportActivity_ViewBinding implements Unbinder {
  public ReportActivity target;

  /**
   * Kept only so unbind can remove the submit button's click listener.
   */
  public View submitView;

  /**
   * The back arrow has no field in the activity, so this reference is the only one unbind can use.
   */
  public View backView;

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    // A single lookup serves both the tvReport field and the click binding, and the description
    // names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current one
    // is handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
    backView = view;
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
    ReportActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTitle = null;
    target.rvReport = null;
    target.etReportContent = null;
    target.tvReport = null;

    // Listeners are removed through the views held here, since the activity fields were just set
    // to null.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
