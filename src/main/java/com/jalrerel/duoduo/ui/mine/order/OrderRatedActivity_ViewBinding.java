/*
 * Binds an OrderRatedActivity's view fields to views found under a source view, sends clicks on
 * the back image and the submit text to one handler, and undoes all of it on unbind. The
 * constructor runs once against an inflated layout that must contain every id listed here, because
 * Butter Knife's required-view lookups throw when one is missing. The target and the two clickable
 * views are kept in fields so that unbind can clear the activity's fields and detach both
 * listeners.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.xingliuhua.xlhratingbar.XLHRatingBar;

public class OrderRatedActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
     */
    public OrderRatedActivity target;

    /**
     * Kept apart from the activity's own field so unbind can still reach this view to remove its
     * listener after that field is nulled.
     */
    public View ivOrderRatedBackView;

    public View tvOrderRatedSubmitView;

    @UiThread
    public OrderRatedActivity_ViewBinding(final OrderRatedActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, because the same object is needed both for the
        // field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.iv_order_rated_back, "field 'ivOrderRatedBack' and method 'onViewClicked'");
        target.ivOrderRatedBack = Utils.castView(view, R.id.iv_order_rated_back, "field 'ivOrderRatedBack'", ImageView.class);
        ivOrderRatedBackView = view;
        // Butter Knife's debouncing listener drops further clicks until the current one has been
        // handled, so a quick double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views call the same onViewClicked, which has to tell them apart
                // by the id of v.
                target.onViewClicked(v);
            }
        });
        target.ivOrderRatedAvatar = Utils.findRequiredViewAsType(source, R.id.iv_order_rated_avatar, "field 'ivOrderRatedAvatar'", ImageView.class);
        target.ivOrderRatedNick = Utils.findRequiredViewAsType(source, R.id.iv_order_rated_nick, "field 'ivOrderRatedNick'", TextView.class);
        target.ratingOrderRatedRating = Utils.findRequiredViewAsType(source, R.id.rating_order_rated_rating, "field 'ratingOrderRatedRating'", XLHRatingBar.class);
        target.etOrderRatedContent = Utils.findRequiredViewAsType(source, R.id.et_order_rated_content, "field 'etOrderRatedContent'", EditText.class);
        target.tvOrderRatedContentNum = Utils.findRequiredViewAsType(source, R.id.tv_order_rated_content_num, "field 'tvOrderRatedContentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_rated_submit, "field 'tvOrderRatedSubmit' and method 'onViewClicked'");
        target.tvOrderRatedSubmit = Utils.castView(view, R.id.tv_order_rated_submit, "field 'tvOrderRatedSubmit'", TextView.class);
        tvOrderRatedSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderRatedTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_rated_title, "field 'tvOrderRatedTitle'", TextView.class);
        // view1 to view5 are bound as plain View objects without a cast.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
        target.liner_x = Utils.findRequiredViewAsType(source, R.id.liner_x, "field 'liner_x'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderRatedActivity target = this.target;
        // This guard makes unbind usable once; a second call throws instead of silently nulling
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOrderRatedBack = null;
        target.ivOrderRatedAvatar = null;
        target.ivOrderRatedNick = null;
        target.ratingOrderRatedRating = null;
        target.etOrderRatedContent = null;
        target.tvOrderRatedContentNum = null;
        target.tvOrderRatedSubmit = null;
        target.tvOrderRatedTitle = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.view5 = null;
        target.liner_x=null;

        // Listeners are removed through the stored views, since the activity's fields were nulled
        // above.
        ivOrderRatedBackView.setOnClickListener(null);
        ivOrderRatedBackView = null;
        tvOrderRatedSubmitView.setOnClickListener(null);
        tvOrderRatedSubmitView = null;
    }
}
