/*
 * Draws concentric rings that grow from the view's centre and, if fade is set, grow more
 * transparent as they widen. The constructor reads styled attributes, initPaint builds the paint
 * and seeds the ring list, and onMeasure fixes the size. Each draw moves every ring out by speed
 * pixels, drops those past half the width and adds a ring once the newest passes gap; drawRipples
 * calls invalidate itself, so drawing repeats.
 */
package com.jalrerel.duoduo.view.wave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalrerel.duoduo.R;

import app.screen.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RippleView extends View {

    public float viewWidth, viewHeight;
    public int rippleColor;
    public int gap;
    public int speed;
    public Paint paint;
    public boolean fill;
    public boolean fade;
    public List<Circle> circles;


    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults: blue, speed 1, gap 10 (dp, converted in initPaint), no fill, no fade.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        rippleColor = ta.getColor(0, Color.BLUE);
        speed = ta.getInt(4, 1);
        gap = ta.getInt(1, 10);
        fill = ta.getBoolean(3, false);
        fade = ta.getBoolean(2, false);

        ta.recycle();
        initPaint();
    }


    public final void initPaint() {
        getContext();
        paint = new Paint();
        paint.setColor(rippleColor);
        paint.setStrokeWidth(AppUtils.dp2px(2.0F));

        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        circles = new ArrayList<>();
        // viewWidth is still 0 because onMeasure has not run, so this first circle starts at
        // radius 0.
        circles.add(new Circle((int) viewWidth / 3, 0));

        gap = AppUtils.dp2px(gap);
        setBackgroundColor(Color.TRANSPARENT);

    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        if (wMode == MeasureSpec.EXACTLY){
            viewWidth = wSize;
        } else {
            // Any mode other than EXACTLY, such as wrap_content, falls back to 120dp.
            viewWidth = AppUtils.dp2px(120.0F);
        }

        if (hMode == MeasureSpec.EXACTLY){
            viewHeight = hSize;
        }else {
            viewHeight = AppUtils.dp2px(120.0F);
        }

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    public final void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < circles.size(); i++) {
            Circle circle = circles.get(i);
            paint.setAlpha(circle.alpha);

            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circle.radius - paint.getStrokeWidth(), paint);
            // A ring is removed after its last draw past half the width; i steps back so the ring
            // shifted into this index is not skipped.
            if (circle.radius > viewWidth / 2) {
                circles.remove(i);
                i--;
            } else {
                if (fade) {
                    // Alpha falls linearly from 255 at the centre to 0 at the edge: with width 240
                    // and radius 60, 255 - 60 * 255 / 120 gives 127.
                    circle.alpha = (int) (255d - (circle.radius * (255d / (viewWidth / 2d))));
                }
                circle.radius += speed;

            }
        }

        // Start a new ripple once the newest one has grown past the gap
        if (circles.size() > 0) {
            if (circles.get(circles.size() - 1).radius > gap) {
                circles.add(new Circle(0, 255));
            }
        }

        invalidate();
        canvas.restore();
    }

    public class Circle {
        public int radius;
        public int alpha;

        public Circle(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }

}
