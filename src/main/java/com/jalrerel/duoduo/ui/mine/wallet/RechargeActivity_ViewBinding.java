/*
 * Wires RechargeActivity's view fields and click handling. The constructor finds each view in
 * source by id, casts it to the field's type and stores it on the target. For the seven clickable
 * views it also installs a listener that forwards to onViewClicked, so a single switch on the view
 * id handles every tap. Its own references to those views let unbind detach the listeners after
 * the target's fields are cleared. Bindings can be cleared only once.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  public RechargeActivity target;

  /**
   * Kept so unbind can remove listeners after the target's fields have been nulled.
   */
  public View backTitleView;

  public View rechargeCount1View;

  public View rechargeCount2View;

  public View rechargeCount3View;

  public View rechargeCount4View;

  public View rechargeAmountView;

  public View rechargeEditView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method for that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'backTitle' and method 'onViewClicked'");
    target.backTitle = Utils.castView(view, R.id.back_title, "field 'backTitle'", ImageView.class);
    backTitleView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap on the pay button produces one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views have no click handler, so lookup and cast are combined in a single call.
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    target.tvRechargeCoin = Utils.findRequiredViewAsType(source, R.id.tv_recharge_coin, "field 'tvRechargeCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_recharge_count1, "field 'relRechargeCount1' and method 'onViewClicked'");
    target.relRechargeCount1 = Utils.castView(view, R.id.rel_recharge_count1, "field 'relRechargeCount1'", RelativeLayout.class);
    rechargeCount1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_recharge_count2, "field 'relRechargeCount2' and method 'onViewClicked'");
    target.relRechargeCount2 = Utils.castView(view, R.id.rel_recharge_count2, "field 'relRechargeCount2'", RelativeLayout.class);
    rechargeCount2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_recharge_count3, "field 'relRechargeCount3' and method 'onViewClicked'");
    target.relRechargeCount3 = Utils.castView(view, R.id.rel_recharge_count3, "field 'relRechargeCount3'", RelativeLayout.class);
    rechargeCount3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_recharge_count4, "field 'relRechargeCount4' and method 'onViewClicked'");
    target.relRechargeCount4 = Utils.castView(view, R.id.rel_recharge_count4, "field 'relRechargeCount4'", RelativeLayout.class);
    rechargeCount4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_recharge_amount, "field 'relRechargeAmount' and method 'onViewClicked'");
    target.relRechargeAmount = Utils.castView(view, R.id.rel_recharge_amount, "field 'relRechargeAmount'", TextView.class);
    rechargeAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit field's clicks reach onViewClicked only while it is non-focusable; once focusable,
    // the first tap gives it focus instead.
    view = Utils.findRequiredView(source, R.id.recharge_edit, "field 'recharge_edit' and method 'onViewClicked'");
    target.recharge_edit = Utils.castView(view, R.id.recharge_edit, "field 'recharge_edit'", EditText.class);
    rechargeEditView = view;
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
    // The null check makes a second unbind call throw IllegalStateException instead of silently
    // passing.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTitle = null;
    target.contentTitle = null;
    target.tvRechargeCoin = null;
    target.relRechargeCount1 = null;
    target.relRechargeCount2 = null;
    target.relRechargeCount3 = null;
    target.relRechargeCount4 = null;
    target.relRechargeAmount = null;
    target.recharge_edit = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    rechargeCount1View.setOnClickListener(null);
    rechargeCount1View = null;
    rechargeCount2View.setOnClickListener(null);
    rechargeCount2View = null;
    rechargeCount3View.setOnClickListener(null);
    rechargeCount3View = null;
    rechargeCount4View.setOnClickListener(null);
    rechargeCount4View = null;
    rechargeAmountView.setOnClickListener(null);
    rechargeAmountView = null;
    rechargeEditView.setOnClickListener(null);
    rechargeEditView = null;
  }
}
