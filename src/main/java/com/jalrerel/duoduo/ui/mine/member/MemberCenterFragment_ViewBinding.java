/*
 * Connects MemberCenterFragment's fields to views under source. The constructor looks up each
 * required id, casts it to the field's type and stores it on the fragment. It also gives the back
 * button a debounced click listener that calls the fragment's no-argument onViewClicked. The back
 * view is kept here too, so unbind can remove its listener after nulling the fragment's fields; a
 * second unbind throws.
 */
package com.jalrerel.duoduo.ui.mine.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.view.rank.RankProgressView;

public class MemberCenterFragment_ViewBinding implements Unbinder {
  public MemberCenterFragment target;

  public View memberBackView;

  @UiThread
  public MemberCenterFragment_ViewBinding(final MemberCenterFragment target, View source) {
    this.target = target;

    View view;
    target.rpvMemberCenterProgress = Utils.findRequiredViewAsType(source, R.id.rpv_member_center_progress, "field 'rpvMemberCenterProgress'", RankProgressView.class);
    // Found as a plain View first because the same object also receives the click listener;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.member_back, "field 'memberBack' and method 'onViewClicked'");
    target.memberBack = Utils.castView(view, R.id.member_back, "field 'memberBack'", ImageView.class);
    memberBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no argument; only the back
        // button routes here.
        target.onViewClicked();
      }
    });
    target.tvMemberLevelName = Utils.findRequiredViewAsType(source, R.id.tv_member_level_name, "field 'tvMemberLevelName'", TextView.class);
    target.tvMemberLevelShort = Utils.findRequiredViewAsType(source, R.id.tv_member_level_short, "field 'tvMemberLevelShort'", TextView.class);
    target.tvMemberLevelNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_member_level_name_from, "field 'tvMemberLevelNameFrom'", TextView.class);
    target.tvMemberLevelExpFrom = Utils.findRequiredViewAsType(source, R.id.tv_member_level_exp_from, "field 'tvMemberLevelExpFrom'", TextView.class);
    target.tvMemberLevelNameTo = Utils.findRequiredViewAsType(source, R.id.tv_member_level_name_to, "field 'tvMemberLevelNameTo'", TextView.class);
    target.tvMemberLevelExpTo = Utils.findRequiredViewAsType(source, R.id.tv_member_level_exp_to, "field 'tvMemberLevelExpTo'", TextView.class);
    target.ivMemberCenterBadge = Utils.findRequiredViewAsType(source, R.id.iv_member_center_badge, "field 'ivMemberCenterBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rpvMemberCenterProgress = null;
    target.memberBack = null;
    target.tvMemberLevelName = null;
    target.tvMemberLevelShort = null;
    target.tvMemberLevelNameFrom = null;
    target.tvMemberLevelExpFrom = null;
    target.tvMemberLevelNameTo = null;
    target.tvMemberLevelExpTo = null;
    target.ivMemberCenterBadge = null;

    // Detaching the listener stops the view from holding the listener's captured reference to the
    // fragment.
    memberBackView.setOnClickListener(null);
    memberBackView = null;
  }
}
