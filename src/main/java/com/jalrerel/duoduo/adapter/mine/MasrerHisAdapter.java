/*
 * Binds order-history entries to data-bound rows and makes each row's order button open
 * ReceivingOrderAct for that order. BaseQuickAdapter supplies the holders and calls convert for
 * each item. The mode fixed at construction decides which flag the started activity receives.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.MasterHisItemBinding;
import com.jalrerel.duoduo.entry.HistoryGadBean;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;

public class MasrerHisAdapter extends BaseQuickAdapter<HistoryGadBean.DataBean, BaseViewHolder> {

    public String mode;

    public MasrerHisAdapter(Context context, int layoutResId, String mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HistoryGadBean.DataBean item) {
        // Null items are skipped, so nothing is bound for them.
        if (item == null) {
            return;
        }

        MasterHisItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        if (binding != null) {
            // executePendingBindings applies the bean's binding expressions at once, before the
            // game info text is set by hand.
            binding.setBean(item);
            binding.executePendingBindings();
            // For example, game name "X", num 2 and unit "h" give "X x2h".
            binding.gameInfoText.setText(item.getGame().getGame_name() + " x" + item.getNum() + item.getUnit());

            binding.orderButton.setOnClickListener(view -> {
                Bundle bundle = new Bundle();

                // Any mode other than exactly "gad" sends "nogad", and a null mode throws when the
                // button is clicked.
                if (mode.equals("gad")) {
                    bundle.putString("ReceivingOrderAct", "gad");
                } else {
                    bundle.putString("ReceivingOrderAct", "nogad");
                }

                // Concatenating with an empty string turns the id into text, so 1024 is passed as
                // "1024".
                bundle.putString("order_id", item.getOrder_id()+"");
                // The activity is started from whichever activity ActivityStack reports as
                // topmost.
                ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundle);
            });
        }
    }

}
