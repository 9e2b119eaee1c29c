/*
 * Binding for the video_play_act layout: an included title bar binding, the player library's
 * texture video view, a cover image, and two texts named for duration and position. The Impl finds
 * them and this constructor stores them in final fields.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * Binding of layout video_play_act, as the data-binding compiler would generate it.
 */
public abstract class VideoPlayActBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitlebarBinding titlebar;
    /**
     * Typed as the player library's texture view, so playback calls go to it directly; the binding
     * itself neither starts nor releases playback.
     */
    @NonNull
    public final PLVideoTextureView videoView;
    @NonNull
    public final ImageView coverImage;
    /**
     * The binding never updates the duration and position texts, so any time display is written by
     * the screen code.
     */
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView positionText;

    protected VideoPlayActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titlebar, PLVideoTextureView videoView, ImageView coverImage, TextView durationText, TextView positionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.videoView = videoView;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.positionText = positionText;
    }
}
