// Stand-in for youth Banner 1.4 (com.youth.banner): only what the app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/** Makes the page view (null: the banner makes an ImageView) and shows one image in it. */
public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
