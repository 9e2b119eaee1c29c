/*
 * Shows a centered loading popup whose image spins without end while it is visible, and which
 * ignores the back key. initPopupContent looks up the image before it starts the rotation, so
 * startRotation depends on that lookup having already run.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomLoadingPopupView extends CenterPopupView {
    public ImageView loadingImage;

    public CustomLoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // Falls back to the default layout when no layout is bound
        return bindLayoutId == 0 ? 2131493340 : bindLayoutId;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        loadingImage = findViewById(R.id.loadingImage);
        startRotation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the popup open until code dismisses it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 开始旋转动画
    public final void startRotation() {
        // The pivot is at 0.5 of the image's own width and height, so it spins in place around its
        // center rather than around a corner.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // 执行时间,单位:毫秒
        rotateAnimation.setDuration(800);
        // 设置循环次数
        rotateAnimation.setRepeatCount(-1);
        // 动画结束时保留动画的效果
        rotateAnimation.setFillAfter(true);
        // Waits 10 ms before the first turn begins.
        rotateAnimation.setStartOffset(10);
        loadingImage.setAnimation(rotateAnimation);
    }
}
