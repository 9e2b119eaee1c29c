/*
 * Builds the gad_seting_act binding by finding each row and text view under root and wrapping the
 * title bar in its own binding. With nothing bound, every hook below does nothing.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of gad_seting_act.
 */
public class GadSetingActBindingImpl extends GadSetingActBinding {

    public GadSetingActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The argument order must match GadSetingActBinding's constructor. Each id must exist
        // under root, because findViewById returns null for a missing one.
        super(bindingComponent, root, 0,
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.title_bar)),
                root.findViewById(R.id.time_layout),
                root.findViewById(R.id.order_time),
                root.findViewById(R.id.cycle_layout),
                root.findViewById(R.id.order_cycle));
        // The tag is cleared before setRootTag stores this binding on root, where
        // DataBindingUtil.getBinding(root) can find it.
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
