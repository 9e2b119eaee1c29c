/*
 * Connects RoomApplyActivity's layout to its seven public view fields and its click handler. The
 * constructor looks up each id in source and assigns the matching field. For the six clickable
 * views (five fields plus back) it also keeps the view and routes clicks to onViewClicked. unbind
 * clears the fields and listeners and can run only once per binding.
 */
package com.jalrerel.duoduo.ui.found.host;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class RoomApplyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind relies on this to reject a second call.
     */
    private RoomApplyActivity target;

    private View otherTitleView;

    private View tvRoomApplyCategoryView;

    private View tvRoomApplyCategoryActionView;

    private View ivRoomApplyCoverView;

    private View tvRoomApplyCoverActionView;

    private View backView;

    @UiThread
    public RoomApplyActivity_ViewBinding(final RoomApplyActivity target, View source) {
        this.target = target;

        View view;
        // contentTitle and etRoomApplyName are only assigned and get no listener, so no view is
        // kept for them here.
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.contentTitle, "field 'contentTitle'", TextView.class);
        // findRequiredView throws with the given description if the id is absent, and castView
        // throws if the view is not of the declared type.
        view = Utils.findRequiredView(source, R.id.otherTitle, "field 'otherTitle' and method 'onViewClicked'");
        target.otherTitle = Utils.castView(view, R.id.otherTitle, "field 'otherTitle'", TextView.class);
        otherTitleView = view;
        // The debouncing listener ignores a repeat click that arrives before the main thread
        // resets it, so a quick double tap on the submit title reaches onViewClicked, and so
        // submit, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each lookup is independent; the order only decides which missing id is reported first.
        target.etRoomApplyName = Utils.findRequiredViewAsType(source, R.id.etRoomApplyName, "field 'etRoomApplyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvRoomApplyCategory, "field 'tvRoomApplyCategory' and method 'onViewClicked'");
        target.tvRoomApplyCategory = Utils.castView(view, R.id.tvRoomApplyCategory, "field 'tvRoomApplyCategory'", TextView.class);
        tvRoomApplyCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRoomApplyCategoryAction, "field 'tvRoomApplyCategoryAction' and method 'onViewClicked'");
        target.tvRoomApplyCategoryAction = Utils.castView(view, R.id.tvRoomApplyCategoryAction, "field 'tvRoomApplyCategoryAction'", TextView.class);
        tvRoomApplyCategoryActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRoomApplyCover, "field 'ivRoomApplyCover' and method 'onViewClicked'");
        target.ivRoomApplyCover = Utils.castView(view, R.id.ivRoomApplyCover, "field 'ivRoomApplyCover'", ImageView.class);
        ivRoomApplyCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRoomApplyCoverAction, "field 'tvRoomApplyCoverAction' and method 'onViewClicked'");
        target.tvRoomApplyCoverAction = Utils.castView(view, R.id.tvRoomApplyCoverAction, "field 'tvRoomApplyCoverAction'", TextView.class);
        tvRoomApplyCoverActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // back has no field in the activity; its view is kept only so that unbind can detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
        RoomApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so even a partly finished unbind leaves the
        // binding marked as used.
        this.target = null;

        // After these lines every bound field in the activity is null.
        target.contentTitle = null;
        target.otherTitle = null;
        target.etRoomApplyName = null;
        target.tvRoomApplyCategory = null;
        target.tvRoomApplyCategoryAction = null;
        target.ivRoomApplyCover = null;
        target.tvRoomApplyCoverAction = null;

        // Each stored view drops its listener so that clicks no longer reach the cleared activity.
        otherTitleView.setOnClickListener(null);
        otherTitleView = null;
        tvRoomApplyCategoryView.setOnClickListener(null);
        tvRoomApplyCategoryView = null;
        tvRoomApplyCategoryActionView.setOnClickListener(null);
        tvRoomApplyCategoryActionView = null;
        ivRoomApplyCoverView.setOnClickListener(null);
        ivRoomApplyCoverView = null;
        tvRoomApplyCoverActionView.setOnClickListener(null);
        tvRoomApplyCoverActionView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
