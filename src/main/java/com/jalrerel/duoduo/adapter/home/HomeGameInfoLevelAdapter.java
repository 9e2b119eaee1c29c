/*
 * Shows a row of sub-level names as a single-choice list. selectedPosition records the chosen row,
 * or -1 for none. A tap stores the row's current adapter position, refreshes the whole list so
 * convert re-styles every row, and then passes the position to the LevelClickListener. That
 * listener must be set through setOnItemClickListener before any tap.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.LogHelper;
import app.screen.AppUtils;

import java.util.List;
import java.util.Map;

/**
 * @describe 陪玩信息页-小段位列表
 */
public class HomeGameInfoLevelAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    public int selectedPosition = -1; // 选中项位置
    public LevelClickListener listener;
    public HomeGameInfoLevelAdapter(Context context, int layoutResId, List<Map<String,Object>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String,Object> item) {


        helper.setText(R.id.item_home_game_info_level_text,item.get("level_name")+"");
        TextView nameText = helper.itemView.findViewById(R.id.item_home_game_info_level_text);
        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理点击事件
                selectedPosition = helper.getAdapterPosition();
                LogHelper.logDebug(""+helper.getAdapterPosition());
                // Rebinding every row lets the previous selection lose its blue colour while the
                // new one gains it.
                notifyDataSetChanged(); // 刷新列表
                // 触发点击事件监听器
                listener.onItemClick(selectedPosition);
            }
        });
            // e.g. after a tap on row 1, selectedPosition is 1, so row 1 is drawn selected in
            // colorBlue_main and every other row unselected in textColor_one_level. Both branches
            // run, so a recycled row never keeps an old highlight.
            if( selectedPosition== helper.getAdapterPosition()){
                // 有选择显示
                nameText.setSelected(true);
                nameText.setTextColor(AppUtils.getColor(com.hyphenate.easeui.R.color.colorBlue_main));

            }else{
                // 饭选择显示这个
                nameText.setSelected(false);
                nameText.setTextColor(AppUtils.getColor(com.hyphenate.easeui.R.color.textColor_one_level));

            }

    }

    // 设置列表点击事件
    public void setOnItemClickListener(LevelClickListener listener) {
        this.listener = listener;
    }

    // 定义列表点击事件接口
    public interface LevelClickListener {
        void onItemClick(int position);
    }
}
