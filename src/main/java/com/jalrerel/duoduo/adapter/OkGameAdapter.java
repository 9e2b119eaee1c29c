/*
 * RecyclerView adapter for game sections. Each row shows a category name above a three-column
 * grid, which a GameAdapter fills from that category's games and key. onCreateViewHolder inflates
 * the row, the ViewHolder constructor binds the views with ButterKnife, and onBindViewHolder fills
 * them in. setData swaps the whole list and redraws every row.
 */
package com.jalrerel.duoduo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.entry.game.OkamiBean;
import com.jalrerel.duoduo.view.MyAlbumWallGridView;
import com.hyphenate.chatuidemo.R;

import g.app.core.adapter.GameAdapter;

import java.util.List;

public class OkGameAdapter extends RecyclerView.Adapter<OkGameAdapter.ViewHolder> {

    public Activity activity;
    /**
     * Must be non-null before the adapter is attached, because getItemCount calls data.size()
     * without a check.
     */
    public List<OkamiBean.DataBean> data;

    public OkGameAdapter(Activity activity, List<OkamiBean.DataBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            holder.game_title.setText(data.get(position).getType_name());
            // A new GameAdapter is built on every bind, so a recycled row never keeps the previous
            // section's games.
            GameAdapter adapter = new GameAdapter(activity, data.get(position).getGames(), data.get(position).getKey());
            holder.recyclerview_game.setNumColumns(3);
            holder.recyclerview_game.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets its layout params.
        View mView = LayoutInflater.from(activity).inflate(2131493293, parent, false);
        return new ViewHolder(mView);
    }

    public void setData(List<OkamiBean.DataBean> data) {
        this.data = data;
        // notifyDataSetChanged rebinds every row, because no item-level changes are computed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_title)
        public TextView game_title;
        @BindView(R.id.recyclerview_game)
        public MyAlbumWallGridView recyclerview_game;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the two @BindView fields through the generated
            // OkGameAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
