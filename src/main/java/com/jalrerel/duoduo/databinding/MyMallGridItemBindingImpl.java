/*
 * Builds a MyMallGridItemBinding for one inflated cell by finding six ids and passing them in
 * order, then tags the root. The local field count is zero, so no observable ever triggers
 * onFieldChange, and the other overrides do nothing either.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of my_mall_grid_item.
 */
public class MyMallGridItemBindingImpl extends MyMallGridItemBinding {

    public MyMallGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.mall_item),
                root.findViewById(R.id.mall_image),
                root.findViewById(R.id.effect_image),
                root.findViewById(R.id.decorated_flag),
                root.findViewById(R.id.mall_name),
                root.findViewById(R.id.expire_text));
        // After tagging, DataBindingUtil.getBinding on the cell root returns this binding for
        // reuse.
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
