/*
 * Looks up the two item views, tags the root and keeps a bean slot that only setBean writes.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.HistoryGadBean;

/**
 * Finds the views of master_his_item and keeps the variables; the code sets the texts itself.
 */
public class MasterHisItemBindingImpl extends MasterHisItemBinding {

    public MasterHisItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.game_info_text),
                root.findViewById(R.id.order_button));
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
        // Returns false for every id, including any id meant for the bean, so a generic
        // setVariable call leaves mBean untouched and the bean must be set through setBean.
        return false;
    }

    @Override
    public void setBean(@Nullable HistoryGadBean.DataBean bean) {
        // Only the reference is stored. No view is updated and no rebind is scheduled, because
        // executeBindings is empty.
        this.mBean = bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
