/*
 * Builds an AppCompat dialog on the current top activity and applies a DialogConfig in onCreate:
 * content view, outside-touch cancelling, and the window's width, height and gravity. The config
 * field must be set before the dialog is created, because every static getter reads straight from
 * it. The show override checks the shared static currentDialog rather than this instance, so a
 * dialog opens only when whatever that field holds is not already showing.
 */
package com.jalrerel.duoduo.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import app.activity.ActivityStack;

/**
 * 弹窗
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * Read by onCreate through the DialogConfig getters, so it must be non-null by then.
     */
    public DialogConfig config;
    public static BaseDialog currentDialog;


    protected BaseDialog() {
        super(ActivityStack.getInstance().getTopActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogConfig.getContentView(this.config));
        setCanceledOnTouchOutside(DialogConfig.isCanceledOnTouchOutside(this.config));
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A width or height of 0 or less leaves the window's own value, so a config that sets
            // neither keeps the default size.
            if (DialogConfig.getWidth(this.config) > 0) {
                attributes.width = DialogConfig.getWidth(this.config);
            }
            if (DialogConfig.getHeight(this.config) > 0) {
                attributes.height = DialogConfig.getHeight(this.config);
            }
            // Gravity is always written, so a config that never sets it applies 0.
            attributes.gravity = DialogConfig.getGravity(this.config);
            window.setAttributes(attributes);
        }
    }
    @Override
    public void show() {
        if (!currentDialog.isShowing()){
            super.show();
        }

    }


    /***
     * 弹窗配置类
     */
    public static final class DialogConfig {

        public View contentView;
        public int gravity;
        public int width;
        public int height;
        public boolean canceledOnTouchOutside;

        public static View getContentView(@NonNull DialogConfig config){
            return config.contentView;
        }

        public static boolean isCanceledOnTouchOutside(@NonNull DialogConfig config){
            return config.canceledOnTouchOutside;
        }

        public static int getWidth(@NonNull DialogConfig config){
            return config.width;
        }

        public static int getHeight(@NonNull DialogConfig config){
            return config.height;
        }

        public static int getGravity(@NonNull DialogConfig config){
            return config.gravity;
        }

    }

}
