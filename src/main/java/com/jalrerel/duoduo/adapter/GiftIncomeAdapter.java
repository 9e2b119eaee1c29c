/*
 * Binds received-gift records, from GiftIncomeBean, into a data-bound row about the sender and the
 * gift. convert guards the sender and its fields with null and emptiness checks before use. The
 * avatar frame and avatar are circle-cropped Glide loads, the gender picks the age badge
 * background, and a bundled font styles the age. The level, gift line, gift image, time and
 * nickname fill the remaining views. One child view is registered for the adapter's child-click
 * listener.
 */
package com.jalrerel.duoduo.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.GiftIncomeItemBinding;
import com.jalrerel.duoduo.entry.GiftIncomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import app.image.PriceFormatter;
import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 收礼记录
 */
public class GiftIncomeAdapter extends BaseQuickAdapter<GiftIncomeBean.DataBean, BaseViewHolder> {

    public GiftIncomeAdapter() {
        super(2131493223);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable GiftIncomeBean.DataBean item) {
        if (item == null) {
            return;
        }

        try {
            GiftIncomeItemBinding b = DataBindingUtil.bind(baseViewHolder.itemView);
            if (b != null) {

                // The frame loads only when the decorations, the frame and its path are all
                // non-empty. Otherwise badgeIcon is cleared.
                if (item.getFrom_user() != null && ObjectUtils.isNotEmpty(item.getFrom_user().getValid_decorations())&&ObjectUtils.isNotEmpty(item.getFrom_user().getValid_decorations().getAvatar_frame())&&ObjectUtils.isNotEmpty(item.getFrom_user().getValid_decorations().getAvatar_frame().getCover_image_path())) {
                    Glide.with(AppUtils.getContext()).load(item.getFrom_user().getValid_decorations().getAvatar_frame().getCover_image_path())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(b.badgeIcon);
                } else {
                    // Clearing cancels any frame load left from the row's earlier item and drops
                    // its image.
                    Glide.with(AppUtils.getContext()).clear(b.badgeIcon);
                    b.badgeIcon.setImageDrawable(null);
                }

                //头像
                if (item.getFrom_user() != null && ObjectUtils.isNotEmpty(item.getFrom_user().getAvatar())){
                    // A failed avatar load shows the default avatar drawable.
                    Glide.with(AppUtils.getContext()).load(item.getFrom_user().getAvatar())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(b.giftIcon);
                }

                //性别
                if(item.getFrom_user() != null && ObjectUtils.isNotEmpty(item.getFrom_user().getGender())){
                    // Gender is compared as a string: "0" uses one badge background, while "1" and
                    // any other value use the other, so gender "2" looks the same as "1".
                    String sex = ""+ item.getFrom_user().getGender();
                    if (sex.equals("1")){
                        b.countText.setBackground(AppUtils.getDrawable(2131231412));
                    }else if (sex.equals("0")) {
                        b.countText.setBackground(AppUtils.getDrawable(2131231413));
                    } else {
                        b.countText.setBackground(AppUtils.getDrawable(2131231412));
                    }
                }

                // The font is read from the app's assets on every bind; if the asset file is
                // missing, createFromAsset throws and the later fields stay unbound.
                b.countText.setTypeface(Typeface.createFromAsset(mContext.getAssets(),//字体
                        "fonts/优设标题黑.ttf"));

                //年龄
                if (item.getFrom_user() != null && ObjectUtils.isNotEmpty(item.getFrom_user().getAge() + "")) {
                    b.countText.setText(item.getFrom_user().getAge() + "");
                }else {
                    b.countText.setText("0");
                }

                //等级
                if (item.getFrom_user() != null && ObjectUtils.isNotEmpty(item.getFrom_user().getLevel())) {
                    // ViewBindings.setLevelBackground applies the sender's level to coinIcon.
                    ViewBindings.setLevelBackground(item.getFrom_user().getLevel(), b.coinIcon);
                }

                //送礼内容
                if (ObjectUtils.isNotEmpty(item.getGift_name())) {
                    // For gift "玫瑰" and num 3 the line reads "给您的动态送了 玫瑰x3".
                    b.titleText.setText("给您的动态送了 "+item.getGift_name()+"x"+item.getNum());
                }

                //礼物图标
                if (ObjectUtils.isNotEmpty(item.getGift_cover_image())) {
                    Glide.with(AppUtils.getContext()).load(item.getGift_cover_image_path())
                            .into(b.avatarIcon);
                }

                //创建时间
                if (ObjectUtils.isNotEmpty(item.getCreated_at())) {
                    b.priceText.setText(PriceFormatter.getInstance().formatDateToMinute(item.getCreated_at()));
                }

                //名字
                if (item.getFrom_user() != null && ObjectUtils.isNotEmpty(item.getFrom_user().getNickname())) {
                    b.timeText.setText(item.getFrom_user().getNickname());
                }

                // Clicks on this child view reach the adapter's OnItemChildClickListener.
                baseViewHolder.addOnClickListener(2131297121);




            }
        } catch (Exception e) {
            // Any other failure lands here, leaving the rest of the row unbound.
            e.printStackTrace();
        }

    }


}
