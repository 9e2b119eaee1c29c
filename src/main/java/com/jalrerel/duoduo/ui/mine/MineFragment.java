/*
 * Shows the signed-in user's profile page and routes its entries to other screens. When the base
 * class calls initView with a bundle, the fragment binds its views and click targets, shifts the
 * header below the status bar, then requests the user record by the id kept in shared preferences.
 * The HTTP callback only parses the JSON into mineInfo and posts message 1. The handler then
 * copies counts, name, id, gender and avatar into the views on its own thread. Each click target
 * starts a separate activity.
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

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import app.activity.ActivityStack;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterActivity;
import com.jalrerel.duoduo.ui.mine.follows.FollowsActivity;
import com.jalrerel.duoduo.ui.mine.order.MyOrderActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.ui.mine.views.ViewsActivity;
import com.jalrerel.duoduo.ui.mine.visitors.VisitorsActivity;
import com.jalrerel.duoduo.ui.mine.wallet.MyWalletActivity;
import com.jalrerel.duoduo.ui.setting.UserSettingActivity;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.net.http.HttpClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Null until the first response is parsed. It is written by the HTTP callback and read by the
     * handler, so the handler checks it before use.
     */
    public MineInfo mineInfo;

    public View rootView;
    public ImageView backgroundImage;
    public ImageView avatarImage;
    public ImageView genderIcon;
    public TextView followsCountText;
    public TextView fansCountText;
    public TextView visitCountText;
    public TextView viewCountText;
    public TextView nicknameText;
    public TextView idText;

    /**
     * Created with no Looper argument, so it runs messages on the Looper of the thread that
     * constructs the fragment; this is how data parsed on the callback thread reaches the views.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A response Gson could not map, or one without a data object, leaves every
                    // view as it was.
                    if (mineInfo == null || mineInfo.getData() == null) break;
                    // Formatting with %s hands setText a String whatever type the getter returns,
                    // so a numeric count is never taken as a resource id.
                    followsCountText.setText(String.format("%s", mineInfo.getData().getFollows_count()));
                    fansCountText.setText(String.format("%s", mineInfo.getData().getFans_count()));
                    visitCountText.setText(String.format("%s", mineInfo.getData().getVisit_count()));
                    viewCountText.setText(String.format("%s", mineInfo.getData().getView_count()));

                    if (ObjectUtils.isNotEmpty(mineInfo.getData().getNickname())) {
                        nicknameText.setText(String.format("%s", mineInfo.getData().getNickname()));
                    } else {
                        // An empty nickname falls back to the user number, so number 1024 shows as
                        // 用户1024.
                        nicknameText.setText(String.format("用户%s", mineInfo.getData().getNo()));
                    }
                    // The same number 1024 shows here as "ID 1024".
                    idText.setText(String.format("%s%s", "ID ", mineInfo.getData().getNo()));

                    // Appending "" compares the gender as text, so numeric 1 and string "1" both
                    // give the man icon; any other value, null included, gives the woman icon.
                    if ((mineInfo.getData().getGender() + "").equals("1")) {
                        genderIcon.setImageResource(R.drawable.gender_man);
                    } else {
                        genderIcon.setImageResource(R.drawable.gender_woman);
                    }

                    // One avatar URL feeds two views: blurred (radius 14, sampling 3) and
                    // center-cropped as the header background, and circle-cropped as the avatar.
                    if (ObjectUtils.isNotEmpty(mineInfo.getData().getAvatar())) {
                        Glide.with(AppUtils.getContext()).load(mineInfo.getData().getAvatar())
                                .apply((RequestOptions.bitmapTransform(new BlurTransformation(14, 3)).centerCrop())).into(backgroundImage);
                        Glide.with(AppUtils.getContext()).load(String.format("%s", mineInfo.getData().getAvatar())).apply((RequestOptions.bitmapTransform(new CircleCrop()))).into(avatarImage);
                    } else {
                        // Without an avatar, local drawables go through the same two
                        // transformations.
                        Glide.with(AppUtils.getContext()).load(R.drawable.avatar_placeholder).apply((RequestOptions.bitmapTransform(new BlurTransformation(14, 3)).centerCrop())).into(backgroundImage);
                        Glide.with(AppUtils.getContext()).load(R.drawable.gender_placeholder).apply((RequestOptions.bitmapTransform(new CircleCrop()))).into(avatarImage);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // rootView must be set first, since initView and adjustTopMargin find every view through
        // it.
        rootView = getRootView();
        initView();
        // Runs after the views are bound, so the handler has its text and image targets when
        // message 1 arrives.
        loadUserInfo();
    }

    /**
     * UI初始化
     */
    public final void initView() {
        backgroundImage = rootView.findViewById(R.id.iv_background_image);
        avatarImage = rootView.findViewById(R.id.iv_avatar_image);
        genderIcon = rootView.findViewById(R.id.iv_gender_icon);

        // Click containers are kept only as locals; the fragment itself is their listener and
        // onClick tells them apart by id.
        LinearLayout wallet = rootView.findViewById(R.id.ll_wallet);
        LinearLayout myOrder = rootView.findViewById(R.id.ll_my_order);
        LinearLayout userSettings = rootView.findViewById(R.id.ll_settings);
        LinearLayout applyMaster = rootView.findViewById(R.id.ll_apply_master);
        followsCountText = rootView.findViewById(R.id.tv_count_follows);
        fansCountText = rootView.findViewById(R.id.tv_count_fans);
        visitCountText = rootView.findViewById(R.id.tv_count_visitors);
        viewCountText = rootView.findViewById(R.id.tv_count_views);
        nicknameText = rootView.findViewById(R.id.tv_nickname);
        idText = rootView.findViewById(R.id.tv_id);
        RelativeLayout userInfo = rootView.findViewById(R.id.rl_user_info);
        LinearLayout follows = rootView.findViewById(R.id.ll_follows);
        LinearLayout fans = rootView.findViewById(R.id.ll_fans);
        LinearLayout visitors = rootView.findViewById(R.id.ll_visitor);
        LinearLayout views = rootView.findViewById(R.id.ll_views);

        wallet.setOnClickListener(this);
        myOrder.setOnClickListener(this);
        userSettings.setOnClickListener(this);
        applyMaster.setOnClickListener(this);
        userInfo.setOnClickListener(this);
        follows.setOnClickListener(this);
        fans.setOnClickListener(this);
        visitors.setOnClickListener(this);
        views.setOnClickListener(this);

        adjustTopMargin();
    }

    /**
     * 沉浸式状态栏适配
     */
    public final void adjustTopMargin() {
        // Pushes the top background down by the status bar height so the header starts below the
        // bar.
        RelativeLayout bg = rootView.findViewById(R.id.rl_bg_top);
        // The cast requires rl_bg_top to sit in a RelativeLayout; any other parent layout type
        // throws ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
        // The left, right and bottom margins are reset to 0, so only the top margin from this call
        // remains.
        linearParams.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getContext()), 0, 0);
        bg.setLayoutParams(linearParams);
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        // The stored id is read with an empty default and turned into a String. With no id saved,
        // the request goes to the users path with an empty last segment.
        String id = "" + SharedPrefsHelper.getValue(AppUtils.getContext(), "id", "");
        String url = "https://app-server.example/api/users/" + id;
        HttpClient.getInstance().get(url, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read once as text, and a null body throws from requireNonNull inside
                // the callback. The bytes round trip through the platform charset and are decoded
                // back as UTF-8.
                String receivedJson = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                LogHelper.logDebug(receivedJson);
                // Gson maps the JSON onto MineInfo; an empty body gives null, which the handler's
                // guard catches.
                mineInfo = new Gson().fromJson(receivedJson, com.jalrerel.duoduo.entry.user.MineInfo.class);
                // obtainMessage takes a pooled Message already targeted at this handler; what 1 is
                // the only code the handler acts on.
                Message mMsg = handler.obtainMessage();
                mMsg.what = 1;
                handler.sendMessage(mMsg);
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_follows:
                // Follows and fans open the same activity, told apart by follows_fans_flag: 0 for
                // follows, 1 for fans. These two use the top activity from ActivityStack as
                // context, while the rest use getActivity().
                Intent followsIntent = new Intent(ActivityStack.getInstance().getTopActivity(), FollowsActivity.class);
                followsIntent.putExtra("follows_fans_flag", 0);
                startActivity(followsIntent);
                break;
            case R.id.ll_fans:
                Intent fansIntent = new Intent(ActivityStack.getInstance().getTopActivity(), FollowsActivity.class);
                fansIntent.putExtra("follows_fans_flag", 1);
                startActivity(fansIntent);
                break;
            case R.id.ll_visitor:
                startActivity(new Intent(getActivity(), VisitorsActivity.class));
                break;
            case R.id.ll_views:
                startActivity(new Intent(getActivity(), ViewsActivity.class));
                break;
            case R.id.rl_user_info:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.ll_apply_master:
                startActivity(new Intent(getActivity(), MasterActivity.class));
                break;
            case R.id.ll_my_order:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_wallet:
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;
            case R.id.ll_settings:
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
        }
    }
}
