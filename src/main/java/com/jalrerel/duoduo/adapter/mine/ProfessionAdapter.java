/*
 * Single-choice list of professions built from maps that have a title key. A Boolean list running
 * parallel to the items records which row is chosen, and only one entry is ever true after a tap.
 * A tap clears every flag, marks its row, redraws the whole list, then reports the position to
 * ProfessionItemClickListener.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProfessionAdapter extends RecyclerView.Adapter<ProfessionAdapter.ProfessionViewHolder> {
    private ProfessionItemClickListener itemClickListener;
    private Context context;
    private List<Map<String, Object>> items;
    /**
     * Sized once from items in the constructor, so the item list must keep that size for the
     * positions here to stay valid.
     */
    private List<Boolean> selections;

    /**
     * Must be set before rows are bound, because the tap handler is attached only when a listener
     * already exists at bind time.
     */
    public void setItemClickListener(ProfessionItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ProfessionAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;

        selections = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            selections.add(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ProfessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_profession, parent, false);
        return new ProfessionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfessionViewHolder holder, int position) {
        // A missing title key throws NullPointerException at toString.
        holder.title.setText(items.get(position).get("title").toString());
        holder.check.setBackground(context.getResources().getDrawable(R.drawable.checkbox_profession_selector));

        if (selections.get(position)) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the check mark keeps its space and titles do not
            // shift when the selection moves.
            holder.check.setVisibility(View.INVISIBLE);
        }

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                for (int i = 0; i < selections.size(); i++) {
                    selections.set(i, false);
                }
                // The position is captured at bind time and used for both the selection and the
                // callback.
                selections.set(position, true);
                // A full refresh is needed because the tap can clear the check on any other row.
                notifyDataSetChanged();

                itemClickListener.onItemClick(position);
            });
        }
    }

    public class ProfessionViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView check;

        public ProfessionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title_item);
            check = itemView.findViewById(R.id.tv_check_item);
        }
    }

    public interface ProfessionItemClickListener {
        void onItemClick(int position);
    }
}
