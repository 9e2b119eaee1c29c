/*
 * Holds the views of dynamic_comm_act as public final fields: title, subtitle and footer texts,
 * two icons, a list and the nested title-bar binding. DynamicCommActBindingImpl finds the views,
 * and the constructor stores them.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout dynamic_comm_act, as the data-binding compiler would generate it.
 */
public abstract class DynamicCommActBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView leftIcon;
    /**
     * A RecyclerView shows rows only after the host sets a LayoutManager and an adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    /**
     * This is a nested binding, not a View; its views are reached through its own fields.
     */
    @NonNull
    public final LayoutTitlebarBinding titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * The parameters come in the order the subclass passes them. Three of them are TextViews, so a
     * swap would compile but bind the wrong views.
     */
    protected DynamicCommActBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView footerText, ImageView leftIcon, RecyclerView recyclerList, ImageView rightIcon, TextView subtitleText, LayoutTitlebarBinding titleBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.leftIcon = leftIcon;
        this.recyclerList = recyclerList;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }
}
