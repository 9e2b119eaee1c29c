package app.floating.magnet;

import com.jalrerel.duoduo.ex.floating.FloatingMagnetView;

/**
 * 磁悬浮View的监听接口
 */
public interface FloatingMagnetListener {
    /**
     * @param view 磁悬浮View
     */
    void onFloatingViewChanged(FloatingMagnetView view);
}
