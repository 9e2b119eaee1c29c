/*
 * Binds the fragment's master_god view. The constructor finds the view, casts it into masterGod
 * and attaches a debouncing listener that calls onViewClicked. unbind clears both the field and
 * the listener.
 */
package com.jalrerel.duoduo.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class Master2Fragment_ViewBinding implements Unbinder {
    public Master2Fragment target;
    public View masterGodView;

    @UiThread
    public Master2Fragment_ViewBinding(final Master2Fragment target, View source) {
        this.target = target;

        // Throws with the given description if the layout has no master_god view.
        View view = Utils.findRequiredView(source, R.id.master_god, "field 'masterGod' and method 'onViewClicked'");
        target.masterGod = Utils.castView(view, R.id.master_god, "field 'masterGod'", LinearLayout.class);
        masterGodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Master2Fragment target = this.target;
        // A second unbind call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.masterGod = null;

        // Removing the listener ensures the view no longer calls back into the fragment after
        // unbinding.
        masterGodView.setOnClickListener(null);
        masterGodView = null;
    }
}
