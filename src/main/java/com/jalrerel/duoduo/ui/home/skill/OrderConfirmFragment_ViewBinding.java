/*
 * Connects the views of OrderConfirmFragment's layout to its public @BindView fields, and can
 * later disconnect them. The constructor looks up each id in the given root view and assigns it to
 * the target with the expected type. unbind then clears the target and every field, and may be
 * called only once.
 */
package com.jalrerel.duoduo.ui.home.skill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * Holds the target fragment only between construction and unbind, and sets all seventeen view
 * fields of it.
 */
public class OrderConfirmFragment_ViewBinding implements Unbinder {
    public OrderConfirmFragment target;

    /**
     * Must run on the UI thread, once the fragment's layout has been inflated into source.
     */
    @UiThread
    public OrderConfirmFragment_ViewBinding(OrderConfirmFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type. The quoted field name is what its message shows.
        target.content_title_skill = Utils.findRequiredViewAsType(source, R.id.content_title_skill, "field 'content_title_skill'", TextView.class);
        target.back_title_skill = Utils.findRequiredViewAsType(source, R.id.back_title_skill, "field 'back_title_skill'", ImageView.class);
        target.opt_title_skill = Utils.findRequiredViewAsType(source, R.id.opt_title_skill, "field 'opt_title_skill'", ImageView.class);
        target.order_confirm_head = Utils.findRequiredViewAsType(source, R.id.order_confirm_head, "field 'order_confirm_head'", ImageView.class);
        target.order_confirm_nick = Utils.findRequiredViewAsType(source, R.id.order_confirm_nick, "field 'order_confirm_nick'", TextView.class);
        target.order_confirm_age = Utils.findRequiredViewAsType(source, R.id.order_confirm_age, "field 'order_confirm_age'", TextView.class);
        target.order_confirm_price = Utils.findRequiredViewAsType(source, R.id.order_confirm_price, "field 'order_confirm_price'", TextView.class);
        target.order_confirm_game_name = Utils.findRequiredViewAsType(source, R.id.order_confirm_game_name, "field 'order_confirm_game_name'", TextView.class);
        target.order_confirm_date_time = Utils.findRequiredViewAsType(source, R.id.order_confirm_date_time, "field 'order_confirm_date_time'", TextView.class);
        target.order_confirm_game_ll = Utils.findRequiredViewAsType(source, R.id.order_confirm_game_ll, "field 'order_confirm_game_ll'", LinearLayout.class);
        target.order_confirm_date_ll = Utils.findRequiredViewAsType(source, R.id.order_confirm_date_ll, "field 'order_confirm_date_ll'", LinearLayout.class);
        target.order_confirm_remarks = Utils.findRequiredViewAsType(source, R.id.order_confirm_remarks, "field 'order_confirm_remarks'", EditText.class);
        target.order_confirm_add = Utils.findRequiredViewAsType(source, R.id.order_confirm_add, "field 'order_confirm_add'", TextView.class);
        target.order_confirm_reduce = Utils.findRequiredViewAsType(source, R.id.order_confirm_reduce, "field 'order_confirm_reduce'", TextView.class);
        target.order_confirm_num = Utils.findRequiredViewAsType(source, R.id.order_confirm_num, "field 'order_confirm_num'", TextView.class);
        target.order_confirm_total = Utils.findRequiredViewAsType(source, R.id.order_confirm_total, "field 'order_confirm_total'", TextView.class);
        target.order_confirm_submit = Utils.findRequiredViewAsType(source, R.id.order_confirm_submit, "field 'order_confirm_submit'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OrderConfirmFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of running
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail. The view fields are set to null so
        // the fragment no longer points at views it has released.
        this.target = null;
        target.content_title_skill = null;
        target.back_title_skill = null;
        target.opt_title_skill = null;
        target.order_confirm_head = null;
        target.order_confirm_nick = null;
        target.order_confirm_age = null;
        target.order_confirm_price = null;
        target.order_confirm_game_name = null;
        target.order_confirm_date_time = null;
        target.order_confirm_game_ll = null;
        target.order_confirm_date_ll = null;
        target.order_confirm_remarks = null;
        target.order_confirm_add = null;
        target.order_confirm_reduce = null;
        target.order_confirm_num = null;
        target.order_confirm_total = null;
        target.order_confirm_submit = null;
    }
}
