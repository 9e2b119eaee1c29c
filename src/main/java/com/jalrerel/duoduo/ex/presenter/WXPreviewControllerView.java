/*
 * Builds the preview's top bar in code: a white, centred back label in the top start corner that
 * calls onBackPressed when tapped.
 */
package com.jalrerel.duoduo.ex.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ypx.imagepicker.views.base.PreviewControllerView;

/**
 * The bar over the image preview, WeChat style: a back button; back leaves the preview.
 */
@SuppressLint("ViewConstructor")
public class WXPreviewControllerView extends PreviewControllerView {
    public TextView backView;

    public WXPreviewControllerView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource; the bar's content is added in initView.
        return 0;
    }

    @Override
    protected void initView(View view) {
        backView = new TextView(getContext());
        backView.setText("返回");
        backView.setTextColor(Color.WHITE);
        backView.setGravity(Gravity.CENTER);
        backView.setOnClickListener(v -> onBackPressed());
        // A 64 by 48 dp box anchored to the top and to the start side, which is the right side in
        // right-to-left layouts.
        addView(backView, new FrameLayout.LayoutParams(dp(64), dp(48), Gravity.START | Gravity.TOP));
    }
}
