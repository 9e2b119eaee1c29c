package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.activity.ActivityStack;

public class ActivityNavigator {
    /**
     * 启动一个新的 Activity。
     * @param targetActivityClass 目标 Activity 的类。
     */
    public static void startActivity(Class<?> targetActivityClass) {
        // The top activity of ActivityStack is both the Intent context and the launcher.
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), targetActivityClass);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
    }

    /**
     * 启动一个新的 Activity，并传递额外的数据（String）。
     * @param targetActivityClass 目标 Activity 的类。
     * @param data 要传递的数据，为一字符串。
     */
    public static void startActivityWithExtra(Class<?> targetActivityClass, String data) {
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), targetActivityClass);
        // 将数据以目标 Activity 的类名为键添加到 Intent 中
        intent.putExtra(targetActivityClass.getSimpleName(), data);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
    }

    /**
     * 使用 Fragment 替换容器中的视图，并添加到回退栈。
     * @param containerViewId 要替换视图的容器 ID。
     * @param fragment 要替换成的 Fragment。
     */
    public static void replaceFragment(int containerViewId, Fragment fragment) {
        // The top activity's support FragmentManager is used. Because of the back stack entry,
        // Back restores the previous fragment.
        ActivityStack.getInstance().getTopActivity().getSupportFragmentManager()
                .beginTransaction() // 开始事务
                .setCustomAnimations(2130772030, 2130772032, 2130772029, 2130772033) // 设置 Fragment 的自定义动画
                .replace(containerViewId, fragment) // 替换指定容器内的 Fragment
                .addToBackStack(null) // 将操作添加到回退栈
                .commit(); // 提交事务
    }

    /**
     * Starts targetActivityClass from context with the extras in bundle (may be null); a context
     * that is no activity starts it in a new task.
     */
    public static void startActivity(Context context, Class<?> targetActivityClass, Bundle bundle) {
        Intent intent = new Intent(context, targetActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> targetActivityClass) {
        startActivity(context, targetActivityClass, null);
    }

    public static void start(Context context, Class<?> targetActivityClass, Bundle bundle) {
        startActivity(context, targetActivityClass, bundle);
    }

    public static void start(Context context, Class<?> targetActivityClass) {
        startActivity(context, targetActivityClass, null);
    }
}
