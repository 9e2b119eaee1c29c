/*
 * Holds the views of dress_mall_act, which include two tab texts, each with its own indicator
 * view, a tab bar and a list. They are kept as public final fields that DressMallActBindingImpl
 * fills through the constructor.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout dress_mall_act, as the data-binding compiler would generate it.
 */
public abstract class DressMallActBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView myMall;
    @NonNull
    public final LinearLayout tabBar;
    @NonNull
    public final TextView avatarFrameTab;
    /**
     * This is typed as a plain View, so only View methods such as setVisibility or setBackground
     * are available without a cast.
     */
    @NonNull
    public final View avatarFrameIndicator;
    @NonNull
    public final TextView homeEffectsTab;
    /**
     * Like avatarFrameIndicator, this is a plain View paired with a tab text view.
     */
    @NonNull
    public final View homeEffectsIndicator;
    /**
     * Shows nothing until the host sets a LayoutManager and an adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor stores each argument once. The parameter order must match
     * DressMallActBindingImpl's call.
     */
    protected DressMallActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView myMall, LinearLayout tabBar, TextView avatarFrameTab, View avatarFrameIndicator, TextView homeEffectsTab, View homeEffectsIndicator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.myMall = myMall;
        this.tabBar = tabBar;
        this.avatarFrameTab = avatarFrameTab;
        this.avatarFrameIndicator = avatarFrameIndicator;
        this.homeEffectsTab = homeEffectsTab;
        this.homeEffectsIndicator = homeEffectsIndicator;
        this.recyclerView = recyclerView;
    }
}
