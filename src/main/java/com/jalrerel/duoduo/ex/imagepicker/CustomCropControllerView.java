/*
 * Supplies the layout and controls for the image picker's single-crop screen. It inflates
 * custom_image_crop, makes the back icon trigger onBackPressed through ClickListener, exposes the
 * done icon as the complete view, reserves 60 dp below the crop area and paints the status bar
 * black.
 */
package com.jalrerel.duoduo.ex.imagepicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrerel.duoduo.R;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import com.ypx.imagepicker.utils.PStatusBarUtil;

@SuppressLint("ViewConstructor")
public class CustomCropControllerView extends SingleCropControllerView {

    public CustomCropControllerView(Context context) {
        super(context);
    }

    public ImageView backView;
    public ImageView completeView;

    @Override
    public int getLayoutId() {
        return R.layout.custom_image_crop;
    }

    @Override
    public void initView(View contentView) {
        backView = contentView.findViewById(R.id.back_tv);
        completeView = contentView.findViewById(R.id.done_tv);
        // Only the back icon gets a listener here, while the done icon is handed out through
        // getCompleteView.
        backView.setOnClickListener(new ClickListener(this));
    }

    @Override
    public View getCompleteView() {
        return completeView;
    }

    @Override
    public void setCropViewParams(CropImageView cropImageView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Only the bottom margin is changed, and the other margins keep the values passed in.
        marginLayoutParams.bottomMargin = dp(60.0F);
    }

    @Override
    public void setStatusBar() {
        // Requires the view's context to be an Activity, because any other context makes this cast
        // throw ClassCastException.
        PStatusBarUtil.setStatusBar((Activity) getContext(), Color.BLACK);
    }
}
