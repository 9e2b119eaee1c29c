/*
 * Banner image loader that, on the UI thread, has Glide load the given path into the supplied
 * view, which must be an ImageView or the cast throws.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.youth.banner.loader.ImageLoaderInterface;

public class GlideImageLoader implements ImageLoaderInterface {

    @Override
    public void displayImage(final Context context, final Object path, final View imageView) {
        AppUtils.runOnUiThread(() -> {
            RequestBuilder<Drawable> request = Glide.with(context).load(path);
            request.thumbnail(0.7f);
            request.into((ImageView) imageView);
        });
    }

    @Override
    public View createImageView(Context context) {
        // Returns no view of its own; displayImage works on the view passed to it.
        return null;
    }
}
