/*
 * Wraps an already inflated item view: the constructor looks up eight children by id, passes them
 * to GiftIncomeItemBinding in parameter order and then tags the root with this binding. The layout
 * has no variables or observed fields. Each of the five overrides below is empty or returns false,
 * so any view content must be set through the public fields.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of home_game_info_pop3.
 */
public class GiftIncomeItemBindingImpl extends GiftIncomeItemBinding {

    public GiftIncomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.gift_icon),
                root.findViewById(R.id.badge_icon),
                root.findViewById(R.id.time_text),
                root.findViewById(R.id.count_text),
                root.findViewById(R.id.coin_icon),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.avatar_icon),
                root.findViewById(R.id.price_text));
        root.setTag(null);
        // Clearing the plain tag first, then calling setRootTag, leaves this binding on the root
        // so DataBindingUtil.getBinding(root) returns it.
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
