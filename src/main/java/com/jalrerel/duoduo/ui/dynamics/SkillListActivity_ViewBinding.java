/*
 * Connects SkillListActivity's title text and recycler fields to views under a root view and sends
 * clicks on its back and close views to onViewClicked. The two clickable views are kept only in
 * this object's fields, so unbind can remove their listeners. unbind nulls the activity's fields
 * and works once; a second call throws.
 */
package com.jalrerel.duoduo.ui.dynamics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class SkillListActivity_ViewBinding implements Unbinder {
    public SkillListActivity target;

    public View view2131296409;
    public View view2131297501;

    @UiThread
    public SkillListActivity_ViewBinding(final SkillListActivity target, View source) {
        this.target = target;

        View view;
        target.contentTitleLocation = Utils.findRequiredViewAsType(source, R.id.content_title_location, "field 'contentTitleLocation'", TextView.class);
        target.mySkillRecycler = Utils.findRequiredViewAsType(source, R.id.my_skill_recycler, "field 'mySkillRecycler'", RecyclerView.class);
        // The description mentions only a method, because this view is needed just for its
        // listener and is not assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.back_title_location, "method 'onViewClicked'");
        view2131296409 = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap cannot close two
        // pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_clicked, "method 'onViewClicked'");
        view2131297501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SkillListActivity target = this.target;
        // A null target means the bindings were already cleared, so the repeated call is rejected
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTitleLocation = null;
        target.mySkillRecycler = null;

        // Detaching the listeners drops the references they hold to the activity.
        this.view2131296409.setOnClickListener(null);
        this.view2131296409 = null;
        this.view2131297501.setOnClickListener(null);
        this.view2131297501 = null;
    }
}
