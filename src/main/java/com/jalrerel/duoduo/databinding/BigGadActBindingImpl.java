/*
 * Creates the big_gad_act binding by finding each view under root by its id and passing it up to
 * BigGadActBinding. The layout has no variables or observables, so every binding hook is a no-op
 * that reports nothing pending.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of big_gad_act.
 */
public class BigGadActBindingImpl extends BigGadActBinding {

    public BigGadActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Each id must exist under root, because findViewById returns null for a missing id and
        // that field would then be null. The 0 means no observables are tracked.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.back),
                root.findViewById(R.id.total_income),
                root.findViewById(R.id.coin_in),
                root.findViewById(R.id.order_setting),
                root.findViewById(R.id.skill_grid),
                root.findViewById(R.id.master_order),
                root.findViewById(R.id.present_layout),
                root.findViewById(R.id.present_recycler),
                root.findViewById(R.id.master_order_more));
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
        // Returning false tells callers such as DataBindingUtil that no variable id belongs to
        // this layout.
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
