/*
 * Holds the views of gad_seting_act as public final fields: the nested title-bar binding and two
 * rows, each made of a LinearLayout with a TextView inside. GadSetingActBindingImpl fills them.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout gad_seting_act, as the data-binding compiler would generate it.
 */
public abstract class GadSetingActBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titleBar;
    /**
     * This is the row container for the time setting; its text sits in orderTime.
     */
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final LinearLayout cycleLayout;
    @NonNull
    public final TextView orderCycle;

    /**
     * The constructor only stores the views. The order (title, time row, time text, cycle row,
     * cycle text) must match the subclass call.
     */
    protected GadSetingActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titleBar, LinearLayout timeLayout, TextView orderTime, LinearLayout cycleLayout, TextView orderCycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.timeLayout = timeLayout;
        this.orderTime = orderTime;
        this.cycleLayout = cycleLayout;
        this.orderCycle = orderCycle;
    }
}
