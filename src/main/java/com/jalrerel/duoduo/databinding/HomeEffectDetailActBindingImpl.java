/*
 * Builds a HomeEffectDetailActBinding from an inflated root by finding nine ids and handing them
 * to the base constructor, then tags the root. With zero observed fields and no variables,
 * setVariable rejects every id and executeBindings has nothing to apply.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of home_effect_detail_act.
 */
public class HomeEffectDetailActBindingImpl extends HomeEffectDetailActBinding {

    public HomeEffectDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.bg_image),
                root.findViewById(R.id.iv_avatar),
                root.findViewById(R.id.svga_effect),
                root.findViewById(R.id.view_pager),
                root.findViewById(R.id.tv_name),
                root.findViewById(R.id.tv_desc),
                root.findViewById(R.id.tv_price),
                root.findViewById(R.id.btn_action));
        // Clearing the plain tag before setRootTag keeps the clear from erasing the binding on
        // platforms where setRootTag itself uses the plain tag.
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
