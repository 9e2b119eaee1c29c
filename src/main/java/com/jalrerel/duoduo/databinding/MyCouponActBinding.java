/*
 * Holds a coupon list screen's nested title bar binding, a StatusView and a RecyclerView as public
 * final fields set once in the constructor. The nested binding is built by the implementation
 * before this constructor runs.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrerel.duoduo.ex.statusview.StatusView;

/**
 * Binding of layout my_coupon_act, as the data-binding compiler would generate it.
 */
public abstract class MyCouponActBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titleBar;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * titleBar is a binding, not a view, so its views are reached as titleBar.back, titleBar.title
     * and so on.
     */
    protected MyCouponActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titleBar, StatusView statusView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
    }
}
