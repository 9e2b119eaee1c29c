/*
 * Shows a list of other games with an extra footer row appended after the data. getItemCount adds
 * hasFooter to the data size, and getItemViewType marks positions past the data as footer
 * positions. For that type, onCreateDefViewHolder inflates the footer layout into a
 * FooterViewHolder. convert uses the holder's class to choose between binding a game and wiring up
 * the footer. Taps on a game's container or on the footer's sign view reach the adapter's
 * item-child click listener.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.screen.AppUtils;

import java.util.List;
import java.util.Map;

/**
 * @describe 游戏首页 其他游戏导航
 */
public class HomeGameNavAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {
    private final static int ITEM_VIEW_TYPE_FOOTER = 2;// 省略段位标签
    private final static int ITEM_VIEW_TYPE_NORMAL = 1;// 显示数据标签
    /**
     * The same list passed to BaseQuickAdapter, kept so that getDataSize can count it.
     */
    public List<Map<String,Object>> items; // 列表

    /**
     * Whatever value is stored is added to the count, so 0 removes the footer and 2 yields two
     * footer positions.
     */
    public int hasFooter = 1; // 非0时在列表末尾展示footer
    public HomeGameNavAdapter(Context context, int layoutResId, @Nullable List<Map<String,Object>> data) {
        super(layoutResId, data);
        this.items = data;
    }

    //跟平时写的Adapter一样，只是换成了BaseViewHolder
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Normal rows and the footer each get their own layout; any other type falls back to
        // BaseQuickAdapter's default creation.
        if (viewType == ITEM_VIEW_TYPE_NORMAL) {
            return new BaseViewHolder(getItemView(R.layout.item_home_game_nav_list, parent));
        } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(getItemView(R.layout.item_home_game_nav_list_footer, parent));
        }
        return super.onCreateDefViewHolder(parent, viewType);

    }

    @Override
    public int getItemCount() {
        // e.g. four games with hasFooter 1 give five positions.
        return getDataSize()+hasFooter;
    }

    @Override
    public int getItemViewType(int position) {
        // 超出数据条数的位置显示footer
        int dataSize = getDataSize();
        // With four games, positions 0 to 3 are games and position 4 is the footer.
        if(hasFooter!=0&&position>=dataSize){
            return ITEM_VIEW_TYPE_FOOTER;
        }
        return ITEM_VIEW_TYPE_NORMAL;
    }

    public final int getDataSize(){
        return items.size();
    }

    public static class FooterViewHolder extends BaseViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String,Object> item) {
        // The footer has no game data, so it is recognised by its holder class and only registers
        // its sign view for clicks.
        if (helper instanceof FooterViewHolder) {
            helper.addOnClickListener(R.id.item_home_game_nav_list_sign);

        } else {
            // The icon value goes straight to Glide with a circle crop, with no placeholder.
            Glide.with(AppUtils.getAppContext()).load(item.get("icon")).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.item_home_game_nav_list_icon));
            helper.setText(R.id.item_home_game_nav_list_name,""+item.get("game_name"));

            // Taps on the container are routed through the child-click listener, so the host
            // receives this row's position.
            helper.addOnClickListener(R.id.item_home_game_nav_list_container);


        }


    }
}
