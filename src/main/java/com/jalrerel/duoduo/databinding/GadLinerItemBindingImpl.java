/*
 * Finds the two text views of gad_liner_item and keeps the data item handed to setData. No binding
 * expressions run, so filling the views from the item is left to the caller.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.PresentBean;

/**
 * The layout has no binding expressions the code relies on: this finds the views and keeps the variables.
 */
public class GadLinerItemBindingImpl extends GadLinerItemBinding {

    public GadLinerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Both ids must exist in the row layout, because findViewById returns null for a missing
        // one. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.game_info_text),
                root.findViewById(R.id.receive_order_view));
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
        // Returns false for every id, including the one for the data item. The item is therefore
        // kept only when setData is called directly.
        return false;
    }

    @Override
    public void setData(@Nullable PresentBean.DataBean data) {
        // Stores the item without refreshing any view: executeBindings is empty, so the text views
        // keep whatever the caller sets.
        this.mData = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
