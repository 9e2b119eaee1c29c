/*
 * Base screen that registers itself on creation and unregisters on destruction, both with
 * ActivityStack and with BaseApplication's activity list, and applies an ImmersionBar status bar
 * in onCreate. The plain floating-view manager is attached from onStart and the magnet manager
 * from onResume, and both are detached in onStop, so floating views follow only the visible part
 * of the lifecycle. showNotice shows the magnet view with a given icon and routes its events to a
 * MagnetClickListener bound to this activity.
 */
package com.jalrerel.duoduo.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.R;

import app.activity.ActivityStack;
import app.floating.magnet.FloatingMagnetManager;
import app.floating.FloatingViewManager;
import app.ui.helper.ViewBindings;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 项目目的:
 * Activity基布类
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate; null until then.
     */
    public Context context;

    // 初始化 沉侵式 状态栏
    public void initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // fitsSystemWindows(true) keeps the content laid out below the status bar rather than
        // drawn under it.
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.init();
    }

    public void showNotice(String icon) {
        FloatingMagnetManager manager = FloatingMagnetManager.getInstance();
        manager.setLayoutId(2131492986);
        manager.show();
        // The icon view is looked up on the manager's floating view after show(), and the icon
        // string is passed to ViewBindings.loadImage with it.
        ImageView img = (ImageView) FloatingMagnetManager.getInstance().getFloatingView().findViewById(R.id.icon);
        ViewBindings.loadImage(icon, img);
        // The listener keeps this activity and later starts the chat room from it.
        FloatingMagnetManager.getInstance().setMagnetViewListener(new MagnetClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        //添加到activityStack中
        ActivityStack.getInstance().pushActivity(this);
        //添加到BaseApplication中，程序退出时需要销毁
        BaseApplication.getInstance().addActivity(this);
        initImmersionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //从BaseApplication中移除
        BaseApplication.getInstance().removeActivity(this);

        //从activityStack移除
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FloatingMagnetManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        FloatingViewManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatingViewManager.getInstance().detachFromActivity(this);
        FloatingMagnetManager.getInstance().detachFromActivity(this);
    }
}
