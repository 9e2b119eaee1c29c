/*
 * Data-binding adapter that loads an image URL into an ImageView with Glide, cropped to a circle,
 * with a placeholder shown while loading.
 */
package app.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class BindingAdapters {

    @BindingAdapter("imageUrlDuoduo")
    public static void loadImageUrl(ImageView imageView, String url) {
        // An empty or null URL returns early, leaving the view's current image.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(AppUtils.getAppContext()).load(url).placeholder(2131230888).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
}
