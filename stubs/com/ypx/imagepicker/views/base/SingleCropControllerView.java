// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ypx.imagepicker.widget.cropimage.CropImageView;

/** The controls of the single-image crop screen. */
public abstract class SingleCropControllerView extends PBaseLayout {

    public SingleCropControllerView(Context context) {
        super(context);
    }

    /** The view whose click finishes the crop. */
    public abstract View getCompleteView();

    /** Lets the view adjust the crop view's margins. */
    public abstract void setCropViewParams(CropImageView cropImageView, ViewGroup.MarginLayoutParams params);

    public abstract void setStatusBar();
}
