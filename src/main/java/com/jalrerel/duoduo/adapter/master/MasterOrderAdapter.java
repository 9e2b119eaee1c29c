/*
 * Binds order-history rows through data binding and opens the order screen when a row is tapped.
 * Each row shows the game name, amount and unit together in one text. A tap builds a Bundle
 * holding a mode flag and the order id, then starts ReceivingOrderAct from the activity on top of
 * the stack.
 */
package com.jalrerel.duoduo.adapter.master;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.RecyclerMasterOrderHistoryBinding;
import com.jalrerel.duoduo.entry.PresentBean;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;

public class MasterOrderAdapter extends BaseQuickAdapter<PresentBean.DataBean, BaseViewHolder> {
    /**
     * Compared with "gad" on each tap; any other value sends "nogad", and a null mode throws
     * NullPointerException when a row is tapped.
     */
    public String mode;

    public MasterOrderAdapter(int layoutResId, String mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PresentBean.DataBean item) {
        if (item==null){
            return;
        }
        // bind returns null when the item view is not a data-binding layout, and the row is then
        // left unbound.
        RecyclerMasterOrderHistoryBinding binding = DataBindingUtil.bind(helper.itemView);

        if(binding!=null){
            binding.setItem(item);
            binding.executePendingBindings();//防止闪烁
            // Example: game name "Game A", num 3 and unit "h" give "Game A x3h".
            binding.tvGameInfo.setText(item.getGame().getGame_name()+" x"+item.getNum()+item.getUnit());
            binding.layoutOrder.setOnClickListener(v->{
                Bundle bundle = new Bundle();
                if (mode.equals("gad")){
                    bundle.putString("ReceivingOrderAct","gad");
                }else {
                    bundle.putString("ReceivingOrderAct","nogad");
                }
                bundle.putString("order_id",item.getOrder_id()+"");
                ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundle);

            });
        }
    }

}
