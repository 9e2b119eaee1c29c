/*
 * Holds a single static, reassignable page transformer class, initialised to the library's
 * DefaultTransformer.
 */
package app.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class BannerConfig {

    public static Class<? extends ViewPager.PageTransformer> transformerClass = DefaultTransformer.class;
}
