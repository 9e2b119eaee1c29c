/*
 * Installs layout managers on a RecyclerView that report they cannot scroll vertically, in
 * horizontal list, vertical list and grid form. Each manager is built on the application context.
 */
package app.ui.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.AppUtils;

/**
 * RecyclerView 布局工具类
 */
public class RecyclerLayoutUtils {
    /**
     * 设置横向且禁止竖向滑动的 LinearLayoutManager
     * @param mList 目标 RecyclerView
     */
    public static void setHorizontalLayout(RecyclerView mList) {
        // Horizontal scrolling still works; only vertical scrolling is turned off.
        mList.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * 设置竖向不可滑动的 LinearLayoutManager
     * @param mList 目标 RecyclerView
     */
    public static void setVerticalLayout(RecyclerView mList) {
        // With vertical scrolling off, this vertical list never scrolls by itself.
        mList.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * 设置禁止竖向滑动的网格布局 LayoutManager
     * @param mList 目标 RecyclerView
     * @param columnCount 网格列数
     */
    public static void setGridLayout(RecyclerView mList, int columnCount) {
        // columnCount is handed straight to GridLayoutManager; a grid of 3 puts items 0 to 2 in
        // the first row, and rows do not scroll vertically.
        mList.setLayoutManager(new GridLayoutManager(AppUtils.getAppContext(), columnCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }
}
