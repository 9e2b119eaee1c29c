/*
 * Shows attribute chips that toggle independently of each other. Each tap flips the row's flag in
 * a static list and refreshes the whole list. Binding then sets each chip's selected look from its
 * flag.
 */
package com.jalrerel.duoduo.adapter.master;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SkillUpdateAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    /**
     * Static, so every instance shares it, and each new adapter replaces it. It holds one flag per
     * item of the data given to the constructor.
     */
    public static List<Boolean> selectedStates;

    public SkillUpdateAdapter(Context context, int layoutResId, List<Map<String, Object>> data) {
        super(layoutResId,data);
        selectedStates = new ArrayList<>();
            // initializing all items to be unselected
            for (int i=0;i<data.size();i++){
                selectedStates.add(i, false);
            }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        // Concatenation with "" turns a missing attribute name into the text "null".
        holder.setText(R.id.toggle_button, item.get("attribute_info_name")+"");
        holder.getView(R.id.toggle_button).setSelected(false);

        holder.getView(R.id.toggle_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative position means the holder is no longer tied to a row, so the tap is
                // ignored.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                if (selectedStates.get(holder.getAdapterPosition())){
                    // deselect value
                    selectedStates.set(holder.getAdapterPosition(),false);
                }else {
                    selectedStates.set(holder.getAdapterPosition(),true);
                }
                // A full refresh rebinds every row, so each chip's selected look follows its flag.
                notifyDataSetChanged();
            }
        });
        // Highlight the selected item, show others as unselected.
        if (selectedStates.get(holder.getAdapterPosition())) {
            holder.getView(R.id.toggle_button).setSelected(true);
        } else {
            holder.getView(R.id.toggle_button).setSelected(false);
        }
    }
}
