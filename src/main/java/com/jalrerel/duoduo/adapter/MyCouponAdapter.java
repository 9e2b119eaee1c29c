package com.jalrerel.duoduo.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.OrderCouponItemBinding;
import com.jalrerel.duoduo.entry.MyCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import app.shared.core.base.AppContext;
import app.shared.core.event.EventMessage;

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

                binding.layoutCoupon.setBackgroundResource(2131230978);
                binding.layoutValueBg.setBackgroundResource(2131230980);
                binding.tvLabel.setTextColor(AppContext.getInstance().currentActivity().getResources().getColor(R.color.bill_in_color));
                binding.tvUse.setBackgroundResource(2131231633);
                binding.tvUse.setText("");
                binding.tvUse.setEnabled(true);
                binding.tvValue.setText(couponBean.getValue().getFix());

               binding.tvValue.setTypeface(Typeface.createFromAsset(AppContext.getInstance().currentActivity().getAssets(),"fonts/Akrobat-ExtraBold.ttf"));
                binding.tvStrategy.setText(couponBean.getStrategy_str());
                binding.tvEndTime.setText(""+couponBean.getEnd_at());
                binding.tvUse.setOnClickListener(view->{
                    EventBus.getDefault().post(EventMessage.create("","",""));
                    AppContext.getInstance().currentActivity().finish();

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
