package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.screen.AppUtils;
import g.f.a.b;
import g.f.a.h_2;
import app.banner.loader.a;

public class RoundedGlideImageLoader implements a {

    @Override
    public void displayImage(final Context context, final Object path, final View imageView) {
        // Same as GlideImageLoader plus one extra option before binding; runs on the UI thread and
        // needs an ImageView.
        AppUtils.runOnUiThread(() -> {
            h_2<Drawable> request = b.d(context).a(path);
            request.b(0.7f);
            request.a(g.f.a.r.h_2.b(new g.f.a.n.q.d.i_2()))
                    .a((ImageView) imageView);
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
