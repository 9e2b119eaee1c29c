/*
 * Clips the image to a rectangle whose top two corners are rounded, rebuilt from the view's size
 * on every draw.
 */
package com.jalrerel.duoduo.view.oval;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose two top corners are rounded (12dp); the bottom corners stay square.
 */
public class TopRoundCornerImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public TopRoundCornerImageView(Context context) {
        this(context, null);
    }

    public TopRoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12dp in pixels: at density 2 the radius is 24px.
        radius = 12 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the first two corners curve.
        clipPath.addRoundRect(bounds, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        // The canvas state is saved and restored around the clip, so the clip applies only to
        // super.onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
