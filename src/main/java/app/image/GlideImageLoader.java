package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.screen.AppUtils;
import g.f.a.b;
import g.f.a.h_2;
import app.banner.loader.a;

public class GlideImageLoader implements a {

    @Override
    public void displayImage(final Context context, final Object path, final View imageView) {
        // Posted to the UI thread because it ends by binding into the view; imageView must be an
        // ImageView or the cast throws.
        AppUtils.runOnUiThread(() -> {
            h_2<Drawable> request = b.d(context).a(path);
            request.b(0.7f);
            request.a((ImageView) imageView);
        });
    }

    /**
     * No view is created here; null is returned.
     */
    @Override
    public View createImageView(Context context) {
        return null;
    }
}
