/*
 * Holds nine views of a detail screen as public final fields, each set once by the constructor:
 * four ImageViews (one named as a back button), a ViewPager and four TextViews (one named as an
 * action button). The class is abstract, and HeandMallDetailActBindingImpl finds the views by id
 * and supplies the binding hooks.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of layout hwpush_buttons_layout, as the data-binding compiler would generate it.
 */
public abstract class HeandMallDetailActBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView circleAvatar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView actionButton;

    /**
     * Arguments must arrive in declaration order. Swapping two views of the same type still
     * compiles, but each view then lands in the wrong field.
     */
    protected HeandMallDetailActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView avatarImage, ImageView circleAvatar, ImageView coverImage, ViewPager viewPager, TextView nameText, TextView descText, TextView priceText, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.circleAvatar = circleAvatar;
        this.coverImage = coverImage;
        this.viewPager = viewPager;
        this.nameText = nameText;
        this.descText = descText;
        this.priceText = priceText;
        this.actionButton = actionButton;
    }
}
