/*
 * Looks up the back image and the two recycler views of video_image_recyclerview_act. The layout
 * has no variables or observed fields, so the other overrides either return false or do nothing.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of video_image_recyclerview_act.
 */
public class VideoImageRecyclerviewActBindingImpl extends VideoImageRecyclerviewActBinding {

    public VideoImageRecyclerviewActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // second_recycler_view is passed before recycler_view to match the parent. No layout
        // manager or adapter is set here, so a RecyclerView shows nothing until the screen
        // attaches them.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.back),
                root.findViewById(R.id.second_recycler_view),
                root.findViewById(R.id.recycler_view));
        // Clears the plain tag and records this binding on the root view.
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
