/*
 * Image engine for the image browser: Glide decodes the path as a bitmap, fits it to the view with
 * fitCenter, shows the chat drawable as placeholder and on error, and hides loadingView once the
 * request finishes either way.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

public class PhotoLoader implements ImageEngine {

    @Override
    public void loadImage(Context context, String path, ImageView imageView, View loadingView) {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(path);
        RequestBuilder<Bitmap> request = builder.apply(new RequestOptions().fitCenter()
                .error(com.hyphenate.easeui.R.drawable.chat_photo)
                .placeholder(com.hyphenate.easeui.R.drawable.chat_photo));
        // Both callbacks return false, so Glide still applies the bitmap or the error drawable to
        // the target; they only hide the loading view, which must not be null.
        request.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }
        });
        request.into(imageView);

    }
}
