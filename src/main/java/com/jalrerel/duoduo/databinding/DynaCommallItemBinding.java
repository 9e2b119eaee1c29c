/*
 * Holds the five views of one list row as public final fields: two images and three text views.
 * DynaCommallItemBindingImpl looks them up and the constructor stores them.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout ease_activity_show_file (the row DynaCommAllBrvAdapter names by number), as the
 * data-binding compiler would generate it.
 */
public abstract class DynaCommallItemBinding extends ViewDataBinding {
    /**
     * This image is separate from imageIcon. The two are told apart only by their ids.
     */
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textValue;

    /**
     * Stores each view once. The order of the three TextView parameters (subtitle, title, value)
     * must match the subclass call.
     */
    protected DynaCommallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageArrow, ImageView imageIcon, TextView textSubtitle, TextView textTitle, TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.imageIcon = imageIcon;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }
}
