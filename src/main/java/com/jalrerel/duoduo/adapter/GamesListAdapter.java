/*
 * Shows a list of games, one map per row with icon, game_name and game_id keys, as a
 * circle-cropped icon and a name, and records which row was tapped last. The constructor fills
 * isSelest with one false flag per row. A click clears every flag, sets the tapped one, rebinds
 * all rows and then passes the position to the listener. The listener must be set before rows are
 * bound, because onBindViewHolder attaches a click handler only when one exists.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GamesListAdapter extends RecyclerView.Adapter<GamesListAdapter.GamesViewHolder> {
    public List<Map<String, Object>> list;
    public OnItemClickListener onItemClickListener;
    /**
     * One flag per row, sized once from list in the constructor, so later changes to list do not
     * resize it.
     */
    public List<Boolean> isSelest;

    public GamesListAdapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        isSelest = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            isSelest.add(false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GamesViewHolder holder, int position) {
        String icon = "" + list.get(position).get("icon");
        String name = "" + list.get(position).get("game_name");
        String gameId = "" + list.get(position).get("game_id");
        if (ObjectUtils.isNotEmpty(icon)) {
            Glide.with(AppUtils.getContext()).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.icon);
        } else {
            // Clearing cancels any earlier Glide request on a recycled view, so the row does not
            // keep another game's icon.
            Glide.with(AppUtils.getContext()).clear(holder.icon);
        }
        if (ObjectUtils.isNotEmpty(name)) {
            holder.name.setText(name);
        } else {
            // An empty name falls back to a string resource instead of leaving the previous row's
            // text.
            holder.name.setText(2131689655);
        }
        if (onItemClickListener != null) {
            // The handler captures the position from bind time and is attached only when a
            // listener was set before binding.
            holder.itemView.setOnClickListener(v -> {
                for (int i = 0; i < isSelest.size(); i++) {
                    isSelest.set(i, false);
                }
                isSelest.set(position, true);
                // Every row is rebound before the listener is told, so the new selection is in
                // place first.
                notifyDataSetChanged();
                onItemClickListener.onItemClick(position);
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public GamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppUtils.getContext()).inflate(2131427615, parent,false);
        return new GamesViewHolder(view);
    }

    public class GamesViewHolder extends  RecyclerView.ViewHolder {
        public TextView name;
        public ImageView icon;
        public GamesViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(2131231677);
            name = itemView.findViewById(2131231679);
            TextView id = itemView.findViewById(2131231678);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
