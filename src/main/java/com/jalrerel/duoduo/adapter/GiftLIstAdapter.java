package com.jalrerel.duoduo.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.GiftListItemBinding;
import com.jalrerel.duoduo.entry.GiftListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import g.f.a.b;
import app.shared.core.helper.TimeFormatter;
import app.shared.core.util.common.StringUtils;
import app.shared.core.util.res.AppUtils;

public class GiftLIstAdapter extends BaseQuickAdapter<GiftListBean.DataBean, BaseViewHolder> {
    public GiftLIstAdapter() {
        super(com.jalrerel.duoduo.R.layout.gift_list_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable GiftListBean.DataBean gameBean) {
        if (gameBean == null) {
            return;
        }

        try {
            GiftListItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {
                if (StringUtils.isNotEmpty(gameBean.getFrom_user().getValid_decorations())&&StringUtils.isNotEmpty(gameBean.getFrom_user().getValid_decorations().getAvatar_frame().getCover_image_path())) {
                    b.d(AppUtils.getContext()).a(gameBean.getFrom_user().getValid_decorations().getAvatar_frame().getCover_image_path())
                            .a(g.f.a.r.h_2.b(new g.f.a.n.q.d.k_2())).a(binding.ivAvatarFrame);

                }
                if (StringUtils.isNotEmpty(gameBean.getFrom_user().getAvatar())) {
                    b.d(AppUtils.getContext()).a(gameBean.getFrom_user().getAvatar()).a(g.f.a.r.h_2.b(new g.f.a.n.q.d.k_2()))
                            .a(R.drawable.avatar_default).a(binding.ivAvatar);

                }
                if (StringUtils.isNotEmpty(gameBean.getFrom_user().getNickname())) {
                    binding.tvNickname.setText(gameBean.getFrom_user().getNickname());
                }

                if (StringUtils.isNotEmpty(gameBean.getCreated_at())) {
                    binding.tvTime.setText(TimeFormatter.getInstance().formatTime(gameBean.getCreated_at()));

                }

                if (StringUtils.isNotEmpty(gameBean.getGift_name())) {
                    binding.tvGiftName.setText(""+gameBean.getGift_name());
                }
                if (StringUtils.isNotEmpty(gameBean.getGift_cover_image())) {
                    b.d(AppUtils.getContext()).a(gameBean.getGift_cover_image()).a(g.f.a.r.h_2.b(new g.f.a.n.q.d.k_2()))
                            .a(binding.ivGiftCover);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
