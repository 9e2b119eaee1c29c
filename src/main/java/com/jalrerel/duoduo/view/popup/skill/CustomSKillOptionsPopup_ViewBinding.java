/*
 * Binds CustomSKillOptionsPopup's four views from a source view and sends clicks on cancel and
 * finish to its onViewClicked. unbind reverses this by clearing the fields and listeners. It can
 * succeed only once per binding.
 */
package com.jalrerel.duoduo.view.popup.skill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class CustomSKillOptionsPopup_ViewBinding implements Unbinder {
  public CustomSKillOptionsPopup target;

  public View cancelClickView;

  public View finishClickView;

  @UiThread
  public CustomSKillOptionsPopup_ViewBinding(CustomSKillOptionsPopup target, View source) {
    this.target = target;

    View cancelView;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error.
    cancelView = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(cancelView, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    cancelClickView = cancelView;
    // ButterKnife's debouncing listener ignores clicks that arrive right after a handled one, so a
    // fast double tap triggers the action once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View finishView;
    finishView = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(finishView, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishClickView = finishView;
    finishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rvPopSkillUpdate = Utils.findRequiredViewAsType(source, R.id.rv_pop_skill_update, "field 'rvPopSkillUpdate'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSKillOptionsPopup target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.tvFinish = null;
    target.rvPopSkillUpdate = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from holding a reference back to the popup through
    // the click handlers.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
