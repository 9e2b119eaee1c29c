/*
 * Builds the grid cell in code: a single ImageView that fills the cell and crops its picture to
 * fill it without distortion.
 */
package com.jalrerel.duoduo.ex.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ypx.imagepicker.views.base.PickerItemView;

/**
 * One cell of the image picker grid: a square image filling the cell.
 */
@SuppressLint("ViewConstructor")
public class CustomPickerItemView extends PickerItemView {
    public ImageView imageView;

    public CustomPickerItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource; the cell's content comes from initView instead.
        return 0;
    }

    @Override
    protected void initView(View view) {
        imageView = new ImageView(getContext());
        // CENTER_CROP keeps the aspect ratio and trims the overflow, so non-square pictures still
        // fill the cell.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
