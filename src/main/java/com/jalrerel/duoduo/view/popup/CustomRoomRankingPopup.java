/*
 * Bottom popup that shows a room's gift ranking. onCreate binds the views, puts all three podium
 * slots into their placeholder state and starts an authorized GET for the room's ranking. The
 * response callback splits the entries into the first three and the rest and stores them in shared
 * fields. It then switches to the UI thread, where the number of top entries decides which slots
 * the render methods fill and which stay reset. Only when there are three top entries does the
 * remainder go into the RecyclerView. Tapping the consume text sets a static flag and dismisses
 * the popup.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.found.FoundRankingAdapter;
import com.jalrerel.duoduo.entry.found.GiftRankBean;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class CustomRoomRankingPopup extends BottomPopupView {

    @BindView(R.id.iv_pop_ranking_avatar_one)
    public ImageView ivPopRankingAvatarOne;
    @BindView(R.id.tv_pop_ranking_nick_one)
    public TextView tvPopRankingNickOne;
    @BindView(R.id.tv_pop_ranking_age_one)
    public TextView tvPopRankingAgeOne;
    @BindView(R.id.tv_pop_ranking_level_one)
    public TextView tvPopRankingLevelOne;
    @BindView(R.id.tv_pop_ranking_gift_one)
    public TextView tvPopRankingGiftOne;
    @BindView(R.id.iv_pop_ranking_avatar_two)
    public ImageView ivPopRankingAvatarTwo;
    @BindView(R.id.tv_pop_ranking_nick_two)
    public TextView tvPopRankingNickTwo;
    @BindView(R.id.tv_pop_ranking_age_two)
    public TextView tvPopRankingAgeTwo;
    @BindView(R.id.tv_pop_ranking_level_two)
    public TextView tvPopRankingLevelTwo;
    @BindView(R.id.tv_pop_ranking_gift_two)
    public TextView tvPopRankingGiftTwo;
    @BindView(R.id.iv_pop_ranking_avatar_three)
    public ImageView ivPopRankingAvatarThree;
    @BindView(R.id.tv_pop_ranking_nick_three)
    public TextView tvPopRankingNickThree;
    @BindView(R.id.tv_pop_ranking_age_three)
    public TextView tvPopRankingAgeThree;
    @BindView(R.id.tv_pop_ranking_level_three)
    public TextView tvPopRankingLevelThree;
    @BindView(R.id.tv_pop_ranking_gift_three)
    public TextView tvPopRankingGiftThree;
    @BindView(R.id.rv_pop_room_ranking)
    public RecyclerView rvPopRoomRanking;
    @BindView(R.id.rl_pop_ranking_empty)
    public RelativeLayout rlPopRankingEmpty;
    @BindView(R.id.rl_pop_ranking_container)
    public RelativeLayout rlPopRankingContainer;
    /**
     * Holds up to three entry maps in server order, filled in loadGiftRanks. It is null until the
     * first valid response, and the render methods read index 0, 1 or 2 from it.
     */
    public List<Map<String, Object>> topThreeRankers;
    /**
     * Holds the entries from index 3 onward, which are shown in the RecyclerView only when three
     * top entries exist.
     */
    public List<Map<String, Object>> otherRankers;
    /**
     * Appended as-is to the ranking query string.
     */
    public String roomId;
    @BindView(R.id.tv_pop_ranking_consume)
    public TextView tvPopRankingConsume;
    /**
     * Static, so the value set by a consume tap outlives this popup instance and is shared by all
     * of them; nothing in this class resets it to false.
     */
    public static boolean consumeTapped = false;
    public CustomRoomRankingPopup(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    /**
     * Each of the six static show and hide helpers forwards to the matching instance method; the
     * UI-thread runnable in loadGiftRanks calls them with the outer popup.
     */
    public static void showFirstRank(CustomRoomRankingPopup popup) {
        popup.renderFirstRank();
    }

    public static void showSecondRank(CustomRoomRankingPopup popup) {
        popup.renderSecondRank();
    }

    public static void hideThirdRank(CustomRoomRankingPopup popup) {
        popup.resetThirdRank();
    }

    public static void hideSecondRank(CustomRoomRankingPopup popup) {
        popup.resetSecondRank();
    }

    public static void hideFirstRank(CustomRoomRankingPopup popup) {
        popup.resetFirstRank();
    }

    public static void showThirdRank(CustomRoomRankingPopup popup) {
        popup.renderThirdRank();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come first, since resetAllRanks and the listener below use the bound views.
        ButterKnife.bind(this);
        // The slots show the placeholder until the response arrives, and keep it if the request
        // fails or returns an unusable body.
        resetAllRanks();
        // "consume" closes the ranking and opens the gift panel, whatever the number of rankers.
        tvPopRankingConsume.setOnClickListener(v -> {
            consumeTapped = true;
            dismiss();
        });
        loadGiftRanks();
    }

    public final void resetAllRanks(){
        resetFirstRank();
        resetSecondRank();
        resetThirdRank();
    }

    /**
     * Errors do not reach the user: the failure callback is empty, and a non-successful status or
     * a body that JsonValidator rejects returns without touching the views.
     */
    public final void loadGiftRanks() {
        HttpClient.getInstance().getWithAuth("https://app.example/api/room/gift-rank?room_id=" + roomId, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    if (JsonValidator.isValidJson(json, GiftRankBean.class)) {
                        GiftRankBean rankBean = new Gson().fromJson(json, GiftRankBean.class);
                        // Both lists are replaced, not appended to, on each valid response.
                        topThreeRankers = new ArrayList<>();
                        otherRankers = new ArrayList<>();
                        for (int i = 0; i < rankBean.getData().size(); i++) {
                            // Each entry becomes a map of seven keys; the render methods read six
                            // of them by name, all but id.
                            Map<String, Object> userInfo = new HashMap<>();
                            userInfo.put("total", rankBean.getData().get(i).getTotal());
                            userInfo.put("id", rankBean.getData().get(i).getId());
                            userInfo.put("nickname", rankBean.getData().get(i).getNickname());
                            userInfo.put("avatar", rankBean.getData().get(i).getAvatar());
                            userInfo.put("gender", rankBean.getData().get(i).getGender());
                            userInfo.put("age", rankBean.getData().get(i).getAge());
                            userInfo.put("level", rankBean.getData().get(i).getLevel());
                            // Example: five entries put indexes 0 to 2 in topThreeRankers and
                            // indexes 3 and 4 in otherRankers.
                            if (i < 3) {
                                topThreeRankers.add(userInfo);
                            } else {
                                otherRankers.add(userInfo);
                            }
                        }

                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The branch is chosen by the number of top entries: 0 resets all
                                // slots, 1 or 2 fill that many and reset the rest, and any other
                                // count (three) fills all three.
                                if (topThreeRankers.size()==2){
                                    showFirstRank(CustomRoomRankingPopup.this);
                                    showSecondRank(CustomRoomRankingPopup.this);
                                    hideThirdRank(CustomRoomRankingPopup.this);
                                    tvPopRankingConsume.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            consumeTapped = true;
                                            dismiss();
                                        }
                                    });
                                }else if (topThreeRankers.size()==1){
                                    showFirstRank(CustomRoomRankingPopup.this);
                                    hideSecondRank(CustomRoomRankingPopup.this);
                                    hideThirdRank(CustomRoomRankingPopup.this);
                                }else if (topThreeRankers.size()==0){
                                    hideFirstRank(CustomRoomRankingPopup.this);
                                    hideSecondRank(CustomRoomRankingPopup.this);
                                    hideThirdRank(CustomRoomRankingPopup.this);
                                }else {
                                    showFirstRank(CustomRoomRankingPopup.this);
                                    showSecondRank(CustomRoomRankingPopup.this);
                                    showThirdRank(CustomRoomRankingPopup.this);
                                    // The list is set up only in the three-entry branch, the only
                                    // case in which otherRankers can be non-empty; with exactly
                                    // three entries the RecyclerView gets no adapter.
                                    if (otherRankers.size()>0){
                                        RecyclerLayoutUtils.setVerticalLayout(rvPopRoomRanking);
                                        // The adapter is built from otherRankers with the
                                        // item_found_ranking row layout and the application
                                        // context.
                                        FoundRankingAdapter rankingAdapter = new FoundRankingAdapter(AppUtils.getAppContext(),R.layout.item_found_ranking,otherRankers);
                                        rvPopRoomRanking.setAdapter(rankingAdapter);
                                    }
                                }

                            }
                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException ioexp) {

            }
        });
    }

    /**
     * Puts the placeholder nickname in slot one and hides age, level and gift; the avatar image
     * keeps whatever it last showed.
     */
    public final void resetFirstRank() {
        tvPopRankingNickOne.setText("虚位以待");
        tvPopRankingAgeOne.setVisibility(View.GONE);
        tvPopRankingLevelOne.setVisibility(View.GONE);
        tvPopRankingGiftOne.setVisibility(View.GONE);
    }

    /**
     * Requires topThreeRankers to hold at least one entry. Values are formatted with %s, so a
     * missing key shows as null. Level is turned into text and parsed with Integer.parseInt, so a
     * value that is not whole-number text throws NumberFormatException. Gender is passed as text
     * to setFlagBackground together with the age view.
     */
    public final void renderFirstRank(){
        tvPopRankingAgeOne.setVisibility(View.VISIBLE);
        tvPopRankingLevelOne.setVisibility(View.VISIBLE);
        tvPopRankingGiftOne.setVisibility(View.VISIBLE);
        ViewBindings.loadImage(topThreeRankers.get(0).get("avatar"),ivPopRankingAvatarOne);
        tvPopRankingNickOne.setText(String.format("%s", topThreeRankers.get(0).get("nickname")));
        tvPopRankingAgeOne.setText(String.format("%s", topThreeRankers.get(0).get("age")));
        ViewBindings.setFlagBackground(""+ topThreeRankers.get(0).get("gender"), tvPopRankingAgeOne);
        // Example: a level stored as the Integer 12 becomes "12" and parses to 12; for a total of
        // 300 the gift line reads 贡献300.
        ViewBindings.setLevelBackground(Integer.parseInt("" + topThreeRankers.get(0).get("level")),tvPopRankingLevelOne);
        tvPopRankingGiftOne.setText(String.format("贡献%s", topThreeRankers.get(0).get("total")));
    }

    /**
     * Same placeholder reset as resetFirstRank, for slot two.
     */
    public final void resetSecondRank() {
        tvPopRankingNickTwo.setText("虚位以待");
        tvPopRankingAgeTwo.setVisibility(View.GONE);
        tvPopRankingLevelTwo.setVisibility(View.GONE);
        tvPopRankingGiftTwo.setVisibility(View.GONE);
    }

    /**
     * Same as renderFirstRank for slot two; needs at least two entries and reads index 1.
     */
    public final void renderSecondRank(){
        tvPopRankingAgeTwo.setVisibility(View.VISIBLE);
        tvPopRankingLevelTwo.setVisibility(View.VISIBLE);
        tvPopRankingGiftTwo.setVisibility(View.VISIBLE);
        ViewBindings.loadImage(topThreeRankers.get(1).get("avatar"),ivPopRankingAvatarTwo);
        tvPopRankingNickTwo.setText(String.format("%s", topThreeRankers.get(1).get("nickname")));
        tvPopRankingAgeTwo.setText(String.format("%s", topThreeRankers.get(1).get("age")));
        ViewBindings.setFlagBackground(""+ topThreeRankers.get(1).get("gender"), tvPopRankingAgeTwo);
        ViewBindings.setLevelBackground(Integer.parseInt("" + topThreeRankers.get(1).get("level")),tvPopRankingLevelTwo);
        tvPopRankingGiftTwo.setText(String.format("贡献%s", topThreeRankers.get(1).get("total")));
    }

    /**
     * Same placeholder reset, for slot three.
     */
    public final void resetThirdRank() {
        tvPopRankingNickThree.setText("虚位以待");
        tvPopRankingAgeThree.setVisibility(View.GONE);
        tvPopRankingLevelThree.setVisibility(View.GONE);
        tvPopRankingGiftThree.setVisibility(View.GONE);
    }

    /**
     * Fills slot three from index 2; only called when topThreeRankers holds three entries.
     */
    public final void renderThirdRank(){
        tvPopRankingAgeThree.setVisibility(View.VISIBLE);
        tvPopRankingLevelThree.setVisibility(View.VISIBLE);
        tvPopRankingGiftThree.setVisibility(View.VISIBLE);
        ViewBindings.loadImage(topThreeRankers.get(2).get("avatar"),ivPopRankingAvatarThree);
        tvPopRankingNickThree.setText(String.format("%s", topThreeRankers.get(2).get("nickname")));
        tvPopRankingAgeThree.setText(String.format("%s", topThreeRankers.get(2).get("age")));
        ViewBindings.setFlagBackground(""+ topThreeRankers.get(2).get("gender"), tvPopRankingAgeThree);
        ViewBindings.setLevelBackground(Integer.parseInt("" + topThreeRankers.get(2).get("level")),tvPopRankingLevelThree);
        tvPopRankingGiftThree.setText(String.format("贡献%s", topThreeRankers.get(2).get("total")));
    }

    /**
     * This layout holds the ids of every bound field, including the consume text and the
     * RecyclerView.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_room_ranking;
    }
}
