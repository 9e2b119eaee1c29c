/*
 * Connects a DynamicDetailFragment to the views of an already inflated layout and later
 * disconnects it. The constructor looks up each view by its resource id under the source view and
 * writes it into the matching public field of the fragment. The unbind method clears those same
 * fields and the stored target. Construction must come first, once a layout holding every listed
 * id exists; unbind may then run once, and any further call throws.
 */
package com.jalrerel.duoduo.ui.home.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Implements the Unbinder contract, so the fragment can hold it as that interface and clear its
 * view fields with a single unbind call.
 */
public class DynamicDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; non-null from construction until unbind, after which null marks the
   * binding as spent.
   */
  public DynamicDetailFragment target;

  /**
   * Must run on the main thread, since it reads the view tree; source must be the inflated layout
   * root or an ancestor containing every id listed below.
   */
  @UiThread
  public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the given class. A
    // missing id or a view of another type throws IllegalStateException naming the quoted field,
    // and fields assigned on earlier lines stay set.
    target.home_dynamic_detail_banner = Utils.findRequiredViewAsType(source, R.id.home_dynamic_detail_banner, "field 'home_dynamic_detail_banner'", Banner.class);
    target.home_dd_head = Utils.findRequiredViewAsType(source, R.id.home_dd_head, "field 'home_dd_head'", ImageView.class);
    target.home_dd_nick = Utils.findRequiredViewAsType(source, R.id.home_dd_nick, "field 'home_dd_nick'", TextView.class);
    target.home_dd_age = Utils.findRequiredViewAsType(source, R.id.home_dd_age, "field 'home_dd_age'", TextView.class);
    target.home_dd_content = Utils.findRequiredViewAsType(source, R.id.home_dd_content, "field 'home_dd_content'", TextView.class);
    target.home_dd_city = Utils.findRequiredViewAsType(source, R.id.home_dd_city, "field 'home_dd_city'", TextView.class);
    target.home_dd_time = Utils.findRequiredViewAsType(source, R.id.home_dd_time, "field 'home_dd_time'", TextView.class);
    target.home_dd_time_div = Utils.findRequiredViewAsType(source, R.id.home_dd_time_div, "field 'home_dd_time_div'", TextView.class);
    target.home_dd_follow = Utils.findRequiredViewAsType(source, R.id.home_dd_follow, "field 'home_dd_follow'", TextView.class);
    target.home_dd_time_ll = Utils.findRequiredViewAsType(source, R.id.home_dd_time_ll, "field 'home_dd_time_ll'", LinearLayout.class);
    target.rel_user_info = Utils.findRequiredViewAsType(source, R.id.rel_user_info, "field 'rel_user_info'", RelativeLayout.class);
    target.home_dd_game_info = Utils.findRequiredViewAsType(source, R.id.home_dd_game_info, "field 'home_dd_game_info'", RelativeLayout.class);
    // The layout view with this id must be a RoundCornerImageView or subclass; a plain ImageView
    // here fails the type check.
    target.home_dd_game_pic = Utils.findRequiredViewAsType(source, R.id.home_dd_game_pic, "field 'home_dd_game_pic'", RoundCornerImageView.class);
    target.home_dd_game_name = Utils.findRequiredViewAsType(source, R.id.home_dd_game_name, "field 'home_dd_game_name'", TextView.class);
    target.home_dd_game_level = Utils.findRequiredViewAsType(source, R.id.home_dd_game_level, "field 'home_dd_game_level'", TextView.class);
    target.home_dd_game_price = Utils.findRequiredViewAsType(source, R.id.home_dd_game_price, "field 'home_dd_game_price'", TextView.class);
    target.home_dd_game_order = Utils.findRequiredViewAsType(source, R.id.home_dd_game_order, "field 'home_dd_game_order'", TextView.class);
    target.home_dd_game_score = Utils.findRequiredViewAsType(source, R.id.home_dd_game_score, "field 'home_dd_game_score'", TextView.class);
    target.home_dd_recycler = Utils.findRequiredViewAsType(source, R.id.home_dd_recycler, "field 'home_dd_recycler'", RecyclerView.class);
    // The app bar, coordinator and scroll view are bound as these concrete container classes, so
    // the layout must use those types or subclasses for these ids.
    target.home_dd_appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_dd_appBarLayout, "field 'home_dd_appBarLayout'", AppBarLayout.class);
    target.home_dd_coordinator = Utils.findRequiredViewAsType(source, R.id.home_dd_coordinator, "field 'home_dd_coordinator'", CoordinatorLayout.class);
    target.home_dd_scroll = Utils.findRequiredViewAsType(source, R.id.home_dd_scroll, "field 'home_dd_scroll'", NestedScrollView.class);
    target.home_dd_back = Utils.findRequiredViewAsType(source, R.id.home_dd_back, "field 'home_dd_back'", ImageView.class);
    target.home_dd_options = Utils.findRequiredViewAsType(source, R.id.home_dd_options, "field 'home_dd_options'", ImageView.class);
    target.home_dd_toolbar = Utils.findRequiredViewAsType(source, R.id.home_dd_toolbar, "field 'home_dd_toolbar'", Toolbar.class);
    target.home_dd_toolbar_head = Utils.findRequiredViewAsType(source, R.id.home_dd_toolbar_head, "field 'home_dd_toolbar_head'", RoundCornerImageView.class);
    target.home_dd_toolbar_title = Utils.findRequiredViewAsType(source, R.id.home_dd_toolbar_title, "field 'home_dd_toolbar_title'", TextView.class);
    target.home_dd_toolbar_age = Utils.findRequiredViewAsType(source, R.id.home_dd_toolbar_age, "field 'home_dd_toolbar_age'", TextView.class);
    target.home_dd_tool_follow = Utils.findRequiredViewAsType(source, R.id.home_dd_tool_follow, "field 'home_dd_tool_follow'", TextView.class);
    target.home_dd_comment_add = Utils.findRequiredViewAsType(source, R.id.home_dd_comment_add, "field 'home_dd_comment_add'", TextView.class);
    target.home_dd_like = Utils.findRequiredViewAsType(source, R.id.home_dd_like, "field 'home_dd_like'", TextView.class);
  }

  /**
   * Overrides must call this through super, or the fields cleared here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local lets the method keep working on the fragment after the stored field is
    // cleared.
    DynamicDetailFragment target = this.target;
    // A second call fails here, because the first one cleared the stored target, and no field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the binding itself no longer references the fragment.
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the fragment keeps no reference
    // to these views after unbinding; fragment code that reads them afterwards sees null.
    target.home_dynamic_detail_banner = null;
    target.home_dd_head = null;
    target.home_dd_nick = null;
    target.home_dd_age = null;
    target.home_dd_content = null;
    target.home_dd_city = null;
    target.home_dd_time = null;
    target.home_dd_time_div = null;
    target.home_dd_follow = null;
    target.home_dd_time_ll = null;
    target.rel_user_info = null;
    target.home_dd_game_info = null;
    target.home_dd_game_pic = null;
    target.home_dd_game_name = null;
    target.home_dd_game_level = null;
    target.home_dd_game_price = null;
    target.home_dd_game_order = null;
    target.home_dd_game_score = null;
    target.home_dd_recycler = null;
    target.home_dd_appBarLayout = null;
    target.home_dd_coordinator = null;
    target.home_dd_scroll = null;
    target.home_dd_back = null;
    target.home_dd_options = null;
    target.home_dd_toolbar = null;
    target.home_dd_toolbar_head = null;
    target.home_dd_toolbar_title = null;
    target.home_dd_toolbar_age = null;
    target.home_dd_tool_follow = null;
    target.home_dd_comment_add = null;
    target.home_dd_like = null;
  }
}
