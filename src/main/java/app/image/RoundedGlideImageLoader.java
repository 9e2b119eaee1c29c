/*
 * Banner image loader that, on the UI thread, has Glide load the path into the supplied view with
 * a CenterCrop bitmap transform, so the image fills the view and its overflow is cropped.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoaderInterface;

public class RoundedGlideImageLoader implements ImageLoaderInterface {

    @Override
    public void displayImage(final Context context, final Object path, final View imageView) {
        AppUtils.runOnUiThread(() -> {
            RequestBuilder<Drawable> request = Glide.with(context).load(path);
            request.thumbnail(0.7f);
            // The view must be an ImageView, or the cast throws ClassCastException.
            request.apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .into((ImageView) imageView);
        });
    }

    @Override
    public View createImageView(Context context) {
        return null;
    }
}
