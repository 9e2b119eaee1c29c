/*
 * Lists a user's favorite games, from MineInfo, as rows of names separated by a divider text view.
 * The list comes in through the constructor or setFavoriteGames. onCreateViewHolder inflates each
 * row and ButterKnife fills the holder's views. onBindViewHolder sets the name, shows the divider
 * on every row but the last, and makes every row open GravityTagAct. A null list counts as zero
 * items.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.user.edit.GravityTagAct;

import app.ui.helper.ActivityNavigator;

import java.util.List;

/**
 * 编辑资料adapter
 */

public class EditInfoAdapter extends RecyclerView.Adapter<EditInfoAdapter.ViewHolder> {
    public Context context;
    public List<MineInfo.DataBean.FavoriteGamesBean> favoriteGames;

    public EditInfoAdapter(Context context, List<MineInfo.DataBean.FavoriteGamesBean> favoriteGames) {
        this.context = context;
        this.favoriteGames =  favoriteGames;
    }

    @Override
    public int getItemCount() {
        return favoriteGames == null ? 0 : favoriteGames.size();
    }

    /**
     * Returns the context the adapter was built with.
     */
    public static Context getContext(EditInfoAdapter adapter) {
        return adapter.context;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount is 0 for a null or empty list, so RecyclerView binds no rows then.
        if (favoriteGames!= null &&  favoriteGames.size() > 0) {
            holder.game_gravity.setText(favoriteGames.get(position).getGame_name());
            // With three games, positions 0 and 1 show text_d and position 2 hides it, so the
            // divider sits only between names.
            if ( position!=favoriteGames.size()-1){
                holder.text_d.setVisibility(View.VISIBLE);
            } else {
                holder.text_d.setVisibility(View.GONE);
            }
        }


        //添加跳转逻辑
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.start(context, GravityTagAct.class);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and attachToRoot false, leaving RecyclerView to add
        // the row.
        View v = LayoutInflater.from(context).inflate(2131493074,parent,false);
        return new ViewHolder(v);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296846)
        public TextView game_gravity;
        @BindView(2131298298)
        public TextView text_d;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills game_gravity and text_d through
            // EditInfoAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }


    // 更新个人权重标签，需要对UI进行刷新
    public void setFavoriteGames(List<MineInfo.DataBean.FavoriteGamesBean> result){
        this.favoriteGames = result;
        notifyDataSetChanged();
    }

}
