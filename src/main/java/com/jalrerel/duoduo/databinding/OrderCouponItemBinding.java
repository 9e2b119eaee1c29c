/*
 * Holds the views of one coupon row as public final fields set once in the constructor: two
 * LinearLayouts, one used as a background and one as decoration, and five TextViews for label, use
 * button, value, strategy and end date. The abstract base only stores them.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout order_coupon_item, as the data-binding compiler would generate it.
 */
public abstract class OrderCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout couponBackground;
    @NonNull
    public final LinearLayout couponDecoration;
    @NonNull
    public final TextView couponLabel;
    @NonNull
    public final TextView useButton;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView strategyText;
    @NonNull
    public final TextView endDateText;

    /**
     * Seven views arrive in declaration order. The two LinearLayouts and the five TextViews can
     * each be swapped among themselves without a compile error, which would mislabel them.
     */
    protected OrderCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponBackground, LinearLayout couponDecoration, TextView couponLabel, TextView useButton, TextView valueText, TextView strategyText, TextView endDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponBackground = couponBackground;
        this.couponDecoration = couponDecoration;
        this.couponLabel = couponLabel;
        this.useButton = useButton;
        this.valueText = valueText;
        this.strategyText = strategyText;
        this.endDateText = endDateText;
    }
}
