/*
 * Holds a screen's nested title bar binding, two TextViews each paired with a plain View, and a
 * RecyclerView, all as public final fields set once in the constructor.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout my_mall_act, as the data-binding compiler would generate it.
 */
public abstract class MyMallActBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding layoutTitlebar;
    @NonNull
    public final TextView firstText;
    /**
     * Typed as plain View, so only generic View methods such as visibility changes are available
     * without a cast.
     */
    @NonNull
    public final View firstView;
    @NonNull
    public final TextView secondText;
    /**
     * Like firstView, this is a bare View. Any view class found under its id is accepted.
     */
    @NonNull
    public final View secondView;
    @NonNull
    public final RecyclerView recyclerView;

    protected MyMallActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding layoutTitlebar, TextView firstText, View firstView, TextView secondText, View secondView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitlebar = layoutTitlebar;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondText = secondText;
        this.secondView = secondView;
        this.recyclerView = recyclerView;
    }
}
