/*
 * Animates rings spreading out from a filled centre circle. radii and alphas are parallel lists
 * with one entry per ring; each onDraw draws every ring at baseRadius plus its offset, then moves
 * each active ring out and fades it by step. A ring is added once the newest passes spawnRadius,
 * the oldest is dropped once eight exist, and postInvalidateDelayed reruns onDraw after frameDelay
 * milliseconds.
 */
package com.jalrerel.duoduo.view.wave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalrerel.duoduo.R;

import java.util.ArrayList;
import java.util.List;

public class SpreadView extends View {
    public float centerX = 0;
    public float centerY = 0;

    public int baseRadius = 100;

    /**
     * 扩散步长
     */
    public int step = 5;

    /**
     * 生成新圆环的半径
     */
    public int spawnRadius = 80;

    /**
     * 刷新频率
     */
    public int frameDelay = 33;

    //遍历圆环的半径
    //遍历透明度
    public List<Integer> radii = new ArrayList<>();
    public List<Integer> alphas = new ArrayList<>();

    public Paint fillPaint;
    public Paint ringPaint;


    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 读取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0);
        // 半径
        baseRadius = ta.getInt(4, baseRadius);
        spawnRadius = ta.getInt(3, spawnRadius);
        int fillColor = ta.getColor(0, ContextCompat.getColor(context, 2131099728));
        int ringColor = ta.getColor(5, ContextCompat.getColor(context, 2131099728));

        step = ta.getInt(2, step);
        ta.recycle();

        // 中心原型画笔初始化
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);
        //透明度
        alphas.add(255);
        radii.add(0);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setAlpha(255);
        ringPaint.setColor(ringColor);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < radii.size(); i++) {
            int alpha = alphas.get(i);
            ringPaint.setAlpha(alpha);
            int radius = radii.get(i);
            canvas.drawCircle(centerX, centerY, baseRadius + radius, ringPaint);
            // A ring stops changing once its alpha is 0 or its offset reaches 300; alpha is
            // clamped to 1, so with step 5 it goes 255, 250, ... 5, then stays at 1.
            if (alpha > 0 && radius < 300) {
                alphas.set(i, alpha - step > 0 ? alpha - step : 1);
                radii.set(i, radius + step);
            }
        }

        //每次都检查最新的一个圆环半径，看看是否需要生成新的圆环
        if (radii.get(radii.size() - 1) > spawnRadius) {
            radii.add(0);
            alphas.add(255);
        }

        if (radii.size() >= 8) {
            alphas.remove(0);
            radii.remove(0);
        }
        canvas.drawCircle(centerX, centerY, baseRadius, fillPaint);
        postInvalidateDelayed(frameDelay);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so an odd size such as 101 puts the centre at 50.
        centerX = w / 2;
        centerY = h / 2;

    }
}
