/*
 * Builds the order-confirm screen's binding by looking up each view under the given root and
 * passing them to ActivityOrderConfirmBinding in the order its constructor expects. The title bar
 * gets its own LayoutTitlebarBindingImpl. No variables or observables are tracked, so every
 * binding hook below reports that there is no work to do.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * The layout has no binding expressions the code relies on: this finds the views.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The argument order must match the superclass constructor exactly, because many
        // parameters share the TextView type: swapping two ids still compiles but binds the wrong
        // views. Each id must exist under root, since findViewById returns null for a missing one.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.order_chat),
                root.findViewById(R.id.order_price),
                root.findViewById(R.id.order_game_name),
                root.findViewById(R.id.order_date),
                root.findViewById(R.id.order_coupon),
                root.findViewById(R.id.order_level),
                root.findViewById(R.id.order_score),
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.titlebar)),
                root.findViewById(R.id.order_avatar),
                root.findViewById(R.id.order_nick),
                root.findViewById(R.id.order_reduce),
                root.findViewById(R.id.order_num),
                root.findViewById(R.id.order_add),
                root.findViewById(R.id.order_age),
                root.findViewById(R.id.order_remarks),
                root.findViewById(R.id.order_total),
                root.findViewById(R.id.order_submit),
                root.findViewById(R.id.order_remarks_count),
                root.findViewById(R.id.order_date_row),
                root.findViewById(R.id.order_coupon_row));
        // The tag is cleared before setRootTag stores this binding on root, so that
        // DataBindingUtil.getBinding(root) can return it later.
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
