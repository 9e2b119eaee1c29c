/*
 * Connects HomeSkillFragment's fl_his field to the RecyclerView with id fl_his in the given root
 * view, and clears that field again on unbind.
 */
package com.jalrerel.duoduo.ui.home.skill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class HomeSkillFragment_ViewBinding implements Unbinder {
    private HomeSkillFragment target;

    @UiThread
    public HomeSkillFragment_ViewBinding(HomeSkillFragment target, View source) {
        this.target = target;

        target.fl_his = Utils.findRequiredViewAsType(source, R.id.fl_his, "field 'fl_his'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeSkillFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field is cleared so the fragment no longer holds the view.
        target.fl_his = null;
    }
}
