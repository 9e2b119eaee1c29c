/*
 * Holds the three views of bing_phone_act as public final fields: a text view, the nested
 * title-bar binding and the phone EditText. The constructor sets them once, from
 * BingPhoneActBindingImpl.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout bing_phone_act, as the data-binding compiler would generate it.
 */
public abstract class BingPhoneActBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindText;
    /**
     * This is a nested binding, so the title bar's views are reached through its own fields.
     */
    @NonNull
    public final LayoutTitlebarBinding layoutTitlebar;
    @NonNull
    public final EditText phoneEdit;

    protected BingPhoneActBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bindText, LayoutTitlebarBinding layoutTitlebar, EditText phoneEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindText = bindText;
        this.layoutTitlebar = layoutTitlebar;
        this.phoneEdit = phoneEdit;
    }
}
