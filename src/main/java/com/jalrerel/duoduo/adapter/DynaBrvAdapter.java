/*
 * Binds one comment of a post, from DynaCommBean, into a data-bound row with the author's avatar,
 * optional avatar frame, nickname, time, text and up to three nested replies. convert drives the
 * row and calls bindReply once per visible reply slot; each reply line is built with SpanUtils as
 * two colored nicknames joined by "回复", then the content. The number of replies decides which
 * slots and the "more" view are visible. Two child views are registered so their clicks reach the
 * adapter's child-click listener. Exceptions, such as a null user, are printed and stop binding
 * the rest of the row.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.jalrerel.duoduo.databinding.DynaCommItemBinding;
import com.jalrerel.duoduo.entry.DynaCommBean;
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
 * 动态评论回复列表
 */
public class DynaBrvAdapter extends BaseQuickAdapter<DynaCommBean.DataBean, BaseViewHolder> {

    public DynaBrvAdapter() {
        super(2131493015);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable DynaCommBean.DataBean item) {
        if (item == null) {
            return;
        }

        try {
            // Reuses the binding already attached to the recycled row, or creates one; when null
            // nothing is bound.
            DynaCommItemBinding b = DataBindingUtil.bind(baseViewHolder.itemView);
            if (b != null) {
                //用户头像
                Glide.with(AppUtils.getContext()).load(item.getUser().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(b.imageAvatar);

                //用户头像框
                if (ObjectUtils.isNotEmpty(item.getUser().getValid_decorations())
                    &&ObjectUtils.isNotEmpty(item.getUser().getValid_decorations().getAvatar_frame())) {

                    // The frame loads only when both the decorations and the frame are present.
                    // Otherwise imageFrame is cleared.
                    Glide.with(AppUtils.getContext()).load(item.getUser().getValid_decorations().getAvatar_frame().getCover_image_path())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(b.imageFrame);
                } else {
                    // Clearing cancels any frame load still in flight for a recycled row, and the
                    // null drawable removes the old frame image.
                    Glide.with(AppUtils.getContext()).clear(b.imageFrame);
                    b.imageFrame.setImageDrawable(null);
                }

                b.textNickname.setText(item.getUser().getNickname());//用户名字

                b.textTime.setText(PriceFormatter.getInstance().formatDateToMinute(item.getCreated_at()));//创建时间

                b.textContent.setText(item.getContent());//回复内容

                //回复内容
                if (item.getComment_info().size() == 1) {
                    b.layoutReply.setVisibility(View.VISIBLE);
                    b.textReplyOne.setVisibility(View.VISIBLE);
                    b.textReplyTwo.setVisibility(View.GONE);
                    b.textReplyThree.setVisibility(View.GONE);
                    b.textMore.setVisibility(View.GONE);
                    bindReply(b.textReplyOne, item, 0);
                } else if (item.getComment_info().size() == 2) {
                    b.layoutReply.setVisibility(View.VISIBLE);
                    b.textReplyOne.setVisibility(View.VISIBLE);
                    b.textReplyTwo.setVisibility(View.VISIBLE);
                    b.textReplyThree.setVisibility(View.GONE);
                    b.textMore.setVisibility(View.GONE);
                    bindReply(b.textReplyOne, item, 0);
                    bindReply(b.textReplyTwo, item, 1);
                } else if (item.getComment_info().size() == 3) {
                    b.layoutReply.setVisibility(View.VISIBLE);
                    b.textReplyOne.setVisibility(View.VISIBLE);
                    b.textReplyTwo.setVisibility(View.VISIBLE);
                    b.textReplyThree.setVisibility(View.VISIBLE);
                    b.textMore.setVisibility(View.GONE);
                    bindReply(b.textReplyOne, item, 0);
                    bindReply(b.textReplyTwo, item, 1);
                    bindReply(b.textReplyThree, item, 2);
                } else if (item.getComment_info().size() >= 4) {
                    b.layoutReply.setVisibility(View.VISIBLE);
                    b.textReplyOne.setVisibility(View.VISIBLE);
                    b.textReplyTwo.setVisibility(View.VISIBLE);
                    b.textReplyThree.setVisibility(View.VISIBLE);
                    b.textMore.setVisibility(View.VISIBLE);
                    bindReply(b.textReplyOne, item, 0);
                    bindReply(b.textReplyTwo, item, 1);
                    bindReply(b.textReplyThree, item, 2);
                } else {
                    b.layoutReply.setVisibility(View.GONE);
                }

                // Clicks on these two child views are delivered to the adapter's
                // OnItemChildClickListener along with the clicked view's id.
                baseViewHolder.addOnClickListener(2131296564);

                baseViewHolder.addOnClickListener(2131296565);



            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes reply number index of item into v as one styled text: replier nickname, "回复",
     * replied-to nickname, ":  ", content. For replier "A", target "B" and content "ok" this gives
     * "A回复B:  ok", with both names in textColor_one_level. index must be below the reply list
     * size, or get throws.
     */
    public final void bindReply(TextView v, DynaCommBean.DataBean item, int index) {
        SpanUtils s = SpanUtils.with(v);

        //回复人
        s.append(item.getComment_info().get(index).getUser().getNickname());
        // setForegroundColor applies to the span just appended, so only the nickname is colored.
        s.setForegroundColor(mContext.getResources().getColor(R.color.textColor_one_level));

        //回复
        s.append("回复");

        //被回复人
        s.append(item.getComment_info().get(index).getReply().getNickname());
        s.setForegroundColor(mContext.getResources().getColor(R.color.textColor_one_level));

        //分割
        s.append(":  ");

        //回复内容
        s.append(item.getComment_info().get(index).getContent());

        // create builds the styled text and sets it on v; without it v keeps its old text.
        s.create();
    }


}
