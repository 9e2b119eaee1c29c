/*
 * Shows a list of games as a RecyclerView of icon-and-name cells and tracks which one the user
 * last tapped. items holds the map rows, and selectedFlags keeps one Boolean per row, built in the
 * constructor. A tap sets only that row's flag, refreshes the list and passes the position to the
 * OnItemClickListener. The click handler is attached only when a listener exists at bind time, so
 * setOnItemClickListener must be called before rows are bound, or the list refreshed afterward,
 * for taps to have any effect.
 */
package com.jalrerel.duoduo.adapter.home;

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
import com.jalrerel.duoduo.R;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @describe 游戏列表
 */
public class GamesListAdapter extends RecyclerView.Adapter<GamesListAdapter.GamesViewHolder> {
    /**
     * Holds the caller's list by reference, and positions in selectedFlags line up with it.
     */
    public List<Map<String, Object>> items; // 游戏列表
    public OnItemClickListener listener; // 点击事件监听器
    /**
     * Built once from the list size at construction, so it must grow along with items before any
     * row added later can be tapped.
     */
    public List<Boolean> selectedFlags; // 每个条目是否被点击过的标志

    public GamesListAdapter(Context context, List<Map<String, Object>> games) {
        items = games;
        // 初始化所有条目都是未被点击过的状态
        selectedFlags = new ArrayList<>();
        // e.g. three games give [false, false, false].
        for (int i = 0; i < games.size(); i++) {
            selectedFlags.add(false);
        }
    }
    // 用于加载布局文件
    @NonNull
    @Override
    public GamesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView attaches the view itself.
        View v = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.itme_home_game_info_room, parent, false);
          return new GamesViewHolder(v);

    }
    // 绑定数据到视图上显示出来
    @Override
    public void onBindViewHolder(@NonNull GamesViewHolder holder, int position) {
        // 获取当前条目对应的数据项
        String gameicon = ""+ items.get(position).get("icon");
        // A missing or null name becomes an empty string so the placeholder is shown.
        String gameName = items.get(position).get("game_name") == null ? "" : ""+items.get(position).get("game_name");
        String id = ""+items.get(position).get("game_id");

        // An empty icon clears any pending Glide load and image on the recycled ImageView, instead
        // of leaving the previous game's icon.
        if(ObjectUtils.isNotEmpty(gameicon)) {
            Glide.with(AppUtils.getAppContext()).load(gameicon).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into(holder.icon);
        }else{
            Glide.with(AppUtils.getAppContext()).clear(holder.icon);
        }
        if(ObjectUtils.isNotEmpty(gameName)) {
            holder.nameText.setText(gameName);
        }else{
            // A blank name shows the message_fields_empty string resource.
            holder.nameText.setText(R.string.message_fields_empty);
        }
        if (listener != null) {
            // Single selection: every flag is cleared and this one is set (e.g. tapping row 2 of
            // three gives [false, false, true]); then notifyDataSetChanged rebinds all rows before
            // the listener receives the position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 处理点击事件
                    for (int i = 0; i < selectedFlags.size(); i++) {
                        selectedFlags.set(i, false);
                    }
                    selectedFlags.set(position, true);
                    notifyDataSetChanged(); // 更新UI
                    listener.onItemClick(position); // 调用点击事件监听器
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        // The count comes from items alone; selectedFlags is not consulted.
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the index in items of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    // 定义 ViewHolder
    public class GamesViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;

        public GamesViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once when the holder is created, so onBindViewHolder only sets
            // content.
            icon = itemView.findViewById(R.id.item_home_game_icon);
            nameText = itemView.findViewById(R.id.item_home_game_name);
            TextView lableText = itemView.findViewById(R.id.item_home_game_label);
        }


    }
}
