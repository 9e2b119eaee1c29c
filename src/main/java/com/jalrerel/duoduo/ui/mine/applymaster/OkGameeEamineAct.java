/*
 * Shows a fixed review-in-progress screen through data binding. The back button and labelOne both
 * finish the activity, and the status bar is white with content fitted below it.
 */
package com.jalrerel.duoduo.ui.mine.applymaster;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.OkGameeEamineActBinding;
import com.hyphenate.chatuidemo.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 审核活动
 */
public class OkGameeEamineAct extends BaseActivity {


    /**
     * Assigned in onCreate by setContentView; initView needs it to exist.
     */
    public OkGameeEamineActBinding binding;

    public final void initView() {
        binding.labelOne.setOnClickListener(view -> finish());
        binding.titleBar.back.setOnClickListener(view -> finish());
        binding.titleBar.title.setText("审核中");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads views from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.ok_gamee_eamine_act);
        initView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }
}
