// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary): only what the app calls.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Loads one image of the browser; progressView shows until the image is there. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
