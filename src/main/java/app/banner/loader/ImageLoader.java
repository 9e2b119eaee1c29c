/*
 * Serializable contract that creates an image view of type T and displays an image from an untyped
 * path object in it.
 */
package app.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoader<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
