/*
 * Holds the views of one grid cell as public final fields set once in the constructor: a
 * LinearLayout container, two ImageViews and three TextViews.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout my_mall_grid_item, as the data-binding compiler would generate it.
 */
public abstract class MyMallGridItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mallItem;
    @NonNull
    public final ImageView mallImage;
    @NonNull
    public final ImageView effectImage;
    /**
     * A TextView, so whatever the flag shows is set as text or visibility on this view.
     */
    @NonNull
    public final TextView decoratedFlag;
    @NonNull
    public final TextView mallName;
    @NonNull
    public final TextView expireText;

    /**
     * The six views are stored in declaration order, and swapping same-typed arguments would
     * silently mislabel them.
     */
    protected MyMallGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mallItem, ImageView mallImage, ImageView effectImage, TextView decoratedFlag, TextView mallName, TextView expireText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mallItem = mallItem;
        this.mallImage = mallImage;
        this.effectImage = effectImage;
        this.decoratedFlag = decoratedFlag;
        this.mallName = mallName;
        this.expireText = expireText;
    }
}
