package com.jalrerel.duoduo.adapter.home;

import android.view.View;
import android.widget.TextView;

import com.jalrerel.duoduo.MainActivity;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.LoginHelper;
import app.net.http.HttpClient;

/**
 * Toggles the like on one post. The post id is read from the adapter's row at the holder's position
 * at click time. Users who are not logged in go to login instead.
 */
public class PraiseClickListener implements View.OnClickListener {
    public final HomeDynamicsAdapter adapter;
    public final BaseViewHolder holder;
    public final TextView likeView;
    public final int[] likeCount;

    public PraiseClickListener(HomeDynamicsAdapter adapter, BaseViewHolder holder, TextView likeView, int[] likeCount) {
        this.adapter = adapter;
        this.holder = holder;
        this.likeView = likeView;
        this.likeCount = likeCount;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.loggedIn) {
            HttpClient.getInstance().putJson("https://backend.example/api/post/"
                    + adapter.getData().get(holder.getAdapterPosition()).get("post_id") + "/praise", adapter.token, null, new PraiseCallback(this));
        } else {
            LoginHelper.startLoginActivity();
        }
    }
}
