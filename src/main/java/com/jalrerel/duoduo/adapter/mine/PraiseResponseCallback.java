package com.jalrerel.duoduo.adapter.mine;

import app.net.http.HttpClient;
import app.screen.AppUtils;

import java.io.IOException;

import m.f0;
import m.f_2;

/**
 * Posts the UI toggle to the main handler only when response.l() is true. Failures leave the view
 * and count unchanged.
 */
class PraiseResponseCallback implements HttpClient.ResponseCallback {
    final PraiseClickListener clickListener;

    public PraiseResponseCallback(PraiseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void success(f_2 call, f0 response) {
        if (response.l()) {
            AppUtils.getMainHandler().post(new PraiseToggleRunnable(this));
        }
    }

    @Override
    public void failed(f_2 call, IOException e) {

    }
}
