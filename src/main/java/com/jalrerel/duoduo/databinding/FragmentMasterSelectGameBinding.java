/*
 * Holds the three views of fragment_master_select_game as public final fields: the nested
 * title-bar binding, a SmartRefreshLayout pull-to-refresh container and a RecyclerView.
 * FragmentMasterSelectGameBindingImpl fills them through the constructor.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of layout fragment_master_select_game, as the data-binding compiler would generate it.
 */
public abstract class FragmentMasterSelectGameBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titleBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * A RecyclerView shows no rows until a LayoutManager and an adapter are set on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentMasterSelectGameBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titleBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
