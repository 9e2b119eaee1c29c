// Stand-in for EasingInterpolator (com.daasuu.ei): only what the app calls.
package com.daasuu.ei;

import android.view.animation.Interpolator;

/** An interpolator following an easing curve. */
public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    public Ease getEase() {
        return ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUART_OUT:
            default:
                float t = 1 - input;
                return 1 - t * t * t * t;
        }
    }
}
