/*
 * Finds the one text view of search_flw_his by id and otherwise does nothing: the layout has no
 * variables, no observed fields and no pending work.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * The layout has no binding expressions the code relies on: this finds the views.
 */
public class SearchFlwHisBindingImpl extends SearchFlwHisBinding {

    public SearchFlwHisBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The observed-field count is zero, and the history text is looked up under history_text.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.history_text));
        // Clears the plain tag, then setRootTag stores this binding on the root so the library can
        // map the view back to it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * This always returns false, so executePendingBindings has nothing to run.
     */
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
