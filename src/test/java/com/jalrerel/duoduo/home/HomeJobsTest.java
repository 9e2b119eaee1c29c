/*
 * Robolectric tests that walk the home area's jobs through its screens: the recommend, follow,
 * nearby and game tabs, skill pages, post details, game masters, search, profiles, publishing, the
 * video player, order confirmation and deleting a post. Each test first creates its data as one or
 * more users over HTTP or through the backend classes, then signs in last as the viewer, since the
 * screens act as whoever signed in last. Screens that read a LiveEventBus key get it posted before
 * they are built, so the sticky value is there when setup runs. The looper is paused, and the
 * tests poll for server replies and then check both the screen and the server.
 */
package com.jalrerel.duoduo.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.R;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.databinding.ActivityOrderConfirmBinding;
import com.jalrerel.duoduo.ui.dynamics.AddDynamicActivity;
import com.jalrerel.duoduo.ui.home.dynamic.DynamicDetailActivity;
import com.jalrerel.duoduo.ui.home.masterfilter.HomeGameActivity;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.home.search.HomeSearchActivity;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.jalrerel.duoduo.ui.home.skill.OrderConfirmActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalrerel.duoduo.testing.Session;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.net.http.HttpClient;

import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;
import backend.Backend;
import backend.Feeds;

import static com.jalrerel.duoduo.home.HomeTesting.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home area's jobs, each through its screens with the backend stand-in running. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest {
    /**
     * Gives each test its backend base URL and the logins used for setup and viewing.
     */
    @Rule
    public Session session = new Session();

    /**
     * Granted before each test so that no screen stops at a storage permission request.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void recommendFeedShowsPublishedPost() throws Exception {
        String author = token(session.login("13800000001"));
        // A text-only post sits beside a video post, so the feed has both kinds to choose from.
        call(session, "POST", "/api/post", author, "content", "没有视频的动态");
        videoPost(session, author, "周末开黑来人");
        session.login("13800000002");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForView(main, R.id.cv_item_home_recommend, "周末开黑来人");   // a 推荐 video card
        assertNull(find(main.getWindow().getDecorView(), "没有视频的动态"));   // 推荐 shows video posts only
    }

    @Test
    public void homeWithNoConnectionStillShowsItsThreeTabs() throws Exception {
        Backend.stop();   // the game categories never come
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager tabs = main.findViewById(R.id.home_view_pager);
        // The pager must still reach its three pages even though the categories reply never comes.
        waitUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        waitForText(main, "推荐");
    }

    @Test
    public void followTabShowsFollowedUsersPostsWhereLikeCounts() throws Exception {
        JsonObject author = session.login("13800000003");
        int post = call(session, "POST", "/api/post", token(author), "content", "关注的人发的").getAsJsonObject("data").get("post_id").getAsInt();
        String me = token(session.login("13800000004"));
        // The viewer follows the author, which puts the author's post on the follow tab.
        call(session, "POST", "/api/users/" + author.getAsJsonObject("user").get("id").getAsString() + "/follows", me);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "关注").performClick();
        View row = waitForRow(main, "关注的人发的");
        // The tap on els is what must raise the row's like_count to 1.
        row.findViewById(R.id.els).performClick();
        waitUntil(() -> "1".contentEquals(((TextView) row.findViewById(R.id.like_count)).getText()));
        // The server sees one like, and from the viewer's side praise_status is 1.
        assertEquals(1, call(session, "GET", "/api/posts/" + post, me).getAsJsonObject("data").get("praise_count").getAsInt());
        assertEquals(1, call(session, "GET", "/api/posts/" + post, me).getAsJsonObject("data").get("praise_status").getAsInt());
    }

    @Test
    public void nearbyTabShowsNearestFirstAndLoadsMoreToTheLastPage() throws Exception {
        String author = token(session.login("13800000005"));
        for (int i = 0; i <= 10; i++) {   // the newest is the farthest from the app's spot (39.923323, 116.368904)
            // Each step adds 0.01° of latitude, about 1.1 km, so the label's kilometre count
            // roughly matches; i = 10 gives 40.023323.
            call(session, "POST", "/api/post", author, "content", "离我" + i + "公里", "lat", "" + (39.923323 + i * 0.01), "lon", "116.368904");
        }
        session.login("13800000006");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "附近").performClick();
        View nearest = waitForRow(main, "离我0公里");
        RecyclerView list = (RecyclerView) nearest.getParent();
        // The nearest post must head the list even though it was posted first.
        assertEquals(0, list.getChildAdapterPosition(nearest));
        int firstPage = list.getAdapter().getItemCount();
        assertNull(find(list, "离我10公里"));
        pullUp(list);   // page 2 of 2: the farthest
        // There are eleven posts in all, so the second page adds exactly the one left.
        waitUntil(() -> list.getAdapter().getItemCount() == firstPage + 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);   // the footer finishes and springs back
        pullUp(list);
        // A third pull finds no further page, so the footer shows the end text.
        waitForText(main, "没有更多数据了~");
    }

    @Test
    public void gameTabShowsThatGamesPosts() throws Exception {
        JsonObject master = session.login("13800000007");
        // Approves a skill in game 3 (英雄联盟) at 25 coins per 小时 and returns its user-game id, which
        // a post can link to.
        int ugid = Feeds.approveSkill(master.getAsJsonObject("user").get("id").getAsInt(), 3, 25, "小时", "上钻");
        call(session, "POST", "/api/post", token(master), "content", "英雄联盟陪练", "user_game_id", "" + ugid);
        // A post with no linked skill must stay off the game's list.
        call(session, "POST", "/api/post", token(master), "content", "没关联技能");
        session.login("13800000008");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the game's tab, then clicks the tab text itself.
        find(waitForView(main, R.id.minds_tabs, "英雄联盟"), "英雄联盟").performClick();
        View row = waitForRow(main, "英雄联盟陪练");
        assertNotNull(find(row, "评论"));   // no comments yet
        // The search runs over the whole list, not only the matched row.
        assertNull(find((View) row.getParent(), "没关联技能"));
    }

    @Test
    public void skillPageFollowsMasterAndOpensOrder() throws Exception {
        JsonObject login = session.login("13800000011");
        int master = login.getAsJsonObject("user").get("id").getAsInt();
        String picture = "http://files.service.example/app/image/" + master + "/skill.png";
        // The skill application carries the picture that the skill page must later load.
        call(session, "POST", "/api/master/apply/games/1", token(login), "skill_image", picture);
        int ugid = Feeds.approveSkill(master, 1, 20, "局", "国服打野带飞");
        String viewer = token(session.login("13800000012"));
        // The skill page reads "master,ugid" from this sticky key when it is set up.
        LiveEventBus.get("user_game_id").post(master + "," + ugid);
        Activity skill = Robolectric.buildActivity(HomeSkillActivity.class).setup().get();
        waitForText(skill, "国服打野带飞");
        // Reads what Glide stored under its target tag on the image view; its text must include
        // the picture URL.
        assertTrue(String.valueOf(skill.findViewById(R.id.image_skill).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(picture));
        skill.findViewById(R.id.btn_follow).performClick();
        waitForText(skill, "已关注");
        // The server's first followed user must be the master.
        assertEquals(master, call(session, "GET", "/api/follows", viewer).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
        skill.findViewById(R.id.text_order).performClick();
        Intent order = shadowOf(skill).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        // Both ids travel to the order screen as string extras.
        assertEquals(master + "/" + ugid, order.getStringExtra("user_id") + "/" + order.getStringExtra("user_game_id"));
    }

    @Test
    public void guestWhoSignsInFromASkillPageFollowsTheMaster() throws Exception {
        int master = session.login("13800000013").getAsJsonObject("user").get("id").getAsInt();
        int ugid = Feeds.approveSkill(master, 1, 20, "局", "稳定上分");
        String viewer = token(session.login("13800000014"));
        // Removing the token and clearing loggedIn makes the page treat the viewer as a guest.
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit().remove("Authorization").commit();
        MainActivity.loggedIn = false;
        LiveEventBus.get("user_game_id").post(master + "," + ugid);
        ActivityController<HomeSkillActivity> skill = Robolectric.buildActivity(HomeSkillActivity.class).setup();
        waitForText(skill.get(), "稳定上分");
        skill.get().findViewById(R.id.btn_follow).performClick();   // a guest's tap opens the login
        // Signing in again puts the token back in the preferences.
        session.login("13800000014");
        // The second tap comes after a resume, as it would when the user returns from the login
        // screen.
        skill.pause().resume();
        skill.get().findViewById(R.id.btn_follow).performClick();
        // Polls the server until the follow exists; a failed call counts as not yet.
        waitUntil(() -> {
            try {
                return call(session, "GET", "/api/follows", viewer).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void postDetailShowsPostAndLikes() throws Exception {
        String author = token(session.login("13800000021"));
        int post = call(session, "POST", "/api/post", author, "content", "今天上王者了").getAsJsonObject("data").get("post_id").getAsInt();
        session.login("13800000022");
        // The detail screen takes the post id as a string from this sticky key.
        LiveEventBus.get("post_id").post("" + post);
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class).setup().get();
        waitForText(detail, "今天上王者了");
        detail.findViewById(R.id.home_dd_like).performClick();
        // Waits for the toast, then checks the server count and the button's selected state.
        waitUntil(() -> "点赞成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, call(session, "GET", "/api/posts/" + post, author).getAsJsonObject("data").get("praise_count").getAsInt());
        assertTrue(detail.findViewById(R.id.home_dd_like).isSelected());
    }

    @Test
    public void gameShortcutOpensThatGamesMasters() throws Exception {
        int master = session.login("13800000031").getAsJsonObject("user").get("id").getAsInt();
        // Game 2 is 和平精英, which the tile and the extras below must name.
        Feeds.approveSkill(master, 2, 15, "局", "刚枪");
        session.login("13800000032");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tile = waitForView(main, R.id.item_home_game_nav_list_container, "和平精英");
        tile.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeGameActivity.class.getName(), open.getComponent().getClassName());
        // Concatenates the two extras, so "2" and "和平精英" give "2和平精英".
        assertEquals("2和平精英", open.getStringExtra("game_id") + open.getStringExtra("game_name"));
        Activity game = Robolectric.buildActivity(HomeGameActivity.class, open).setup().get();
        // A user without a nickname is listed as 用户 plus 10000 plus the id; id 5 gives 用户10005.
        waitForText(game, "用户" + (10000 + master));
        assertNotNull(find(game.getWindow().getDecorView(), "15币/局"));
    }

    @Test
    public void leavingAGamesMastersBeforeTheyArriveIsQuiet() throws Exception {
        int master = session.login("13800000033").getAsJsonObject("user").get("id").getAsInt();
        Feeds.approveSkill(master, 2, 15, "局", "刚枪");
        session.login("13800000034");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HomeGameActivity.class).putExtra("game_id", "2").putExtra("game_name", "和平精英");
        synchronized (Backend.class) {   // the backend answers once the screen is gone
            Robolectric.buildActivity(HomeGameActivity.class, open).setup().pause().stop().destroy();
        }
        // After the lock is released, the late reply arrives within the second, and idling the
        // looper delivers it to the destroyed screen; the test passes if nothing throws.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSkillPageTappedOrLeftBeforeItLoadsIsQuiet() throws Exception {
        int master = session.login("13800000035").getAsJsonObject("user").get("id").getAsInt();
        int ugid = Feeds.approveSkill(master, 1, 20, "局", "上分");
        session.login("13800000036");
        Robolectric.buildActivity(MainActivity.class).setup();
        LiveEventBus.get("user_game_id").post(master + "," + ugid);
        synchronized (Backend.class) {   // the backend answers once the page is gone
            ActivityController<HomeSkillActivity> skill = Robolectric.buildActivity(HomeSkillActivity.class).setup();
            // Taps on the image and on chat before the skill has loaded must start nothing.
            skill.get().findViewById(R.id.image_skill).performClick();
            skill.get().findViewById(R.id.text_chat).performClick();
            assertNull(shadowOf(skill.get()).getNextStartedActivity());
            skill.pause().stop().destroy();
        }
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchFindsUserAndOpensTheirProfile() throws Exception {
        JsonObject found = session.login("13800000041");
        // Sets the nickname that the search below must match.
        call(session, "PUT", "/api/me", token(found), "nickname", "小明同学");
        session.login("13800000042");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the main screen's layout has put the search button in place.
        waitUntil(() -> main.findViewById(R.id.search_star) != null);
        main.findViewById(R.id.search_star).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeSearchActivity.class.getName(), open.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(HomeSearchActivity.class, open).setup().get();
        EditText box = search.findViewById(R.id.auto_complete_search_edit);
        box.setText("小明");
        // Runs the search through the keyboard's search action, as a user would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForView(search, R.id.ll_item_list_search_user, "小明同学").performClick();
        assertEquals(OtherInfoActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        String[] other = new String[1];
        // The profile id was posted to a sticky key, so an observer added after the click still
        // receives it.
        LiveEventBus.get("other_id", String.class).observeStickyForever(v -> other[0] = v);
        ShadowLooper.idleMainLooper();
        assertEquals(found.getAsJsonObject("user").get("id").getAsString(), other[0]);
    }

    @Test
    public void searchFindsGameAndOpensItsMasters() throws Exception {
        int master = session.login("13800000043").getAsJsonObject("user").get("id").getAsInt();
        Feeds.approveSkill(master, 3, 25, "小时", "上钻");
        session.login("13800000044");
        Activity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.auto_complete_search_edit);
        box.setText("英雄");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A partial name, "英雄", must match the game card.
        waitForView(search, R.id.cv_item_gm_recommend, "英雄联盟").performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(HomeGameActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3英雄联盟", open.getStringExtra("game_id") + open.getStringExtra("game_name"));
        Activity game = Robolectric.buildActivity(HomeGameActivity.class, open).setup().get();
        waitForText(game, "用户" + (10000 + master));
        // The masters list shows the price as coins per unit.
        assertNotNull(find(game.getWindow().getDecorView(), "25币/小时"));
    }

    @Test
    public void otherProfileShowsUserAndFollows() throws Exception {
        JsonObject other = session.login("13800000051");
        call(session, "PUT", "/api/me", token(other), "nickname", "阿狸");
        String otherId = other.getAsJsonObject("user").get("id").getAsString();
        String viewer = token(session.login("13800000052"));
        LiveEventBus.get("other_id").post(otherId);
        Activity profile = Robolectric.buildActivity(OtherInfoActivity.class).setup().get();
        waitUntil(() -> "阿狸".contentEquals(((TextView) profile.findViewById(R.id.other_center_nick)).getText()));
        waitUntil(() -> HttpClient.getInstance().client.dispatcher().runningCallsCount() == 0);   // the follow state is in
        profile.findViewById(R.id.follow_button).performClick();
        // The button text changes only once the server has accepted the follow.
        waitUntil(() -> "已关注".contentEquals(((TextView) profile.findViewById(R.id.follow_button)).getText()));
        assertEquals(otherId, call(session, "GET", "/api/follows", viewer).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void guestWhoSignsInFromAProfileSeesTheirFollow() throws Exception {
        String otherId = session.login("13800000053").getAsJsonObject("user").get("id").getAsString();
        String viewer = token(session.login("13800000054"));
        // The follow already exists on the server before the profile opens as a guest.
        call(session, "POST", "/api/users/" + otherId + "/follows", viewer);
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit().remove("Authorization").commit();
        MainActivity.loggedIn = false;
        LiveEventBus.get("other_id").post(otherId);
        ActivityController<OtherInfoActivity> profile = Robolectric.buildActivity(OtherInfoActivity.class).setup();
        profile.get().findViewById(R.id.follow_button).performClick();   // a guest's tap opens the login
        session.login("13800000054");
        // After the resume, the profile must show the existing follow without a second tap.
        profile.pause().resume();
        waitUntil(() -> "已关注".contentEquals(((TextView) profile.get().findViewById(R.id.follow_button)).getText()));
    }

    @Test
    public void likeOnRecommendCardReachesThePost() throws Exception {
        String author = token(session.login("13800000061"));
        // A post with a video URL and its size is what appears as a recommend card.
        int post = call(session, "POST", "/api/post", author, "content", "点个赞吧", "video", session.base + "/v.mp4", "video_width", "720", "video_height", "1280")
                .getAsJsonObject("data").get("post_id").getAsInt();
        session.login("13800000062");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = waitForView(main, R.id.cv_item_home_recommend, "点个赞吧");
        card.findViewById(R.id.rl_item_home_recommend_praise).performClick();
        // Success shows first as the hand turning selected, then as the server count and a card
        // showing "1".
        waitUntil(() -> card.findViewById(R.id.tv_item_home_recommend_hand).isSelected());
        assertEquals(1, call(session, "GET", "/api/posts/" + post, author).getAsJsonObject("data").get("praise_count").getAsInt());
        waitForView(main, R.id.cv_item_home_recommend, "1");
    }

    @Test
    public void publishTextPostFromHomePlus() throws Exception {
        JsonObject me = session.login("13800000071");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.findViewById(R.id.add_dynamic) != null);
        main.findViewById(R.id.add_dynamic).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AddDynamicActivity.class.getName(), open.getComponent().getClassName());
        Activity add = Robolectric.buildActivity(AddDynamicActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.user_dynamics_add_content)).setText("  新人求带  ");
        assertEquals("4", ((TextView) add.findViewById(R.id.dynamics_add_text_num)).getText().toString());
        // other_title_x publishes, and the screen finishes once the post is sent.
        add.findViewById(R.id.other_title_x).performClick();
        waitUntil(add::isFinishing);
        // The user's post list is read with no token.
        JsonObject posts = call(session, "GET", "/api/user/" + me.getAsJsonObject("user").get("id").getAsString() + "/posts", null);
        // The stored content is trimmed as well.
        assertEquals("新人求带", posts.getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
    }

    // A place picked, then the picker left with back: the label is reset and no place is posted.
    @Test
    public void placeTakenBackIsNotPosted() throws Exception {
        JsonObject me = session.login("13800000072");
        Activity add = Robolectric.buildActivity(AddDynamicActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.user_dynamics_add_content)).setText("不带位置");
        add.findViewById(R.id.user_dynamics_add_position).performClick();
        // Returns a picked place with its coordinates and city.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("place", "天府广场").putExtra("lat", "30.6").putExtra("lon", "104.0").putExtra("city", "成都"));
        ShadowLooper.idleMainLooper();                        // ButterKnife takes one tap per frame
        add.findViewById(R.id.user_dynamics_add_position).performClick();
        // A cancelled second pick, with no data, must clear the place picked before.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        add.findViewById(R.id.other_title_x).performClick();
        waitUntil(add::isFinishing);
        JsonObject post = call(session, "GET", "/api/user/" + me.getAsJsonObject("user").get("id").getAsString() + "/posts", null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The post is accepted with no address or a null one.
        assertTrue(!post.has("address") || post.get("address").isJsonNull());
    }

    @Test
    public void recommendCardOpensPlayerWhereLikeCounts() throws Exception {
        String author = token(session.login("13800000081"));
        // videoPost returns the new post's id, which the check at the end reads back.
        int post = videoPost(session, author, "看我五杀");
        session.login("13800000082");
        Activity player = openPlayerFromRecommend("看我五杀");
        player.findViewById(R.id.praise_button).performClick();
        waitUntil(() -> "1".contentEquals(((TextView) player.findViewById(R.id.praise_count)).getText()));
        assertEquals(1, call(session, "GET", "/api/posts/" + post, author).getAsJsonObject("data").get("praise_count").getAsInt());
    }

    @Test
    public void videoCommentIsPublishedAndCounted() throws Exception {
        String author = token(session.login("13800000091"));
        int post = videoPost(session, author, "来评论");
        session.login("13800000092");
        Activity player = openPlayerFromRecommend("来评论");
        player.findViewById(R.id.comment_button).performClick();
        // The comments dialog opens showing zero comments.
        View comments = waitForDialogText("0条评论");
        comments.findViewById(R.id.btn_publish_comment).performClick();
        ShadowLooper.idleMainLooper();
        // The newest dialog is the input popup that the publish button opened.
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.comment_popup_edit)).setText("太强了");
        input.findViewById(R.id.comment_popup_send).performClick();
        // The comments dialog's own count updates to 1 after sending.
        waitUntil(() -> find(comments, "1条评论") != null);
        assertEquals("太强了", call(session, "GET", "/api/post/" + post + "/comment", null).getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void placeOrderForTomorrowWithAPickedCoupon() throws Exception {
        int master = session.login("13800000101").getAsJsonObject("user").get("id").getAsInt();
        int ugid = Feeds.approveSkill(master, 1, 20, "局", "上分");
        String me = token(session.login("13800000102"));
        call(session, "POST", "/api/coupons/new_guy", me);   // 5 off from 30, 10 off from 60
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("user_id", "" + master).putExtra("user_game_id", "" + ugid);   // as the skill page sends it
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        waitForText(confirm, "20币/局");
        ActivityOrderConfirmBinding binding = confirm.binding;
        binding.orderAdd.performClick();   // quantity 2: 40, the 5 applies
        // 2 × 20 = 40 reaches the 30 threshold, so 5 comes off: 35.00.
        waitUntil(() -> "35.00".contentEquals(binding.orderTotal.getText()));
        binding.orderAdd.performClick();   // quantity 3: 60, the best applies
        // 3 × 20 = 60 reaches the 60 threshold, so the larger 10 is applied automatically: 50.00.
        waitUntil(() -> "50.00".contentEquals(binding.orderTotal.getText()) && "10".contentEquals(binding.orderCoupon.getText()));
        // A coupon the user picks overrides the automatic one: 60 − 5 = 55.00.
        pickCoupon(confirm, "满30元可用");
        assertEquals("5 55.00", binding.orderCoupon.getText() + " " + binding.orderTotal.getText());
        pickTomorrow(binding);
        binding.orderSubmit.performClick();
        JsonObject[] orders = new JsonObject[1];
        // Unlike the other polls, a failed call here ends the test at once instead of counting as
        // not yet.
        waitUntil(() -> {
            try {
                return (orders[0] = call(session, "GET", "/api/orders", me)).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JsonObject order = orders[0].getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("55.00", order.get("order_total").getAsString());   // 60 less the picked 5
        // The start date must begin with tomorrow's ISO date, as pickTomorrow chose.
        assertTrue(order.get("start_date").getAsString().startsWith(java.time.LocalDate.now().plusDays(1).toString()));
        assertEquals("10", call(session, "GET", "/api/my/coupons", me).getAsJsonObject("data").getAsJsonArray("result")
                .get(0).getAsJsonObject().getAsJsonObject("value").get("fix").getAsString());   // the 5 is used up
    }

    @Test
    public void ownPostIsDeletedFromItsDetail() throws Exception {
        String me = token(session.login("13800000111"));
        int post = call(session, "POST", "/api/post", me, "content", "发错了").getAsJsonObject("data").get("post_id").getAsInt();
        // The viewer is the author, so the detail offers the delete option.
        LiveEventBus.get("post_id").post("" + post);
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class).setup().get();
        waitForText(detail, "发错了");
        detail.findViewById(R.id.home_dd_options).performClick();
        // Delete is in the options popup, followed by a confirmation dialog.
        waitForDialogText("删除").findViewById(R.id.tv_pop_options_delete).performClick();
        find(waitForDialogText("确定删除此动态吗？"), "确定").performClick();
        waitUntil(detail::isFinishing);
        // After the deletion, the server answers that the post does not exist.
        assertEquals("动态不存在", call(session, "GET", "/api/posts/" + post, null).get("message").getAsString());
    }
}
