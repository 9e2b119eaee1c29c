/*
 * Builds the dress_mall_act binding by finding each view under root and handing it to
 * DressMallActBinding. With no variables or observables, every binding hook below is a no-op.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of dress_mall_act.
 */
public class DressMallActBindingImpl extends DressMallActBinding {

    public DressMallActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Each id must exist under root, because findViewById returns null for a missing one. The
        // 0 local fields means nothing observable is watched, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.back),
                root.findViewById(R.id.my_mall),
                root.findViewById(R.id.tab_bar),
                root.findViewById(R.id.avatar_frame_tab),
                root.findViewById(R.id.avatar_frame_indicator),
                root.findViewById(R.id.home_effects_tab),
                root.findViewById(R.id.home_effects_indicator),
                root.findViewById(R.id.recycler_view));
        // The tag is cleared so that setRootTag can store this binding on root for
        // DataBindingUtil.getBinding.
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
