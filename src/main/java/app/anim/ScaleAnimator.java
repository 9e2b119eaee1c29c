/*
 * Animates a float from 1 to a given end value over a set duration after a start delay, with
 * quartic ease-out easing; play() starts it.
 */
package app.anim;

import android.animation.ValueAnimator;
import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

public class ScaleAnimator extends ValueAnimator {

    public ScaleAnimator(long duration, float end,long delay) {
        setFloatValues(1f, end);
        setDuration(duration);
        setStartDelay(delay);
        setInterpolator(new EasingInterpolator(Ease.QUART_OUT));
    }


    public void play() {
        start();
    }
}
