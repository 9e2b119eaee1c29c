// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ypx.imagepicker.utils.PViewSizeUtils;

/** Base of the picker's custom views: inflates getLayoutId() and hands the view to initView. */
public abstract class PBaseLayout extends FrameLayout {

    public PBaseLayout(Context context) {
        super(context);
        int layoutId = getLayoutId();
        View view = layoutId == 0 ? this : LayoutInflater.from(context).inflate(layoutId, this, true);
        initView(view);
    }

    /** The layout to inflate, or 0 for a view that builds its children in initView. */
    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public int dp(float dp) {
        return PViewSizeUtils.dp(getContext(), dp);
    }

    /** Goes back as the hosting activity's back key does. */
    public void onBackPressed() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
