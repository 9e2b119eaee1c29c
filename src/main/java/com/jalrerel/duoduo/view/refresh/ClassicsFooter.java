/*
 * Builds a load-more footer for a SmartRefreshLayout list: a row holding a spinner image, a fixed
 * spacer and a status text. The refresh layout drives it through the RefreshFooter callbacks:
 * onStateChanged sets the text for each load state, onStartAnimator starts and shows the spinner,
 * and onFinish stops and hides it and sets a result message. When a load starts, the footer also
 * checks connectivity through isNetworkAvailable and stores the result in networkAvailable.
 */
package com.jalrerel.duoduo.view.refresh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import app.screen.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public ImageView loadingImage;
    public ProgressDrawable loadingDrawable;
    public TextView messageText;


    /**
     * Starts true and is rewritten on each Loading or LoadReleased state; being an AtomicBoolean,
     * a reader on another thread sees the latest value.
     */
    public final AtomicBoolean networkAvailable = new AtomicBoolean(true);

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reached from every constructor through the chain to the three-argument one, so each footer
     * has its children before first layout; the order spinner, spacer, text is their left-to-right
     * order in the centred row.
     */
    public final void initView(Context context) {
        // iconSize sets the square size of the spinner and the spacer. minHeight is the footer's
        // minimum height.
        int iconSize = DensityUtil.dp2px(20.0F);
        int minHeight = DensityUtil.dp2px(60.0F);
        setGravity(Gravity.CENTER);
        messageText = new TextView(context);
        loadingDrawable = new ProgressDrawable();
        loadingImage = new ImageView(context);
        loadingImage.setImageDrawable(loadingDrawable);
        addView(loadingImage, iconSize, iconSize);
        addView(new Space(context), iconSize, iconSize);
        addView(messageText, new LayoutParams(-2, -2));
        setMinimumHeight(minHeight);
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise returns what
     * the active network reports as available.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the layout move the footer along with the content as it is dragged
        // instead of resizing it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    // Called once the footer is attached to the refresh kernel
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

    // Starts the loading animation
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int h2, int h5) {
        loadingDrawable.start();
        // Shown here because onFinish sets it to GONE; without this the spinner would stay hidden
        // on the second and later loads.
        loadingImage.setVisibility(View.VISIBLE);
    }

    // Drag movement callback
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    // Finishes loading and returns the delay before the footer hides
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        loadingDrawable.stop();
        loadingImage.setVisibility(View.GONE);
        // The success flag from the layout picks between a completion and a failure message.
        messageText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }


    @Override
    public boolean setNoMoreData(boolean b) {
        return false;
    }

    // Updates the text when the refresh state changes
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case Loading:
            case LoadReleased:
                messageText.setText("正在加载数据...");
                // Checked on every Loading and LoadReleased change, so networkAvailable reflects
                // connectivity at the start of the latest load rather than at construction.
                if (!isNetworkAvailable(AppUtils.getAppContext())) {
                    networkAvailable.set(false);
                } else {
                    networkAvailable.set(true);
                }
                break;
            case ReleaseToLoad:
                messageText.setText("release");
                break;
            case Refreshing:
                messageText.setText("refreshing");
                break;
            // Other states, including the finish states, leave the text as it was, so the message
            // set in onFinish stays visible.
            default:
                break;
        }
    }
}
