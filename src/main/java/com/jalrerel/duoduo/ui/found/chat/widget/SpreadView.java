/*
 * Plays a one-shot ripple on two stacked ring images. The view stays GONE until startSpread sends
 * a START message to a handler on the main looper. The handler makes the view visible, starts a
 * fade on the first ring and a scale-and-fade on the second, then schedules reset 1050 ms later to
 * hide it again. The handler's methods share the animating flag, which makes a START that arrives
 * during a run a no-op, so runs do not overlap; an END message stops a run early.
 */
package com.jalrerel.duoduo.ui.found.chat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;

public class SpreadView extends FrameLayout {

    public Context context;

    public View ring1, ring2;

    /**
     * Both sets last 1000 ms and keep their final frame (fill after) until reset clears them,
     * which happens 50 ms after they end.
     */
    public AnimationSet fadeAnim, scaleAnim;

    /**
     * True from an accepted START until reset; read and written only in handler code running on
     * the main looper.
     */
    public boolean animating;

    public StartRunnable startRunnable;

    public SpreadHandler handler;

    /**
     * Values for Message.what that SpreadHandler handles.
     */
    public static final int START = 0, END = 1;

    public SpreadView(Context context) {
        this(context, null, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    public final void init() {
        // Bound to the main looper so that ring and visibility changes run on the UI thread,
        // whatever thread calls startSpread.
        handler = new SpreadHandler(context.getMainLooper());
        startRunnable = new StartRunnable();
        // The ring views must exist before any animation is started on them; init builds
        // everything once per instance, from every constructor.
        initViews();
        initFadeAnim();
        initScaleAnim();
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        this.setVisibility(GONE);
        // Both rings fill the whole frame and sit on top of each other, so their two animations
        // overlap in one place.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ring1 = new ImageView(context);
        ring1.setBackgroundResource(R.drawable.bg_ring);

        ring2 = new ImageView(context);
        ring2.setBackgroundResource(R.drawable.bg_ring);

        this.addView(ring1, layoutParams);
        this.addView(ring2, layoutParams);
    }

    /**
     * 初始化渐隐动画
     */
    public final void initFadeAnim() {
        // Timeline over 1000 ms: alpha rises from 0 to 1 in the first 200 ms, falls from 1 to 0.2
        // between 200 and 900 ms, then goes from 0.2 to 0 between 900 and 1000 ms, ending
        // invisible.
        fadeAnim = new AnimationSet(true);
        AlphaAnimation alphaAnim1 = new AlphaAnimation(0f, 1f);
        alphaAnim1.setDuration(200);
        alphaAnim1.setInterpolator(new LinearInterpolator());

        AlphaAnimation alphaAnim2 = new AlphaAnimation(1f, 0.2f);
        alphaAnim2.setDuration(700);
        alphaAnim2.setStartOffset(200);
        alphaAnim2.setInterpolator(new AccelerateDecelerateInterpolator());

        AlphaAnimation alphaAnim3 = new AlphaAnimation(0.2f, 0f);
        alphaAnim3.setDuration(100);
        alphaAnim3.setStartOffset(900);
        alphaAnim3.setInterpolator(new LinearInterpolator());

        fadeAnim.setFillAfter(true);
        fadeAnim.addAnimation(alphaAnim1);
        fadeAnim.addAnimation(alphaAnim2);
        fadeAnim.addAnimation(alphaAnim3);
    }

    /**
     * 初始化缩放动画
     */
    public final void initScaleAnim() {
        scaleAnim = new AnimationSet(true);
        // This local ScaleAnimation shadows the field: below, this.scaleAnim is the AnimationSet
        // and bare scaleAnim is this local. It grows the ring from 1x to 1.2x around its own
        // centre over 1000 ms.
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(1000);

        // Paired with the scale, alpha fades in over the first 125 ms and then out from 125 to
        // 1000 ms, so the ring vanishes just as it reaches full size.
        AlphaAnimation alphaAnim1 = new AlphaAnimation(0f, 1f);
        alphaAnim1.setDuration(125);

        AlphaAnimation alphaAnim2 = new AlphaAnimation(1f, 0f);
        alphaAnim2.setDuration(875);
        alphaAnim2.setStartOffset(125);

        this.scaleAnim.setFillAfter(true);
        this.scaleAnim.addAnimation(scaleAnim);
        this.scaleAnim.addAnimation(alphaAnim1);
        this.scaleAnim.addAnimation(alphaAnim2);
    }

    /**
     * 开始动画
     */
    public void startSpread() {
        // Goes through the handler instead of starting directly, so the animating check and the
        // animation start both run on the main looper.
        Message msg = new Message();
        msg.what = START;
        handler.sendMessage(msg);
    }

    public class StartRunnable implements Runnable {
        @Override
        public void run() {
            setVisibility(VISIBLE);
            ring1.startAnimation(fadeAnim);
            ring2.startAnimation(scaleAnim);
        }
    }


    public class SpreadHandler extends Handler {

        public SpreadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START:
                    if (!animating) {
                        animating = true;
                        // The start is posted, not run inline, and reset is queued 1050 ms out.
                        // Example: a START at t=0 plays until t=1000 and is hidden at t=1050; a
                        // START at t=500 is ignored, and one at t=1100 starts a new run.
                        handler.post(startRunnable);
                        handler.postDelayed(this::reset, 1050);
                    }
                    break;
                case END:
                    stop();
                    break;
            }
        }

        public final void stop() {
            reset();
            // Removing startRunnable drops a start that was posted but has not run yet, so the
            // view is not shown again after stop.
            handler.removeCallbacks(startRunnable);
        }

        public final void reset() {
            // Clearing the flag first lets the next START be accepted; clearing the animations
            // drops the filled-after final frame before the view is hidden.
            animating = false;
            ring1.clearAnimation();
            ring2.clearAnimation();
            setVisibility(GONE);
        }
    }

}
