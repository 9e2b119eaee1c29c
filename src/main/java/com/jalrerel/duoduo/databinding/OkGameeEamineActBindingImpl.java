/*
 * Builds the binding by wrapping the title_bar child in a LayoutTitlebarBindingImpl and finding
 * label_one, then tags the root. Each override is empty or returns false because the layout has no
 * variables.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of ok_gamee_eamine_act.
 */
public class OkGameeEamineActBindingImpl extends OkGameeEamineActBinding {

    public OkGameeEamineActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.title_bar)),
                root.findViewById(R.id.label_one));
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
