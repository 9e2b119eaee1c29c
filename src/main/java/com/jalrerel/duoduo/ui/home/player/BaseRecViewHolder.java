/*
 * Plain holder type that all holders of the base adapter must extend.
 */
package com.jalrerel.duoduo.ui.home.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
