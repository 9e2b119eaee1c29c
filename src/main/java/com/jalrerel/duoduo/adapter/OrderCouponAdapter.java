/*
 * Shows order coupons in the shared order_coupon_item row, styled by a coupon type fixed at
 * construction. Type "1" gets grey styling and a disabled button. Any other type gets the active
 * styling and an enabled button, which posts the coupon as an AuthInfo event when tapped. The
 * whole fill runs inside a try, so a failing row is logged and skipped.
 */
package com.jalrerel.duoduo.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.OrderCouponItemBinding;
import com.jalrerel.duoduo.entry.OrderCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;

import g.app.core.model.AuthInfo;

import org.greenrobot.eventbus.EventBus;

public class OrderCouponAdapter extends BaseQuickAdapter<OrderCouponBean.DataBean, BaseViewHolder> {

    public String type;

    /**
     * coupon_type applies to every row. type.equals needs it non-null; if it is null, every
     * convert throws and falls into the catch below.
     */
    public OrderCouponAdapter(String coupon_type) {
        super(R.layout.order_coupon_item);
        this.type = coupon_type;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable OrderCouponBean.DataBean item) {
        if (item == null) {
            return;
        }
        try {
            OrderCouponItemBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                // 类型 "1" 的优惠券显示为不可使用
                if (type.equals("1")) {
                    // Both branches set the same four views and the button's enabled state, so a
                    // recycled row never keeps the other style.
                    binding.couponBackground.setBackgroundResource(2131230985);
                    binding.couponDecoration.setBackgroundResource(2131230986);
                    binding.couponLabel.setTextColor(ActivityStack.getInstance().getTopActivity().getResources().getColor(R.color.textColor_remind_level));
                    binding.useButton.setBackgroundResource(2131231621);
                    binding.useButton.setText("不可使用");
                    binding.useButton.setEnabled(false);
                } else {
                    binding.couponBackground.setBackgroundResource(2131230982);
                    binding.couponDecoration.setBackgroundResource(2131230984);
                    binding.couponLabel.setTextColor(ActivityStack.getInstance().getTopActivity().getResources().getColor(com.hyphenate.easeui.R.color.bill_in_color));
                    binding.useButton.setBackgroundResource(2131231622);
                    binding.useButton.setText("立即使用");
                    binding.useButton.setEnabled(true);
                }
                // Value, strategy and expiry are filled in after the branch, in the same way for
                // both coupon styles.
                binding.valueText.setText(item.getValue().getFix());
                // The font is read from the top activity's assets on each bind, so a missing file
                // or top activity ends the fill through the catch.
                binding.valueText.setTypeface(Typeface.createFromAsset(ActivityStack.getInstance().getTopActivity().getAssets(), "fonts/Akrobat-ExtraBold.ttf"));
                binding.strategyText.setText(item.getStrategy_str());

                binding.endDateText.setText("有效期至:" + item.getEnd_at());
                // A tap sends the coupon id and value through EventBus.getDefault().post() and then finishes whatever
                // activity is on top of the stack.
                binding.useButton.setOnClickListener(v -> {
                    // The empty-string prefix turns the numeric coupon id into text; for example,
                    // 15 becomes "15".
                    EventBus.getDefault().post(AuthInfo.of("优惠券", "" + item.getCoupon_id(), item.getValue().getFix()));
                    ActivityStack.getInstance().getTopActivity().finish();
                });
            }
        } catch (Exception e) {
            // On failure the row keeps whatever was set before the exception.
            e.printStackTrace();
        }
    }
}
