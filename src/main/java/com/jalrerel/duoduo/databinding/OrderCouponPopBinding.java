/*
 * Holds a coupon picker's nested title bar binding, a RecyclerView and a TextView label as public
 * final fields set once in the constructor.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout order_coupon_pop, as the data-binding compiler would generate it.
 */
public abstract class OrderCouponPopBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titlebar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView label;

    /**
     * titlebar is a binding, not a view, and must already wrap the title bar child when passed in.
     */
    protected OrderCouponPopBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titlebar, RecyclerView recyclerView, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.recyclerView = recyclerView;
        this.label = label;
    }
}
