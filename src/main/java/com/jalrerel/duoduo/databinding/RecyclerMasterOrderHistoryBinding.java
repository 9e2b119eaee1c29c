/*
 * Binding for the recycler_master_order_history layout. It exposes the container and its game-info
 * text, and holds one PresentBean.DataBean item that subclasses assign through setItem.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalrerel.duoduo.entry.PresentBean;

/**
 * Binding of layout recycler_master_order_history, as the data-binding compiler would generate it.
 */
public abstract class RecyclerMasterOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutOrder;
    @NonNull
    public final TextView tvGameInfo;
    /**
     * Starts as null and stays null until setItem runs; getItem returns whatever was stored last.
     */
    @Nullable
    protected PresentBean.DataBean mItem;

    protected RecyclerMasterOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutOrder, TextView tvGameInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOrder = layoutOrder;
        this.tvGameInfo = tvGameInfo;
    }

    /**
     * This is abstract, so the Impl decides what storing an item means.
     */
    public abstract void setItem(@Nullable PresentBean.DataBean item);

    @Nullable
    public PresentBean.DataBean getItem() {
        return mItem;
    }
}
