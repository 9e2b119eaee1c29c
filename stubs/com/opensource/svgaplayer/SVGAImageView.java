// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): only what the app calls; it plays nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows an SVGADrawable and keeps the playing state; nothing is drawn. A tap on the view reports
 * the drawable's click keys to the click listener, since the whole view stands for the areas.
 */
public class SVGAImageView extends ImageView {

    private boolean animating;
    private SVGAClickAreaListener clickListener;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        animating = getDrawable() instanceof SVGADrawable;
    }

    public void stopAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setOnAnimKeyClickListener(SVGAClickAreaListener listener) {
        clickListener = listener;
        setClickable(listener != null);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        Drawable drawable = getDrawable();
        if (clickListener != null && drawable instanceof SVGADrawable) {
            for (String key : ((SVGADrawable) drawable).getDynamicItem().getClickKeys()) {
                clickListener.onClick(key);
            }
            return true;
        }
        return handled;
    }
}
