/*
 * Shows the user's membership tier and experience progress. initView3 calls loadMemberInfo, which
 * runs fetchMineInfo to request the user's info with an authorization header. The callback parses
 * the JSON body with Gson into MineInfo and, through AppUtils.runOnUiThread, maps the level (0 to
 * 5) onto the tier name, badge, from/to threshold labels, remaining-experience text and progress
 * bar. Thresholds are hard-coded per level: 0, 100, 300, 500, 1000 and 5000 experience. The back
 * button finishes the top activity in ActivityStack.
 */
package com.jalrerel.duoduo.ui.mine.member;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.view.rank.RankProgressView;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MemberCenterFragment extends BaseFragment {


    @BindView(R.id.rpv_member_center_progress)
    public RankProgressView rpvMemberCenterProgress;
    @BindView(R.id.member_back)
    public ImageView memberBack;

    @BindView(R.id.tv_member_level_name)
    public TextView tvMemberLevelName;
    @BindView(R.id.tv_member_level_short)
    public TextView tvMemberLevelShort;


    @BindView(R.id.tv_member_level_name_from)
    public TextView tvMemberLevelNameFrom;
    @BindView(R.id.tv_member_level_exp_from)
    public TextView tvMemberLevelExpFrom;

    @BindView(R.id.tv_member_level_name_to)
    public TextView tvMemberLevelNameTo;
    @BindView(R.id.tv_member_level_exp_to)
    public TextView tvMemberLevelExpTo;

    @BindView(R.id.iv_member_center_badge)
    public ImageView ivMemberCenterBadge;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_center;
    }

    /**
     * Starts the network request that fills every bound view below.
     */
    @Override
    public void initView3(Bundle savedInstanceState) {
        loadMemberInfo();
    }

    /**
     * 加载会员信息
     */
    public final void loadMemberInfo() {
        // Only delegates, so both entry points issue the same request.
        fetchMineInfo();
    }

    @OnClick(R.id.member_back)
    public void onViewClicked() {
        // Closes whatever activity sits on top of ActivityStack, rather than one reached through
        // this fragment.
        ActivityStack.getInstance().getTopActivity().finish();
    }

    /**
     * 通过网络获取我的信息
     */
    public final void fetchMineInfo() {
        // Sends AppUtils.getAuthorization() as the credential. The callback's success and failed
        // methods are the only paths back into this class.
        HttpClient.getInstance().getWithAuth("https://service.example/api/auth/me", AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // A non-successful HTTP status falls through without touching any view.
                if (response.isSuccessful()) {
                    // Reads the whole body into one String. response.body() is required to be
                    // non-null, so a missing body throws out of success.
                    String body = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    // Gson maps the JSON onto MineInfo. The fields read below are data.level and
                    // data.experience_bar.experience_now.
                    final MineInfo mineInfo = new Gson().fromJson(body, MineInfo.class);

                    // View updates are handed to AppUtils.runOnUiThread. mineInfo is final so the
                    // Runnable can capture it.
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            double experience_now = mineInfo.getData().getExperience_bar().getExperience_now();

                            // Visibility is decided before the switch. Level 5 hides the progress
                            // bar and the four from/to labels, and every lower level shows them
                            // again, so a repeat load resets them.
                            if (ObjectUtils.isNotEmpty(mineInfo.getData().getLevel())) {
                                if (mineInfo.getData().getLevel() == 5) {
                                    rpvMemberCenterProgress.setVisibility(View.INVISIBLE);
                                    tvMemberLevelNameFrom.setVisibility(View.INVISIBLE);
                                    tvMemberLevelExpFrom.setVisibility(View.INVISIBLE);
                                    tvMemberLevelNameTo.setVisibility(View.INVISIBLE);
                                    tvMemberLevelExpTo.setVisibility(View.INVISIBLE);
                                } else {
                                    rpvMemberCenterProgress.setVisibility(View.VISIBLE);
                                    tvMemberLevelNameFrom.setVisibility(View.VISIBLE);
                                    tvMemberLevelExpFrom.setVisibility(View.VISIBLE);
                                    tvMemberLevelNameTo.setVisibility(View.VISIBLE);
                                    tvMemberLevelExpTo.setVisibility(View.VISIBLE);
                                }
                            }

                            // Each case sets the tier name, the gap text against the next
                            // threshold, the progress and the badge, then labels the current and
                            // next tier with their thresholds. Levels outside 0 to 5 match no case
                            // and leave the texts as they were.
                            switch (mineInfo.getData().getLevel()) {
                                case 0:
                                    tvMemberLevelName.setText("你还不是会员");
                                    showExpGapText(tvMemberLevelShort, 100, experience_now);
                                    // Progress is (experience − tier start + 0.01) × 1000 / tier
                                    // width. For level 0 with 50 experience this gives 50.01 ×
                                    // 1000 / 100 = 500.1, about half of the 1000 reached at the
                                    // next threshold.
                                    rpvMemberCenterProgress.setProgress((float) ((experience_now + 0.01) * 1000 / 100));
                                    ivMemberCenterBadge.setImageResource(R.drawable.ic_level0);

                                    tvMemberLevelNameFrom.setText("萌新小白");
                                    tvMemberLevelExpFrom.setText("经验值0");
                                    tvMemberLevelNameTo.setText("青铜会员");
                                    tvMemberLevelExpTo.setText("经验值100");
                                    break;

                                case 1:
                                    tvMemberLevelName.setText("青铜会员");
                                    showExpGapText(tvMemberLevelShort, 300, experience_now);
                                    // Level 1 spans 100 to 300, a width of 200. With 200
                                    // experience, (200 − 100 + 0.01) × 1000 / 200 = 500.05.
                                    rpvMemberCenterProgress.setProgress((float) ((experience_now - 100 + 0.01) * 1000 / 200));
                                    ivMemberCenterBadge.setImageResource(R.drawable.ic_level1);

                                    tvMemberLevelNameFrom.setText("青铜会员");
                                    tvMemberLevelExpFrom.setText("经验值100");
                                    tvMemberLevelNameTo.setText("白银会员");
                                    tvMemberLevelExpTo.setText("经验值300");
                                    break;

                                case 2:
                                    tvMemberLevelName.setText("白银会员");
                                    showExpGapText(tvMemberLevelShort, 500, experience_now);
                                    rpvMemberCenterProgress.setProgress((float) ((experience_now - 300 + 0.01) * 1000 / 200));
                                    ivMemberCenterBadge.setImageResource(R.drawable.ic_level2);

                                    tvMemberLevelNameFrom.setText("白银会员");
                                    tvMemberLevelExpFrom.setText("经验值300");
                                    tvMemberLevelNameTo.setText("铂金会员");
                                    tvMemberLevelExpTo.setText("经验值500");
                                    break;

                                case 3:
                                    tvMemberLevelName.setText("铂金会员");
                                    showExpGapText(tvMemberLevelShort, 1000, experience_now);
                                    rpvMemberCenterProgress.setProgress((float) ((experience_now - 500 + 0.01) * 1000 / 500));
                                    ivMemberCenterBadge.setImageResource(R.drawable.ic_level3);

                                    tvMemberLevelNameFrom.setText("铂金会员");
                                    tvMemberLevelExpFrom.setText("经验值500");
                                    tvMemberLevelNameTo.setText("黄金会员");
                                    tvMemberLevelExpTo.setText("经验值1000");
                                    break;

                                case 4:
                                    tvMemberLevelName.setText("黄金会员");
                                    showExpGapText(tvMemberLevelShort, 5000, experience_now);
                                    // Level 4 spans 1000 to 5000, so the width divisor is 4000. At
                                    // 3000 experience the progress is about 500.
                                    rpvMemberCenterProgress.setProgress((float) ((experience_now - 1000 + 0.01) * 1000 / 4000));
                                    ivMemberCenterBadge.setImageResource(R.drawable.ic_level4);

                                    tvMemberLevelNameFrom.setText("黄金会员");
                                    tvMemberLevelExpFrom.setText("经验值1000");
                                    tvMemberLevelNameTo.setText("钻石会员");
                                    tvMemberLevelExpTo.setText("经验值5000");
                                    break;

                                // The top level has no next threshold, so it sets no gap text or
                                // progress and leaves the hidden from/to labels unchanged.
                                case 5:
                                    tvMemberLevelName.setText("钻石会员");
                                    tvMemberLevelShort.setText("恭喜你已达成满级成就~");
                                    ivMemberCenterBadge.setImageResource(R.drawable.ic_level5);

                                    break;
                            }
                        }
                    });
                }
            }

            // Transport failures are ignored, and the screen keeps its initial layout.
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * Shows how much experience is still missing to reach level_experience, as a whole number.
     */
    public final void showExpGapText(TextView tv, int level_experience, double experience_now) {
        double format = level_experience - experience_now;
        // "%.0f" rounds rather than truncates: 300 − 199.6 = 100.4 gives "100", and 300 − 199.4 =
        // 100.6 gives "101". Experience past the threshold yields a negative number.
        String res = String.format(Locale.getDefault(), "%.0f", format);
        // The template reads roughly "still need %s experience to level up!", with res in place of
        // %s.
        tv.setText(String.format("升级还差%s经验值哦!", res));
    }
}
