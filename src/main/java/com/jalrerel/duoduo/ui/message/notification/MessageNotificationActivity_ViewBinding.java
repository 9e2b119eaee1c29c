/*
 * Binds MessageNotificationActivity's views in ButterKnife's generated style. The constructor
 * looks up each required view in source, casts it into the activity's fields and hooks the back
 * arrow to onViewClicked. unbind reverses this by nulling the fields and detaching the listener,
 * and it may run only once per binder.
 */
package com.jalrerel.duoduo.ui.message.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View commonTitleBackView;

  @UiThread
  public MessageNotificationActivity_ViewBinding(final MessageNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.common_title_back, "field 'commonTitleBack' and method 'onViewClicked'");
    target.commonTitleBack = Utils.castView(view, R.id.common_title_back, "field 'commonTitleBack'", ImageView.class);
    commonTitleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonTitleContent = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'commonTitleContent'", TextView.class);
    target.commonTitleOption = Utils.findRequiredViewAsType(source, R.id.common_title_option, "field 'commonTitleOption'", TextView.class);
    target.notificationStatusView = Utils.findRequiredViewAsType(source, R.id.notification_status_view, "field 'notificationStatusView'", StatusView.class);
    target.rvMessageNotification = Utils.findRequiredViewAsType(source, R.id.rv_message_notification, "field 'rvMessageNotification'", RecyclerView.class);
    target.refreshMessageNotification = Utils.findRequiredViewAsType(source, R.id.refresh_message_notification, "field 'refreshMessageNotification'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBack = null;
    target.commonTitleContent = null;
    target.commonTitleOption = null;
    target.notificationStatusView = null;
    target.rvMessageNotification = null;
    target.refreshMessageNotification = null;
    target.tvNoData = null;

    // Detaches the listener so the view no longer calls into the activity.
    commonTitleBackView.setOnClickListener(null);
    commonTitleBackView = null;
  }
}
