/*
 * Creates a MallHeandItemBinding for one inflated item by finding its four ids under the root and
 * passing them in order, then tags the root with this binding. No variables or observed fields
 * exist, so each override is empty or returns false.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of mall_heand_item.
 */
public class MallHeandItemBindingImpl extends MallHeandItemBinding {

    public MallHeandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // A missing id yields null for that field despite @NonNull, and a view of the wrong class
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.constraint_layout),
                root.findViewById(R.id.leading_image_view),
                root.findViewById(R.id.trailing_image_view),
                root.findViewById(R.id.text_view));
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
