/*
 * Binds twenty-nine views of OrderDetailsFragment. The constructor finds each view by id in the
 * supplied root and writes it into the fragment's public field of the same name. unbind nulls
 * those same fields exactly once. The fragment must declare a field for every id named here, and
 * binding happens on the UI thread, as the annotation marks, before the fragment reads any of
 * these fields.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are live. unbind uses it to know which fragment's
     * fields to clear.
     */
    public OrderDetailsFragment target;

    /**
     * target is stored before any lookup. The lookups then run in order, so the first missing or
     * wrongly typed view throws and leaves every later field unset.
     */
    @UiThread
    public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
        this.target = target;

        // The three title views: one TextView and two ImageViews.
        target.content_title_skill = Utils.findRequiredViewAsType(source, R.id.content_title_skill, "field 'content_title_skill'", TextView.class);
        target.back_title_skill = Utils.findRequiredViewAsType(source, R.id.back_title_skill, "field 'back_title_skill'", ImageView.class);
        target.opt_title_skill = Utils.findRequiredViewAsType(source, R.id.opt_title_skill, "field 'opt_title_skill'", ImageView.class);
        // A RelativeLayout, then the head ImageView and four TextViews for nick, age, price and
        // score.
        target.order_details_master = Utils.findRequiredViewAsType(source, R.id.order_details_master, "field 'order_details_master'", RelativeLayout.class);
        target.order_details_head = Utils.findRequiredViewAsType(source, R.id.order_details_head, "field 'order_details_head'", ImageView.class);
        target.order_details_nick = Utils.findRequiredViewAsType(source, R.id.order_details_nick, "field 'order_details_nick'", TextView.class);
        target.order_details_age = Utils.findRequiredViewAsType(source, R.id.order_details_age, "field 'order_details_age'", TextView.class);
        target.order_details_price = Utils.findRequiredViewAsType(source, R.id.order_details_price, "field 'order_details_price'", TextView.class);
        target.order_details_score = Utils.findRequiredViewAsType(source, R.id.order_details_score, "field 'order_details_score'", TextView.class);
        // Four TextViews, for game name, date and time, remarks and status, followed by the
        // RelativeLayout order_details_status_rl.
        target.order_details_game_name = Utils.findRequiredViewAsType(source, R.id.order_details_game_name, "field 'order_details_game_name'", TextView.class);
        target.order_details_date_time = Utils.findRequiredViewAsType(source, R.id.order_details_date_time, "field 'order_details_date_time'", TextView.class);
        target.order_details_remarks = Utils.findRequiredViewAsType(source, R.id.order_details_remarks, "field 'order_details_remarks'", TextView.class);
        target.order_details_status = Utils.findRequiredViewAsType(source, R.id.order_details_status, "field 'order_details_status'", TextView.class);
        target.order_details_status_rl = Utils.findRequiredViewAsType(source, R.id.order_details_status_rl, "field 'order_details_status_rl'", RelativeLayout.class);
        // Cancel, total and total name are TextViews. order_details_submit_ll is a LinearLayout,
        // bound just before the TextView order_details_submit.
        target.order_details_cancel = Utils.findRequiredViewAsType(source, R.id.order_details_cancel, "field 'order_details_cancel'", TextView.class);
        target.order_details_total = Utils.findRequiredViewAsType(source, R.id.order_details_total, "field 'order_details_total'", TextView.class);
        target.order_details_total_name = Utils.findRequiredViewAsType(source, R.id.order_details_total_name, "field 'order_details_total_name'", TextView.class);
        target.order_details_submit_ll = Utils.findRequiredViewAsType(source, R.id.order_details_submit_ll, "field 'order_details_submit_ll'", LinearLayout.class);
        target.order_details_submit = Utils.findRequiredViewAsType(source, R.id.order_details_submit, "field 'order_details_submit'", TextView.class);
        // The user_order_details_ group is a LinearLayout with reject and agree TextViews, a
        // problem TextView, the refund describe view, and a refund tips TextView. The refund
        // describe view is bound as an EditText, the only one in this binder.
        target.user_order_details_start_ll = Utils.findRequiredViewAsType(source, R.id.user_order_details_start_ll, "field 'user_order_details_start_ll'", LinearLayout.class);
        target.user_order_details_start_reject = Utils.findRequiredViewAsType(source, R.id.user_order_details_start_reject, "field 'user_order_details_start_reject'", TextView.class);
        target.user_order_details_start_agree = Utils.findRequiredViewAsType(source, R.id.user_order_details_start_agree, "field 'user_order_details_start_agree'", TextView.class);
        target.user_order_details_problem = Utils.findRequiredViewAsType(source, R.id.user_order_details_problem, "field 'user_order_details_problem'", TextView.class);
        target.user_order_details_refund_describe = Utils.findRequiredViewAsType(source, R.id.user_order_details_refund_describe, "field 'user_order_details_refund_describe'", EditText.class);
        target.user_order_details_refund_tips = Utils.findRequiredViewAsType(source, R.id.user_order_details_refund_tips, "field 'user_order_details_refund_tips'", TextView.class);
        // The last group is a LinearLayout, the coupun and evaluate TextViews, and
        // order_details_submit_evaluate, which is bound as a LinearLayout.
        target.order_details_remark_ll = Utils.findRequiredViewAsType(source, R.id.order_details_remark_ll, "field 'order_details_remark_ll'", LinearLayout.class);
        target.order_details_date_coupun = Utils.findRequiredViewAsType(source, R.id.order_details_date_coupun, "field 'order_details_date_coupun'", TextView.class);
        target.order_details_evaluate = Utils.findRequiredViewAsType(source, R.id.order_details_evaluate, "field 'order_details_evaluate'", TextView.class);
        target.order_details_submit_evaluate = Utils.findRequiredViewAsType(source, R.id.order_details_submit_evaluate, "field 'order_details_submit_evaluate'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works on a local copy of target. The check below makes a second call throw
        // IllegalStateException instead of clearing fields again.
        OrderDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same twenty-nine fields the constructor set, in the same order, so the
        // fragment keeps no view references afterwards. Adding a binding means adding a line in
        // both places.
        target.content_title_skill = null;
        target.back_title_skill = null;
        target.opt_title_skill = null;
        target.order_details_master = null;
        target.order_details_head = null;
        target.order_details_nick = null;
        target.order_details_age = null;
        target.order_details_price = null;
        target.order_details_score = null;
        target.order_details_game_name = null;
        target.order_details_date_time = null;
        target.order_details_remarks = null;
        target.order_details_status = null;
        target.order_details_status_rl = null;
        target.order_details_cancel = null;
        target.order_details_total = null;
        target.order_details_total_name = null;
        target.order_details_submit_ll = null;
        target.order_details_submit = null;
        target.user_order_details_start_ll = null;
        target.user_order_details_start_reject = null;
        target.user_order_details_start_agree = null;
        target.user_order_details_problem = null;
        target.user_order_details_refund_describe = null;
        target.user_order_details_refund_tips = null;
        target.order_details_remark_ll = null;
        target.order_details_date_coupun = null;
        target.order_details_evaluate = null;
        target.order_details_submit_evaluate = null;
    }
}
