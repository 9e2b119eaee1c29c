/*
 * Keeps open activities in a static stack in opening order, newest last. getInstance builds the
 * single instance with double-checked locking on the volatile field and then a fresh empty stack;
 * pushActivity also creates one if it is still null. Queries read the top, the entry below it or
 * match by exact class, and each finish method removes entries and calls finish on them.
 */
package app.activity;

import com.jalrerel.duoduo.base.BaseActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 用于统一管理activity的栈
 */
public class ActivityStack {
    public static volatile ActivityStack instance;

    //关闭指定类的所有activity
    public void finishActivitiesOf(Class<?> cls) {
        try {
            // 遍历副本，避免遍历时从栈中移除元素
            for (BaseActivity activity : new ArrayList<>(activityStack)) {
                // Exact class match via equals, so instances of subclasses of cls are left open.
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isActivityOpen(Class<?> cls) {
        if (activityStack != null) {
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (cls == activityStack.get(i).getClass()) {
                    return true;
                }
            }
        }
        return false;
    }

    public BaseActivity getPreviousActivity() {
        // Second from the top: with three entries the index is 1; with zero or one entry it is
        // negative and null is returned.
        int index = activityStack.size() - 2;
        if (index < 0) {
            return null;
        }
        return activityStack.get(index);
    }

    //得到顶部的activity
    public BaseActivity getTopActivity() {
        try {
            // lastElement throws on an empty stack; the catch turns that into a null result.
            return activityStack.lastElement();
        } catch (Exception e) {
            // Do nothing.
        }
        return null;
    }

    public static Stack<BaseActivity> activityStack;

    //添加一个新的activity
    public void pushActivity(BaseActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void finishTopActivity() {
        // Needs a non-empty stack: lastElement throws NoSuchElementException when empty, and
        // nothing here catches it.
        BaseActivity topActivity = activityStack.lastElement();
        finishActivity(topActivity);
    }

    // 关闭所有的activity
    public void finishAllActivities() {
        // Finishes bottom to top, skipping nulls, then empties the stack with one clear.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    //关闭指定的某个activity
    public void finishActivity(BaseActivity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    //得到唯一的实例
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                    //同时初始化activitystack
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

}
