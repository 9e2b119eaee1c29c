/*
 * Shows report-reason strings and highlights at most one of them through the selected state of its
 * text view. Selection is kept in a static Boolean list indexed by adapter position. A tap clears
 * the list, marks the tapped position, redraws all rows and then tells the listener, which must be
 * set before any tap because it is called without a null check.
 */
package com.jalrerel.duoduo.adapter.report;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public List<String> list;
    public ItemClickListener itemClickListener;
    /**
     * Static and replaced by each new StringAdapter, so all instances read the list from the
     * latest one.
     */
    public static List<Boolean> selectedStates;

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.report_content, item);
        holder.getView(R.id.report_content).setSelected(false);
        holder.getView(R.id.report_content).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A negative position means the row is detached from its item, so the tap
                        // does nothing.
                        if (holder.getAdapterPosition() < 0) {
                            return;
                        }
                        // Clearing first keeps a single selection: tapping row 1 of three gives
                        // [false, true, false].
                        for (int i = 0; i < selectedStates.size(); i++) {
                            selectedStates.set(i, false);
                        }
                        selectedStates.set(holder.getAdapterPosition(), true);
                        notifyDataSetChanged();
                        // The layout position passed here can differ from the adapter position
                        // used for the list while an update is pending.
                        itemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });

        // Needs a state entry for this position, or get throws IndexOutOfBoundsException.
        if (selectedStates.get(holder.getAdapterPosition())) {
            holder.getView(R.id.report_content).setSelected(true);
        } else {
            holder.getView(R.id.report_content).setSelected(false);
        }
    }

    public StringAdapter(Context context, int layoutResId, @Nullable List<String> items) {
        super(layoutResId, items);
        this.list = items != null ? items : new ArrayList<>();
        selectedStates = new ArrayList<>();
        // A null items counts as empty. The state list is sized once here, so items added later
        // have no entry.
        for (int i = 0; i < this.list.size(); i++) {
            selectedStates.add(false);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
