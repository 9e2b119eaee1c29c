/*
 * Holds the eight views of one list row as public final fields: four images (gift, badge, coin,
 * avatar) and four texts (time, count, title, price). The constructor stores each view once and
 * does nothing else.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_game_info_pop3, as the data-binding compiler would generate it.
 */
public abstract class GiftIncomeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    /**
     * This is one of four ImageViews in the row; they differ only by role and id, so mixing them
     * up compiles without error.
     */
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final TextView priceText;

    /**
     * Every parameter is stored in its same-named field. Any subclass must pass the views in
     * exactly this order, since a swap between two ImageViews or two TextViews would not be
     * caught.
     */
    protected GiftIncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftIcon, ImageView badgeIcon, TextView timeText, TextView countText, ImageView coinIcon, TextView titleText, ImageView avatarIcon, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = giftIcon;
        this.badgeIcon = badgeIcon;
        this.timeText = timeText;
        this.countText = countText;
        this.coinIcon = coinIcon;
        this.titleText = titleText;
        this.avatarIcon = avatarIcon;
        this.priceText = priceText;
    }
}
