/*
 * Keeps one process-wide manager that holds an EnFloatingView and the FrameLayout currently
 * hosting it, and moves the view between layouts as activities change. attachToActivity and
 * detachFromActivity look up the activity's content FrameLayout and hand it to attachToLayout and
 * detachFromLayout, which add or remove the view and update container. Callers assign floatingView
 * themselves before attaching. remove posts its work to the main thread and clears floatingView
 * there.
 */
package app.floating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.jalrerel.duoduo.ex.floating.EnFloatingView;

public class FloatingViewManager {
    @SuppressLint("StaticFieldLeak")
    public volatile static FloatingViewManager instance;
    public EnFloatingView floatingView;
    public FrameLayout container;



    /**
     * Double-checked locking: the volatile field lets the unlocked null check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static FloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
            }
        }
        return instance;
    }



    /**
     * Remove the floating view on the main thread
     * 删除悬浮窗口
     */
    public FloatingViewManager remove() {
        // The removal runs later on the main looper, so this returns before floatingView is
        // cleared, and calls chained right after it still see the old view.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (floatingView == null) {
                    return;
                }
                if (ViewCompat.isAttachedToWindow(floatingView) && container != null) {
                    container.removeView(floatingView);
                }
                floatingView = null;
            }
        });
        return this;
    }

    /**
     * Attach with activity
     * 将悬浮窗口添加到 activity 的内容布局中
     *
     * @param activity 添加悬浮窗口的当前Activity
     */
    public FloatingViewManager attachToActivity(Activity activity) {
        FrameLayout contentView = findContentView(activity);
        attachToLayout(contentView);
        return this;
    }

    /**
     * Attach
     *
     * @param layoutContainer container of the floating view
     *                        添加悬浮窗口的容器
     */
    public FloatingViewManager attachToLayout(FrameLayout layoutContainer) {
        // With no layout or no view yet, only the container is recorded, and the view is added on
        // a later call once both are set.
        if (layoutContainer == null || floatingView == null) {
            container = layoutContainer;
            return this;
        }
        // Attaching to the layout that already holds the view does nothing, which avoids a second
        // addView of a view that already has a parent.
        if (floatingView.getParent() == layoutContainer) {
            return this;
        }
        if (container != null && floatingView.getParent() == container) {
            container.removeView(floatingView);
        }
        container = layoutContainer;
        container.addView(floatingView);
        return this;
    }

    /**
     * Detach from activity
     * 从 activity 的内容布局中移除悬浮窗口
     *
     * @param activity 需要移除悬浮窗口的Activity
     */
    public FloatingViewManager detachFromActivity(Activity activity) {
        FrameLayout contentView = findContentView(activity);
        detachFromLayout(contentView);
        return this;
    }

    public FloatingViewManager detachFromLayout(FrameLayout layoutContainer) {
        if (floatingView != null && layoutContainer != null && ViewCompat.isAttachedToWindow(floatingView)) {
            layoutContainer.removeView(floatingView);
        }
        // container is cleared only when it is the layout being detached, so detaching another
        // activity's layout keeps the current host.
        if (container == layoutContainer) {
            container = null;
        }
        return this;
    }

    public final FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        // Any exception, such as the content view not being a FrameLayout, is printed and yields
        // null, the same result as a null activity.
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
