/*
 * Binds a comment row from a loosely typed map with the keys avatar, nickname, phone, created_at
 * and content. Every view gets a value in both the present and the empty branch: a default avatar,
 * a "用户"-plus-phone name or string-resource placeholders. A recycled row therefore never keeps the
 * previous comment's text or image.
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

/**
 * @describe 评论
 */
public class CommentAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {



    public CommentAdapter(int layoutResId, @Nullable List<Map<String,Object>> data, Context ct) {
        // BaseQuickAdapter owns the list and the layout id and calls convert once for each bound
        // row.
        super(layoutResId, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String,Object> item) {
        // 加载图像
        if(ObjectUtils.isNotEmpty(item.get("avatar"))) {
            Glide.with(AppUtils.getAppContext()).load(item.get("avatar")).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.item_comment_header));
        }else {
            // Loads the bundled io_head drawable through Glide with the same circle crop, so the
            // fallback looks like a real avatar and replaces any image left over from recycling.
            Glide.with(AppUtils.getAppContext()).load(R.drawable.io_head).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.item_comment_header));

        }

        // 加载客户昵称
        if(ObjectUtils.isNotEmpty(item.get("nickname"))) {
            helper.setText(R.id.item_comment_name, "" + item.get("nickname"));
        }else{
            // Without a nickname the name falls back to "用户" plus the phone value; e.g. phone 123
            // shows as "用户123".
            helper.setText(R.id.item_comment_name, "用户"+item.get("phone"));
        }

        // 时间
        if(ObjectUtils.isNotEmpty(item.get("created_at"))) {
            helper.setText(R.id.item_comment_time,""+item.get("created_at"));
        }else{
            // created_at is shown exactly as received, with no date formatting.
            helper.setText(R.id.item_comment_time, AppUtils.getString(R.string.message_fields_empty));
        }
        // 评论内容
        if(ObjectUtils.isNotEmpty(item.get("content"))) {
            helper.setText(R.id.item_comment_content,""+item.get("content"));
        }else{
            // Empty content uses its own text resource, message_fields_text_empty, rather than the
            // one used for the time.
            helper.setText(R.id.item_comment_content, AppUtils.getString(R.string.message_fields_text_empty));
        }




    }
}
