/*
 * Binds each game of the list to a recycled grid cell showing its icon, name and a chosen badge. A
 * tap flips the game's choose field in place, redraws the whole grid from the changed list, and
 * then posts the new state. The list is shared by reference, so the caller sees the change.
 */
package app.shared.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.GravityTagBean;
import com.jalrerel.duoduo.entry.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The games of one group on the favourite-games screen. A tap chooses or unchooses a game
 * (choose "2" or "1") and posts it as a MessageEvent "添加引力签" with the game id.
 */
public class GameGridAdapter extends BaseAdapter {

    public List<GravityTagBean.DataBean.GamesBean> games;

    public Activity activity;

    public String typeName;

    public GameGridAdapter(Activity activity, List<GravityTagBean.DataBean.GamesBean> games, String typeName) {
        this.activity = activity;
        this.games = games;
        this.typeName = typeName;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid.
        return games == null ? 0 : games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView title;
        public ImageView badge;
        public LinearLayout container;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell caches its views in a ViewHolder stored as the tag; a recycled cell reads
        // them back instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_category_not_swip, parent, false);
            holder = new ViewHolder();
            holder.badge = convertView.findViewById(R.id.jc_type_badge);
            holder.icon = convertView.findViewById(R.id.jc_type_iv);
            holder.title = convertView.findViewById(R.id.jc_type_tv);
            holder.container = convertView.findViewById(R.id.jc_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GravityTagBean.DataBean.GamesBean game = games.get(position);
        // Glide cancels any earlier load into the same ImageView, so a recycled cell cannot show
        // the previous row's icon.
        Glide.with(convertView).load(game.getIcon()).into(holder.icon);
        holder.title.setText(game.getGame_name());
        // The badge and selection are set on every bind because a recycled cell still carries the
        // last row's state.
        boolean chosen = "2".equals(game.getChoose());
        holder.badge.setVisibility(chosen ? View.VISIBLE : View.GONE);
        holder.container.setSelected(chosen);
        // The listener is replaced on each bind so that it holds this position's game, not one
        // from the cell's earlier use.
        holder.container.setOnClickListener(v -> {
            // Toggle: "2" becomes "1", and anything else, including null, becomes "2"; so a first
            // tap on an unset game chooses it.
            String state = "2".equals(game.getChoose()) ? "1" : "2";
            game.setChoose(state);
            notifyDataSetChanged();
            EventBus.getDefault().post(MessageEvent.create("添加引力签", state, game.getGame_id()));
        });
        return convertView;
    }
}
