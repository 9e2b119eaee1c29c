/*
 * Shows one user's game skill (avatar, nickname, age and gender badge, follow state, skill image,
 * game, level, price, order count, score, area and position tags, explanation and order comments)
 * and lets the viewer follow, chat, order, report or open the user's profile. The target ids come
 * from the sticky "user_game_id" event. Each onResume with both ids set triggers loadSkillDetail,
 * which fetches the skill, parses it into skillBean and fills the views on the UI thread. The
 * click handlers then read skillBean and userId. toggleFollow posts to the follows endpoint and
 * restyles the follow button from the server's message.
 */
package com.jalrerel.duoduo.ui.home.skill;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.helper.ActivityNavigator;
import app.image.ImagePicker;
import app.image.LevelBackgroundHelper;
import app.image.PriceFormatter;
import app.activity.ActivityStack;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.screen.AppUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.adapter.SkillViewAdapter;
import com.jalrerel.duoduo.adapter.home.SkillCommentAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.FllowBean;
import com.jalrerel.duoduo.entry.GameSkillBean;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.report.ReportActivity;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class HomeSkillFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Horizontal list of the area and position tags built in loadSkillDetail; bound by
     * HomeSkillFragment_ViewBinding.
     */
    @BindView(R.id.fl_his)
    RecyclerView fl_his;

    private View contentView;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView gameNameView;
    private TextView levelView;
    private TextView priceView;
    private TextView unitView;
    private TextView orderCountView;
    private TextView scoreView;
    private TextView explainView;
    private TextView ageView;
    private TextView followButton;
    private TextView commentTitleView;
    private RecyclerView commentRecyclerView;

    /**
     * Parsed detail response; stays null until the first successful load, which is why the image
     * and chat clicks check it.
     */
    private GameSkillBean skillBean;
    private RoundCornerImageView skillImageView;

    /**
     * Set from the sticky "user_game_id" event; userId is the viewed user and gameId is the skill
     * record used in the detail URL and the order bundle.
     */
    private String gameId, userId;
    /**
     * Read once at construction and refreshed in onResume, so a login made on another screen is
     * used for later requests.
     */
    private String token = UserPrefs.getAuthorization();
    /**
     * Compared with userId to decide whether the chat and order buttons appear.
     */
    private String ownUserId = UserPrefs.getId();

    private SkillViewAdapter skillAdapter;
    /**
     * Reused across loads; cleared at the start of each UI update and handed to skillAdapter.
     */
    private List<String> attrTags = new ArrayList<>();
    /**
     * One map per order comment with the keys avatar, nickname, score, content and created_at,
     * built off the UI thread and read by showComments.
     */
    private List<Map<String, Object>> skillComments;
    /**
     * Values of the last attributes whose names contain "大区" or "位置"; these are fields, so they
     * keep the previous load's value when a later response lacks such an attribute.
     */
    private String areaInfo="",positionInfo="";

    //技能图片
    List<String> skillImages=new ArrayList<>();

    @Override
    public void initView3(Bundle savedInstanceState) {
        contentView = getRootView();

        // The event value is "userId,gameId", split at the first comma; for "12,34" userId becomes
        // "12" and gameId "34".
        LiveEventBus.get("user_game_id", String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if(ObjectUtils.isNotEmpty(s)){
                    gameId=s.substring(s.indexOf(",")+1);
                    userId=s.substring(0,s.indexOf(","));
                }
            }
        });
        // The tag adapter starts empty and is filled later through setData.
        skillAdapter = new SkillViewAdapter();
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fl_his.setLayoutManager(layoutManager);
        //设置适配器
        fl_his.setAdapter(skillAdapter);

        // initViews reads userId, so the id event must already have been delivered by this point.
        initViews();

        // Makes the status bar white with dark icons and keeps the content below it.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    private void initViews(){
        ImageView backViews=contentView.findViewById(R.id.image_back);
        TextView viewsTitle=contentView.findViewById(R.id.text_title);
        ImageView reportImage=contentView.findViewById(R.id.image_share);
        // The report icon is hidden, so its click case in onClick is only reachable if something
        // makes it visible again.
        reportImage.setVisibility(View.GONE);
        viewsTitle.setText("技能资质");
        backViews.setOnClickListener(this);
        reportImage.setOnClickListener(this);

        //头像
        avatarView=contentView.findViewById(R.id.image_avatar);
        //别名
        nicknameView=contentView.findViewById(R.id.text_nickname);
        //年龄和性别
        ageView=contentView.findViewById(R.id.text_age_gender);
        // The age text uses a font loaded from the app's assets.
        ageView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"fonts/优设标题黑.ttf"));
        //关注、取消关注按钮
        followButton=contentView.findViewById(R.id.btn_follow);
        avatarView.setOnClickListener(this);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs a logged-in user; otherwise the login screen opens instead.
                if(MainActivity.loggedIn) {
                    toggleFollow();
                }else {
                    LoginHelper.startLoginActivity();
                }
            }
        });

        //技能图片
        skillImageView=contentView.findViewById(R.id.image_skill);
        skillImageView.setOnClickListener(this);
        //游戏名、技能等级
        gameNameView=contentView.findViewById(R.id.text_game_name);
        levelView=contentView.findViewById(R.id.text_level);
        //当前价格、单位、接单次数、评分
        priceView=contentView.findViewById(R.id.text_price);
        unitView=contentView.findViewById(R.id.text_unit);
        orderCountView=contentView.findViewById(R.id.text_order_count);
        scoreView=contentView.findViewById(R.id.text_score);
        TextView skillTagView=contentView.findViewById(R.id.text_skill_tags);
        explainView=contentView.findViewById(R.id.text_explain);
        // The chat and order buttons appear only when viewing another user's skill, so users
        // cannot chat with or order from themselves.
        if (!userId.equals(ownUserId)) {
            LinearLayout chatOrderLayout = contentView.findViewById(R.id.layout_chat_order);
            chatOrderLayout.setVisibility(View.VISIBLE);
            TextView chatImage = contentView.findViewById(R.id.text_chat);
            TextView orderImage = contentView.findViewById(R.id.text_order);
            chatImage.setVisibility(View.VISIBLE);
            orderImage.setVisibility(View.VISIBLE);

            chatImage.setOnClickListener(this);
            orderImage.setOnClickListener(this);
        }

        commentTitleView=contentView.findViewById(R.id.text_comment_title);
        commentRecyclerView=contentView.findViewById(R.id.recycler_comment);
    }

    /**
     * 展示评论
     */
    private void showComments(){
        // With comments present, the title shows their count, for example "用户评论(3)" for three
        // maps, and a new vertical adapter replaces any previous one.
        if(ObjectUtils.isNotEmpty(skillComments)){
            commentTitleView.setText(String.format(Locale.getDefault(),"用户评论(%d)",skillComments.size()));
            //设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            commentRecyclerView.setLayoutManager(layoutManager);
            SkillCommentAdapter skillCommentAdapter=new SkillCommentAdapter(AppUtils.getAppContext(),R.layout.layout_comment_item,skillComments);
            commentRecyclerView.setAdapter(skillCommentAdapter);
        }else {
            // With no comments only the title changes, and the recycler keeps whatever adapter it
            // had.
            commentTitleView.setText(String.format("用户评论(0)"));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_skill;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_back:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.image_avatar:
                // The profile id is posted on the "other_id" bus before OtherInfoActivity starts,
                // so the new screen can pick it up.
                LiveEventBus.get("other_id").post(""+userId);
                Intent otherIntent=new Intent(new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class));
                startActivity(otherIntent);
                break;
            case R.id.image_share:
                if(MainActivity.loggedIn) {
                    //跳转到举报界面
                    Intent reportIntent = new Intent(new Intent(ActivityStack.getInstance().getTopActivity(), ReportActivity.class));
                    startActivity(reportIntent);
                }else {
                    LoginHelper.startLoginActivity();
                }
                break;
            case R.id.image_skill:
                // Clicks before the detail has loaded are ignored.
                if (skillBean == null) break;
                // The gallery always opens with exactly one image, the skill image, at index 0.
                skillImages.clear();
                skillImages.add(skillBean.getData().getSkill_image());
                ImagePicker.openGallery(skillImages,0);
                break;
            case R.id.text_chat:
                if (skillBean == null) break;
                if(MainActivity.loggedIn) {
                    // The chat screen's peer info is cached first as "nickname,avatar,no" under
                    // the userId key, then ChatActivity opens with that userId.
                    HxPreferencesUtils.put(DemoApplication.getAppContext(), userId,skillBean.getData().getUser().getNickname()+","+skillBean.getData().getUser().getAvatar()+","+skillBean.getData().getUser().getNo());
                    Intent chatIntent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                    chatIntent.putExtra("userId", userId); //根据跳转传递参数
                    startActivity(chatIntent);
                }else {
                    LoginHelper.startLoginActivity();
                }
                break;
            case R.id.text_order:
                // The order screen receives the target user under "user_id" and the skill record
                // under "user_game_id".
                if(MainActivity.loggedIn) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", userId);
                    bundle.putString("user_game_id", gameId);
                    ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), OrderConfirmActivity.class, bundle);
                }else {
                    LoginHelper.startLoginActivity();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read because the user may have logged in or out while the fragment was
        // hidden.
        token = UserPrefs.getAuthorization();
        // The detail is reloaded on every resume, so counts and follow state stay current after
        // returning from other screens.
        if(ObjectUtils.isNotEmpty(gameId)&&ObjectUtils.isNotEmpty(userId)){
            loadSkillDetail();
        }
    }

    /**
     * 加载技能详情
     */
    private void loadSkillDetail(){
        // GET with the auth token; a failed request leaves the screen as it was.
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/games/" + gameId, token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read once here; okhttp bodies can only be consumed one time.
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    skillBean = new Gson().fromJson(json, GameSkillBean.class);
                    // Comments are flattened into maps here, on the callback thread, so
                    // showComments only has to bind them.
                    if(ObjectUtils.isNotEmpty(skillBean.getData().getOrder_comment())) {
                        skillComments = new ArrayList<Map<String, Object>>();
                        for (int i = 0; i < skillBean.getData().getOrder_comment().size(); i++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("avatar", skillBean.getData().getOrder_comment().get(i).getUser().getAvatar());
                            map.put("nickname", skillBean.getData().getOrder_comment().get(i).getUser().getNickname());
                            map.put("score", skillBean.getData().getOrder_comment().get(i).getScore());
                            map.put("content", skillBean.getData().getOrder_comment().get(i).getContent());
                            map.put("created_at", skillBean.getData().getOrder_comment().get(i).getCreated_at());
                            skillComments.add(map);
                        }
                    }
                    // All view updates are posted to the top activity's UI thread, whatever thread
                    // delivered the callback.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->{
                        if(ObjectUtils.isNotEmpty(skillBean.getData().getSkill_image())){
                            Glide.with(AppUtils.getAppContext()).load(skillBean.getData().getSkill_image()).into(skillImageView);
                        }
                        if(ObjectUtils.isNotEmpty(skillBean.getData().getGame().getGame_name())){
                            gameNameView.setText(skillBean.getData().getGame().getGame_name());
                        }

                        // A missing level hides the level label instead of leaving stale text.
                        if(ObjectUtils.isNotEmpty(skillBean.getData().getGame_level())){
                            levelView.setText(String.format("%s",skillBean.getData().getGame_level().getLevel_name()));
                        }else {
                            levelView.setVisibility(View.GONE);
                        }

                        // The price is shown with the unit after "币/"; with no price, both the
                        // price and the unit label are hidden.
                        if(ObjectUtils.isNotEmpty(skillBean.getData().getPrice())){
                            priceView.setText(skillBean.getData().getPrice());
                            unitView.setText("币/"+skillBean.getData().getUnit());
                        }else {
                            priceView.setVisibility(View.GONE);
                            unitView.setVisibility(View.GONE);
                        }

                        // A missing order count is shown as "接单0次"; otherwise the count goes
                        // through "%d", for example 5 becomes "接单5次".
                        if(ObjectUtils.isNotEmpty(skillBean.getData().getOrder_count())){
                            orderCountView.setText(String.format(Locale.getDefault(),"接单%d次",skillBean.getData().getOrder_count()));
                        }else {
                            orderCountView.setText("接单0次");
                        }

                        if(ObjectUtils.isNotEmpty(skillBean.getData().getOrder_score())){
                            // The numeric score is converted by toStarLevel and then styled onto
                            // scoreView by the level helper.
                            LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel(skillBean.getData().getOrder_score()),scoreView);
                        }else {
                            scoreView.setVisibility(View.GONE);
                        }
                        // The tags are cleared first so repeated resumes do not pile up duplicate
                        // tags.
                        attrTags.clear();
                        if(ObjectUtils.isNotEmpty(skillBean.getData().getAttrs())){
                            for(int i=0;i<skillBean.getData().getAttrs().size();i++){
                                // When several attributes match, the last one wins, because each
                                // match overwrites areaInfo or positionInfo.
                                if(skillBean.getData().getAttrs().get(i).getAttr().contains("大区")){
                                    areaInfo=skillBean.getData().getAttrs().get(i).getAttr_info();
                                }
                                if (skillBean.getData().getAttrs().get(i).getAttr().contains("位置")){
                                    positionInfo=skillBean.getData().getAttrs().get(i).getAttr_info();
                                }
                            }
                            // Comma-separated values become separate tags, and area tags come
                            // before position tags; for area "A,B" and position "C" the list
                            // becomes A, B, C.
                            if(!areaInfo.equals("")){
                                if(areaInfo.contains(",")){
                                    String [] areaStrings=areaInfo.split(",");
                                    for(int i=0;i<areaStrings.length;i++){
                                        attrTags.add(areaStrings[i]);
                                    }
                                }else {
                                    attrTags.add(areaInfo);
                                }
                            }

                            if(!positionInfo.equals("")){
                                if(positionInfo.contains(",")){
                                    String [] positionStrings=positionInfo.split(",");
                                    for(int i=0;i<positionStrings.length;i++){
                                        attrTags.add(positionStrings[i]);
                                    }
                                }else {
                                    attrTags.add(positionInfo);
                                }
                            }
                            // setData runs only when the response has attributes; without them the
                            // adapter keeps the previous list.
                            skillAdapter.setData(attrTags);
                        }

                        if(ObjectUtils.isNotEmpty(skillBean.getData().getExplain())){
                            explainView.setText(""+skillBean.getData().getExplain());
                        }

                        // has_follow 0 means not following, which shows the "关注" style; any other
                        // value shows the "已关注" style, the same two looks that toggleFollow
                        // switches between.
                        if(skillBean.getData().getUser().getHas_follow()==0){
                            followButton.setText("关注");
                            followButton.setTextColor(AppUtils.getColor2(R.color.white));
                            followButton.setBackgroundResource(R.drawable.shape_follow_background);
                        }else {
                            followButton.setText("已关注");
                            followButton.setTextColor(AppUtils.getColor2(R.color.green_00b));
                            followButton.setBackgroundResource(R.drawable.shape_followed_background);
                        }

                        // The avatar is cropped to a circle, with default_avatar shown while it
                        // loads.
                        Glide.with(AppUtils.getAppContext()).load(skillBean.getData().getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.default_avatar).into(avatarView);

                        if(ObjectUtils.isNotEmpty(skillBean.getData().getUser().getNickname())){
                            nicknameView.setText(skillBean.getData().getUser().getNickname());
                        }else {
                            // Users without a nickname are shown as "用户" followed by their number.
                            nicknameView.setText(String.format("用户%s",skillBean.getData().getUser().getNo()));
                        }

                        if(ObjectUtils.isNotEmpty(skillBean.getData().getUser().getAge())){
                            ageView.setText(String.format(Locale.getDefault(),"%d",skillBean.getData().getUser().getAge()));
                        }else {
                            ageView.setText("0");
                        }
                        // Gender "1" gives the male badge behind the age; any other non-empty
                        // value gives the female badge.
                        String gender=""+skillBean.getData().getUser().getGender();
                        if(ObjectUtils.isNotEmpty(gender)) {

                            if (gender.equals("1")) {
                                ageView.setBackground(AppUtils.getDrawable2(R.drawable.gender_male));
                            } else {
                                ageView.setBackground(AppUtils.getDrawable2(R.drawable.gender_female));
                            }
                        }
                        // The comments are bound last, after the profile fields are filled.
                        showComments();
                    });
                }
            }
        });
    }

    /**
     * 关注、取消关注用户
     */
    private void toggleFollow(){
        // The same POST with no body both follows and unfollows; the server decides which and
        // reports it in the message.
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/users/"+userId+"/follows", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is parsed on every reply, before the response.isSuccessful() check. The button
                // changes only when that check passes, and failures leave it unchanged.
                String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                FllowBean fllowBean = new Gson().fromJson(json, FllowBean.class);
                if(response.isSuccessful()){
                   ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->{
                       // Only the exact message "关注成功" marks the button as followed; any other
                       // message is treated as an unfollow.
                       if(fllowBean.getMessage().equals("关注成功")){
                           followButton.setText("已关注");
                           followButton.setTextColor(AppUtils.getColor2(R.color.green_00b));
                           followButton.setBackgroundResource(R.drawable.shape_followed_background);
                           ToastUtils.showToast("关注成功");
                       }else {
                           followButton.setText("关注");
                           followButton.setTextColor(AppUtils.getColor2(R.color.white));
                           followButton.setBackgroundResource(R.drawable.shape_follow_background);
                           ToastUtils.showToast("取消成功");
                       }
                   });
                }
            }
        });
    }
}
