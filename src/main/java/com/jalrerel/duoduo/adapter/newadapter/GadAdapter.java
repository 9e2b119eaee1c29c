/*
 * Shows PresentBean.DataBean entries through a data-binding layout, adding a game and quantity
 * line and a receive-order button. Tapping the button opens ReceivingOrderAct from the top
 * activity. It passes "gad" under the key "ReceivingOrderAct" and the order id as a string.
 */
package com.jalrerel.duoduo.adapter.newadapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.databinding.GadLinerItemBindingImpl;
import com.jalrerel.duoduo.entry.PresentBean;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;

public class GadAdapter extends BaseQuickAdapter<PresentBean.DataBean, BaseViewHolder> {


    public GadAdapter() {
        super(R.layout.gad_liner_item);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PresentBean.DataBean item) {
        // A null item returns at once and leaves the row unchanged.
        if (item == null) {
            return;
        }
        // When no binding comes back, the row is skipped.
        GadLinerItemBindingImpl binding = DataBindingUtil.bind(helper.itemView);
        if (binding != null) {
            binding.setData(item);
            // Applies the bound data at once rather than on the next frame.
            binding.executePendingBindings();
            // Game "X", num 2 and unit "h" give "X /2h".
            binding.gameInfoText.setText(item.getGame().getGame_name() + " /" + item.getNum() + item.getUnit());
            binding.receiveOrderView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("ReceivingOrderAct", "gad");
                // Appending "" turns the id into text whatever its type.
                bundle.putString("order_id", item.getOrder_id() + "");
                ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundle);
            });
        }
    }

}
