/*
 * Builds the dynamic_comm_act binding by finding each view under root and wrapping the included
 * title bar in a LayoutTitlebarBindingImpl. Every hook below is a no-op, because nothing is bound.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrerel.duoduo.R;

/**
 * The layout has no variables and no binding expressions: this only finds the views.
 */
public class DynamicCommActBindingImpl extends DynamicCommActBinding {

    public DynamicCommActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The argument order must match DynamicCommActBinding's constructor. Each id must exist
        // under root, because findViewById returns null for a missing one.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.left_icon),
                root.findViewById(R.id.recycler_list),
                root.findViewById(R.id.right_icon),
                root.findViewById(R.id.subtitle_text),
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.title_bar)),
                root.findViewById(R.id.title_text));
        // Clearing the tag before setRootTag lets this binding be stored on root, so
        // DataBindingUtil.getBinding(root) can return it.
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

    /**
     * Always false: the layout declares no variables, so any id is ignored.
     */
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
