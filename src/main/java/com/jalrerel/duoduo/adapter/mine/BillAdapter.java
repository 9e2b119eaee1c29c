/*
 * Fills each row of a bill list with a type label, a signed and colored amount, and the update
 * time, taking rows from a list of BillBean.DataBean entries. RecyclerView calls
 * onCreateViewHolder to inflate item_bill and cache its three text views in a BillViewHolder, then
 * calls onBindViewHolder for each visible position. setData swaps in a new list and forces every
 * row to bind again.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.entry.user.BillBean;
import com.hyphenate.easeui.R;

import app.screen.AppUtils;

import java.util.List;
import java.util.Objects;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {
    public Context context;
    /**
     * Held by reference rather than copied, and read directly by getItemCount and every bind, so a
     * caller's later edits to this list appear only after a notify call such as the one in
     * setData.
     */
    public List<BillBean.DataBean> bills;

    public BillAdapter(Context context, List<BillBean.DataBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        // The event string chooses the branch below. A null event, time or amount makes
        // requireNonNull throw NullPointerException instead of binding an empty row.
        String type = Objects.requireNonNull(bills.get(position).getEvent()).toString();
        holder.timeText.setText(Objects.requireNonNull(bills.get(position).getUpdated_at()).toString());
        // Outgoing events (order_pay, send_gift) show num as given, in red. Incoming events
        // (order_in, order_refund, recharge, get_gift) add a plus sign and use blue, so order_in
        // with num 30 reads "+30".
        if(type.equals("order_pay")){
            holder.typeText.setText("订单支出");
            holder.amountText.setText(Objects.requireNonNull(bills.get(position).getNum()).toString());
            // Colors and the row layout come from the imported easeui R class, not the app's own
            // R.
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorRed_remind));
        }
        else if(type.equals("order_in")){
            holder.typeText.setText("订单收入");
            holder.amountText.setText("+"+Objects.requireNonNull(bills.get(position).getNum()).toString());
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorBlue_main));
        }
        else if(type.equals("order_refund")){
            holder.typeText.setText("退款");
            holder.amountText.setText("+"+Objects.requireNonNull(bills.get(position).getNum()).toString());
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorBlue_main));
        }
        else if(type.equals("recharge")){
            holder.typeText.setText("充值");
            holder.amountText.setText("+"+Objects.requireNonNull(bills.get(position).getNum()).toString());
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorBlue_main));
        }
        else if(type.equals("send_gift")){
            holder.typeText.setText("送礼物");
            holder.amountText.setText(Objects.requireNonNull(bills.get(position).getNum()).toString());
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorRed_remind));
        }
        else if(type.equals("get_gift")){
            holder.typeText.setText("收到礼物");
            holder.amountText.setText("+"+Objects.requireNonNull(bills.get(position).getNum()).toString());
            holder.amountText.setTextColor(context.getResources().getColor(R.color.colorBlue_main));
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_bill, parent, false);
        return new BillViewHolder(view);
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView timeText;
        public TextView amountText;
        public BillViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.text_type);
            timeText = itemView.findViewById(R.id.text_time);
            amountText = itemView.findViewById(R.id.text_amount);
        }
    }

    /**
     * Replaces the list reference and rebinds every row, because notifyDataSetChanged reports no
     * finer-grained change.
     */
    public void setData(List<BillBean.DataBean> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }
}
