/*
 * Shows region labels, taken from attribute_info_name, as a single-choice RecyclerView list.
 * selectedPosition holds the chosen index, or -1 for none. A tap sets it to the row's bound
 * position, refreshes every row so that only the chosen one is drawn selected in colorBlue_main,
 * and reports the index to the PlaceClickListener. setOnItemClickListener must be called before
 * any tap, because the click handler calls the listener directly.
 */
package com.jalrerel.duoduo.adapter.home;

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

/**
 * @describe 陪玩信息页-地区列表
 */
public class HomeGameInfoPlaceAdapter extends RecyclerView.Adapter<HomeGameInfoPlaceAdapter.ViewHolder> {
    /**
     * Held by reference from the caller; binding and getItemCount read it directly.
     */
    public List<Map<String, Object>> items; // 地区列表
    public PlaceClickListener listener;
    /**
     * -1 matches no position, so every row starts unselected.
     */
    public int selectedPosition = -1; // 选中项位置
    public HomeGameInfoPlaceAdapter(Context context, List<Map<String, Object>> items) {
        this.items =items;

    }
    // 用于加载布局文件
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_home_game_info_label, parent, false);
      return new ViewHolder(v);

    }
    // 绑定数据到视图上显示出来
    @Override
    public void onBindViewHolder(@NonNull  ViewHolder holder, int position) {

        // String.format with %s turns the raw map value into text whatever its type.
        holder.nameText.setText(String.format("%s", items.get(position).get("attribute_info_name")));
        // The handler is replaced on every bind, so it always carries the position this holder was
        // last bound to.
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                selectedPosition = position;
                notifyDataSetChanged(); // 刷新列表
                // 触发点击事件监听器
                listener.onItemClick(selectedPosition);
            }
        });
        // e.g. after a tap on row 0, selectedPosition is 0, so row 0 is selected and blue while
        // the rest are unselected in textColor_one_level. Setting both branches clears any
        // highlight left on a recycled holder.
        if( selectedPosition== position){
            holder.nameText.setSelected(true);
            holder.nameText.setTextColor(AppUtils.getColor(com.hyphenate.easeui.R.color.colorBlue_main));

        }else{
            holder.nameText.setSelected(false);
            holder.nameText.setTextColor(AppUtils.getColor(com.hyphenate.easeui.R.color.textColor_one_level));

        }


    }

    @Override
    public int getItemCount() {

        return items.size();
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }
    // 设置列表点击事件
    public void setOnItemClickListener(PlaceClickListener listener) {
        this.listener = listener;
    }

    // 定义列表点击事件接口
    public interface PlaceClickListener {
        /**
         * Receives the index in items of the tapped region.
         */
        void onItemClick(int position);
    }
    // 定义 ViewHolder
    public  class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_home_game_info_label_text);
        }


    }
}
