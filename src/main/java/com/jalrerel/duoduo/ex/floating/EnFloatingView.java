package com.jalrerel.duoduo.ex.floating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.jalrerel.duoduo.R;

/**
 * The floating magnet with the given layout inflated into it; an ImageView with id icon in that
 * layout shows the icon.
 */
public class EnFloatingView extends FloatingMagnetView {
    public final ImageView icon;

    public EnFloatingView(Context context, @LayoutRes int layoutId) {
        super(context);
        View.inflate(context, layoutId, this);
        icon = findViewById(R.id.icon);
    }

    public void setIconImage(@DrawableRes int resId) {
        if (icon != null) {
            icon.setImageResource(resId);
        }
    }
}
