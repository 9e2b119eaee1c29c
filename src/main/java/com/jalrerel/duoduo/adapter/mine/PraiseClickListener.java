/*
 * Handles a tap on a post's praise control. A logged-in user triggers a PUT to the post's praise
 * endpoint, carrying the authorization value, no body and a PraiseResponseCallback that keeps this
 * listener. Anyone else is sent to login instead. The package-visible fields let
 * PraiseToggleRunnable update the same views and count array later.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.view.View;
import android.widget.TextView;

import com.jalrerel.duoduo.MainActivity;

import app.ui.helper.LoginHelper;
import app.net.http.HttpClient;
import app.screen.AppUtils;

class PraiseClickListener implements View.OnClickListener {
    private final int postId;
    final TextView praiseView;
    /**
     * The shared one-element count array from the adapter row, changed in place by
     * PraiseToggleRunnable.
     */
    final int[] praiseCountRef;
    final TextView countView;

    public PraiseClickListener(int postId,
                               TextView praiseView,
                               int[] praiseCountRef,
                               TextView countView) {
        this.postId = postId;
        this.praiseView = praiseView;
        this.praiseCountRef = praiseCountRef;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.loggedIn) {
            HttpClient.getInstance().putJson("https://api.shop.example/api/post/" + postId + "/praise",
                    AppUtils.getAuthorization(), null, new PraiseResponseCallback(this));
        } else {
            LoginHelper.startLoginActivity();
        }
    }
}
