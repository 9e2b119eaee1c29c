/*
 * Base fragment that inflates its layout once and reuses that view on later onCreateView calls,
 * rebinding ButterKnife each time and calling initView3, which forwards to initView. initData runs
 * in onActivityCreated, after the view exists, and onDestroyView releases the bindings while
 * rootView stays cached for the next onCreateView.
 */
package com.jalrerel.duoduo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.screen.AppUtils;

/**
 * 项目目的:
 * Fragment基布类
 */

public abstract class BaseFragment extends Fragment {
    public View rootView;
    public Unbinder unbinder;

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.getAppContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a fragment whose view is recreated skips inflation
        // and reuses the same view objects.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // Bound again on every call because onDestroyView unbinds; the new Unbinder replaces the
        // previous one.
        unbinder = ButterKnife.bind(this, rootView);
        initView3(savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();

    }

    public void initData() {
    }

    public void initView3(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }


    public abstract int getLayoutId();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
