/*
 * Backs a ListView of a master's game skills. Rows of type "1" show a skill, with a round icon,
 * its name, a price in coins per unit and an order on/off switch. Any other type shows only an
 * add-skill hint. Tapping a skill row saves its user and game ids and opens the skill-editing
 * screen, and tapping a hint row opens the master application screen. Flipping the switch reports
 * the opposite of the stored status to the ToggleListener but leaves the item unchanged, so the
 * list shows the new data only after setItems.
 */
package app.game.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.helper.ActivityNavigator;
import app.ui.helper.ObjectUtils;
import com.jalrerel.duoduo.entry.GadUtilBean;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterActivity;
import com.jalrerel.duoduo.ui.mine.master.MasterUpdateSkillActivity;
import com.hyphenate.easeui.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;

import java.util.List;

/**
 * 游戏技能列表的适配器
 */
public class GameSkillAdapter extends BaseAdapter {
    /**
     * Read by every bind and every click by position, and replaced by setItems.
     */
    public List<GadUtilBean> items;
    public Activity activity;
    /**
     * Stays null until setToggleListener is called, and switch changes are not reported while it
     * is null.
     */
    public ToggleListener toggleListener;

    public GameSkillAdapter(Activity activity, List<GadUtilBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Each row's position doubles as its id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Row views are looked up once when the row is inflated and kept in a holder on the view's
        // tag, so recycled rows skip findViewById.
        GameSkillHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.lv_game_item, parent, false);
            holder = new GameSkillHolder();
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.nameText = convertView.findViewById(R.id.tv_name);
            holder.priceText = convertView.findViewById(R.id.tv_price);
            holder.statusSwitch = convertView.findViewById(R.id.s_status);
            holder.statusText = convertView.findViewById(R.id.tv_status);
            holder.rootLayout = convertView.findViewById(R.id.cl_content);
            holder.hintIcon = convertView.findViewById(R.id.iv_add_hint);
            holder.typeIcon = convertView.findViewById(R.id.iv_icon_2);
            holder.menuIcon = convertView.findViewById(R.id.iv_menu);
            convertView.setTag(holder);
        } else {
            holder = (GameSkillHolder) convertView.getTag();
        }

        // The old listener is cleared first so that setChecked, while restoring this row's state
        // on a recycled view, cannot fire the previous row's listener and report a toggle the user
        // never made.
        holder.statusSwitch.setOnCheckedChangeListener(null);
        if (items != null && items.size() > 0) {
            // 判断是否显示游戏技能
            if (items.get(position).getType().equals("1")) {
                holder.hintIcon.setVisibility(View.GONE);
                holder.typeIcon.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusSwitch.setVisibility(View.VISIBLE);
                holder.menuIcon.setVisibility(View.VISIBLE);
                // 设置游戏图标
                Glide.with(AppUtils.getAppContext())
                        .load(items.get(position).getIcon())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.icon);
                // 设置游戏名称
                if (ObjectUtils.isNotEmpty(items.get(position).getGameName())) {
                    holder.nameText.setText(items.get(position).getGameName());
                } else {
                    holder.nameText.setText("");
                }
                // 设置游戏价格
                if (ObjectUtils.isNotEmpty(items.get(position).getCoin()) && ObjectUtils.isNotEmpty(items.get(position).getUnit())) {
                    // A coin value of "20" and a unit of "局" produce "20币/局".
                    holder.priceText.setText(items.get(position).getCoin() + "币/" + items.get(position).getUnit());
                } else {
                    holder.priceText.setText("");
                }
                // 设置游戏状态
                if (ObjectUtils.isNotEmpty(items.get(position).getStatus())) {
                    // Status "1" means taking orders: the text reads "接单中", the switch is on and
                    // the text uses the first-level color. Any other non-empty status shows "未接单"
                    // with the switch off.
                    if (items.get(position).getStatus().equals("1")) {
                        holder.statusText.setText("接单中");
                        holder.statusSwitch.setChecked(true);
                        holder.statusText.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                    } else {
                        holder.statusText.setText("未接单");
                        holder.statusSwitch.setChecked(false);
                        holder.statusText.setTextColor(AppUtils.getColor2(R.color.textColor_two_level));
                    }
                }
            } else {
                // 显示添加游戏技能
                holder.hintIcon.setVisibility(View.VISIBLE);
                holder.typeIcon.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.GONE);
                holder.priceText.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.GONE);
                holder.statusSwitch.setVisibility(View.GONE);
                holder.menuIcon.setVisibility(View.GONE);
            }
        }

        // 设置item的点击监听事件
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position).getType().equals("1")) {
                    // The value is stored as "userId,gameId", so user 12 with game 7 saves "12,7"
                    // for the editing screen to read.
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "update_game_id", items.get(position).getUserId() + "," + items.get(position).getGameId());
                    ActivityNavigator.start(activity, MasterUpdateSkillActivity.class);
                } else {
                    ActivityNavigator.start(activity, MasterActivity.class);
                }
            }
        });

        // 设置技能开关的监听事件
        holder.statusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (toggleListener != null) {
                    String status;
                    // The new status comes from the stored status, not from isChecked: a stored
                    // "1" sends "0", and anything else sends "1".
                    if (items.get(position).getStatus().equals("1")) {
                        status = "0";
                    } else {
                        status = "1";
                    }
                    toggleListener.onStatusToggle(position, items.get(position).getUserId() + "", status);
                }
            }
        });

        return convertView;
    }

    public interface ToggleListener {
        void onStatusToggle(int position, String userId, String status);
    }

    public void setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * Replaces the list and redraws every row from it.
     */
    public void setItems(List<GadUtilBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Caches one row's child views; the rootLayout receives the click listener.
     */
    public class GameSkillHolder {
        public ConstraintLayout rootLayout;
        public ImageView hintIcon;
        public ImageView typeIcon;
        public ImageView icon;
        public TextView nameText;
        public TextView priceText;
        public Switch statusSwitch;
        public TextView statusText;
        public ImageView menuIcon;
    }
}
