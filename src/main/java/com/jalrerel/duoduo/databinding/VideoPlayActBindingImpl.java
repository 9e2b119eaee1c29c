/*
 * Builds the video_play_act binding from the inflated root. It wraps the titlebar view in its own
 * binding and finds the video view, the cover and the two texts by id; nothing is bound from data.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalrerel.duoduo.R;

/**
 * Finds the views of video_play_act.
 */
public class VideoPlayActBindingImpl extends VideoPlayActBinding {

    public VideoPlayActBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The order matches the parent constructor. Duration comes before position and both are
        // TextViews, so swapping them would still compile. A video_view id on a view of another
        // class fails with ClassCastException.
        super(bindingComponent, root, 0,
                new LayoutTitlebarBindingImpl(bindingComponent, root.findViewById(R.id.titlebar)),
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.cover_image),
                root.findViewById(R.id.duration_text),
                root.findViewById(R.id.position_text));
        // Clears the plain tag, then setRootTag records this binding on the root.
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
