/*
 * Fragment base for ViewPager pages that calls loadData once the view has been created and the
 * page is visible, in whichever order those two events arrive.
 */
package com.jalrerel.duoduo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 处理Fragment + ViewPager 懒加载模式
 */
public abstract class LazyLoadFragment extends Fragment {

    public View rootView;

    public boolean isViewCreated = false;
    public boolean isVisibleToUser = false;

    public View getRootView() {
        return rootView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container,  false);
        // initView2 runs before isViewCreated is set, so loadData can never run before the
        // subclass has set up its views.
        initView2();
        isViewCreated = true;
        tryLoadData();
        return rootView;
    }

    public abstract void initView2();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            tryLoadData();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * Both flags are cleared after a load, so the next load needs a fresh onCreateView and a
     * visible hint. Example: a page swiped away and back while its view is kept does not reload;
     * one whose view was recreated loads when next made visible.
     */
    public final void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            loadData();
            isViewCreated = false;
            isVisibleToUser = false;
        }
    }


    public abstract void loadData();

    public abstract int getLayoutId();


}
