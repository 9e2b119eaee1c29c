/*
 * Shows avatar-frame cover images in a plain RecyclerView.Adapter. The caller must assign the
 * public items list and activity before the adapter is attached, because inflation, image loading
 * and getItemCount all read them directly. Each row inflates the layout, ButterKnife fills the
 * holder's imageView, and onBindViewHolder loads the item's cover into it through Glide.
 */
package com.jalrerel.duoduo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.entry.MyMallListBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 头像框
 */
public class AvatorAdapter2 extends RecyclerView.Adapter< AvatorAdapter2.ViewHolder> {
    public List<MyMallListBean.DataBeanX.ResBean.DataBean> items;
    public Activity activity;

    /**
     * create a new ViewHolder
     *
     * @param parent ViewGroup
     * @param viewType view type
     * @return a new ViewHolder
     */
    @NonNull
    @Override
    public AvatorAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView itself adds the row to parent.
        View v= LayoutInflater.from(activity).inflate(2131493406,parent,false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131297137)
        public ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind uses AvatorAdapter2$ViewHolder_ViewBinding to assign imageView from
            // itemView.
            ButterKnife.bind(this,itemView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide is tied to activity, so pending loads follow that activity's lifecycle.
        Glide.with(activity).load(items.get(position).getCover_image_path()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
