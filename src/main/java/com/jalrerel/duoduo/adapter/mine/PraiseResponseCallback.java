package com.jalrerel.duoduo.adapter.mine;

import app.net.http.HttpClient;
import app.screen.AppUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Posts the UI toggle to the main handler only when response.isSuccessful() is true. Failures leave the view
 * and count unchanged.
 */
class PraiseResponseCallback implements HttpClient.ResponseCallback {
    final PraiseClickListener clickListener;

    public PraiseResponseCallback(PraiseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(Call call, Response response) {
        if (response.isSuccessful()) {
            AppUtils.getMainHandler().post(new PraiseToggleRunnable(this));
        }
    }

    @Override
    public void failed(Call call, IOException e) {

    }
}
