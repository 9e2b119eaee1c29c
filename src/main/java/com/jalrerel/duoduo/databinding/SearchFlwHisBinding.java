/*
 * Binding for the search_flw_his layout, which exposes a single text view, historyText; the Impl
 * finds it and this constructor stores it.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout search_flw_his, as the data-binding compiler would generate it.
 */
public abstract class SearchFlwHisBinding extends ViewDataBinding {
    @NonNull
    public final TextView historyText;

    /**
     * The field is final and set only here, so the binding always refers to the same text view.
     */
    protected SearchFlwHisBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView historyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyText = historyText;
    }
}
