/*
 * Fills each new-user coupon row of order_coupon_item through data binding, showing the value in a
 * custom font, the strategy text and the expiry, with the use button hidden. Any failure while
 * filling a row is caught and logged, so one bad item does not stop the list.
 */
package com.jalrerel.duoduo.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.OrderCouponItemBinding;
import com.jalrerel.duoduo.entry.NewPeopleCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;

import g.app.core.model.AuthInfo;

import org.greenrobot.eventbus.EventBus;

public class NewPeopleAdapter extends BaseQuickAdapter<NewPeopleCouponBean.DataBean, BaseViewHolder> {

    public NewPeopleAdapter() {
        super(R.layout.order_coupon_item);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable NewPeopleCouponBean.DataBean item) {
        if (item == null) {
            return;
        }
        try {
            // If the binding comes back null, the row is left as it was.
            OrderCouponItemBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.useButton.setVisibility(View.GONE);
                binding.valueText.setText(item.getValue().getFix());
                // The font is loaded from the top activity's assets on every bind. If the file is
                // missing or there is no top activity, the catch below ends the fill, and fields
                // set so far stay.
                binding.valueText.setTypeface(Typeface.createFromAsset(ActivityStack.getInstance().getTopActivity().getAssets(), "fonts/Akrobat-ExtraBold.ttf"));
                binding.strategyText.setText(item.getStrategy_str());

                // The expiry label is 有效期至: followed by end_at exactly as the server sent it.
                binding.endDateText.setText("有效期至:" + item.getEnd_at());
                binding.useButton.setOnClickListener(v -> {
                    EventBus.getDefault().post(AuthInfo.of("优惠券", "" + item.getCoupon_id(), item.getValue().getFix()));
                    ActivityStack.getInstance().getTopActivity().finish();
                });
            }
        } catch (Exception e) {
            // The row keeps whatever fields had been set before the failure.
            e.printStackTrace();
        }
    }
}
