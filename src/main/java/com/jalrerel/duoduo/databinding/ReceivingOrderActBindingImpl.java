/*
 * Builds the order-detail binding by looking up each view of an inflated receiving_order_act tree
 * by id and handing them to the abstract parent. The layout has no variables or observed fields,
 * so every data-binding hook in this class either returns false or does nothing. Screens fill the
 * views themselves through the parent's fields.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of receiving_order_act.
 */
public class ReceivingOrderActBindingImpl extends ReceivingOrderActBinding {

    public ReceivingOrderActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The argument order must match the parent constructor exactly. Many neighbouring
        // parameters share the TextView type, so swapping two would still compile but bind the
        // wrong views. Each findViewById result is cast to its parameter type, so an id that
        // belongs to a view of another class fails here with ClassCastException. The title bar
        // gets its own binding, built over the view with id title_bar.
        super(bindingComponent, root, 0,
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.title_bar)),
                root.findViewById(R.id.status_image),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.game_icon),
                root.findViewById(R.id.game_name_text),
                root.findViewById(R.id.nickname_text),
                root.findViewById(R.id.price_text),
                root.findViewById(R.id.start_time_text),
                root.findViewById(R.id.order_no_text),
                root.findViewById(R.id.created_time_text),
                root.findViewById(R.id.order_total_text),
                root.findViewById(R.id.commission_layout),
                root.findViewById(R.id.commission_label),
                root.findViewById(R.id.commission_text),
                root.findViewById(R.id.commission_divider),
                root.findViewById(R.id.income_layout),
                root.findViewById(R.id.income_label),
                root.findViewById(R.id.income_text),
                root.findViewById(R.id.income_divider),
                root.findViewById(R.id.remarks_layout),
                root.findViewById(R.id.remarks_text),
                root.findViewById(R.id.reason_layout),
                root.findViewById(R.id.reason_title),
                root.findViewById(R.id.reason_text),
                root.findViewById(R.id.refund_reason_layout),
                root.findViewById(R.id.refund_reason_text),
                root.findViewById(R.id.appeal_layout),
                root.findViewById(R.id.appeal_text),
                root.findViewById(R.id.bottom_layout),
                root.findViewById(R.id.main_button),
                root.findViewById(R.id.dual_button_layout),
                root.findViewById(R.id.reject_button),
                root.findViewById(R.id.agree_button),
                root.findViewById(R.id.contact_button));
        // Clears the root's plain tag. setRootTag then records this binding on the root, which is
        // how the data-binding library finds an existing binding for a view.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * There is nothing to invalidate, because with no variables there is no dirty state to mark.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * This always returns false, so executePendingBindings finds nothing to run.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused with false, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This is empty because there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
