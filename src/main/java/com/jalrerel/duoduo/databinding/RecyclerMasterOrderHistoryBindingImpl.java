/*
 * Looks up the two views of recycler_master_order_history and stores the item passed to setItem.
 * The item is never written into the views, and every other data-binding hook here either returns
 * false or does nothing.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.PresentBean;

/**
 * Finds the views of recycler_master_order_history and keeps the variables; the code sets the texts itself.
 */
public class RecyclerMasterOrderHistoryBindingImpl extends RecyclerMasterOrderHistoryBinding {

    public RecyclerMasterOrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The container comes first and the text second, matching the parent constructor. The
        // observed-field count is 0 because nothing is observed.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.layout_order),
                root.findViewById(R.id.tv_game_info));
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
     * This returns false even for the item, so the only way to set the item is setItem; a generic
     * setVariable call is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Only assigns the field. No rebind is requested and executeBindings is empty, so the views
     * keep whatever the caller last put in them. Passing null clears the stored item.
     */
    @Override
    public void setItem(@Nullable PresentBean.DataBean item) {
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
