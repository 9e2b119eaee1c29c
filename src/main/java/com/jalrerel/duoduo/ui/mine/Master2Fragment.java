/*
 * Shows the signed-in user's own profile page. loadUserInfo fetches the user's record with the
 * stored authorization header and parses it into mineInfo, then sends message 1 to the handler,
 * which fills the text views and the avatar. initView3 sets contentView, looks up the views in
 * initView, then starts the first load; the page reloads on every resume and whenever the fragment
 * becomes visible again. Clicks on the layouts go through onClick, which wraps each click in a
 * join point for ClickInterceptor, while handleClick maps a view id to the activity to start. The
 * online skill count is cached in shared preferences under "online_skill_count" so the page can
 * show it before a response arrives.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterActivity;
import com.jalrerel.duoduo.ui.mine.follows.FollowsActivity;
import com.jalrerel.duoduo.ui.mine.member.MemberCenterActivity;
import com.jalrerel.duoduo.ui.mine.neworder.BigGodAct;
import com.jalrerel.duoduo.ui.mine.order.MyOrderActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.ui.mine.user.edit.UserInfoEditFragment;
import com.jalrerel.duoduo.ui.mine.views.ViewsActivity;
import com.jalrerel.duoduo.ui.mine.visitors.VisitorsActivity;
import com.jalrerel.duoduo.ui.mine.wallet.MyWalletActivity;
import com.jalrerel.duoduo.ui.setting.UserSettingActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityStack;
import app.mine.invoker.Master2FragmentInvoker;
import app.util.SharedPrefsHelper;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import g.aspect.click.ClickInterceptor;
import g.aspect.click.InterceptClick;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class Master2Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound by Master2Fragment_ViewBinding rather than initView, and its click goes straight to
     * onViewClicked instead of through onClick.
     */
    @BindView(R.id.master_god)
    public LinearLayout masterGod;
    public View contentView;
    public RelativeLayout userInfoLayout,bigGodLayout;
    public ImageView avatar;
    public TextView skillStatus;
    public TextView nickname;
    public TextView idText;
    public TextView signText;
    public TextView followsCount;
    public TextView fansCount;
    public TextView visitCount;
    public TextView viewCount;
    public LinearLayout followsLayout;
    public LinearLayout fansLayout;
    public LinearLayout visitorsLayout;
    public LinearLayout viewsLayout;
    public LinearLayout memberLayout;
    public LinearLayout walletLayout;
    public LinearLayout orderLayout;
    public LinearLayout settingLayout;
    /**
     * Last parsed profile response: the HTTP callback writes it and handler message 1 reads it.
     */
    public MineInfo mineInfo;

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the fragment, and the network callback can hand view updates to that thread through it.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {
                case 1:
                    // A response without data leaves every view as it was, and the cached skill
                    // count is not overwritten.
                    if (mineInfo == null || mineInfo.getData() == null) break;

                    final int onlineSkillCount = mineInfo.getData().getOnline_skill_count();

                    // Cached so onResume and onViewStateRestored can show the count without
                    // waiting for the network.
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(),
                            "online_skill_count", onlineSkillCount);
                    final String userNickname = mineInfo.getData().getNickname();
                    final String userNo = mineInfo.getData().getNo();
                    // A null sign becomes "", and appending "" to a non-null sign leaves its text
                    // unchanged.
                    final String userSign =  mineInfo.getData().getSign() != null ? mineInfo.getData().getSign() + "" : "";
                    final int userFollowsCount = mineInfo.getData().getFollows_count();
                    final int useFansCount = mineInfo.getData().getFans_count();
                    final int userVisitCount = mineInfo.getData().getVisit_count();
                    final int userViewCount = mineInfo.getData().getView_count();

                    // For example, a count of 3 shows "3个技能接单中"; a count that ObjectUtils judges
                    // empty shows the fixed text without a number.
                    if (ObjectUtils.isNotEmpty(onlineSkillCount)) {
                        skillStatus.setText(String.format(Locale.getDefault(),
                                "%d个技能接单中", onlineSkillCount));
                    } else {
                        skillStatus.setText("0个技能接单");
                    }

                    if (ObjectUtils.isNotEmpty(userNickname)) {
                        nickname.setText(userNickname);
                    } else {
                        nickname.setText("用户还没有昵称");
                    }

                    // For example, number 1024 shows "ID 1024"; an empty number clears the field.
                    if (ObjectUtils.isNotEmpty(userNo)) {
                        idText.setText(String.format("ID %s", userNo));
                    } else {
                        idText.setText("");
                    }

                    if (ObjectUtils.isNotEmpty(userSign)) {
                        signText.setText(userSign);
                    } else {
                        signText.setText("");
                    }

                    followsCount.setText(String.valueOf(userFollowsCount));
                    fansCount.setText(String.valueOf(useFansCount));
                    visitCount.setText(String.valueOf(userVisitCount));
                    viewCount.setText(String.valueOf(userViewCount));

                    // Both branches crop the image to a circle and fall back to the default avatar
                    // on error; with no avatar URL, the default drawable is loaded directly.
                    if (ObjectUtils.isNotEmpty(mineInfo.getData().getAvatar())) {
                        Glide.with(AppUtils.getAppContext()).
                                load(String.format("%s", mineInfo.getData().getAvatar())).
                                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                                error(R.drawable.ic_default_avatar).
                                into(avatar);
                    } else {
                        Glide.with(AppUtils.getAppContext()).
                                load(R.drawable.ic_default_avatar).
                                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                                error(R.drawable.ic_default_avatar).
                                into(avatar);
                    }
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing in the
            // base Handler.
            return false;
        }

    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_master_2;
    }

    @Override
    public void initView3(Bundle bundle) {
        contentView = getRootView();
        initView();
        loadUserInfo();
    }

    public final void initView() {
        userInfoLayout = contentView.findViewById(R.id.user_info_layout);
        bigGodLayout = contentView.findViewById(R.id.big_god_layout);
        avatar = contentView.findViewById(R.id.avatar2);
        skillStatus = contentView.findViewById(R.id.skill_status);
        nickname = contentView.findViewById(R.id.nickname3);
        idText = contentView.findViewById(R.id.duoduo_id);
        signText = contentView.findViewById(R.id.sign_text);
        TextView userSign = contentView.findViewById(R.id.user_sign);
        followsCount = contentView.findViewById(R.id.follows_count);
        fansCount = contentView.findViewById(R.id.fans_count);
        visitCount = contentView.findViewById(R.id.visit_count);
        viewCount = contentView.findViewById(R.id.view_count);
        followsLayout = contentView.findViewById(R.id.follows_layout);
        fansLayout = contentView.findViewById(R.id.fans_layout);
        visitorsLayout = contentView.findViewById(R.id.visitors_layout);
        viewsLayout = contentView.findViewById(R.id.views_layout);
        memberLayout = contentView.findViewById(R.id.member_layout);
        walletLayout = contentView.findViewById(R.id.wallet_layout);
        orderLayout = contentView.findViewById(R.id.order_layout);
        settingLayout = contentView.findViewById(R.id.setting_layout);

        // All ten layouts share this fragment's onClick, so each click is routed through the
        // interceptor; masterGod is not in this list.
        bigGodLayout.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);
        followsLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        viewsLayout.setOnClickListener(this);
        visitorsLayout.setOnClickListener(this);
        memberLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        applyStatusBarMargin();
    }

    /**
     * Pushes the title bar down by the status-bar height so it is not drawn under the status bar.
     * The cast requires the title layout to sit inside a RelativeLayout, otherwise it throws
     * ClassCastException.
     */
    public final void applyStatusBarMargin() {
        RelativeLayout ll = contentView.findViewById(R.id.my_title_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        params.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        ll.setLayoutParams(params);
    }

    @OnClick(R.id.master_god)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), MasterActivity.class));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        // Falls back to 0 when nothing is cached yet, so the text reads "0个技能接单中" until a load
        // succeeds.
        final int onlineSkillCount = (int) SharedPrefsHelper.
                getValue(AppUtils.getAppContext(),
                        "online_skill_count",
                        0);

        LogHelper.logDebug("hahah " + onlineSkillCount);

        skillStatus.setText(String.format(Locale.getDefault(),
                "%d个技能接单中", onlineSkillCount));

        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Static join point describing the execution of onClick; it is built once in the static
     * initializer and reused for every click.
     */
    public static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("Master2Fragment.java", Master2Fragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.ui.mine.Master2Fragment", "android.view.View", "v", "", "void"), 244);
    }

    @Override
    @InterceptClick
    public void onClick(View view) {
        try {
            // 点击交给切面处理
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickInterceptor invoker = ClickInterceptor.aspectOf();
            // The arguments are in the same order as handleClick's parameters: fragment, view,
            // join point.
            Object[] args = {this, view, joinPoint};

            invoker.aroundOnClick(new Master2FragmentInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable unchanged, checked ones included,
            // without onClick having to declare them.
            throw sneakyThrow(throwable);
        }
    }

    /** 按被点击的控件跳转到对应页面 */
    public static final /* synthetic */ void handleClick(Master2Fragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.user_info_layout: {
                Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
                fragment.startActivity(intent);
                break;
            }

            case R.id.big_god_layout: {
                Intent intent = new Intent(fragment.getActivity(), BigGodAct.class);
                fragment.startActivity(intent);
                break;
            }

            case R.id.follows_layout: {
                // The follows and fans pages use the top activity from ActivityStack as the
                // intent's context instead of the fragment's activity, but are still started
                // through the fragment.
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(),FollowsActivity.class);
                intent.putExtra("follows_fans_flag",0); //0是关注
                fragment.startActivity(intent);
                break;
            }

            case R.id.fans_layout: {
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(),FollowsActivity.class);
                // The same FollowsActivity serves both lists, and only this extra tells them
                // apart.
                intent.putExtra("follows_fans_flag",1); //1是粉丝
                fragment.startActivity(intent);
                break;
            }

            case R.id.views_layout: {
                Intent intent = new Intent(fragment.getActivity(), ViewsActivity.class);
                fragment.startActivity(intent);
                break;
            }

            case R.id.visitors_layout: {
                Intent intent = new Intent(fragment.getActivity(), VisitorsActivity.class);
                fragment.startActivity(intent);
                break;
            }

            case R.id.member_layout: {
                Intent intent = new Intent(fragment.getActivity(), MemberCenterActivity.class);
                fragment.startActivity(intent);
                break;
            }

            case R.id.wallet_layout: {
                Intent intent = new Intent(fragment.getActivity(), MyWalletActivity.class);
                fragment.startActivity(intent);
                break;
            }

            case R.id.order_layout: {
                Intent intent = new Intent(fragment.getActivity(), MyOrderActivity.class);
                fragment.startActivity(intent);
                break;
            }

            case R.id.setting_layout: {
                Intent intent = new Intent(fragment.getActivity(), UserSettingActivity.class);
                fragment.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refreshes the profile only when the fragment becomes visible, not when it is hidden.
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the cached count after 400 ms, so a value saved by a recent load shows even if
        // no new response comes in before then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                final int onlineSkillCount = (int) SharedPrefsHelper.
                        getValue(AppUtils.getAppContext(),
                                "online_skill_count",
                                0);

                skillStatus.setText(String.format(Locale.getDefault(),
                        "%d个技能接单中", onlineSkillCount));
            }
        }, 400);

        // userInfoChanged is a static flag shared with UserInfoEditFragment. When it is set, the
        // avatar is redrawn from the cached "avatar" value and the flag is cleared. If the avatar
        // view is judged empty, the flag stays set.
        if (UserInfoEditFragment.userInfoChanged) {
            if (ObjectUtils.isNotEmpty(avatar)) {

                final Object imageUrl =
                        SharedPrefsHelper.getValue(AppUtils.getAppContext(),
                                "avatar",
                                "");
                Glide
                        .with(AppUtils.getAppContext())
                        .load(imageUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.drawable.ic_default_avatar)
                        .into(avatar);

                UserInfoEditFragment.userInfoChanged = false;
            }
        }


        // Reloads on every resume, so the counts reflect changes made on pages opened from here.
        loadUserInfo();

    }

    public final void loadUserInfo() {
        // The authorization header is read once per load, so a login change takes effect on the
        // next reload.
        final String header = AppUtils.getAuthorization();
        HttpClient
                .getInstance()
                .getWithAuth("https://api.example/api/auth/me",
                        header, new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                        LogHelper.logDebug("responseData" + e.getMessage());
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        // Non-successful responses are only logged, and the views keep showing
                        // their previous values.
                        if (response.isSuccessful()) {
                            String responseBody = Objects.requireNonNull(response.body()).string();
                            // On a platform whose default charset is UTF-8, as on Android, this
                            // encode-and-decode round trip leaves the text unchanged.
                            String responseData = new String(responseBody.getBytes(), StandardCharsets.UTF_8);
                            // mineInfo is assigned before the message is sent, so the handler
                            // reads the new value when it processes message 1.
                            mineInfo = new Gson().fromJson(responseData, MineInfo.class);
                            LogHelper.logDebug("responseData" + responseData);
                            Message message = handler.obtainMessage();
                            // Must match case 1 in the handler, otherwise the response is parsed
                            // but never displayed.
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                        LogHelper.logDebug("responseData" + response.message());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
