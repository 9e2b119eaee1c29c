package app.ui.helper;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

// 旋转动画工具类，提供旋转动画相关的功能
public class RotateAnimationUtils {
    /**
     * 启动旋转动画方法
     * @param v 目标视图
     * @param period 动画周期（毫秒）
     * @param repeatCount 重复次数
     * @param delay 动画延迟
     * @param fillAfter 动画完成后是否保持状态
     */
    public static void startRotation(View v, int period, int repeatCount, int delay, boolean fillAfter) {
        // Pivot is the view's center.
        final RotateAnimation animation = new RotateAnimation(
                0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        // 设置为匀速旋转
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(period);
        // Animation.INFINITE repeats forever.
        animation.setRepeatCount(repeatCount);
        animation.setFillAfter(fillAfter); // 播放完成后保持位置停止

        // 设置动画开始延迟
        animation.setStartOffset(delay);
        v.startAnimation(animation);
    }

    /**
     * 停止旋转动画方法
     * @param v 目标视图
     */
    public static void stopRotation(View v) {
        // 如果当前视图有动画则停止
        if (ObjectUtils.isNotEmpty(v.getAnimation())) {
            v.getAnimation().cancel();
        }
    }
}
