/*
 * Shows the gift ranking. loadGiftRanking fetches and validates the ranking JSON, turns each entry
 * into a map and splits the entries so the first three go to topThree and the rest to otherRanks.
 * On the UI thread the podium is filled by a bind method for each place that has an entry and a
 * reset method for each place that has none, and the RecyclerView receives the remaining ranks
 * only when all three podium places are taken. The bind methods read topThree by fixed index, so
 * each may run only once topThree holds enough entries.
 */
package com.jalrerel.duoduo.ui.found.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.found.FoundRankingAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.GiftRankBean;

import app.activity.ActivityStack;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class RankingActivity extends BaseActivity {

    @BindView(R.id.iv_ranking_avatar_one)
    public ImageView ivRankingAvatarOne;
    @BindView(R.id.tv_ranking_nick_one)
    public TextView tvRankingNickOne;
    @BindView(R.id.tv_ranking_age_one)
    public TextView tvRankingAgeOne;
    @BindView(R.id.tv_ranking_level_one)
    public TextView tvRankingLevelOne;
    @BindView(R.id.tv_ranking_gift_one)
    public TextView tvRankingGiftOne;
    @BindView(R.id.iv_ranking_avatar_two)
    public ImageView ivRankingAvatarTwo;
    @BindView(R.id.tv_ranking_nick_two)
    public TextView tvRankingNickTwo;
    @BindView(R.id.tv_ranking_age_two)
    public TextView tvRankingAgeTwo;
    @BindView(R.id.tv_ranking_level_two)
    public TextView tvRankingLevelTwo;
    @BindView(R.id.tv_ranking_gift_two)
    public TextView tvRankingGiftTwo;
    @BindView(R.id.iv_ranking_avatar_three)
    public ImageView ivRankingAvatarThree;
    @BindView(R.id.tv_ranking_nick_three)
    public TextView tvRankingNickThree;
    @BindView(R.id.tv_ranking_age_three)
    public TextView tvRankingAgeThree;
    @BindView(R.id.tv_ranking_level_three)
    public TextView tvRankingLevelThree;
    @BindView(R.id.tv_ranking_gift_three)
    public TextView tvRankingGiftThree;
    @BindView(R.id.rv_ranking)
    public RecyclerView rvRanking;

    /**
     * At most three entries, in server order, index 0 being first place; both lists are replaced
     * on every successful load.
     */
    public List<Map<String, Object>> topThree;
    public List<Map<String, Object>> otherRanks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind; the fetch then runs asynchronously and
        // fills the screen later.
        setContentView(2131492953);
        ButterKnife.bind(this);

        loadGiftRanking();
    }

    @OnClick(2131297117)
    public void onViewClicked() {
        // Finishes the topmost activity in ActivityStack rather than calling finish() on this one.
        ActivityStack.getInstance().finishTopActivity();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(2131099751);
        // Light status-bar text on the given colour, with content laid out below the bar.
        statusBarConfig.statusBarDarkFont(false);
        statusBarConfig.init();
    }

    public final void loadGiftRanking() {
        // Called once from onCreate. Nothing on screen changes if the response is unsuccessful, if
        // the JSON does not validate as GiftRankBean, or if the request fails.
        HttpClient.getInstance().getWithAuth("https://service.example/api/room/gift-rank",
                AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // requireNonNull throws NullPointerException before validation if
                            // response.body() returns null.
                            String rawJson = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                            if (JsonValidator.isValidJson(rawJson, GiftRankBean.class)) {
                                GiftRankBean giftRankBean = new Gson().fromJson(rawJson, GiftRankBean.class);

                                topThree = new ArrayList<>();
                                otherRanks = new ArrayList<>();

                                // the first three ranks go to the podium, the rest to the list
                                for (int i = 0; i < giftRankBean.getData().size(); i++) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("total", giftRankBean.getData().get(i).getTotal());
                                    map.put("id", giftRankBean.getData().get(i).getId());
                                    map.put("nickname", giftRankBean.getData().get(i).getNickname());
                                    map.put("avatar", giftRankBean.getData().get(i).getAvatar());
                                    map.put("gender", giftRankBean.getData().get(i).getGender());
                                    map.put("age", giftRankBean.getData().get(i).getAge());
                                    map.put("level", giftRankBean.getData().get(i).getLevel());
                                    // Example: seven entries put indices 0 to 2 in topThree and 3
                                    // to 6 in otherRanks; two entries leave otherRanks empty.
                                    if (i < 3) {
                                        topThree.add(map);
                                    } else {
                                        otherRanks.add(map);
                                    }
                                }

                                AppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each place without an entry is reset and each filled one
                                        // is bound, so with two entries first and second are bound
                                        // and third shows the placeholder.
                                        if (topThree.size() == 0) {
                                            resetFirstPlace();
                                            resetSecondPlace();
                                            resetThirdPlace();
                                        } else if (topThree.size() == 1) {
                                            bindFirstPlace();
                                            resetSecondPlace();
                                            resetThirdPlace();
                                        } else if (topThree.size() == 2) {
                                            bindFirstPlace();
                                            bindSecondPlace();
                                            resetThirdPlace();
                                        } else {
                                            // This branch means exactly three entries, since the
                                            // loop never adds a fourth map to topThree.
                                            bindFirstPlace();
                                            bindSecondPlace();
                                            bindThirdPlace();

                                            // Only here does rvRanking get a layout and an
                                            // adapter; with fewer than four entries it is left as
                                            // it was.
                                            if (otherRanks.size() > 0) {
                                                RecyclerLayoutUtils.setVerticalLayout(rvRanking);
                                                FoundRankingAdapter rankingAdapter = new FoundRankingAdapter(
                                                        AppUtils.getAppContext(),
                                                        2131493365, otherRanks);
                                                rvRanking.setAdapter(rankingAdapter);
                                            }
                                        }
                                    }
                                });

                            }
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {

                    }
                });
    }

    /**
     * Puts the placeholder name in and hides the age, level and gift views; the avatar image is
     * left untouched.
     */
    public final void resetFirstPlace() {
        tvRankingNickOne.setText("虚位以待");
        tvRankingAgeOne.setVisibility(View.GONE);
        tvRankingLevelOne.setVisibility(View.GONE);
        tvRankingGiftOne.setVisibility(View.GONE);
    }

    /**
     * Needs at least one entry in topThree. Null values print as "null" through %s and the + ""
     * joins. The level is turned into text and parsed, so it must print as a plain integer: 12
     * works, while 12.0 or null throws NumberFormatException. A total of 520 shows as 贡献520.
     */
    public final void bindFirstPlace() {
        ViewBindings.loadImage(topThree.get(0).get("avatar"), ivRankingAvatarOne);
        tvRankingNickOne.setText(String.format("%s", topThree.get(0).get("nickname")));
        tvRankingAgeOne.setText(String.format("%s", topThree.get(0).get("age")));
        // The age view also receives the gender styling: setFlagBackground gets the gender as text
        // together with that view.
        ViewBindings.setFlagBackground(topThree.get(0).get("gender") + "", tvRankingAgeOne);
        ViewBindings.setLevelBackground(Integer.parseInt(topThree.get(0).get("level") + ""), tvRankingLevelOne);
        tvRankingGiftOne.setText(String.format("贡献%s", topThree.get(0).get("total")));
    }

    /**
     * Same placeholder handling as resetFirstPlace, for the second place.
     */
    public final void resetSecondPlace() {
        tvRankingNickTwo.setText("虚位以待");
        tvRankingAgeTwo.setVisibility(View.GONE);
        tvRankingLevelTwo.setVisibility(View.GONE);
        tvRankingGiftTwo.setVisibility(View.GONE);
    }

    /**
     * Same steps as bindFirstPlace for index 1, so topThree needs at least two entries.
     */
    public final void bindSecondPlace() {
        ViewBindings.loadImage(topThree.get(1).get("avatar"), ivRankingAvatarTwo);
        tvRankingNickTwo.setText(String.format("%s", topThree.get(1).get("nickname")));
        tvRankingAgeTwo.setText(String.format("%s", topThree.get(1).get("age")));
        ViewBindings.setFlagBackground(topThree.get(1).get("gender") + "", tvRankingAgeTwo);
        ViewBindings.setLevelBackground(Integer.parseInt(topThree.get(1).get("level") + ""), tvRankingLevelTwo);
        tvRankingGiftTwo.setText(String.format("贡献%s", topThree.get(1).get("total")));
    }

    /**
     * Same placeholder handling as resetFirstPlace, for the third place.
     */
    public final void resetThirdPlace() {
        tvRankingNickThree.setText("虚位以待");
        tvRankingAgeThree.setVisibility(View.GONE);
        tvRankingLevelThree.setVisibility(View.GONE);
        tvRankingGiftThree.setVisibility(View.GONE);
    }

    /**
     * Same steps as bindFirstPlace for index 2, so topThree needs all three entries.
     */
    public final void bindThirdPlace() {
        ViewBindings.loadImage(topThree.get(2).get("avatar"), ivRankingAvatarThree);
        tvRankingNickThree.setText(String.format("%s", topThree.get(2).get("nickname")));
        tvRankingAgeThree.setText(String.format("%s", topThree.get(2).get("age")));
        ViewBindings.setFlagBackground(topThree.get(2).get("gender") + "", tvRankingAgeThree);
        ViewBindings.setLevelBackground(Integer.parseInt(topThree.get(2).get("level") + ""), tvRankingLevelThree);
        tvRankingGiftThree.setText(String.format("贡献%s", topThree.get(2).get("total")));
    }
}
