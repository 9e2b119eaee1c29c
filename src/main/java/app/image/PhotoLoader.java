package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import g.f.a.b;
import g.f.a.h_2;
import g.f.a.n.o.q_2;
import g.u.a.a;

public class PhotoLoader implements a {

    @Override
    public void a(Context context, String path, ImageView imageView, View loadingView) {
        // Loads as a Bitmap into imageView.
        h_2<Bitmap> builder = b.d(context).b();
        builder.a(path);
        h_2<Bitmap> request = builder.a(new g.f.a.r.h_2().e()
                .a(com.hyphenate.easeui.R.drawable.chat_photo)
                .d(com.hyphenate.easeui.R.drawable.chat_photo));
        // Both callbacks hide loadingView, so it disappears whether the load fails or succeeds;
        // both return false.
        request.b(new g.f.a.r.g_2<Bitmap>() {
            @Override
            public boolean a(@Nullable q_2 e, Object model, g.f.a.r.l.h_2<Bitmap> target, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean a(Bitmap resource, Object model, g.f.a.r.l.h_2<Bitmap> target, g.f.a.n.a dataSource, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }
        });
        request.a(imageView);

    }
}
