/*
 * Tags an inflated item root with this binding and exposes no child views, since the base class
 * declares none. Code that needs a child must call findViewById on getRoot() itself.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout has no variables, no binding expressions and no views with ids.
 */
public class OrderCoupon2ItemBindingImpl extends OrderCoupon2ItemBinding {

    public OrderCoupon2ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Only the root is recorded here, and the zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
