package com.jalrerel.duoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout order_coupon2_item, as the data-binding compiler would generate it.
 */
public abstract class OrderCoupon2ItemBinding extends ViewDataBinding {

    protected OrderCoupon2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
