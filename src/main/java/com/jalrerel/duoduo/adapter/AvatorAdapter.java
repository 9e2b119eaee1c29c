/*
 * Binds avatar-frame items from MyMallListBean into a BaseQuickAdapter row whose layout id is
 * passed to the superclass. For each non-null item, convert hides secondImage, loads the item's
 * cover image into firstImage and loads a circle-cropped default avatar into thirdImage. Any
 * exception during binding is printed and leaves the row only partly bound.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.ViewFrameBinding;
import com.jalrerel.duoduo.entry.MyMallListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 头像框
 */
public class AvatorAdapter extends BaseQuickAdapter<MyMallListBean.DataBeanX.ResBean.DataBean, BaseViewHolder> {

    public AvatorAdapter() {
        super(2131493444);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable MyMallListBean.DataBeanX.ResBean.DataBean item) {
        if (item == null) {
            return;
        }

        try {
            // DataBindingUtil.bind returns the binding already attached to a recycled row or
            // creates one; a null result skips all binding.
            ViewFrameBinding b = DataBindingUtil.bind(baseViewHolder.itemView);
            if (b != null) {

                // Visibility is reset on every bind, since a recycled row keeps whatever
                // visibility it was given before.
                b.secondImage.setVisibility(View.GONE);
                b.firstImage.setVisibility(View.VISIBLE);
                b.thirdImage.setVisibility(View.VISIBLE);


                // The cover loads through the adapter's mContext, while the default avatar below
                // uses the application context from AppUtils.
                Glide.with(mContext).load(item.getCover_image_path()).into(b.firstImage);

                //加载默认头像资源，同时作为占位图
                Glide.with(AppUtils.getContext()).load(Integer.valueOf(R.drawable.avatar_default))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default)
                        .into(b.thirdImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
