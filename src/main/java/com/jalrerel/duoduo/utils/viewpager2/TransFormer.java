/*
 * A ViewPager page transformer that shrinks and fades pages as they move away from the center.
 * Pages beyond one page width get fixed values of 0.8 scale and 0.5 alpha. Inside that range,
 * scale falls linearly with the offset and alpha depends on the offset.
 */
package com.jalrerel.duoduo.utils.viewpager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TransFormer implements ViewPager.PageTransformer {
    public static float minScale = 0.8f; // 最小缩放大小
    public static float minAlpha = 0.5f; // 最小alpha

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // [-Infinity,-1)
            // (1,+Infinity]
            page.setAlpha(minAlpha);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) { // [-1,1]

            // Tracing the alpha: at offset 0.1, scaleFactor is 0.9 and alpha is 0.5 + (0.1 / 0.2)
            // * 0.5 = 0.75. From offset 0.2 outward, scaleFactor stays at 0.8, so alpha stays at
            // 0.5.
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            if (position < 0) {
                // At position -0.5 this gives 0.9, and at -1 it gives 0.8, matching minScale at
                // the edge.
                float scale = (1 + 0.2f * position);
                //position 为负数，缩小
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                // Mirrors the negative case; at 0.5 the scale is 0.9.
                float scale = 1 - 0.2f * position;
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
            float rate = minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha);
            page.setAlpha(rate);


        }


    }
}
