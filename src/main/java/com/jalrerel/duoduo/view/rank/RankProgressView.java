/*
 * A custom View that draws a horizontal progress track for values from 0 to 1000. The first and
 * last of four node positions are drawn, and a tail dot moves with progress. The start node is
 * highlighted above 0 and the end node above 1000. setProgress animates the drawn value from 0 to
 * the target over 2.5 s, and each frame stores the value and calls invalidate so that onDraw
 * repaints. Every constructor creates the paints through initPaints before any drawing.
 */
package com.jalrerel.duoduo.view.rank;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.hyphenate.chatuidemo.R;

public class RankProgressView extends View {

    public Paint nodeCirclePaint;
    public Paint nodeDotPaint;
    public Paint activeCirclePaint;
    public Paint activeDotPaint;
    public Paint progressPaint;
    public Paint trackPaint;
    public Paint textPaint;
    /**
     * The value currently drawn, written by the animator on each frame. It is not the target
     * passed to setProgress.
     */
    public float progress;
    public ValueAnimator animator;

    /**
     * These sizes are raw pixels, not dp, so the geometry does not scale with screen density.
     */
    public int radius = 16;
    public int dotRadius = 8;
    public int padding=60;

    public RankProgressView(Context context) {
        super(context);
        initPaints();
    }

    public RankProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RankProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getSuggestedMinimumWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置进度值
     */
    public void setProgress(float progress) {
        // The animator and its update listener are created once. Every call sets the range
        // from 0 to the value passed in and restarts it.
        if(animator == null){
            animator = ValueAnimator.ofFloat(0, progress);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    RankProgressView.this.progress = (float)animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        animator.setFloatValues(0, progress);
        // The colors change only for a target in (0, 1000]. Nothing resets them, so they persist
        // through later calls with other values.
        if (progress > 0 && progress <=1000) {
            progressPaint.setColor(getResources().getColor(R.color.white));
            activeCirclePaint.setColor(getResources().getColor(R.color.seize_title_color));
        }
        animator.setDuration(2500);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // unit is the spacing between node circles. For width 1000: (1000 - 128 - 120) / 3 = 250
        // after integer division. That puts node 0 at x 76 and node 3 at x 922, and the track runs
        // from 92 to 908.
        int unit =(width -radius*8-padding*2)/3;
        int y = height/2;
        int startX = radius*2+padding;
        int endX = width-radius*2-padding;
        //绘制基线
        canvas.drawLine(startX, y, endX, y, trackPaint);

        //绘制节点
        for(int i=0;i<4;i++){
            // Nodes 1 and 2 are only used in the spacing and are never drawn.
            if (i==0||i==3){
                canvas.drawCircle(padding+radius*(2*i+1)+unit*i,y, radius, nodeCirclePaint);
                canvas.drawCircle(padding+radius*(2*i+1)+unit*i,y, dotRadius, nodeDotPaint);
            }
        }

        float currX =padding;
        if(this.progress >0 && this.progress<=1000){
            // Linear mapping: at 1000 the tail dot (radius + currX) lands on the last node center,
            // 60 + 96 + 750 + 16 = 922 for width 1000. At 500, currX = 60 + 846 * 0.5 = 483, so
            // the dot is at 499.
            currX= padding+((radius*(2*3)+unit*(3)) *(this.progress/1000));
        }else if(this.progress >1000){
            // Past 1000 the dot is fixed at padding + 9 * radius + 3 * unit, which is 954 for
            // width 1000, 32 px right of the last node center.
            currX = padding+radius*8+unit*3;
        }
        //绘制进度
        canvas.drawLine(padding+radius, y, radius+currX, y, progressPaint);
        //绘制尾部节点
        canvas.drawCircle(radius+currX, y, dotRadius, nodeDotPaint);

        // For progress <= 0, currX stays padding, so the tail dot sits on the first node and no
        // node is highlighted.
        if(this.progress <= 0) return;

        // 绘制起始节点
        canvas.drawCircle(padding+radius, y, radius, activeCirclePaint);
        // Reached only when progress is above 0, so the start node is highlighted as soon as any
        // progress is drawn.
        canvas.drawCircle(padding+radius, y, dotRadius, activeDotPaint);

        if(this.progress <= 1000) return;

        // 超过1000时绘制末端节点
        canvas.drawCircle(padding+radius*7+unit*(3), y, radius, activeCirclePaint);
        // padding + 7 * radius + 3 * unit equals the node 3 center used in the loop, so the
        // highlight covers that node exactly.
        canvas.drawCircle(padding+radius*7+unit*(3), y, dotRadius, activeDotPaint);

    }

    /**
     * sp 2 px
     */
    public static int spToPx(Context context, float spVal) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 12 sp at scaledDensity 2.625 gives 31.5 + 0.5, which is 32.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public void initPaints(){
        activeCirclePaint = new Paint();
        activeCirclePaint.setStyle(Paint.Style.FILL);
        activeCirclePaint.setColor(Color.parseColor("#40A5FF"));
        activeCirclePaint.setAntiAlias(true);

        activeDotPaint = new Paint();
        activeDotPaint.setStyle(Paint.Style.FILL);
        activeDotPaint.setColor(Color.WHITE);
        activeDotPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#40A5FF"));
        // Stroke width is what gives drawLine its 8 px thickness. A plain Paint would draw a
        // hairline.
        progressPaint.setStrokeWidth(8);

        nodeCirclePaint = new Paint();
        nodeCirclePaint.setStyle(Paint.Style.FILL);
        nodeCirclePaint.setColor(Color.parseColor("#858585"));
        nodeCirclePaint.setColor(Color.parseColor("#3BFFFFFF"));
        nodeCirclePaint.setAntiAlias(true);

        nodeDotPaint = new Paint();
        nodeDotPaint.setStyle(Paint.Style.FILL);
        nodeDotPaint.setColor(Color.WHITE);
        nodeDotPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(Color.parseColor("#858585"));
        trackPaint.setColor(Color.parseColor("#139EEA"));
        trackPaint.setStrokeWidth(8);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#858585"));
        textPaint.setColor(Color.parseColor("#139EEA"));
        textPaint.setTextSize(spToPx(getContext(), 12));
    }
}
