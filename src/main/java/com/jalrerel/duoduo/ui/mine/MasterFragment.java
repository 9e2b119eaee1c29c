/*
 * Shows the signed-in user's profile page with counts, avatar and rows leading to related screens.
 * initView(Bundle) stores the root view, binds views and listeners, shifts the header below the
 * status bar, then starts fetchMineInfo. The HTTP callback stores the parsed MineInfo in mineInfo
 * and sends message 1 to handler. The handler's callback fills the views and saves the online
 * skill count to shared preferences, which onResume and onViewStateRestored later read back into
 * skillCountText. Clicks pass as an AspectJ join point through ClickInterceptor, and handleClick
 * opens the screen for the clicked row.
 */
package com.jalrerel.duoduo.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.follows.FollowsActivity;
import com.jalrerel.duoduo.ui.mine.master.MasterSkillActivity;
import com.jalrerel.duoduo.ui.mine.order.MyOrderActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.ui.mine.views.ViewsActivity;
import com.jalrerel.duoduo.ui.mine.visitors.VisitorsActivity;
import com.jalrerel.duoduo.ui.mine.wallet.MyWalletActivity;
import com.jalrerel.duoduo.ui.setting.UserSettingActivity;

import app.activity.ActivityStack;
import app.core.main.ui.mine.MasterClickClosure;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.util.SharedPrefsHelper;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import g.aspect.click.ClickInterceptor;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MasterFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by initView(Bundle) before initView() looks up every child through it.
     */
    public View rootView;
    public RelativeLayout headerLayout;
    public LinearLayout skillLayout;
    public ImageView blurAvatar;
    public ImageView avatarImage;
    public ImageView genderImage;
    public TextView statsText;
    public TextView visitCountText;
    public TextView viewCountText;
    public TextView skillCountText;
    public TextView nicknameText;
    public TextView idText;
    public TextView followsCountText;
    public TextView fansCountText;
    public LinearLayout followsLayout;
    public LinearLayout fansLayout;
    public LinearLayout visitorsLayout;
    public LinearLayout viewsLayout;
    public LinearLayout walletLayout;
    public LinearLayout ordersLayout;
    public LinearLayout settingsLayout;
    /**
     * Written on the HTTP callback in fetchMineInfo and read by handler when message 1 arrives. It
     * stays null until the first successful response.
     */
    public MineInfo mineInfo;
    /**
     * Created together with the fragment, so it runs on the looper of the thread that constructs
     * the fragment. The profile views are filled only from this callback.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1 with a parsed body and non-null data updates the views. Any other
            // message, or a response without data, leaves them unchanged.
            if (msg.what == 1 && mineInfo != null && mineInfo.getData() != null){
                // Appending "" turns the gender into text, so 1 becomes "1" and a null becomes
                // "null". Only "1" selects the male icon; every other value gets the female one.
                String gender = mineInfo.getData().getGender()+"";
                int onLineSkillCount = mineInfo.getData().getOnline_skill_count();
                // Saved before the views change, so onResume and onViewStateRestored can show the
                // same count without a new response.
                SharedPrefsHelper.saveValue(AppUtils.getContext(), "online_skill_count", onLineSkillCount);
                String nickName = mineInfo.getData().getNickname();
                String userId = mineInfo.getData().getNo();
                int followsCount = mineInfo.getData().getFollows_count();
                int fansCount = mineInfo.getData().getFans_count();
                int visitorsCount = mineInfo.getData().getVisit_count();
                int viewsCount = mineInfo.getData().getView_count();
                if (gender.equals("1")){
                    genderImage.setImageResource(R.drawable.male_icon_master);
                } else {
                    genderImage.setImageResource(R.drawable.female_icon_master);
                }
                if (ObjectUtils.isNotEmpty(onLineSkillCount)){
                    // A count of 3 is shown as "3个技能接单", formatted with the default locale.
                    skillCountText.setText(String.format(Locale.getDefault(), "%d个技能接单", onLineSkillCount));
                } else {
                    skillCountText.setText("0个技能接单");
                }
                if (ObjectUtils.isNotEmpty(nickName)){
                    nicknameText.setText(nickName);
                } else {
                    nicknameText.setText("用户还没有昵称");
                }
                if (ObjectUtils.isNotEmpty(userId)){
                    // A user number "1024" shows as "ID 1024"; an empty one clears the label.
                    idText.setText(String.format("ID %s", userId));
                } else {
                    idText.setText("");
                }
                // The four counts are shown as plain numbers, with no fallback text.
                followsCountText.setText(String.valueOf(followsCount));
                fansCountText.setText(String.valueOf(fansCount));
                visitCountText.setText(String.valueOf(visitorsCount));
                viewCountText.setText(String.valueOf(viewsCount));

                // A non-empty avatar URL is loaded twice: blurred into the header background and
                // circle-cropped into avatarImage. Otherwise the two bundled default drawables
                // fill the same places.
                if (ObjectUtils.isNotEmpty(mineInfo.getData().getAvatar())) {
                    Glide.with(AppUtils.getContext()).load(String.format("%s", mineInfo.getData().getAvatar())).apply(RequestOptions.bitmapTransform(new BlurTransformation())).into(blurAvatar);
                    Glide.with(AppUtils.getContext()).load(String.format("%s", mineInfo.getData().getAvatar())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarImage);
                } else {
                    Glide.with(AppUtils.getContext()).load(Integer.valueOf(R.drawable.default_avatar)).apply(RequestOptions.bitmapTransform(new BlurTransformation())).into(blurAvatar);
                    Glide.with(AppUtils.getContext()).load(Integer.valueOf(R.drawable.default_avatar_circle)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarImage);
                }
            }
            // Returning false lets Handler go on to its own handleMessage, which this handler
            // leaves as the default.
            return false;
        }
    });

    /**
     * Must run after rootView is set. adjustHeaderLayout comes last because it changes
     * skillLayout, blurAvatar, statsText and headerLayout, which are bound above.
     */
    public final void initView() {
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.header_view);
        skillLayout = (LinearLayout) rootView.findViewById(R.id.skill_layout);
        blurAvatar = (ImageView) rootView.findViewById(R.id.blur_avatar);
        avatarImage = (ImageView) rootView.findViewById(R.id.avatar_image);
        genderImage = (ImageView) rootView.findViewById(R.id.gender_image);
        skillCountText = (TextView) rootView.findViewById(R.id.skill_count);
        nicknameText = (TextView) rootView.findViewById(R.id.nickname);
        idText = (TextView) rootView.findViewById(R.id.id_num_text);
        statsText = (TextView) rootView.findViewById(R.id.stats_text);
        followsCountText = (TextView) rootView.findViewById(R.id.follows_count_text);
        fansCountText = (TextView) rootView.findViewById(R.id.fans_count_text);
        visitCountText = (TextView) rootView.findViewById(R.id.visit_count_text);
        viewCountText = (TextView) rootView.findViewById(R.id.view_count_text);
        followsLayout = (LinearLayout) rootView.findViewById(R.id.follows_layout);
        fansLayout = (LinearLayout) rootView.findViewById(R.id.fans_layout);
        visitorsLayout = (LinearLayout) rootView.findViewById(R.id.visitors_layout);
        viewsLayout = (LinearLayout) rootView.findViewById(R.id.views_layout);
        walletLayout = (LinearLayout) rootView.findViewById(R.id.wallet_layout);
        ordersLayout = (LinearLayout) rootView.findViewById(R.id.orders_layout);
        settingsLayout = (LinearLayout) rootView.findViewById(R.id.settings_layout);

        // Nine rows share this fragment as their listener; handleClick tells them apart by view
        // id.
        skillLayout.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
        followsLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        viewsLayout.setOnClickListener(this);
        visitorsLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        ordersLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        adjustHeaderLayout();
    }

    /**
     * One static part describes onClick for every click on this class and is filled during class
     * initialization.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MasterFragment.java", MasterFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.ui.mine.MasterFragment", "android.view.View", "v", "", "void"), 237);
    }

    @Override
    public void onClick(final View v) {
        try {
            // The join point names this fragment as this and target, and the view as its argument.
            // The closure receives fragment, view and join point in the same order as
            // handleClick's parameters.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickInterceptor aspect = ClickInterceptor.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundOnClick(new MasterClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each id opens one activity. Follows and fans both open FollowsActivity and differ only in
     * the "follows_fans_flag" extra, 0 or 1. Those two intents use the top activity of
     * ActivityStack as context, while the others use the fragment's activity. Unknown ids do
     * nothing.
     */
    public static final void handleClick(MasterFragment masterFragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.header_view:
                masterFragment.startActivity(new Intent(masterFragment.getActivity(), UserInfoActivity.class));
                break;
            case R.id.skill_layout:
                masterFragment.startActivity(new Intent(masterFragment.getActivity(), MasterSkillActivity.class));
                break;
            case R.id.follows_layout:
                Intent followsIntent = new Intent(ActivityStack.getInstance().getTopActivity(), FollowsActivity.class);
                followsIntent.putExtra("follows_fans_flag", 0);//关注
                masterFragment.startActivity(followsIntent);
                break;
            case R.id.fans_layout:
                Intent fansIntent = new Intent(ActivityStack.getInstance().getTopActivity(), FollowsActivity.class);
                fansIntent.putExtra("follows_fans_flag", 1);//粉丝
                masterFragment.startActivity(fansIntent);
                break;
            case R.id.visitors_layout:
                masterFragment.startActivity(new Intent(masterFragment.getActivity(), VisitorsActivity.class));
                break;
            case R.id.views_layout:
                masterFragment.startActivity(new Intent(masterFragment.getActivity(), ViewsActivity.class));
                break;
            case R.id.wallet_layout:
                masterFragment.startActivity(new Intent(masterFragment.getActivity(), MyWalletActivity.class));
                break;
            case R.id.orders_layout:
                masterFragment.startActivity(new Intent(masterFragment.getActivity(), MyOrderActivity.class));
                break;
            case R.id.settings_layout:
                masterFragment.startActivity(new Intent(masterFragment.getActivity(), UserSettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a 400 ms delay on handler, the saved skill count replaces the text, so whatever
        // count is stored at that moment is shown. When nothing has been saved, it falls back to
        // 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int onLineSkillCount = (Integer) SharedPrefsHelper.getValue(AppUtils.getContext(), "online_skill_count", 0);
                LogHelper.logDebug("hahah "+onLineSkillCount);
                skillCountText.setText(String.format(Locale.getDefault(), "%d个技能接单", onLineSkillCount));
            }
        }, 400);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Reads the same saved count as onResume, before calling super. It writes to
        // skillCountText, so initView() must already have bound that view.
        int onLineSkillCount = (Integer) SharedPrefsHelper.getValue(AppUtils.getContext(), "online_skill_count", 0);
        LogHelper.logDebug("hahah "+onLineSkillCount);
        skillCountText.setText(String.format(Locale.getDefault(), "%d个技能接单", onLineSkillCount));
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * 调整顶部view的位置
     */
    public final void adjustHeaderLayout() {
        // A transparent spacer as tall as the status bar is inserted at index 0 of skillLayout,
        // pushing its children below the status bar.
        View skillView = new View(AppUtils.getContext());
        skillView.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(AppUtils.getContext()));
        skillLayout.addView(skillView, 0, layoutParams);

        RelativeLayout.LayoutParams blurAvatarLp = (RelativeLayout.LayoutParams) blurAvatar.getLayoutParams();
        RelativeLayout.LayoutParams statsTextLp = (RelativeLayout.LayoutParams) statsText.getLayoutParams();
        RelativeLayout.LayoutParams headerLp = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        // Worked example: with a 72 px status bar and dp2px(260) giving 780 px at density 3, the
        // blurred background is 852 px tall. statsText grows the same way by 81 dp.
        blurAvatarLp.height = ScreenUtils.getStatusBarHeight(AppUtils.getContext()) + AppUtils.dp2px(260.0F);
        statsTextLp.height = ScreenUtils.getStatusBarHeight(AppUtils.getContext()) + AppUtils.dp2px(81.0F);
        // The header's top margin is the status bar height minus 20 dp. With 72 px and 60 px that
        // gives 12 px; a status bar shorter than 20 dp gives a negative margin, which pulls the
        // header up.
        headerLp.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getContext()) - AppUtils.dp2px(20.0F), 0, 0);
        // Setting the edited params back requests a new layout with the new sizes and margin.
        blurAvatar.setLayoutParams(blurAvatarLp);
        statsText.setLayoutParams(statsTextLp);
        headerLayout.setLayoutParams(headerLp);
    }

    /**
     * Runs asynchronously through HttpClient with the token from AppUtils.getAuthorization. The
     * views change only later, when handler receives message 1.
     */
    public final void fetchMineInfo() {
        String token = AppUtils.getAuthorization();
        String url = "https://service.example/api/auth/me";
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // A network failure is only logged; mineInfo and the views keep their previous
                // values.
                LogHelper.logDebug("responseData" + e.getMessage());
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // Parsing and the UI message happen only when response.isSuccessful() is true; otherwise only
                // the log below runs.
                if (response.isSuccessful()) {
                    // Objects.requireNonNull throws if the body is missing. The body text is
                    // turned into bytes with the platform charset and read back as UTF-8.
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    Gson gson = new Gson();
                    // The new MineInfo replaces the previous one before the message is sent, so
                    // the handler reads the fresh data.
                    mineInfo = gson.fromJson(json, MineInfo.class);
                    LogHelper.logDebug("responseData" + json);
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    // Message 1 moves the view update from the callback onto handler's looper.
                    handler.sendMessage(message);
                }
                // The status message is logged for every response, successful or not.
                LogHelper.logDebug("responseData" + response.message());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_master;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rootView = getRootView();
        initView();
        fetchMineInfo();
    }

    // Rethrows checked throwables from the advice call without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
