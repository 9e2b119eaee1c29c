/*
 * Turns an inflated view tree into a HeandMallDetailActBinding by looking up nine ids under the
 * root, passing them in constructor order and then tagging the root with this binding. Nothing is
 * bound from data: the local field count is zero and each override is empty or returns false.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of hwpush_buttons_layout.
 */
public class HeandMallDetailActBindingImpl extends HeandMallDetailActBinding {

    public HeandMallDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Each findViewById result is cast to its parameter's type. A view of another class under
        // one of these ids throws ClassCastException, and a missing id leaves that field null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.avatar_image),
                root.findViewById(R.id.circle_avatar),
                root.findViewById(R.id.cover_image),
                root.findViewById(R.id.view_pager),
                root.findViewById(R.id.name_text),
                root.findViewById(R.id.desc_text),
                root.findViewById(R.id.price_text),
                root.findViewById(R.id.action_button));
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
