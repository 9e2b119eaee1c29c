/*
 * Renders one row per gift record: BaseQuickAdapter inflates gift_list_item and calls convert for
 * each DataBean, which binds the row through data binding and fills it from the sender returned by
 * getFrom_user and from the gift fields. Every image goes through Glide with a circular crop. Text
 * fields are set only when the source value is non-empty; otherwise the view is left as it was.
 * Any exception while binding is caught and printed, so a bad record leaves its row partly filled
 * instead of breaking the list.
 */
package com.jalrerel.duoduo.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.GiftListItemBinding;
import com.jalrerel.duoduo.entry.GiftListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.image.PriceFormatter;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

public class GiftLIstAdapter extends BaseQuickAdapter<GiftListBean.DataBean, BaseViewHolder> {
    public GiftLIstAdapter() {
        super(com.jalrerel.duoduo.R.layout.gift_list_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable GiftListBean.DataBean gameBean) {
        // A null item leaves the row untouched.
        if (gameBean == null) {
            return;
        }

        try {
            // DataBindingUtil.bind returns null when the item view was not inflated from a
            // data-binding layout, hence the check below.
            GiftListItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {
                // Each level (decorations, avatar frame, cover path) is tested before the next is
                // read, so a sender without decorations skips the frame instead of throwing.
                if (ObjectUtils.isNotEmpty(gameBean.getFrom_user().getValid_decorations())&&ObjectUtils.isNotEmpty(gameBean.getFrom_user().getValid_decorations().getAvatar_frame())&&ObjectUtils.isNotEmpty(gameBean.getFrom_user().getValid_decorations().getAvatar_frame().getCover_image_path())) {
                    Glide.with(AppUtils.getContext()).load(gameBean.getFrom_user().getValid_decorations().getAvatar_frame().getCover_image_path())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatarFrame);

                } else {
                    // Rows are recycled, so the pending Glide request is cancelled and the
                    // drawable removed; otherwise a frame loaded for an earlier sender could stay
                    // visible or arrive late into this row.
                    Glide.with(AppUtils.getContext()).clear(binding.ivAvatarFrame);
                    binding.ivAvatarFrame.setImageDrawable(null);
                }
                if (ObjectUtils.isNotEmpty(gameBean.getFrom_user().getAvatar())) {
                    Glide.with(AppUtils.getContext()).load(gameBean.getFrom_user().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .error(R.drawable.avatar_default).into(binding.ivAvatar);

                }
                if (ObjectUtils.isNotEmpty(gameBean.getFrom_user().getNickname())) {
                    binding.tvNickname.setText(gameBean.getFrom_user().getNickname());
                }

                if (ObjectUtils.isNotEmpty(gameBean.getCreated_at())) {
                    // The creation time is passed through PriceFormatter's formatDateToMinute
                    // before display rather than shown raw.
                    binding.tvTime.setText(PriceFormatter.getInstance().formatDateToMinute(gameBean.getCreated_at()));

                }

                if (ObjectUtils.isNotEmpty(gameBean.getGift_name())) {
                    binding.tvGiftName.setText(""+gameBean.getGift_name());
                }
                if (ObjectUtils.isNotEmpty(gameBean.getGift_cover_image())) {
                    Glide.with(AppUtils.getContext()).load(gameBean.getGift_cover_image()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.ivGiftCover);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
