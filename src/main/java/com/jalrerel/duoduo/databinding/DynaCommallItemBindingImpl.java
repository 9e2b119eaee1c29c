/*
 * Finds the five row views under root and passes them to DynaCommallItemBinding. The layout has no
 * variables, so the binding hooks do nothing and report nothing pending.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrerel.duoduo.R;

/**
 * Finds the views of ease_activity_show_file.
 */
public class DynaCommallItemBindingImpl extends DynaCommallItemBinding {

    public DynaCommallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Each id must exist in the row layout, because findViewById returns null for a missing
        // one. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.image_arrow),
                root.findViewById(R.id.image_icon),
                root.findViewById(R.id.text_subtitle),
                root.findViewById(R.id.text_title),
                root.findViewById(R.id.text_value));
        // The tag is cleared before setRootTag stores this binding on the row's root, where
        // DataBindingUtil.getBinding can find it again.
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
        // False tells callers that no variable id belongs to this layout.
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
