/*
 * RecyclerView adapter that shows one section per GravityTagBean.DataBean: each row displays the
 * section's type name and a three-column grid of its games through GameGridAdapter. Holders get
 * their views through ButterKnife. The activity supplies the inflater and the grid adapters'
 * context, and setData replaces the list and redraws every row.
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

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.GravityTagBean;
import com.jalrerel.duoduo.view.MyAlbumWallGridView;

import app.shared.core.adapter.GameGridAdapter;

import java.util.List;

public class GravityTagAdapter extends RecyclerView.Adapter<GravityTagAdapter.ViewHolder> {
    public Activity activity;
    public List<GravityTagBean.DataBean> dataList;

    public GravityTagAdapter(Activity activity, List<GravityTagBean.DataBean> dataList){
        this.activity = activity;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public GravityTagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives the view the parent's layout params.
        View view = LayoutInflater.from(activity).inflate(2131493225, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GravityTagAdapter.ViewHolder holder, int position) {
        // Rows are filled only when the list has entries.
        if(dataList!=null&&dataList.size()>0){
            holder.game_title.setText(dataList.get(position).getType_name());

            // A new GameGridAdapter is built on every bind from this section's games and type
            // name, so a reused holder always shows the games of the position it is bound to.
            GameGridAdapter gameAdapter = new GameGridAdapter(activity,dataList.get(position).getGames(),dataList.get(position).getType_name());

            holder.recyclerview_game.setNumColumns(3);
            holder.recyclerview_game.setAdapter(gameAdapter);
        }


    }

    @Override
    public int getItemCount() {
        // dataList must be non-null here, since size is called on it directly.
        return dataList.size();
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.game_title)
        public TextView game_title;
        @BindView(R.id.recyclerview_game)
        public MyAlbumWallGridView recyclerview_game;
        public ViewHolder(View view){
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // GravityTagAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<GravityTagBean.DataBean> dataList){
        // The caller's list is stored by reference and notifyDataSetChanged rebinds every row from
        // it.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
