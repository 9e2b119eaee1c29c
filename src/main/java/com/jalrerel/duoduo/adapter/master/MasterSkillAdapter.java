/*
 * Shows the master's skills as cards, with one footer row after them. Each card's switch sends a
 * PUT request that turns order-taking on or off for that skill. Result handling goes to
 * OfflineSkillCallback or OnlineSkillCallback, which receive this adapter, the position and the
 * holder. An in-memory online-skill count is seeded from shared preferences and changed through
 * the static helpers. A row tap clears every selection flag, marks the tapped row and reports it
 * to the listener.
 */
package com.jalrerel.duoduo.adapter.master;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.master.skill.OfflineSkillCallback;
import app.master.skill.OnlineSkillCallback;
import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

public class MasterSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each map must hold icon, game_name, price, unit, status and user_game_id. price and status
     * must be Integer values.
     */
    public List<Map<String, Object>> skills;
    public OnItemClickListener itemClickListener;
    public List<Boolean> selectedStates;
    /**
     * Read once, when the adapter is created; a token that changes later is not used by this
     * adapter's requests.
     */
    public String token = UserPrefs.getAuthorization();

    // 构造函数，接收数据源
    public MasterSkillAdapter(Context context, List<Map<String, Object>> skills) {
        this.skills = skills;
        selectedStates = new ArrayList<>();
        // initializing all items to be unselected
        for (int i = 0; i < skills.size() + this.footerCount; i++) {
            selectedStates.add(false);
        }
    }

    public int footerCount = 1;
    /**
     * Read once from shared preferences at construction, defaulting to 0. The static helpers below
     * change only this in-memory copy.
     */
    public int onlineSkillCount = (int) SharedPrefsHelper.getValue(AppUtils.getAppContext(), "online_skill_count", 0);

    // Returns the total number of items to be displayed by the RecyclerView, which includes the regular items and the footer.
    @Override
    public int getItemCount() {
        // Example: 4 skills and one footer give 5 rows.
        return getSkillCount() + footerCount;
    }

    // 数据项返回 1，页脚返回 2
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 skills and one footer, positions 0–2 are type 1 and position 3 is type
        // 2. With footerCount 0, every position is type 1.
        int skill_count = getSkillCount();
         // 判断是否需要显示页脚
        if (footerCount != 0 && position >= skill_count) {
            // 位置超出数据项，则为页脚，返回 2
            return 2;
        }
        // 返回数据项的类型，当前数据项为数据项，返回 1
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SkillViewHolder) {
            // The footer holder is also a SkillViewHolder, so this check is what keeps footer
            // positions from reading the skill list.
            if (position < skills.size()) {

                // requireNonNull makes a missing icon, game_name or unit fail at once with
                // NullPointerException rather than carry a null string.
                String game_icon = Objects.requireNonNull(skills.get(position).get("icon")).toString();
                String game_name = Objects.requireNonNull(skills.get(position).get("game_name")).toString();
                // A direct cast to int needs an Integer in the map. Another number type throws
                // ClassCastException, and null throws NullPointerException when unboxed.
                int game_price = (int) skills.get(position).get("price");
                String unit = Objects.requireNonNull(skills.get(position).get("unit")).toString();
                int status = (int) skills.get(position).get("status");//用户游戏接单状态 0不接单 1接单

                // Loads through the application context, so the request is not tied to the hosting
                // screen's lifecycle.
                RequestBuilder<Drawable> drawableGlideRequestBuilder = Glide.with(AppUtils.getAppContext())
                        .load(game_icon)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()));
                drawableGlideRequestBuilder.into(((SkillViewHolder) holder).icon);

                ((SkillViewHolder) holder).gameName.setText("");
                if (ObjectUtils.isNotEmpty(game_name)) {
                    ((SkillViewHolder) holder).gameName.setText(game_name);
                }
                ((SkillViewHolder) holder).price.setText("");
                if (ObjectUtils.isNotEmpty(game_price) && ObjectUtils.isNotEmpty(unit)) {
                    // Example: price 30 with unit "币" shows "30币", while unit "局" shows "30币/局".
                    if (unit.contains("币")) {
                        ((SkillViewHolder) holder).price.setText(String.format(Locale.getDefault(), "%d%s", game_price, unit));
                    } else {
                        ((SkillViewHolder) holder).price.setText(String.format(Locale.getDefault(), "%d币/%s", game_price, unit));
                    }
                }
                ((SkillViewHolder) holder).toggle.setOnCheckedChangeListener(null);
                // The listener was removed just before this, so setting the checked state while
                // binding a recycled row sends no request.
                if (ObjectUtils.isNotEmpty(status)) {
                    if (status == 1) {
                        ((SkillViewHolder) holder).status.setText("接单中");
                        ((SkillViewHolder) holder).toggle.setChecked(true);
                        ((SkillViewHolder) holder).status.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                    } else {
                        ((SkillViewHolder) holder).status.setText("未接单");
                        ((SkillViewHolder) holder).toggle.setChecked(false);
                        ((SkillViewHolder) holder).status.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    }
                }
                // 切换开关时提交新的接单状态
                ((SkillViewHolder) holder).toggle.setOnCheckedChangeListener((compoundButton, checked) -> {
                    // Reads the id and status from the list at click time, not from the values
                    // bound above, so any change made to the list after binding decides the
                    // request.
                    String user_game_id = "" + skills.get(position).get("user_game_id");
                    int position_status = Integer.parseInt("" + skills.get(position).get("status"));
                    // A status of 1 is switched off by sending "0", and any other status is
                    // switched on by sending "1". The switch's new checked value is not consulted.
                    if (position_status == 1) {//下线
                        Map<String, String> stringObjectMap = new ConcurrentSkipListMap<>();
                        stringObjectMap.put("status", "0");
                        HttpClient.getInstance().putJson("https://api.example/api/master/games/set/" + user_game_id,
                                token, stringObjectMap, new OfflineSkillCallback(MasterSkillAdapter.this, position ,holder)
                        );
                    } else {//上线
                        Map<String, String> stringObjectMap = new ConcurrentSkipListMap<>();
                        stringObjectMap.put("status", "1");
                        HttpClient.getInstance().putJson("https://api.example/api/master/games/set/" + user_game_id,
                                token, stringObjectMap, new OnlineSkillCallback(MasterSkillAdapter.this, position, holder)
                        );

                    }

                });

            }
        }
        // Installed on every row, the footer included, and only if a listener was set before this
        // row was bound.
        if(itemClickListener!=null){
            holder.itemView.setOnClickListener(v -> {
                // 清零整个列表的状态
                for (int i = 0; i < selectedStates.size(); i++) {
                    selectedStates.set(i, false);
                }
                // After a tap exactly one flag is true. The footer's flag is the last slot.
                selectedStates.set(position, true);
                itemClickListener.onItemClick(position);
            });
        }

    }

    /**
     * Counts the skills only; the footer is not included.
     */
    public final int getSkillCount(){
        return skills.size();
    }

    public static int getOnlineSkillCount(MasterSkillAdapter masterSkillAdapter){
        return masterSkillAdapter.onlineSkillCount;
    }

    /**
     * Returns the value from before the increment: a count of 2 returns 2 and leaves 3.
     */
    public static int getAndIncrementOnlineSkillCount(MasterSkillAdapter masterSkillAdapter) {
        return masterSkillAdapter.onlineSkillCount++;
    }
    /**
     * Returns the value from before the decrement: a count of 2 returns 2 and leaves 1.
     */
    public static int getAndDecrementOnlineSkillCount(MasterSkillAdapter masterSkillAdapter) {
        return masterSkillAdapter.onlineSkillCount--;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // 定义一个表示监听事件的接口,抽象接口及方法
    public interface OnItemClickListener{
        // 抽象方法
        void onItemClick(int position);
    }

    // 创建并返回新的view holder实例

    @NonNull
    @Override
    public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types build a SkillViewHolder. Binding never fills the footer's skill views,
        // because footer positions are at or past the skill count.
        if (viewType == 1) {
            return new SkillViewHolder(LayoutInflater.from(AppUtils.getAppContext())
                    .inflate(R.layout.recycler_card_tab, parent, false));
        } else if (viewType == 2) {
            return new SkillViewHolder(LayoutInflater.from(AppUtils.getAppContext())
                    .inflate(R.layout.recycler_card_footer, parent, false));
        }
        // getItemViewType only yields 1 or 2, so this line is not reached for views this adapter
        // creates.
        return null;
    }

    public class SkillViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView gameName;
        public TextView price;
        public TextView status;
        public Switch toggle;

        public SkillViewHolder(@NonNull final View view) {
            super(view);
            icon = view.findViewById(R.id.master_skill_icon);
            gameName = view.findViewById(R.id.master_skill_name);
            price = view.findViewById(R.id.master_skill_price);
            status = view.findViewById(R.id.master_skill_status);
            toggle = view.findViewById(R.id.master_skill_switch);
        }
    }
}
