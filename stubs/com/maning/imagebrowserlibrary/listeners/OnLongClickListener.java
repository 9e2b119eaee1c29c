// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary): only what the app calls.
package com.maning.imagebrowserlibrary.listeners;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

/** A long press on the image at position; activity is the host, or null if it is none. */
public interface OnLongClickListener {
    void onLongClick(FragmentActivity activity, ImageView imageView, int position, String url);
}
