/*
 * Holds the nine views of big_gad_act as public final fields, so callers can reach them without
 * calling findViewById. BigGadActBindingImpl looks the views up and passes them to the
 * constructor, which only stores them.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout big_gad_act, as the data-binding compiler would generate it.
 */
public abstract class BigGadActBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView totalIncome;
    @NonNull
    public final TextView coinIn;
    @NonNull
    public final TextView orderSetting;
    /**
     * This is a GridView, so it takes a ListAdapter, unlike presentRecycler below, which takes a
     * RecyclerView.Adapter.
     */
    @NonNull
    public final GridView skillGrid;
    @NonNull
    public final TextView masterOrder;
    @NonNull
    public final LinearLayout presentLayout;
    /**
     * A RecyclerView shows no rows until the host sets both a LayoutManager and an adapter on it.
     */
    @NonNull
    public final RecyclerView presentRecycler;
    @NonNull
    public final TextView masterOrderMore;

    /**
     * Each field is final and set only once, here. The parameter order must match the subclass
     * call, because six of the parameters share the TextView type and a swap would not be caught
     * at compile time.
     */
    protected BigGadActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView totalIncome, TextView coinIn, TextView orderSetting, GridView skillGrid, TextView masterOrder, LinearLayout presentLayout, RecyclerView presentRecycler, TextView masterOrderMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.totalIncome = totalIncome;
        this.coinIn = coinIn;
        this.orderSetting = orderSetting;
        this.skillGrid = skillGrid;
        this.masterOrder = masterOrder;
        this.presentLayout = presentLayout;
        this.presentRecycler = presentRecycler;
        this.masterOrderMore = masterOrderMore;
    }
}
