/*
 * Shows filter-condition strings in a popup list, with a check mark on the single chosen entry.
 * There is no constructor: the caller assigns items, checkedStates (one Boolean per item) and
 * listener directly before the list is bound. Binding shows or hides the check image according to
 * checkedStates. A tap clears every state, marks its own row, refreshes the list and reports the
 * index to listener. The click handler is attached only when listener is non-null at bind time.
 */
package com.jalrerel.duoduo.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;

import app.ui.helper.LogHelper;
import app.screen.AppUtils;

import java.util.List;

/**
 * @describe 陪玩信息页-筛选条件显示列表
 */
public class HomeGameInfoPopAdapter extends RecyclerView.Adapter<HomeGameInfoPopAdapter.PopViewHolder> {
    public List<String> items; // 筛选条件列表
    public PopClickListener listener;
    /**
     * Must hold at least items.size() entries, since onBindViewHolder reads
     * checkedStates.get(position) for every row.
     */
    public List<Boolean> checkedStates;

    // 用于加载布局文件
    @NonNull
    @Override
    public PopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_home_game_pop_select_list, parent, false);
        return new PopViewHolder(v);

    }
    // 绑定数据到视图上显示出来
    @Override
    public void onBindViewHolder(@NonNull PopViewHolder holder, int position) {

        holder.nameText.setText(items.get(position));
            // The check drawable is set on each bind; visibility alone decides whether it shows.
            holder.checkImage.setImageResource(R.drawable.cb_check_square_box);

        if (checkedStates.get(position)) {
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the text stays aligned
            // whether a row is checked or not.
            holder.checkImage.setVisibility(View.INVISIBLE);
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 处理点击事件
                    for (int i = 0; i < checkedStates.size(); i++) {
                        // e.g. states [true, false, false] become [false, false, true] after a tap
                        // on row 2.
                        checkedStates.set(i, false); // 全部取消选中
                    }
                    checkedStates.set(position, true); // 选中当前项
                    // The check appears at once on the tapped holder; notifyDataSetChanged then
                    // rebinds all rows, which hides the others.
                    holder.checkImage.setVisibility(View.VISIBLE);
                    LogHelper.logDebug("click"+checkedStates.get(position)+position);

                    notifyDataSetChanged(); // 更新UI
                    listener.onItemClick(position); // 调用点击事件监听器
                }
            });
        }
        // Logs "click" followed by the state and the position, e.g. "clicktrue2".
        LogHelper.logDebug("click"+checkedStates.get(position)+position);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    // 定义列表点击事件接口
    public interface PopClickListener {
        void onItemClick(int position);
    }
    // 定义 ViewHolder
    public class PopViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView checkImage;

        public PopViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.item_home_game_pop_select_name);
            checkImage = itemView.findViewById(R.id.item_home_game_pop_select_btn);
        }

    }
}
