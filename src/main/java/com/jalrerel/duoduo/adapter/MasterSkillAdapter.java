/*
 * Lists the master's skills, one map per row, followed by btnCount extra rows that use a second
 * layout. Binding a skill row fills icon, name, price with unit and the taking-orders status, then
 * sets a switch listener that posts the opposite status for that skill with the stored
 * Authorization value; SkillOfflineCallback or SkillOnlineCallback receives the adapter, position
 * and holder to handle the reply. colaCount starts from the stored online_skill_count, and the
 * static helpers read and step it. Row clicks, extra rows included, mark the tapped row in
 * isSelest and pass the position on.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import g.app.core.callback.SkillOfflineCallback;
import g.app.core.callback.SkillOnlineCallback;
import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

public class MasterSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Map<String, Object>> list;
    public OnSkillClickListener itemClickListener;
    /**
     * Sized once for the data rows plus the extra rows.
     */
    public List<Boolean> isSelest;
    /**
     * Read once when the adapter is built; a token stored later is not seen by this adapter.
     */
    public String authorization = (String) SharedPrefsHelper.getValue(AppUtils.getContext(), "Authorization","");
    public int btnCount = 1;
    public int colaCount = (int) SharedPrefsHelper.getValue(AppUtils.getContext(), "online_skill_count", 0);

    public MasterSkillAdapter(Context context, List<Map<String, Object>> list) {
        this.list = list;
        isSelest = new ArrayList<>();
        for (int i = 0; i < list.size() + btnCount; i++) {
            isSelest.add(false);
        }
    }

    public static int getColaCount(MasterSkillAdapter adapter) {
        return adapter.colaCount;
    }

    public static int incrementColaCount(MasterSkillAdapter adapter) {
        // Post-increment returns the count before it rises: with colaCount 2 the call returns 2
        // and leaves 3.
        return adapter.colaCount++;
    }

    public static int decrementColaCount(MasterSkillAdapter adapter) {
        // Post-decrement returns the count before it falls: with colaCount 2 the call returns 2
        // and leaves 1.
        return adapter.colaCount--;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions at or past list.size() are the extra rows and get no data binding, only the
        // click handler below.
        if (holder instanceof SkillViewHolder && position < list.size()) {
            // requireNonNull throws when icon, game_name or unit is absent, and price and status
            // are cast straight to int, so those keys must hold Integer values.
            String icon = Objects.requireNonNull(list.get(position).get("icon")).toString();
            String name = Objects.requireNonNull(list.get(position).get("game_name")).toString();
            int price = (int) list.get(position).get("price");
            String unit = Objects.requireNonNull(list.get(position).get("unit")).toString();
            int status = (int) list.get(position).get("status");
            Glide.with(AppUtils.getContext()).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((SkillViewHolder) holder).icon);
            ((SkillViewHolder) holder).name.setText("");
            if (ObjectUtils.isNotEmpty(name)) ((SkillViewHolder) holder).name.setText(name);
            ((SkillViewHolder) holder).price.setText("");
            if (ObjectUtils.isNotEmpty(price) && ObjectUtils.isNotEmpty(unit))
                ((SkillViewHolder) holder).price.setText(String.format(Locale.getDefault(), "%d%s", price, unit));
            // drop the listener of a recycled row so setChecked below does not fire it
            ((SkillViewHolder) holder).statusSwitch.setOnCheckedChangeListener(null);
            // Status 1 shows the row as taking orders with the switch on; any other value shows it
            // off in the second text colour.
            if (ObjectUtils.isNotEmpty(status)) {
                if (status == 1) {
                    ((SkillViewHolder) holder).status.setText("接单中");
                    ((SkillViewHolder) holder).statusSwitch.setChecked(true);
                    ((SkillViewHolder) holder).status.setTextColor(AppUtils.getColor(R.color.textColor_one_level));
                } else {
                    ((SkillViewHolder) holder).status.setText("未接单");
                    ((SkillViewHolder) holder).statusSwitch.setChecked(false);
                    ((SkillViewHolder) holder).status.setTextColor(AppUtils.getColor(R.color.textColor_two_level));
                }
            }
            ((SkillViewHolder) holder).statusSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String standingID = "" + list.get(position).get("user_game_id");
                // The status stored in the map, not the switch state, chooses the request: 1 sends
                // status 0 with the offline callback, anything else sends status 1 with the online
                // callback.
                if (Integer.parseInt(""+list.get(position).get("status")) == 1) {
                    Map map = new ConcurrentSkipListMap();
                    map.put("status", "0");
                    HttpClient.getInstance().postJsonWithAuth("https://backend.example/api/master/games/set/" + standingID, authorization, map, new SkillOfflineCallback(this, position, holder));
                } else {
                    Map map = new ConcurrentSkipListMap();
                    map.put("status", "1");
                    HttpClient.getInstance().postJsonWithAuth("https://backend.example/api/master/games/set/" + standingID, authorization, map, new SkillOnlineCallback(this, position, holder));
                }
            });
        }
        // Attached to every row, so a tap on an extra row reports a position at or past
        // list.size().
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                for (int i = 0; i < isSelest.size(); i++) {
                    isSelest.set(i, false);
                }
                // No notify call follows, so the flags change without rebinding any row.
                isSelest.set(position, true);
                itemClickListener.onItemClick(position);
            });
        }
    }

    public final int getDataSize() {
        return list.size();
    }

    @Override
    public int getItemCount() {
        // With 3 skills and btnCount 1 there are 4 rows, the last being the extra row.
        return getDataSize() + btnCount;
    }

    @Override
    public int getItemViewType(int position) {
        int size = getDataSize();
        // With 3 skills and btnCount 1, positions 0 to 2 are type 1 and position 3 is type 2; with
        // btnCount 0 every row is type 1.
        if (btnCount != 0 && position >= size) {
            return 2;
        }
        return 1;
    }

    @NonNull
    @Override
    public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both types return a SkillViewHolder and differ only in layout, so onBindViewHolder tells
        // them apart by position.
        if (viewType == 1) {
            View view = LayoutInflater.from(AppUtils.getContext()).inflate(2131427617, parent, false);
            return new SkillViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(AppUtils.getContext()).inflate(2131427618, parent, false);
            return new SkillViewHolder(view);
        }
        return null;
    }

    public class SkillViewHolder extends RecyclerView.ViewHolder {
        public TextView name, price, status;
        public ImageView icon;
        public Switch statusSwitch;

        public SkillViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(2131231766);
            name = itemView.findViewById(2131231767);
            price = itemView.findViewById(2131231768);
            status = itemView.findViewById(2131231769);
            statusSwitch = itemView.findViewById(2131231770);
        }
    }

    public interface OnSkillClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(MasterSkillAdapter.OnSkillClickListener listener) {
        this.itemClickListener = listener;
    }
}
