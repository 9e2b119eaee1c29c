/*
 * Binds notification rows from maps, each showing an avatar, the nickname, an action sentence
 * chosen from the type and a relative creation time. It also registers the circle view for
 * item-child clicks.
 */
package com.jalrerel.duoduo.adapter.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.date.DateUtils;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

public class MessageNotificationAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public MessageNotificationAdapter(Context context, int layout, @Nullable List<Map<String, Object>> data) {
        super(layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String, Object> item) {

        // The avatar is cropped to a circle, with a placeholder shown while it loads.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(AppUtils.getAppContext())
                .load(item.get("avatar"))
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.drawable.seek_thumb_normal);
        drawableRequestBuilder.into((ImageView) helper.getView(R.id.iv_block_message_public));
        // Cleared before the optional set so that a recycled row does not keep the previous
        // nickname.
        helper.setText(R.id.iv_block_message_time,"");
        if (ObjectUtils.isNotEmpty(item.get("nickname"))){
            helper.setText(R.id.iv_block_message_time,item.get("nickname")+"");
        }

        helper.setText(R.id.iv_block_message_content,"");
        if(ObjectUtils.isNotEmpty(item.get("type"))){
            String type = item.get("type")+"";
            // Types are matched by substring, checked in order: "ollow" shows the follow text,
            // "raise" the like text and "omment" the comment text. The first match wins; any other
            // type leaves the content blank.
            if (type.contains("ollow")) {
                helper.setText(R.id.iv_block_message_content,"关注了你");
            } else if (type.contains("raise")) {
                helper.setText(R.id.iv_block_message_content,"点赞了你的动态");
            } else if (type.contains("omment")) {
                helper.setText(R.id.iv_block_message_content,"评论了你的动态");
            }
        }

        // created_at is turned into text first, so a missing value is formatted as the string
        // "null".
        helper.setText(R.id.iv_block_message_category, DateUtils.formatRelativeCn(item.get("created_at") + ""));

        // Taps on the circle view go to the adapter's item-child click listener, not to a handler
        // here.
        helper.addOnClickListener(new int[]{R.id.iv_block_message_circle});
    }
}
