/*
 * Holds four views of a list item as public final fields set once in the constructor: a
 * ConstraintLayout container, a leading and a trailing ImageView, and one TextView. The container
 * is found by id, and that id can also match the root itself, since findViewById checks the view
 * it is called on.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mall_heand_item, as the data-binding compiler would generate it.
 */
public abstract class MallHeandItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView leadingImageView;
    @NonNull
    public final ImageView trailingImageView;
    @NonNull
    public final TextView textView;

    protected MallHeandItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView leadingImageView, ImageView trailingImageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.leadingImageView = leadingImageView;
        this.trailingImageView = trailingImageView;
        this.textView = textView;
    }
}
