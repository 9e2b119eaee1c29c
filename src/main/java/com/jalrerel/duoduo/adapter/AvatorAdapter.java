package com.jalrerel.duoduo.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.ViewFrameBinding;
import com.jalrerel.duoduo.entry.MyMallListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import g.app.common.util.system.AppUtils;
import g.f.a.n.q.d.k_2;
import g.f.a.r.h_2;

/**
 * 头像框
 */
public class AvatorAdapter extends BaseQuickAdapter<MyMallListBean.DataBeanX.ResBean.DataBean, BaseViewHolder> {

    public AvatorAdapter() {
        super(2131493444);
    }


    /**
     * Binds one frame entry. A null item returns at once and leaves the reused row showing what it
     * held before.
     */
    @Override
    public void a(BaseViewHolder baseViewHolder, @Nullable MyMallListBean.DataBeanX.ResBean.DataBean item) {
        if (item == null) {
            return;
        }

        try {
            ViewFrameBinding b = DataBindingUtil.bind(baseViewHolder.itemView);
            if (b != null) {

                // Every bind sets the visibility of all three images, so a reused row never keeps
                // an earlier state.
                b.secondImage.setVisibility(View.GONE);
                b.firstImage.setVisibility(View.VISIBLE);
                b.thirdImage.setVisibility(View.VISIBLE);


                g.f.a.b.d(x_2).a(item.getCover_image_path()).a(b.firstImage);

                //加载默认头像资源，同时作为占位图
                g.f.a.b.d(AppUtils.getContext()).a(Integer.valueOf(R.drawable.avatar_default))
                        .a(h_2.b(new k_2())).a(R.drawable.avatar_default)
                        .a(b.thirdImage);
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the row stays partly bound.
            e.printStackTrace();
        }


    }


}
