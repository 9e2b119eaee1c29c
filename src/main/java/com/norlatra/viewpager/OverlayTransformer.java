/*
 * Stacks the pages to the right of the current ViewPager page into an overlapping pile. Pages at
 * or left of position 0 stay in place and fade, while pages to the right go to transformOverlay,
 * which shrinks and shifts them using overlapWidth, pageOffset and pageCount.
 */
package com.norlatra.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * @类 名: OverlayTransformer
 * @描 述: 类似pagerview重叠样式
 *
 */
public class OverlayTransformer implements ViewPager.PageTransformer{

    public float overlapWidth = 40;
    public float pageOffset = 40;
    public int pageCount;

    /**
     * 构造器
     * @param pageCount             页数
     * @param overlapPx1            重叠宽度(px)
     * @param pageOffset1           下一个页面横向平移位置(px)
     */
    @SuppressWarnings("all")
    public OverlayTransformer(int pageCount, float overlapPx1, float pageOffset1) {
        this.pageCount = pageCount;
        // Passing -1 for either size keeps its default of 40 px.
        if(Float.compare(overlapPx1,-1) != 0){
            this.overlapWidth = overlapPx1;
        }
        if(Float.compare(pageOffset1,-1) != 0){
            this.pageOffset = pageOffset1;
        }
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

        if (position <= 0.0f) {
            page.setTranslationX(0);
            // Alpha runs from 1 at position 0 down to 0.5 at position -1.
            page.setAlpha(1 - Math.abs(position) * 0.5f);
            page.setClickable(Boolean.TRUE);
        } else {
            page.setAlpha(0.5f);
            transformOverlay(page, position);
            page.setClickable(Boolean.FALSE);
        }
    }

    public final void transformOverlay(View view, float position) {
        // Each step of position takes overlapWidth px off the page's width: with width 1000 and
        // position 1 the scale is 0.96.
        float scale = (view.getWidth() - (position * overlapWidth)) / (float)view.getWidth();
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(1.0f);
        if (position > pageCount - 1 && position < pageCount){
            // 位于最后两页之间时，按位置的小数部分在两个偏移量之间插值
            float f = (float) Math.floor(position) * pageOffset;
            float f2 = (float) Math.floor(position - 1.0f) * pageOffset;
            float abs = 1.0f - Math.abs(position % ((int) position));
            // With pageCount 3, width 1000 and position 2.25, this gives -2250 + 40 + 0.75 * 40 =
            // -2180.
            view.setTranslationX((-((float) view.getWidth()) * position) + (f2 + (abs * (f - f2))));
        } else if (position <= pageCount - 1) {
            // -width * position cancels the pager's own shift so the pages pile up, then position
            // * pageOffset moves each one further right.
            view.setTranslationX((-((float) view.getWidth()) * position) + (position * pageOffset));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
