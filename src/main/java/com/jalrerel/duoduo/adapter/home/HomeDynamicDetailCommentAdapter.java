/*
 * Binds one comment under a dynamic's detail view from a map with the keys avatar, nickname,
 * phone, created_at and content. It does this the same way CommentAdapter does, but into the
 * item_dynamic_detail_comment views. Each view is set in both the present and the empty branch, so
 * a recycled row always shows this comment's data or a fallback: the io_head avatar, "用户" plus the
 * phone, or a string resource.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import java.util.List;
import java.util.Map;

public class HomeDynamicDetailCommentAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {



    public HomeDynamicDetailCommentAdapter(int layoutResId, @Nullable List<Map<String,Object>> data, Context ct) {
        // BaseQuickAdapter keeps the layout id and the map list and calls convert for every bound
        // row.
        super(layoutResId, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String,Object> item) {
        // 加载图像
        if(ObjectUtils.isNotEmpty(item.get("avatar"))) {
            // The avatar value goes straight to Glide.load, which accepts a URL string among other
            // model types, and CircleCrop rounds it.
            Glide.with(AppUtils.getAppContext()).load(item.get("avatar")).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.item_dynamic_detail_comment_header));
        }else {
            // The fallback avatar is the bundled io_head drawable with the same crop, which also
            // replaces any image left on a recycled row.
            Glide.with(AppUtils.getAppContext()).load(R.drawable.io_head).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.item_dynamic_detail_comment_header));

        }

        // 加载客户昵称
        if(ObjectUtils.isNotEmpty(item.get("nickname"))) {
            helper.setText(R.id.item_dynamic_detail_comment_name, "" + item.get("nickname"));
        }else{
            // e.g. no nickname and phone 456 shows "用户456".
            helper.setText(R.id.item_dynamic_detail_comment_name, "用户"+item.get("phone"));
        }

        // 时间
        if(ObjectUtils.isNotEmpty(item.get("created_at"))) {
            helper.setText(R.id.item_dynamic_detail_comment_time,""+item.get("created_at"));
        }else{
            // A missing time shows the text of the message_fields_empty resource.
            helper.setText(R.id.item_dynamic_detail_comment_time, AppUtils.getString(R.string.message_fields_empty));
        }
        // 评论内容
        if(ObjectUtils.isNotEmpty(item.get("content"))) {
            helper.setText(R.id.item_dynamic_detail_comment_content,""+item.get("content"));
        }else{
            // Missing content uses a separate resource, message_fields_text_empty.
            helper.setText(R.id.item_dynamic_detail_comment_content, AppUtils.getString(R.string.message_fields_text_empty));
        }




    }
}
