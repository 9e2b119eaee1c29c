/*
 * Keeps one floating magnet view for the process and moves it between activities by adding it to,
 * or removing it from, each activity's content FrameLayout. show builds the view once, with its
 * layout, icon and bottom-end params, and adds it to whatever root was last recorded.
 * attachToActivity and attachToLayout record a root in a weak reference, so a finished activity's
 * layout is not held, and move an existing view into that root. Because of this, attach and show
 * work in either order. detachFromLayout takes the view out and forgets the root, while hide drops
 * the view at once and removes it later on the main looper.
 */
package app.floating.magnet;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import app.screen.AppUtils;
import com.jalrerel.duoduo.ex.floating.EnFloatingView;
import com.jalrerel.duoduo.ex.floating.FloatingMagnetView;
import com.hyphenate.easeui.R;

import java.lang.ref.WeakReference;

/**
 * 磁悬浮的View管理器
 * 提供显示,隐藏,增加到当前界面(Activity顶部的FrameLayout)中的操作,以及设置磁悬浮监听的操作.
 */
public class FloatingMagnetManager {

    /**
     * volatile makes sure a thread that skips the lock in getInstance sees a fully built manager.
     */
    public static volatile FloatingMagnetManager instance;

    @LayoutRes
    public int layoutId = R.layout.float_layout;
    @DrawableRes
    public int iconRes = R.drawable.ease_group_icon;
    /**
     * Built once when the manager is constructed and applied to every view createFloatingView
     * makes afterwards.
     */
    public ViewGroup.LayoutParams layoutParams = addDefaultParams();

    /**
     * Stays null until createFloatingView runs, and hide sets it back to null.
     */
    public FloatingMagnetView floatingView;
    // 存放当前Activity顶部的FrameLayout的引用
    public WeakReference<FrameLayout> rootLayoutRef;

    /**
     * Returns null both when no root was recorded and when the recorded layout has already been
     * garbage collected.
     */
    public final FrameLayout currentRootLayout() {
        return rootLayoutRef == null ? null : rootLayoutRef.get();
    }

    /**
     * The first check avoids locking once the instance exists; the second, inside the lock, stops
     * two threads that both saw null from creating two managers.
     */
    public static FloatingMagnetManager getInstance() {
        if (instance == null) {
            synchronized (FloatingMagnetManager.class) {
                if (instance == null) {
                    instance = new FloatingMagnetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Wrap-content params pinned to the bottom end: left margin 13 px, top unchanged, right 6 dp
     * converted to pixels, bottom 500 px, so only the right margin scales with screen density.
     */
    public final FrameLayout.LayoutParams addDefaultParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM|Gravity.END;
        params.setMargins(13, params.topMargin, AppUtils.dp2px(6.0F), 500);
        return params;
    }

    public FloatingMagnetView getFloatingView() {
        return floatingView;
    }

    /**
     * 隐藏磁悬浮
     */
    public FloatingMagnetManager hide() {
        // Posted to the main looper, so hide may be called from any thread. floatingView is
        // cleared right away, even when the view was not attached, so the next show builds a new view.
        final FloatingMagnetView view;
        synchronized (this) {
            view = floatingView;
            floatingView = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }
                if (ViewCompat.isAttachedToWindow(view)) {
                    FrameLayout rootLayout = currentRootLayout();
                    if (rootLayout != null) {
                        rootLayout.removeView(view);
                    }
                }
            }
        });
        return this;
    }

    /**
     * 显示磁悬浮
     */
    public FloatingMagnetManager show() {
        createFloatingView();
        return this;
    }

    /**
     * 设置磁悬浮的布局
     */
    public FloatingMagnetManager setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * 关联到Activity: 在Activity的顶部FrameLayout中增加磁悬浮View.
     */
    public FloatingMagnetManager attachToActivity(Activity activity) {
        FrameLayout root = findContentLayout(activity);
        attachToLayout(root);
        return this;
    }

    /**
     * Returns the window's android.R.id.content frame, or null for a null activity or when the
     * lookup or cast throws.
     */
    public final FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把磁悬浮增加到传入的布局中.
     * 切换Activity的时候可调用此方法.
     */
    public FloatingMagnetManager attachToLayout(FrameLayout root) {
        // When the view does not exist yet, only the root is recorded, so a later show adds the
        // view straight into it.
        if (root != null && floatingView != null) {
            // root就是activity中的FrameLayout, 如果FloatingView有Parent,就是Activity的FrameLayout,则什么都不作; 如果FloatingView有Parent却不是Activity的FrameLayout,说明换了Activity,从上一个Activity中移除FloatingView
            if (floatingView.getParent() == root) {
                return this;
            }
            // The view is removed from the old root only when that root is its recorded parent,
            // which happens when switching from one activity to the next.
            if (currentRootLayout() != null && floatingView.getParent() == currentRootLayout()) {
                FrameLayout rootLayout = currentRootLayout();
                if (rootLayout != null) {
                    rootLayout.removeView(floatingView);
                }
            }
            // The new root is recorded before adding, so later hide and detach calls act on this
            // layout.
            rootLayoutRef = new WeakReference<>(root);
            root.addView(floatingView);
        } else {
            rootLayoutRef = new WeakReference<>(root);
        }
        return this;
    }

    /**
     * 从Activity中移除磁悬浮
     */
    public FloatingMagnetManager detachFromActivity(Activity activity) {
        FrameLayout root = findContentLayout(activity);
        detachFromLayout(root);
        return this;
    }

    /**
     * 从传入的布局中移除磁悬浮
     */
    public FloatingMagnetManager detachFromLayout(FrameLayout root) {
        // The root is forgotten only when it is the recorded one, so detaching an older activity
        // after a newer one attached keeps the newer root.
        if (floatingView != null && root != null && ViewCompat.isAttachedToWindow(floatingView)) {
            root.removeView(floatingView);
        }

        if (currentRootLayout() == root) {
            rootLayoutRef = null;
        }

        return this;
    }

    /**
     * 设置磁悬浮的监听
     */
    public FloatingMagnetManager setMagnetViewListener(FloatingMagnetListener magnetViewListener) {
        // Only reaches an existing view, so this must be called after show; a view built later
        // does not receive the listener.
        if (floatingView != null) {
            floatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    /**
     * add磁悬浮到根部局中, 是最顶上的FrameLayout
     */
    public final void addToRoot(View view) {
        // Without a recorded root nothing is added, but the view stays in floatingView, so a later
        // attachToLayout adds it.
        if (currentRootLayout() == null) return;
        currentRootLayout().addView(view);
    }

    /**
     * 创建磁悬浮View, 设置布局参数和图标, 并加入到根布局中.
     */
    public final void createFloatingView() {
        // Locks on the manager like hide, so creating and clearing the view cannot interleave, and
        // a repeated show returns early instead of building a second view.
        synchronized (this) {
            if (floatingView != null) {
                return;
            }
            EnFloatingView view = new EnFloatingView(ContextProvider.getContext(), layoutId);
            floatingView = view;
            view.setLayoutParams(layoutParams);
            view.setIconImage(iconRes);
            addToRoot(view);
        }
    }

}
