/*
 * Builds a MyMallActBinding by wrapping the layout_titlebar child in a nested
 * LayoutTitlebarBindingImpl and finding five more ids, then tags the root. No variables or
 * observed fields exist, so each override does nothing.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of my_mall_act.
 */
public class MyMallActBindingImpl extends MyMallActBinding {

    public MyMallActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.layout_titlebar)),
                root.findViewById(R.id.first_text),
                root.findViewById(R.id.first_view),
                root.findViewById(R.id.second_text),
                root.findViewById(R.id.second_view),
                root.findViewById(R.id.recycler_view));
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
