/*
 * Binds one entry of the full comment list, from DynaCommAllUtil, into a data-bound row:
 * circle-cropped avatar, optional circle-cropped cover, nickname, time and a styled reply line.
 * The reply line is built with SpanUtils as "回复", the colored nickname, ":  " and the content. One
 * child view is registered for the adapter's child-click listener. Any exception is printed and
 * stops the rest of the row.
 */
package com.jalrerel.duoduo.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.jalrerel.duoduo.databinding.DynaCommallItemBinding;
import com.jalrerel.duoduo.entry.DynaCommAllUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import app.image.PriceFormatter;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 动态评论列表
 */
public class DynaCommAllBrvAdapter extends BaseQuickAdapter<DynaCommAllUtil, BaseViewHolder> {

    public DynaCommAllBrvAdapter() {
        super(2131493017);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable DynaCommAllUtil item) {
        if (item == null) {
            return;
        }

        try {
            DynaCommallItemBinding b = DataBindingUtil.bind(baseViewHolder.itemView);
            if (b != null) {

                // The avatar goes into imageArrow and falls back to the default avatar drawable if
                // loading fails.
                Glide.with(AppUtils.getContext()).load(item.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(b.imageArrow);
                // The cover loads only when its path is non-empty. Otherwise imageIcon is
                // cleared.
                if(ObjectUtils.isNotEmpty(item.getCover_image_path())){
                    Glide.with(AppUtils.getContext()).load(item.getCover_image_path())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(b.imageIcon);
                } else {
                    // Clearing cancels a pending cover load left from the row's earlier item, and
                    // the null drawable removes the old image.
                    Glide.with(AppUtils.getContext()).clear(b.imageIcon);
                    b.imageIcon.setImageDrawable(null);
                }


                b.textSubtitle.setText(item.getNickname());


                b.textValue.setText(PriceFormatter.getInstance().formatDateToMinute(item.getCreated_at()));

                // For nickname "A" and content "hi" the title reads "回复A:  hi", with only "A"
                // colored because setForegroundColor acts on the last appended span.
                SpanUtils s = SpanUtils.with(b.textTitle);
                //回复
                s.append("回复");

                //回复人
                s.append(item.getNickname());
                s.setForegroundColor(mContext.getResources().getColor(R.color.textColor_one_level));//回复人

                //分割
                s.append(":  ");

                //回复内容
                s.append(item.getContent());


                // create sets the built text on textTitle.
                s.create();

                // Clicks on this child view reach the adapter's OnItemChildClickListener.
                baseViewHolder.addOnClickListener(2131296568);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




}
