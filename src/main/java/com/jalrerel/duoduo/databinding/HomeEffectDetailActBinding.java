/*
 * Holds the views of an effect detail screen as public final fields set once in the constructor.
 * These are three ImageViews, an SVGAImageView for SVGA animations, a ViewPager and four
 * TextViews. The abstract class only stores them; HomeEffectDetailActBindingImpl finds them by id.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of layout home_effect_detail_act, as the data-binding compiler would generate it.
 */
public abstract class HomeEffectDetailActBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Typed as SVGAImageView, so the view found under svga_effect must be that class or a
     * subclass, or construction fails with ClassCastException.
     */
    @NonNull
    public final SVGAImageView svgaEffect;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView btnAction;

    /**
     * The order of the views matches the field order. Callers pass each view once, and the fields
     * cannot be reassigned afterward.
     */
    protected HomeEffectDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView bgImage, ImageView ivAvatar, SVGAImageView svgaEffect, ViewPager viewPager, TextView tvName, TextView tvDesc, TextView tvPrice, TextView btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.bgImage = bgImage;
        this.ivAvatar = ivAvatar;
        this.svgaEffect = svgaEffect;
        this.viewPager = viewPager;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.btnAction = btnAction;
    }
}
