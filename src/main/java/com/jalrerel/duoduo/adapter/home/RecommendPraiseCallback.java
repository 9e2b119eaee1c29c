/*
 * Handles the answer to the praise request that RecommendPraiseClickListener sends: a failed
 * request changes nothing on screen, and only a successful one starts PraiseToggleTask.
 */
package com.jalrerel.duoduo.adapter.home;

import app.activity.ActivityStack;
import app.net.http.HttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RecommendPraiseCallback implements HttpClient.ResponseCallback {
    public final RecommendPraiseClickListener listener;

    public RecommendPraiseCallback(RecommendPraiseClickListener praiseClickListener) {
        listener = praiseClickListener;
    }

    @Override
    public void failed(Call call, IOException e) {

    }

    @Override
    public void success(Call call, Response response) {
        // PraiseToggleTask runs on the top activity's UI thread and gets this callback, and
        // through its listener the row's views and count.
        ActivityStack.getInstance().getTopActivity().runOnUiThread(new PraiseToggleTask(this));
    }
}
