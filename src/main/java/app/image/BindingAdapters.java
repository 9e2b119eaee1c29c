package app.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.screen.AppUtils;
import g.f.a.b;

public class BindingAdapters {

    @BindingAdapter("imageUrlDuoduo")
    public static void loadImageUrl(ImageView imageView, String url) {
        // A null or empty URL skips loading and leaves the current image in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        b.d(AppUtils.getAppContext()).a(url).d(2131230888).a(g.f.a.r.h_2.b(new g.f.a.n.q.d.k_2())).a(imageView);
    }
}
