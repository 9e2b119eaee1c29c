/*
 * Fills one row of a seat-apply list from a RoomDetailsBean apply-user entry: a round-cropped
 * avatar, the nickname, the age and a level badge set through ViewBindings. Each field is written
 * only when ObjectUtils reports it non-empty. The row's resend button is registered as a
 * child-click target, so the hosting screen handles it through the adapter's item-child click
 * listener.
 */
package com.jalrerel.duoduo.adapter.found;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.screen.AppUtils;

import java.util.List;

public class SeatApplyListAdapter extends BaseQuickAdapter<RoomDetailsBean.DataBean.ApplyUserBean, BaseViewHolder> {

        public SeatApplyListAdapter(Context context, int layoutResId, @Nullable List<RoomDetailsBean.DataBean.ApplyUserBean> data) {
            // BaseQuickAdapter keeps the layout id and the list, inflates that layout for each row
            // and calls convert to bind it.
            super(layoutResId, data);

        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, RoomDetailsBean.DataBean.ApplyUserBean item) {
            // 加载头像
            if(ObjectUtils.isNotEmpty(item.getAvatar())) {
                // The io_head drawable shows as a placeholder while the avatar URL loads, and
                // CircleCrop makes the result round.
                Glide.with(AppUtils.getAppContext()).load(item.getAvatar()).apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.io_head))
                        .into((ImageView) helper.getView(R.id.item_seat_apply_head));
            }
            // 加载名称
            if(ObjectUtils.isNotEmpty(item.getNickname())){
                helper.setText(R.id.item_seat_apply_name,""+item.getNickname());
            }

            if(ObjectUtils.isNotEmpty(item.getAge())){
                // The age goes into the item_seat_apply_assess view, turned into text by string
                // concatenation.
                helper.setText(R.id.item_seat_apply_assess,""+item.getAge());
            }

            if(ObjectUtils.isNotEmpty(item.getLevel())){
                // The level is turned into text and then parsed as an int, so it must hold digits
                // only, since Integer.parseInt throws on anything else; e.g. 3 becomes "3" and
                // then 3 before it is passed to ViewBindings.setLevelBackground with the level
                // view.
                ViewBindings.setLevelBackground(Integer.parseInt(""+item.getLevel()),helper.itemView.findViewById(R.id.item_seat_apply_level));
            }


            // The resend button is registered on every bind, so taps on it reach the adapter's
            // item-child click listener with this row's position.
            helper.addOnClickListener(R.id.item_seat_apply_again_send);

        }

    }
