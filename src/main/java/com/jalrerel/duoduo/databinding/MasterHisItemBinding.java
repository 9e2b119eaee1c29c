/*
 * Holds a history item's info text and order button, plus a slot for a HistoryGadBean.DataBean.
 * Subclasses store the bean through setBean, and getBean returns whatever was stored last, or null
 * before any call.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalrerel.duoduo.entry.HistoryGadBean;

/**
 * Binding of layout master_his_item, as the data-binding compiler would generate it.
 */
public abstract class MasterHisItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView gameInfoText;
    @NonNull
    public final TextView orderButton;
    /**
     * This field is protected so the implementation can write it. It is the only state the binding
     * keeps beyond its views.
     */
    @Nullable
    protected HistoryGadBean.DataBean mBean;

    protected MasterHisItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameInfoText, TextView orderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameInfoText = gameInfoText;
        this.orderButton = orderButton;
    }

    public abstract void setBean(@Nullable HistoryGadBean.DataBean bean);

    @Nullable
    public HistoryGadBean.DataBean getBean() {
        return mBean;
    }
}
