/*
 * Binding for the wall_gift_money_act layout. It holds an included title bar, a content container
 * with two texts, the app's own status view, a refresh layout from the SmartRefresh library and a
 * recycler view. The Impl finds each one by id and this constructor stores them in final fields.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of layout wall_gift_money_act, as the data-binding compiler would generate it.
 */
public abstract class WallGiftMoneyActBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titlebar;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * secondText is declared and passed before firstText. Both are TextViews, so the constructor's
     * order is the only thing tying each field to its id.
     */
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;
    /**
     * This is the app's own StatusView class, from its ex.statusview package, not a platform
     * widget.
     */
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected WallGiftMoneyActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titlebar, LinearLayout contentLayout, TextView secondText, TextView firstText, StatusView statusView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
        this.firstText = firstText;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
