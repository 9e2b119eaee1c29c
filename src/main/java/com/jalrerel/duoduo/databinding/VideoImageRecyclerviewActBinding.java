/*
 * Binding for the video_image_recyclerview_act layout: a back image and two recycler views, each
 * stored once in a final field by the constructor.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout video_image_recyclerview_act, as the data-binding compiler would generate it.
 */
public abstract class VideoImageRecyclerviewActBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * secondRecyclerView is declared before recyclerView and the constructor takes them in that
     * order. Both are RecyclerViews, so a swap would still compile.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;

    protected VideoImageRecyclerviewActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView secondRecyclerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.secondRecyclerView = secondRecyclerView;
        this.recyclerView = recyclerView;
    }
}
