/*
 * Shows the signed-in user's profile page: counts, nickname, ID, signature and avatar, plus rows
 * that open the related screens. Each time the fragment resumes or is shown again, loadUserInfo
 * requests the user record for the id stored in shared preferences and parses it into info. It
 * then posts message 1 to handler, whose callback copies info into the views found earlier by
 * initView. The click listener turns each row's view id into an Intent for one activity. The
 * avatar can also be reloaded straight from preferences when the static flag in
 * UserInfoEditFragment is set.
 */
package com.jalrerel.duoduo.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterActivity;
import com.jalrerel.duoduo.ui.mine.follows.FollowsActivity;
import com.jalrerel.duoduo.ui.mine.member.MemberCenterActivity;
import com.jalrerel.duoduo.ui.mine.order.MyOrderActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.ui.mine.user.edit.UserInfoEditFragment;
import com.jalrerel.duoduo.ui.mine.views.ViewsActivity;
import com.jalrerel.duoduo.ui.mine.visitors.VisitorsActivity;
import com.jalrerel.duoduo.ui.mine.wallet.MyWalletActivity;
import com.jalrerel.duoduo.ui.setting.UserSettingActivity;
import com.hyphenate.chatuidemo.R;

import app.aspect.click.SingleClick;
import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class Mine2Fragment extends BaseFragment implements View.OnClickListener {
    public ImageView avatarView;
    public TextView fansText;
    public TextView followsText;
    public TextView idText;
    /**
     * Written by the network callback and read by the handler callback; stays null until the first
     * successful response.
     */
    public MineInfo info;
    public TextView nicknameText;
    public TextView signText;
    public View rootView;
    public TextView viewText;
    public TextView visitText;
    // Fills the profile views once the user info has been loaded.
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message 1 is the only code sent by loadUserInfo, and the null checks skip responses
            // that had no data object.
            if (message.what == 1 && info != null && info.getData() != null) {
                // Counts go through "%s" so setText gets a String; setText(int) would treat the
                // number as a resource id. For example, follows_count 12 shows "12".
                followsText.setText(String.format("%s", new Object[]{Integer.valueOf(info.getData().getFollows_count())}));
                fansText.setText(String.format("%s", new Object[]{Integer.valueOf(info.getData().getFans_count())}));
                visitText.setText(String.format("%s", new Object[]{Integer.valueOf(info.getData().getVisit_count())}));
                viewText.setText(String.format("%s", new Object[]{Integer.valueOf(info.getData().getView_count())}));
                if (ObjectUtils.isNotEmpty(info.getData().getNickname())) {
                    nicknameText.setText(String.format("%s", new Object[]{info.getData().getNickname()}));
                } else {
                    // With no nickname, the fixed prefix is joined to the user number, so a user
                    // numbered 1005 shows the prefix followed by 1005.
                    nicknameText.setText(String.format("用户%s", new Object[]{info.getData().getNo()}));
                }
                // For number 1005 this shows "ID 1005".
                idText.setText(String.format("%s%s", new Object[]{"ID ", info.getData().getNo()}));
                if (ObjectUtils.isNotEmpty(info.getData().getSign())) {
                    signText.setText(info.getData().getSign());
                } else {
                    signText.setText("快去取一个响亮的签名吧~");
                }
                if (ObjectUtils.isNotEmpty(info.getData().getAvatar())) {
                    // The avatar is circle-cropped, and the default drawable replaces it if
                    // loading fails. The application context is used, so the load is not tied to
                    // this fragment's lifecycle.
                    Glide.with(AppUtils.getAppContext()).load(String.format("%s", new Object[]{info.getData().getAvatar()})).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.default_avatar).into(avatarView);
                } else {
                    Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(R.drawable.default_avatar)).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.default_avatar).into(avatarView);
                }
            }
            // Returning false passes the message on to Handler.handleMessage, which this plain
            // Handler leaves empty.
            return false;
        }
    });

    @Override
    public void initView(Bundle savedInstanceState) {
        // rootView must be set before initView() runs, because every lookup there and in
        // setStatusBarMargin goes through it.
        rootView = getRootView();
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine2;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        // rl_user_info is handled by the else branch. Every other id goes through the nested
        // switches, and ids that match no case are ignored.
        if (id != R.id.rl_user_info) {
            switch (id) {
                case R.id.ll_fans /*2131297450*/:
                    // The fans and follows rows both open FollowsActivity and differ only in
                    // follows_fans_flag: 1 from ll_fans, 0 from ll_follows.
                    intent = new Intent(ActivityStack.getInstance().getTopActivity(), FollowsActivity.class);
                    intent.putExtra("follows_fans_flag", 1);
                    startActivity(intent);
                    return;
                case R.id.ll_follows /*2131297449*/:
                    intent = new Intent(ActivityStack.getInstance().getTopActivity(), FollowsActivity.class);
                    intent.putExtra("follows_fans_flag", 0);
                    startActivity(intent);
                    return;
                case R.id.ll_mine_apply /*2131297451*/:
                    startActivity(new Intent(getActivity(), MasterActivity.class));
                    return;
                case R.id.ll_mine_member /*2131297452*/:
                    startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                    return;
                case R.id.ll_mine_order /*2131297453*/:
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    return;
                case R.id.ll_mine_settings /*2131297454*/:
                    startActivity(new Intent(getActivity(), UserSettingActivity.class));
                    return;
                default:
                    // The visitor, viewer and wallet rows are matched in this inner switch,
                    // reached only when the outer one found no match.
                    switch (id) {
                        case R.id.ll_visitor_to /*2131297466*/:
                            startActivity(new Intent(getActivity(), VisitorsActivity.class));
                            return;
                        case R.id.ll_visitor_to_view /*2131297465*/:
                            startActivity(new Intent(getActivity(), ViewsActivity.class));
                            return;
                        case R.id.ll_wallet /*2131297467*/:
                            startActivity(new Intent(getActivity(), MyWalletActivity.class));
                            return;
                        default:
                            return;
                    }
            }
        } else {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again refetches the profile, so counts changed elsewhere
        // appear.
        if (!hidden) {
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is reloaded from the "avatar" preference only when the edit screen flag is
        // set. The flag is then cleared so this runs once per change, and the full refetch below
        // follows anyway.
        if (UserInfoEditFragment.userInfoChanged && ObjectUtils.isNotEmpty(this.avatarView)) {
            Glide.with(AppUtils.getAppContext()).load(SharedPrefsHelper.getValue(AppUtils.getAppContext(), "avatar", "")).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.default_avatar).into(this.avatarView);
            UserInfoEditFragment.userInfoChanged = false;
        }
        loadUserInfo();
    }

    public final void setStatusBarMargin() {
        // The title background is pushed down by the status bar height so it sits below the bar.
        // The cast requires that view's parent to be a RelativeLayout.
        RelativeLayout titleBackground = (RelativeLayout) this.rootView.findViewById(R.id.rl_title_background);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBackground.getLayoutParams();
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        titleBackground.setLayoutParams(layoutParams);
    }

    /**
     * Binds the views and registers this fragment as the click listener for ten rows. Because
     * those rows exist only after the layout is inflated, this must run after rootView is set.
     */
    public final void initView() {
        this.avatarView = (ImageView) this.rootView.findViewById(R.id.iv_mine_avatar);
        LinearLayout llMineMember = (LinearLayout) this.rootView.findViewById(R.id.ll_mine_member);
        LinearLayout llWallet = (LinearLayout) this.rootView.findViewById(R.id.ll_wallet);
        LinearLayout llMineOrder = (LinearLayout) this.rootView.findViewById(R.id.ll_mine_order);
        LinearLayout llMineSettings = (LinearLayout) this.rootView.findViewById(R.id.ll_mine_settings);
        LinearLayout llMineApply = (LinearLayout) this.rootView.findViewById(R.id.ll_mine_apply);
        this.followsText = (TextView) this.rootView.findViewById(R.id.tv_follows_count);
        this.fansText = (TextView) this.rootView.findViewById(R.id.tv_fans_count);
        this.visitText = (TextView) this.rootView.findViewById(R.id.tv_visit_count);
        this.viewText = (TextView) this.rootView.findViewById(R.id.tv_view_count);
        this.nicknameText = (TextView) this.rootView.findViewById(R.id.tv_nickname);
        this.idText = (TextView) this.rootView.findViewById(R.id.tv_user_id);
        this.signText = (TextView) this.rootView.findViewById(R.id.tv_user_sign);
        RelativeLayout rlUserInfo = (RelativeLayout) this.rootView.findViewById(R.id.rl_user_info);
        LinearLayout llFans = (LinearLayout) this.rootView.findViewById(R.id.ll_fans);
        LinearLayout llFollows = (LinearLayout) this.rootView.findViewById(R.id.ll_follows);
        LinearLayout llVisitorTo = (LinearLayout) this.rootView.findViewById(R.id.ll_visitor_to);
        LinearLayout llVisitorToView = (LinearLayout) this.rootView.findViewById(R.id.ll_visitor_to_view);
        llMineMember.setOnClickListener(this);
        llWallet.setOnClickListener(this);
        llMineOrder.setOnClickListener(this);
        llMineSettings.setOnClickListener(this);
        llMineApply.setOnClickListener(this);
        rlUserInfo.setOnClickListener(this);
        llFans.setOnClickListener(this);
        llFollows.setOnClickListener(this);
        llVisitorTo.setOnClickListener(this);
        llVisitorToView.setOnClickListener(this);
        setStatusBarMargin();
    }

    public final void loadUserInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        // The stored user id, or "" if none is saved, becomes the last path segment of the
        // request; an id of 42 requests .../users/42.
        sb.append(SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", ""));
        HttpClient.getInstance().get(String.format("%s%s", new Object[]{"https://api.service.example/api/users/", sb.toString()}), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Unsuccessful responses leave info unchanged and send no message, so the views
                // keep their previous values.
                if (response.isSuccessful()) {
                    // Parses the body into MineInfo and stores it in info before sending the
                    // message, so the callback reads this response.
                    info = new Gson().fromJson(new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8), MineInfo.class);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }
}
