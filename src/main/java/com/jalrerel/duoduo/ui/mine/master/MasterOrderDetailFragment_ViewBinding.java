/*
 * Connects a MasterOrderDetailFragment to the views of its inflated layout, and later lets them
 * go. The constructor looks up each view under source by its R.id, checks that it exists and has
 * the expected widget class, and stores it in the matching public field of the fragment. unbind
 * undoes this by setting those same fields back to null. The constructor must run before the
 * fragment reads any of these fields, and unbind may run only once per binding, because a second
 * call throws.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

/**
 * Implements the butterknife Unbinder contract, so the owner can keep this object and call unbind
 * when its view goes away.
 */
public class MasterOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; a null value here is what marks the
   * binding as already cleared.
   */
  public MasterOrderDetailFragment target;

  /**
   * Must run on the UI thread, as the annotation states, because it reads from the view tree.
   * findRequiredViewAsType throws IllegalStateException when the id is absent under source or the
   * view is not of the given class. The quoted field text only feeds that error message. A layout
   * missing any one of these ids stops binding at that line, and the fields below it stay unset.
   */
  @UiThread
  public MasterOrderDetailFragment_ViewBinding(MasterOrderDetailFragment target, View source) {
    this.target = target;

    // The first three lookups cover the title bar ids; every later one uses a
    // master_order_details_ id.
    target.back_title_skill = Utils.findRequiredViewAsType(source, R.id.back_title_skill, "field 'back_title_skill'", ImageView.class);
    target.content_title_skill = Utils.findRequiredViewAsType(source, R.id.content_title_skill, "field 'content_title_skill'", TextView.class);
    target.opt_title_skill = Utils.findRequiredViewAsType(source, R.id.opt_title_skill, "field 'opt_title_skill'", ImageView.class);
    target.master_order_details_head = Utils.findRequiredViewAsType(source, R.id.master_order_details_head, "field 'master_order_details_head'", ImageView.class);
    // Most values come as a TextView plus the layout that wraps it, for example price with
    // price_ll and remarks with remark_ll.
    target.master_order_details_nick = Utils.findRequiredViewAsType(source, R.id.master_order_details_nick, "field 'master_order_details_nick'", TextView.class);
    target.master_order_details_age = Utils.findRequiredViewAsType(source, R.id.master_order_details_age, "field 'master_order_details_age'", TextView.class);
    target.master_order_details_go = Utils.findRequiredViewAsType(source, R.id.master_order_details_go, "field 'master_order_details_go'", TextView.class);
    target.master_order_details_master = Utils.findRequiredViewAsType(source, R.id.master_order_details_master, "field 'master_order_details_master'", RelativeLayout.class);
    target.master_order_details_message_chat = Utils.findRequiredViewAsType(source, R.id.master_order_details_message_chat, "field 'master_order_details_message_chat'", TextView.class);
    target.master_order_details_message_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_message_ll, "field 'master_order_details_message_ll'", LinearLayout.class);
    target.master_order_details_game_name = Utils.findRequiredViewAsType(source, R.id.master_order_details_game_name, "field 'master_order_details_game_name'", TextView.class);
    target.master_order_details_game_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_game_ll, "field 'master_order_details_game_ll'", LinearLayout.class);
    target.master_order_details_price = Utils.findRequiredViewAsType(source, R.id.master_order_details_price, "field 'master_order_details_price'", TextView.class);
    target.master_order_details_price_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_price_ll, "field 'master_order_details_price_ll'", LinearLayout.class);
    target.master_order_details_date_time = Utils.findRequiredViewAsType(source, R.id.master_order_details_date_time, "field 'master_order_details_date_time'", TextView.class);
    target.master_order_details_date_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_date_ll, "field 'master_order_details_date_ll'", LinearLayout.class);
    target.master_order_details_info = Utils.findRequiredViewAsType(source, R.id.master_order_details_info, "field 'master_order_details_info'", LinearLayout.class);
    target.master_order_details_remarks = Utils.findRequiredViewAsType(source, R.id.master_order_details_remarks, "field 'master_order_details_remarks'", TextView.class);
    target.master_order_details_remark_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_remark_ll, "field 'master_order_details_remark_ll'", LinearLayout.class);
    target.master_order_details_status = Utils.findRequiredViewAsType(source, R.id.master_order_details_status, "field 'master_order_details_status'", TextView.class);
    // status_rl is looked up as a RelativeLayout while most wrappers are LinearLayouts. The class
    // given here has to match the widget in the layout, or the lookup throws.
    target.master_order_details_status_rl = Utils.findRequiredViewAsType(source, R.id.master_order_details_status_rl, "field 'master_order_details_status_rl'", RelativeLayout.class);
    target.master_order_details_total_title = Utils.findRequiredViewAsType(source, R.id.master_order_details_total_title, "field 'master_order_details_total_title'", TextView.class);
    target.master_order_details_total = Utils.findRequiredViewAsType(source, R.id.master_order_details_total, "field 'master_order_details_total'", TextView.class);
    target.master_order_details_total_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_total_ll, "field 'master_order_details_total_ll'", LinearLayout.class);
    target.master_order_details_order_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_order_ll, "field 'master_order_details_order_ll'", LinearLayout.class);
    target.master_order_details_confirm = Utils.findRequiredViewAsType(source, R.id.master_order_details_confirm, "field 'master_order_details_confirm'", TextView.class);
    target.master_order_details_reject = Utils.findRequiredViewAsType(source, R.id.master_order_details_reject, "field 'master_order_details_reject'", TextView.class);
    target.master_order_details_confirm_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_confirm_ll, "field 'master_order_details_confirm_ll'", LinearLayout.class);
    target.master_order_details_start = Utils.findRequiredViewAsType(source, R.id.master_order_details_start, "field 'master_order_details_start'", TextView.class);
    target.master_order_details_start_ll = Utils.findRequiredViewAsType(source, R.id.master_order_details_start_ll, "field 'master_order_details_start_ll'", LinearLayout.class);
    target.master_order_details_extra = Utils.findRequiredViewAsType(source, R.id.master_order_details_extra, "field 'master_order_details_extra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterOrderDetailFragment target = this.target;
    // A second call finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as spent; the lines below work through the
    // local copy.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the fragment keeps no
    // view references after unbind. A field added to the constructor needs a matching line here.
    target.back_title_skill = null;
    target.content_title_skill = null;
    target.opt_title_skill = null;
    target.master_order_details_head = null;
    target.master_order_details_nick = null;
    target.master_order_details_age = null;
    target.master_order_details_go = null;
    target.master_order_details_master = null;
    target.master_order_details_message_chat = null;
    target.master_order_details_message_ll = null;
    target.master_order_details_game_name = null;
    target.master_order_details_game_ll = null;
    target.master_order_details_price = null;
    target.master_order_details_price_ll = null;
    target.master_order_details_date_time = null;
    target.master_order_details_date_ll = null;
    target.master_order_details_info = null;
    target.master_order_details_remarks = null;
    target.master_order_details_remark_ll = null;
    target.master_order_details_status = null;
    target.master_order_details_status_rl = null;
    target.master_order_details_total_title = null;
    target.master_order_details_total = null;
    target.master_order_details_total_ll = null;
    target.master_order_details_order_ll = null;
    target.master_order_details_confirm = null;
    target.master_order_details_reject = null;
    target.master_order_details_confirm_ll = null;
    target.master_order_details_start = null;
    target.master_order_details_start_ll = null;
    target.master_order_details_extra = null;
  }
}
