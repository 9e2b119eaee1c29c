/*
 * Shows coupons with one style for every row: the same backgrounds, label colour and an enabled
 * use button, followed by the coupon's fixed value, strategy text and end date. Resources and
 * assets come from ActivityStack's top activity. Pressing use posts a MessageEvent on the default
 * EventBus and then finishes that activity. Errors while binding are caught and printed.
 */
package com.jalrerel.duoduo.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.OrderCouponItemBinding;
import com.jalrerel.duoduo.entry.MyCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import com.jalrerel.duoduo.entry.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean.DataBean.ResultBean, BaseViewHolder> {

    public MyCouponAdapter() {
        super(com.jalrerel.duoduo.R.layout.order_coupon_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable MyCouponBean.DataBean.ResultBean couponBean) {
        if (couponBean == null) {
            return;
        }
        try {
            OrderCouponItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {

                // The styling is applied without any condition, so rows do not differ by coupon
                // state.
                binding.couponBackground.setBackgroundResource(2131230978);
                binding.couponDecoration.setBackgroundResource(2131230980);
                binding.couponLabel.setTextColor(ActivityStack.getInstance().getTopActivity().getResources().getColor(R.color.bill_in_color));
                binding.useButton.setBackgroundResource(2131231633);
                binding.useButton.setText("");
                binding.useButton.setEnabled(true);
                // A coupon whose getValue is null throws here, and the catch leaves the rest of
                // the row unfilled.
                binding.valueText.setText(couponBean.getValue().getFix());

               // The typeface is loaded from assets again on each bind.
               binding.valueText.setTypeface(Typeface.createFromAsset(ActivityStack.getInstance().getTopActivity().getAssets(),"fonts/Akrobat-ExtraBold.ttf"));
                binding.strategyText.setText(couponBean.getStrategy_str());
                binding.endDateText.setText(""+couponBean.getEnd_at());
                binding.useButton.setOnClickListener(view->{
                    // The event is posted before finish, so it is sent while the top activity is
                    // still open.
                    EventBus.getDefault().post(MessageEvent.create("","",""));
                    ActivityStack.getInstance().getTopActivity().finish();

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
