/*
 * Shows coin income records, each held as a map, in the item_bill row layout with its three text
 * views. Every row gets the same order-income label, followed by that record's num and updated_at
 * values.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;

import app.screen.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CoinInAdapter extends RecyclerView.Adapter<CoinInAdapter.CoinInViewHolder> {
    public List<Map<String, Object>> items;
    /**
     * The context argument is not stored, because onCreateViewHolder inflates rows with the
     * application context instead.
     */
    public CoinInAdapter(Context context, List<Map<String, Object>> items) {
        this.items=items;
    }

    @Override
    public void onBindViewHolder(@NonNull CoinInViewHolder holder, int position) {
        // The label is fixed, so no per-row type is read. Both num and updated_at must map to
        // non-null values, or requireNonNull throws while the row binds.
        holder.typeText.setText("订单收入");
        holder.amountText.setText(Objects.requireNonNull(items.get(position).get("num")).toString());
        holder.timeText.setText(Objects.requireNonNull(items.get(position).get("updated_at")).toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CoinInViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_bill, parent, false);
        return new CoinInViewHolder(view);
    }

    public class CoinInViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView timeText;
        public TextView amountText;
        public CoinInViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.text_type);
            timeText = itemView.findViewById(R.id.text_time);
            amountText = itemView.findViewById(R.id.text_amount);
        }
    }
}
