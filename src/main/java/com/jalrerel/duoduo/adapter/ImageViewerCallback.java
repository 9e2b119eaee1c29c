package com.jalrerel.duoduo.adapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import g.u.a.e.b;

/**
 * Viewer callback that ignores its events. The constructor argument is not kept.
 */
public class ImageViewerCallback implements b {

    public ImageViewerCallback(ImageClickListener imageClickListener) {
    }

    @Override
    public void a(FragmentActivity activity, ImageView imageView, int position, String url) {

    }
}
