/*
 * Declares the view handles of a screen with a title bar and a RecyclerView. The title bar is held
 * as its own LayoutTitlebarBinding rather than a bare view, so its back, title and right text are
 * reached through that nested binding.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout gravity_tag_act, as the data-binding compiler would generate it.
 */
public abstract class GravityTagActBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titleBar;
    @NonNull
    public final RecyclerView list;

    protected GravityTagActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titleBar, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.list = list;
    }
}
