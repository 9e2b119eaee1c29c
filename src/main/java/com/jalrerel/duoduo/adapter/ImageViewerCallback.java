/*
 * Long-press handler for the image browser; it keeps nothing from the ImageClickListener it is
 * built with, and onLongClick does nothing.
 */
package com.jalrerel.duoduo.adapter;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;

public class ImageViewerCallback implements OnLongClickListener {

    public ImageViewerCallback(ImageClickListener imageClickListener) {
    }

    @Override
    public void onLongClick(FragmentActivity activity, ImageView imageView, int position, String url) {

    }
}
