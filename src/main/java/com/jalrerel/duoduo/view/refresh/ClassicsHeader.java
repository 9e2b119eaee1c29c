/*
 * Builds the pull-to-refresh header for a SmartRefreshLayout: a row with a spinner image, an arrow
 * image, a spacer and a status text. The layout calls onStateChanged as the user pulls, which
 * changes the text, turns the arrow and switches between showing the arrow and the spinner.
 * onStartAnimator starts the spinner drawable once refreshing begins, and onFinish stops it, hides
 * it and shows a result message.
 */
package com.jalrerel.duoduo.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import app.screen.AppUtils;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public ImageView arrowImage;
    public ImageView loadingImage;
    public ProgressDrawable loadingDrawable;
    public TextView messageText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Spinner and arrow get neighbouring 20dp slots, and onStateChanged shows one while hiding the
     * other, so they appear to share one place before the spacer and text.
     */
    public final void initView(Context context) {
        int iconSize = DensityUtil.dp2px(20.0F);
        int minHeight = DensityUtil.dp2px(60.0F);
        setGravity(Gravity.CENTER);
        messageText = new TextView(context);
        loadingDrawable = new ProgressDrawable();
        arrowImage = new ImageView(context);
        loadingImage = new ImageView(context);
        loadingImage.setImageDrawable(loadingDrawable);

        arrowImage.setImageDrawable(new ArrowDrawable());
        addView(loadingImage, iconSize, iconSize);
        addView(arrowImage, iconSize, iconSize);
        addView(new Space(context), iconSize, iconSize);
        addView(messageText, new LayoutParams(-2, -2));

        setMinimumHeight(minHeight);
        setPrimaryColors(AppUtils.getColor2(2131099733),
                AppUtils.getColor2(2131099746));

    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    // Called once the header is attached to the refresh kernel
    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height, int maxDragHeight) {

    }

    // Horizontal drag callback
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    // Whether horizontal drag is supported
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int offsetDy, int maxDragHeight) {

    }

    // Starts the refreshing animation
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int h2, int h5) {
        // Only the drawable is started here; the spinner image itself is made visible in
        // onStateChanged when the state becomes Refreshing.
        loadingDrawable.start();

    }

    // Drag movement callback
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    // Finishes refreshing and returns the delay before the header hides
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        loadingDrawable.stop();
        // Hidden here and shown again on the next Refreshing state, so each refresh cycle restores
        // the spinner.
        loadingImage.setVisibility(View.GONE);
        messageText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }


    // Updates text, arrow and progress when the refresh state changes
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None and PullDownToRefresh reset the header: arrow shown, spinner hidden, and the
            // arrow animated back to 0 degrees, undoing the 180-degree turn from ReleaseToRefresh.
            case None:
            case PullDownToRefresh:
                messageText.setText("下拉开始刷新");
                arrowImage.setVisibility(View.VISIBLE);
                loadingImage.setVisibility(View.GONE);
                arrowImage.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                messageText.setText("释放立即刷新");
                // Rotating to 180 flips the arrow once the pull passes the release point;
                // visibility stays as the pull state left it.
                arrowImage.animate().rotation(180);
                break;
            case Refreshing:
                // The arrow gives way to the spinner, whose drawable onStartAnimator starts.
                messageText.setText("正在刷新");
                loadingImage.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.GONE);
                break;
            // Finish states change nothing here, so the message written by onFinish remains.
            default:
                break;
        }
    }
}
