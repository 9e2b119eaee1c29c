/*
 * Connects HostActivity's layout to its fields and its click handler. The constructor looks up
 * four views in source, stores two of them in the activity's public fields, and routes clicks on
 * all four to onViewClicked. It also keeps each view here so that unbind can detach its listener.
 * unbind may run only once: it nulls target first and throws if it is called again.
 */
package com.jalrerel.duoduo.ui.found.host;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class HostActivity_ViewBinding implements Unbinder {
    private HostActivity target;

    private View tvHostSelectorView;

    private View tvHostApplyView;

    private View backView;

    private View tvHostListenerView;

    @UiThread
    public HostActivity_ViewBinding(final HostActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from source, so the
        // layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.tvHostSelector, "field 'tvHostSelector' and method 'onViewClicked'");
        target.tvHostSelector = Utils.castView(view, R.id.tvHostSelector, "field 'tvHostSelector'", TextView.class);
        tvHostSelectorView = view;
        // DebouncingOnClickListener drops a repeat click that lands before the main thread resets
        // it, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHostApply, "field 'tvHostApply' and method 'onViewClicked'");
        target.tvHostApply = Utils.castView(view, R.id.tvHostApply, "field 'tvHostApply'", TextView.class);
        tvHostApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ivBack and tvHostListener have no field in HostActivity; their views are kept here only
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHostListener, "method 'onViewClicked'");
        tvHostListenerView = view;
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
        HostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHostSelector = null;
        target.tvHostApply = null;

        // The listeners are removed so that these views no longer call back into the cleared
        // activity.
        tvHostSelectorView.setOnClickListener(null);
        tvHostSelectorView = null;
        tvHostApplyView.setOnClickListener(null);
        tvHostApplyView = null;
        backView.setOnClickListener(null);
        backView = null;
        tvHostListenerView.setOnClickListener(null);
        tvHostListenerView = null;
    }
}
