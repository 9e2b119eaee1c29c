/*
 * Holds the three views of a shared title bar: a back ImageView, a title TextView and a right-side
 * TextView. Several screen bindings hold one of these as a nested binding, so changing these
 * fields affects all of them.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_titlebar, as the data-binding compiler would generate it.
 */
public abstract class LayoutTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView rightText;

    protected LayoutTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView title, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.rightText = rightText;
    }
}
