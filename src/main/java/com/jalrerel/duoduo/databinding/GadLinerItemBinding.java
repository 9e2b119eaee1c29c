/*
 * Holds one row's two text views and its PresentBean.DataBean item. Callers set the item through
 * setData and read it back through getData. GadLinerItemBindingImpl finds the views and supplies
 * the setData implementation.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalrerel.duoduo.entry.PresentBean;

/**
 * Binding of layout gad_liner_item, as the data-binding compiler would generate it.
 */
public abstract class GadLinerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView gameInfoText;
    @NonNull
    public final TextView receiveOrderView;

    /**
     * Starts as null. Only setData in the subclass writes to it, and getData returns whatever was
     * last stored.
     */
    @Nullable
    protected PresentBean.DataBean mData;

    protected GadLinerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameInfoText, TextView receiveOrderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameInfoText = gameInfoText;
        this.receiveOrderView = receiveOrderView;
    }

    /**
     * Subclasses decide what storing the item does. In GadLinerItemBindingImpl it only stores the
     * item and does not touch the views.
     */
    public abstract void setData(@Nullable PresentBean.DataBean data);

    @Nullable
    public PresentBean.DataBean getData() {
        return mData;
    }
}
