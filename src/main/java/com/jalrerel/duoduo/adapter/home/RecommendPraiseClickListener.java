/*
 * Handles a tap on a home feed post's praise button. A logged-in user's tap sends a PUT with the
 * adapter's token, and the answer goes to RecommendPraiseCallback; anyone else is sent to log in.
 */
package com.jalrerel.duoduo.adapter.home;

import android.view.View;
import android.widget.TextView;

import com.jalrerel.duoduo.MainActivity;
import com.chad.library.adapter.base.BaseViewHolder;

import app.event.DebouncedClickListener;
import app.net.http.HttpClient;
import app.ui.helper.LoginHelper;

/**
 * 点赞监听
 */
public class RecommendPraiseClickListener extends DebouncedClickListener {
    public final HomeRecommendAdapter adapter;
    public final BaseViewHolder holder;
    public final TextView praiseView;
    public final int[] praiseCount;

    public RecommendPraiseClickListener(HomeRecommendAdapter homeRecommendAdapter, BaseViewHolder baseViewHolder, TextView textView, int[] count) {
        adapter = homeRecommendAdapter;
        holder = baseViewHolder;
        praiseView = textView;
        praiseCount = count;
    }

    @Override
    public void onSingleClick(View v) {
        //判断是否登录
        if (MainActivity.loggedIn) {//已经登录
            // The position is read at tap time, so the post id is that of the item the holder
            // shows now, not when it was bound.
            String url = "https://service.example/api/post/" + adapter.getData().get(holder.getAdapterPosition()).get("post_id") + "/praise";
            //开始对服务器调用点赞接口
            HttpClient.getInstance().putJson(url, HomeRecommendAdapter.getToken(adapter), null, new RecommendPraiseCallback(this));
        } else {//没登录
            //跳转登陆
            LoginHelper.startLoginActivity();
        }
    }
}
