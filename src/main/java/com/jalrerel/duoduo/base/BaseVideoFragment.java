/*
 * Fragment base that defers loadData until its view exists and the fragment is visible, as needed
 * for pages in a ViewPager. lazyLoad is tried from setUserVisibleHint and from onActivityCreated,
 * so whichever of the two arrives last triggers the load. After that, isLoaded stops further loads
 * from both.
 */
package com.jalrerel.duoduo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseVideoFragment extends Fragment {
    public View rootView;

    public Unbinder unbinder;
    // 判断fragment的View是否创建完成
    public boolean isViewCreated;
    // 判断是否对用户可见
    public boolean isVisibleToUser;
    // 判断是否加载过数据
    public boolean isLoaded;

    public void lazyLoad() {

        // Both conditions are required; a visible hint that arrives before onCreateView only
        // records the flag.
        if (isViewCreated && isVisibleToUser) {
            loadData();
            isLoaded = true;
        }
    }

    public abstract void loadData();


    // 解决 ViewPager 嵌套的 fragment 生命周期不对
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once isLoaded is true a visible hint takes the else branch and records false, so
        // loadData runs at most once per instance. Example: hint true before the view exists
        // stores true but lazyLoad does nothing; onActivityCreated then sees the hint still true
        // and loads.
        if (isVisibleToUser && !isLoaded) {
            this.isVisibleToUser = true;
            lazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && !isLoaded) lazyLoad();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);

        unbinder = ButterKnife.bind(this, rootView);
        isViewCreated = true;
        initView();
        return rootView;
    }
    public abstract void initView();


    public abstract int getLayoutId();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding through a transaction only updates the flag and never calls lazyLoad.
        isVisibleToUser = !hidden;
    }
}
