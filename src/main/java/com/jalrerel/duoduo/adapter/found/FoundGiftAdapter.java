/*
 * Shows a list of gifts with name, price and cover, and keeps at most one gift selected.
 * selectedFlags runs parallel to the gift list and starts all false. A tap clears every flag, sets
 * the tapped one, rebinds every row and then tells the listener the position. Each row's selection
 * frame shows its flag.
 */
package com.jalrerel.duoduo.adapter.found;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;

import app.screen.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FoundGiftAdapter extends RecyclerView.Adapter<FoundGiftAdapter.GiftViewHolder> {
    /**
     * Held as given: a null list makes the constructor fail inside initSelectedFlags.
     */
    public List<Map<String, Object>> gifts;
    public GiftClickListener clickListener;

    /**
     * Must have the same size as gifts. Call initSelectedFlags after the list's size changes, or
     * get(position) in onBindViewHolder goes out of range.
     */
    public List<Boolean> selectedFlags;

    public interface GiftClickListener {
        void onItemClick(int position);
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView priceView;
        public ImageView coverView;
        public RelativeLayout selectedLayout;
        public GiftViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item_found_gift_nameView);
            priceView = view.findViewById(R.id.item_found_gift_priceView);
            coverView = view.findViewById(R.id.item_found_gift_coverView);
            selectedLayout = view.findViewById(R.id.item_found_gift_selectedLayout);
        }
    }

    public FoundGiftAdapter(Context context, List<Map<String, Object>> gifts) {
        this.gifts = gifts;
        initSelectedFlags();
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void setOnItemClickListener(GiftClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        // An absent name becomes the text null through string concatenation, and %s formats the
        // price the same way.
        String name = gifts.get(position).get("gift_name") + "";
        holder.nameView.setText(name);
        holder.priceView.setText(String.format("%s", gifts.get(position).get("price")));
        Glide.with(AppUtils.getAppContext()).load(gifts.get(position).get("gift_cover_image")).into(holder.coverView);
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing all flags before setting one keeps the choice single: tapping row 2
                    // with [true, false, false] gives [false, false, true].
                    for (int i = 0; i < selectedFlags.size(); i++) {
                        selectedFlags.set(i, false);
                    }

                    selectedFlags.set(position, true);
                    notifyDataSetChanged();
                    clickListener.onItemClick(position);
                }
            });
        }

        if (selectedFlags.get(position)) {
            holder.selectedLayout.setSelected(true);
        }else {
            holder.selectedLayout.setSelected(false);
        }
    }

    /**
     * Rebuilds the flags as all false, one per gift, so calling it also clears the current choice.
     * Because it is final, no subclass can change what the constructor runs.
     */
    public final void initSelectedFlags() {
        selectedFlags = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            selectedFlags.add(false);
        }
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached, as RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_found_selected_gift, parent, false);
        return new GiftViewHolder(view);
    }
}
