/*
 * Builds the repersent_act binding from an inflated root by finding each view by id. The layout
 * has no variables or observed fields, so the remaining overrides either return false or do
 * nothing.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of repersent_act.
 */
public class RepersentActBindingImpl extends RepersentActBinding {

    public RepersentActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The title bar binding wraps the view with id titlebar. The nine texts follow in ordinal
        // order and the edit field comes last, matching the parent constructor. A view absent from
        // the layout reaches the parent as null despite the non-null annotation.
        super(bindingComponent, root, 0,
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.titlebar)),
                root.findViewById(R.id.image_view),
                root.findViewById(R.id.first_text),
                root.findViewById(R.id.second_text),
                root.findViewById(R.id.third_text),
                root.findViewById(R.id.fourth_text),
                root.findViewById(R.id.fifth_text),
                root.findViewById(R.id.sixth_text),
                root.findViewById(R.id.seventh_text),
                root.findViewById(R.id.eighth_text),
                root.findViewById(R.id.ninth_text),
                root.findViewById(R.id.edit_text));
        // Clears the plain tag, then records this binding on the root so the library can return it
        // for that view.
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
     * No variables are declared, so every id is refused with false.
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
