/*
 * Shows songs as rows with singer and title, and keeps at most one row selected and checked.
 * Selection lives in two static Boolean lists indexed by adapter position. The constructor fills
 * them with one false entry per item, replacing any lists from an earlier adapter. Tapping a row's
 * switch control clears both lists, marks the tapped position, redraws every row and then calls
 * the listener. That call has no null check, so setItemClickListener must come before any tap.
 */
package com.jalrerel.duoduo.adapter.music;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.screen.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MusicAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public List<Map<String, Object>> items;
    public ItemClickListener itemClickListener;
    /**
     * Static, so every MusicAdapter instance shares the lists built by the most recent
     * constructor.
     */
    public static List<Boolean> selectedStates;
    /**
     * In this class it is set together with selectedStates, so the two hold the same values.
     */
    public static List<Boolean> checkedStates;

    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        TextView songer = holder.itemView.findViewById(R.id.song_songer);
        TextView songName = holder.itemView.findViewById(R.id.song_name);

        // String.format turns a missing value into the text "null". A singer "X" shows as "- X".
        songer.setText(String.format("- %s", item.get("songer")));
        songName.setText(String.format("%s", item.get("song_name")));

        holder.getView(R.id.switch_to_chose).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A negative position means the row is no longer bound to an item, so the
                        // tap is ignored.
                        int position = holder.getAdapterPosition();
                        if (position < 0) {
                            return;
                        }
                        // Gives single selection: tapping position 2 of four rows leaves [false,
                        // false, true, false].
                        for (int i = 0; i < selectedStates.size(); i++) {
                            selectedStates.set(i, false);
                            checkedStates.set(i, false);
                        }
                        selectedStates.set(position, true);
                        checkedStates.set(position, true);
                        notifyDataSetChanged();
                        // The listener receives the layout position, while the state lists use the
                        // adapter position. The two can differ while an update is pending.
                        itemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                });

        // The state lists need an entry for this position, otherwise get throws
        // IndexOutOfBoundsException. The selected row gets white text and the others the normal
        // text colour.
        if (selectedStates.get(holder.getAdapterPosition())) {
            holder.getView(R.id.song_layout).setSelected(true);
            if (checkedStates.get(holder.getAdapterPosition())) {
                holder.getView(R.id.music_checked).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.music_checked).setVisibility(View.GONE);
            }
            songer.setTextColor(AppUtils.getColor2(R.color.white));
            songName.setTextColor(AppUtils.getColor2(R.color.white));
        } else {
            holder.getView(R.id.song_layout).setSelected(false);
            holder.getView(R.id.music_checked).setVisibility(View.GONE);
            songer.setTextColor(AppUtils.getColor2(R.color.textColor));
            songName.setTextColor(AppUtils.getColor2(R.color.textColor));
        }
    }

    public MusicAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> items) {
        super(layoutResId, items);
        this.items = items != null ? items : new ArrayList<>();
        selectedStates = new ArrayList<>();
        checkedStates = new ArrayList<>();
        // A null items counts as empty. There is one false entry per item, fixed at construction.
        for (int i = 0; i < this.items.size(); i++) {
            selectedStates.add(false);
            checkedStates.add(false);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
