/*
 * Robolectric tests of the found tab. Each test first seeds users, rooms and gifts over HTTP to
 * session.base with FoundTesting helpers, then drives MainActivity, FoundFragment and the screens
 * they start, and checks both the UI and what the server returns. A started screen is not launched
 * by itself: the test takes the recorded intent from shadowOf(...).getNextStartedActivity() and
 * builds the next activity from it with Robolectric. With the looper paused, network replies
 * arrive only inside waitFor or settle. Screens share state through preferences (room_info,
 * room_id, coin) and through statics such as FoundFragment.currentRoomId and
 * ChatRoom2Activity.seatButton.
 */
package com.jalrerel.duoduo.found;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.found.FoundFragment;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.jalrerel.duoduo.ui.found.chat.RoomCoverSelectActivity;
import com.jalrerel.duoduo.ui.found.host.HostActivity;
import com.jalrerel.duoduo.ui.found.host.RoomApplyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import backend.Rooms;

import static com.jalrerel.duoduo.found.FoundTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.annotation.LooperMode.Mode.PAUSED;

/** The found tab's jobs through its screens, with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(PAUSED)
public class FoundJobsTest {
    @Rule
    public Session session = new Session();

    @Before
    public void fresh() throws Exception {
        reset();
    }

    /** Opens the found tab in MainActivity and returns the fragment once its room list has arrived. */
    private FoundFragment foundTab() throws Exception {
        // setup() takes MainActivity through create, start and resume. The found fragment appears
        // only after the tab tap's transaction runs, so it is awaited rather than read at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_found));
        waitFor("the found tab", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FoundFragment));
        FoundFragment found = (FoundFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FoundFragment).findFirst().get();
        // An adapter on the room list is the sign that the rooms reply has arrived and been bound.
        waitFor("the room list", () -> found.recyclerFoundRoom.getAdapter() != null);
        return found;
    }

    /** Enters the room as the signed-in user from the stored room_info, and waits for its details. */
    private ChatRoom2Activity enter() throws Exception {
        // The activity is built without extras, so it opens whatever room the preferences name.
        // Callers therefore write room_info, or tap a room row, before calling this.
        ChatRoom2Activity room = Robolectric.buildActivity(ChatRoom2Activity.class).setup().get();
        // Waiting for both fields covers the details reply. settle(600) then lets work posted
        // after that reply run before the test asserts.
        waitFor("the room details", () -> room.roomDetails != null && room.welcomeView != null);
        settle(600);
        return room;
    }

    // The tab lists the rooms, hottest first, and a tap enters the tapped one.
    @Test
    public void browseRoomsAndEnterOne() throws Exception {
        // user returns a pair: element 0 goes out as the Authorization header, element 1 is the
        // user id. room takes an owner token, a name and a category id, and returns the new room's
        // id as a string.
        String[] host1 = user(session, "13800000001", "阿紫");
        String quiet = room(session, host1[0], "安静的房间", "1");
        String[] host2 = user(session, "13800000002", "小白");
        String busy = room(session, host2[0], "热闹的房间", "2");
        get(session, host1[0], "/api/rooms/" + busy);       // a visit warms the room
        user(session, "13800000003", "游客");

        FoundFragment found = foundTab();
        assertEquals("申请主播", found.tvFoundHost.getText().toString());
        // The visit made above puts the busy room at index 0 of found.rooms. Row 1 is therefore
        // the quiet room, which is the one tapped below.
        assertTrue(rowsShow(found.recyclerFoundRoom, "热闹的房间"));
        assertEquals(2, found.recyclerFoundRoom.getAdapter().getItemCount());
        assertEquals(busy, String.valueOf(found.rooms.get(0).get("room_id")));
        clickRow(found.recyclerFoundRoom, 1);

        Intent next = shadowOf(found.getActivity()).getNextStartedActivity();
        assertEquals(ChatRoom2Activity.class.getName(), next.getComponent().getClassName());
        // room_info is stored as "roomId,roomName,ownerUserId". Here that is the quiet room's id,
        // its name and host1's user id. currentRoomId is set to the same id.
        assertEquals(quiet + ",安静的房间," + host1[1], prefs().getString("room_info", ""));
        assertEquals(quiet, FoundFragment.currentRoomId);
    }

    // Host rules -> form -> cover picker -> submit; the server now holds the user's room.
    @Test
    public void applyForAHostRoom() throws Exception {
        String[] me = user(session, "13800000011", "新主播");
        FoundFragment found = foundTab();
        tap(found.tvFoundHost);
        Intent toHost = shadowOf(found.getActivity()).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), toHost.getComponent().getClassName());
        // The host screen is built from the recorded intent. The selector is tapped before the
        // apply button, and only then is RoomApplyActivity expected to start.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, toHost).setup().get();
        tap(host.findViewById(R.id.tvHostSelector));
        tap(host.findViewById(R.id.tvHostApply));
        Intent toApply = shadowOf(host).getNextStartedActivity();
        assertEquals(RoomApplyActivity.class.getName(), toApply.getComponent().getClassName());

        ActivityController<RoomApplyActivity> applyScreen = Robolectric.buildActivity(RoomApplyActivity.class, toApply).setup();
        RoomApplyActivity apply = applyScreen.get();
        ((EditText) apply.findViewById(R.id.etRoomApplyName)).setText("深夜电台");
        // categoryCount reads a private list. Waiting until it holds 2 entries makes sure the
        // category reply has arrived before the picker is used.
        waitFor("the categories", () -> apply.findViewById(R.id.tvRoomApplyCategory) != null && categoryCount(apply) == 2);
        tap(apply.findViewById(R.id.tvRoomApplyCategory));
        // Option index 1 is the second category. The later query for room_category_id=2 finds the
        // new room, so index 1 maps to category id 2.
        pickCategory(apply, 1);
        assertEquals("点歌", apply.tvRoomApplyCategory.getText().toString());

        tap(apply.findViewById(R.id.tvRoomApplyCoverAction));
        Intent toCover = shadowOf(apply).getNextStartedActivity();
        RoomCoverSelectActivity cover = Robolectric.buildActivity(RoomCoverSelectActivity.class, toCover).setup().get();
        waitFor("the covers", () -> cover.rvRoomCoverSelect.getAdapter() != null);
        // Row 2 is the third cover. The saved cover ends in /room/covers/3.png, one more than the
        // row index.
        clickInRow(cover.rvRoomCoverSelect, 2, R.id.item_found_room_cover_selcetedBox);
        tap(cover.findViewById(R.id.tv_cover_select_confirm));
        // Results are not passed between activities built separately, so the cover screen's result
        // code and intent are handed to the apply screen's onActivityResult by hand.
        shadowOf(apply).receiveResult(toCover, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());

        // otherTitle acts as the submit button. The apply screen finishing marks the reply, and
        // the host-rules screen is expected to finish with it.
        tap(apply.findViewById(R.id.otherTitle));
        waitFor("the reply", () -> apply.isFinishing());
        assertTrue(host.isFinishing());
        // The room is read back through the new host's own token. It must be the first room of
        // category 2, with the chosen name, the cover URL under session.base and this user's id as
        // owner.
        JsonObject rooms = get(session, me[0], "/api/rooms?room_category_id=2");
        JsonObject room = rooms.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("深夜电台", room.get("room_name").getAsString());
        assertEquals(session.base + "/room/covers/3.png", room.get("room_cover_image").getAsString());
        assertEquals(me[1], room.get("user_id").getAsString());
    }

    // A quick second tap on a cover, before the grid is laid out again, keeps the cover picked.
    @Test
    public void doubleTapOnACoverPicksIt() throws Exception {
        user(session, "13800000012", "选封面");
        // The cover picker is built with no intent, outside the apply flow, to test only its
        // selection.
        RoomCoverSelectActivity cover = Robolectric.buildActivity(RoomCoverSelectActivity.class).setup().get();
        waitFor("the covers", () -> cover.rvRoomCoverSelect.getAdapter() != null);
        // The row click selects row 1. The same row's box is then clicked twice with no layout
        // pass in between.
        clickRow(cover.rvRoomCoverSelect, 1);
        android.view.View box = cover.rvRoomCoverSelect.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_found_room_cover_selcetedBox);
        box.performClick();
        box.performClick();
        tap(cover.findViewById(R.id.tv_cover_select_confirm));
        // Row 1 maps to cover 2.png, one more than the row index, as in the apply test.
        assertEquals(session.base + "/room/covers/2.png", shadowOf(cover).getResultIntent().getStringExtra("online_cover_url"));
    }

    /**
     * Reads the private categoryNames list by reflection. Reflection failures become an
     * AssertionError so the method can be used inside a waitFor lambda without declaring a checked
     * exception.
     */
    private static int categoryCount(RoomApplyActivity apply) {
        try {
            java.lang.reflect.Field f = RoomApplyActivity.class.getDeclaredField("categoryNames");
            f.setAccessible(true);
            return ((java.util.List<?>) f.get(apply)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the private options picker's current option directly instead of scrolling its wheel,
     * then presses the picker's custom submit view. The selected option becomes the category
     * label.
     */
    private static void pickCategory(RoomApplyActivity apply, int index) throws Exception {
        java.lang.reflect.Field f = RoomApplyActivity.class.getDeclaredField("optionsPicker");
        f.setAccessible(true);
        com.bigkoo.pickerview.view.OptionsPickerView<?> picker = (com.bigkoo.pickerview.view.OptionsPickerView<?>) f.get(apply);
        // settle(100) lets the picker finish showing before the assertion and the submit tap.
        picker.setSelectOptions(index);
        settle(100);
        assertTrue(picker.isShowing());
        android.view.View submit = findById(apply, R.id.tvSubmitCustom);
        tap(submit);
    }


    // A host signs in (the login names the room), opens the own room from the tab: name, number, heat, own seat, owner controls.
    @Test
    public void ownerOpensOwnRoom() throws Exception {
        String[] host = user(session, "13800000021", "房主甲");
        String id = room(session, host[0], "甲的房间", "1");
        // Signing in on screen stores the host's room id under room_id. That switches tvFoundHost
        // to the own-room label and makes its tap enter the room instead of opening the host
        // rules.
        signInOnScreen("13800000021");
        assertEquals(id, prefs().getString("room_id", ""));
        FoundFragment found = foundTab();
        assertEquals("我的房间", found.tvFoundHost.getText().toString());
        tap(found.tvFoundHost);
        assertEquals(ChatRoom2Activity.class.getName(), shadowOf(found.getActivity()).getNextStartedActivity().getComponent().getClassName());

        ChatRoom2Activity room = enter();
        assertEquals("甲的房间", room.tvChatRoomName.getText().toString());
        // The shown room number is 10000 plus the owner's user id. For example, user id 5 shows
        // "10005".
        assertEquals(String.valueOf(10000 + Integer.parseInt(host[1])), room.tvChatRoomId.getText().toString());
        assertEquals("房主甲", room.tvChatRoomNick.getText().toString());
        assertEquals("欢迎进入直播间~", room.welcomeView.getText().toString());
        // The owner sees 8 seats, the management button and no seat button, and sits at seat index
        // 0 of the channel data.
        assertEquals(8, room.rv_room_seat.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, room.tvChatRoomManagement.getVisibility());
        assertEquals(android.view.View.GONE, ChatRoom2Activity.seatButton.getVisibility());
        assertEquals(0, ChatRoom2Activity.chatManager.getChannelData().indexOfSeat(host[1]));
        // Entering as owner is expected to make the server report owner_is_online as 1.
        assertEquals(1, get(session, host[0], "/api/rooms/" + id).getAsJsonObject("data").get("owner_is_online").getAsInt());
    }

    // A visitor raises a hand; the server lists the applicant and the owner's room hears it.
    @Test
    public void visitorAppliesForTheMic() throws Exception {
        String[] host = user(session, "13800000031", "房主乙");
        String id = room(session, host[0], "乙的房间", "1");
        String[] me = user(session, "13800000032", "听众");
        // Writing room_info directly, instead of tapping a row, makes enter() open this room as
        // the visitor.
        prefs().edit().putString("room_info", id + ",乙的房间," + host[1]).apply();
        ChatRoom2Activity room = enter();
        assertEquals("欢迎来到乙的房间，祝你玩得愉快~", room.welcomeView.getText().toString());
        assertEquals(android.view.View.VISIBLE, ChatRoom2Activity.seatButton.getVisibility());

        // seatButton is a static view of the room. Its popup holds tv_pop_seat_apply, which is
        // found through findById after settle lets the popup show.
        tap(ChatRoom2Activity.seatButton);
        settle(200);
        android.view.View apply = findById(room, R.id.tv_pop_seat_apply);
        tap(apply);
        // After the success text shows, the server lists the visitor as the first applicant. After
        // a further settle, the room's own applyUserList holds exactly that one entry.
        waitFor("the reply", () -> shows(room, "申请成功，等待房主确认~"));
        JsonObject details = get(session, host[0], "/api/rooms/" + id).getAsJsonObject("data");
        assertEquals(me[1], details.getAsJsonArray("apply_user").get(0).getAsJsonObject().get("id").getAsString());
        settle(300);
        assertEquals(1, room.applyUserList.size());
    }

    // A gift to the owner costs price x count: the local balance and the server's both drop.
    @Test
    public void visitorSendsAGift() throws Exception {
        String[] host = user(session, "13800000041", "房主丙");
        String id = room(session, host[0], "丙的房间", "1");
        String[] me = user(session, "13800000042", "土豪");
        // The server balance and the cached coin preference are both set to 100 so the local and
        // server values start equal.
        Rooms.credit(Integer.parseInt(me[1]), "100");
        prefs().edit().putString("coin", "100").putString("room_info", id + ",丙的房间," + host[1]).apply();
        ChatRoom2Activity room = enter();

        tap(room.findViewById(2131298166));
        settle(200);
        RecyclerView gifts = (RecyclerView) findById(room, R.id.rv_found_room_gift);
        waitFor("the gifts", () -> gifts.getAdapter() != null);
        clickRow(gifts, 1);                                   // 棒棒糖, 10 coins
        findById(room, R.id.tv_pop_gift_send).performClick();
        clickRow(gifts, 0);                                   // 玫瑰 picked before the reply: the sent gift is charged
        // One gift at 10 coins leaves 100 - 10 = 90. The preference holds the float form "90.0",
        // while the server reports two decimals, "90.00".
        waitFor("the balance", () -> prefs().getString("coin", "").equals("90.0"));
        // The room's gift ranking on the server shows the same 10 coins, as "10.00", for this
        // giver.
        assertEquals("90.00", Rooms.coins(Integer.parseInt(me[1])));
        JsonObject rank = get(session, host[0], "/api/room/gift-rank?room_id=" + id);
        assertEquals("10.00", rank.getAsJsonArray("data").get(0).getAsJsonObject().get("total").getAsString());
    }

    /** Gives coins and sends a room gift through the backend as the app does (form of CustomGiftPopup). */
    private void gift(String[] from, String toId, String roomId, String giftId, String num) throws Exception {
        // Crediting 10000 coins first means any gift in these tests can be paid for. The form
        // posts to /api/gifts/{giftId} with giftable_type "room", the room id, the count and the
        // receiver's user id.
        Rooms.credit(Integer.parseInt(from[1]), "10000");
        call(session, new okhttp3.Request.Builder().url(session.base + "/api/gifts/" + giftId).header("Authorization", from[0])
                .post(new okhttp3.FormBody.Builder().add("giftable_type", "room").add("giftable_id", roomId)
                        .add("num", num).add("to_user_id", toId).build()).build());
    }

    // A tap on the ad banner opens its page.
    @Test
    public void openAnAd() throws Exception {
        user(session, "13800000051", "看广告");
        FoundFragment found = foundTab();
        // ads being non-null means the banner data has loaded. settle then lets the banner bind
        // its pages.
        waitFor("the banner", () -> found.ads != null);
        settle(100);
        // The fragment view is measured and laid out at a fixed 1080x1920, so the banner's pager
        // has sized children that can take a tap.
        found.getView().measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        found.getView().layout(0, 0, 1080, 1920);
        androidx.viewpager.widget.ViewPager pager = firstPager(found.bannerAd);
        tap(pager.getChildAt(0));
        Intent toAd = shadowOf(found.getActivity()).getNextStartedActivity();
        com.jalrerel.duoduo.ui.found.ad.RoomAdActivity ad = Robolectric.buildActivity(com.jalrerel.duoduo.ui.found.ad.RoomAdActivity.class, toAd).setup().get();
        // The ad screen's web view is expected to have loaded session.base followed by
        // /ads/host-rules as its last URL.
        assertEquals(session.base + "/ads/host-rules", shadowOf(ad.roomAdContent).getLastLoadedUrl());
    }

    /**
     * Depth-first search in child order for the first ViewPager under the group. It returns null
     * when the subtree has none.
     */
    private static androidx.viewpager.widget.ViewPager firstPager(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof androidx.viewpager.widget.ViewPager) return (androidx.viewpager.widget.ViewPager) v;
            // The recursive call is repeated to return the match it has already found in that
            // subtree.
            if (v instanceof android.view.ViewGroup && firstPager((android.view.ViewGroup) v) != null) return firstPager((android.view.ViewGroup) v);
        }
        return null;
    }

    // 情感电台 and 点歌 list only their category's rooms; a tap enters the room.
    @Test
    public void categoryRooms() throws Exception {
        String[] a = user(session, "13800000061", "电台主");
        String talk = room(session, a[0], "午夜情感", "1");
        String[] b = user(session, "13800000062", "歌手主");
        room(session, b[0], "点歌台", "2");
        user(session, "13800000063", "听众");
        FoundFragment found = foundTab();

        // The song screen is built from the next recorded intent. It lists only the category-2
        // room.
        tap(found.getView().findViewById(R.id.iv_found_song));
        com.jalrerel.duoduo.ui.found.song.SongActivity song = Robolectric.buildActivity(
                com.jalrerel.duoduo.ui.found.song.SongActivity.class, shadowOf(found.getActivity()).getNextStartedActivity()).setup().get();
        waitFor("the song rooms", () -> song.recyclerSong.getAdapter() != null);
        assertEquals(1, song.recyclerSong.getAdapter().getItemCount());
        assertTrue(rowsShow(song.recyclerSong, "点歌台"));

        // The song intent was already taken, so the next recorded intent is the emotional
        // screen's. That screen lists only the category-1 room.
        tap(found.getView().findViewById(R.id.tv_found_emotional));
        com.jalrerel.duoduo.ui.found.emotional.EmotionalActivity emo = Robolectric.buildActivity(
                com.jalrerel.duoduo.ui.found.emotional.EmotionalActivity.class, shadowOf(found.getActivity()).getNextStartedActivity()).setup().get();
        waitFor("the talk rooms", () -> emo.recyclerEmo.getAdapter() != null);
        assertEquals(1, emo.recyclerEmo.getAdapter().getItemCount());
        clickRow(emo.recyclerEmo, 0);
        assertEquals(ChatRoom2Activity.class.getName(), shadowOf(emo).getNextStartedActivity().getComponent().getClassName());
        assertEquals(talk + ",午夜情感," + a[1], prefs().getString("room_info", ""));
    }

    // 更多 lists every room; a tap enters it.
    @Test
    public void moreRooms() throws Exception {
        String[] a = user(session, "13800000071", "甲");
        room(session, a[0], "一号房", "1");
        String[] b = user(session, "13800000072", "乙");
        String second = room(session, b[0], "二号房", "2");
        user(session, "13800000073", "丙");
        FoundFragment found = foundTab();
        // The more-rooms screen lists both rooms, whatever their category. Row 1 is expected to be
        // the second room created, which room_info then names.
        tap(found.getView().findViewById(R.id.tv_found_more));
        com.jalrerel.duoduo.ui.found.more.MoreRoomActivity more = Robolectric.buildActivity(
                com.jalrerel.duoduo.ui.found.more.MoreRoomActivity.class, shadowOf(found.getActivity()).getNextStartedActivity()).setup().get();
        waitFor("the rooms", () -> more.recyclerFoundMoreRoom.getAdapter() != null);
        assertEquals(2, more.recyclerFoundMoreRoom.getAdapter().getItemCount());
        assertTrue(rowsShow(more.recyclerFoundMoreRoom, "二号房"));
        clickRow(more.recyclerFoundMoreRoom, 1);
        assertEquals(ChatRoom2Activity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        assertEquals(second + ",二号房," + b[1], prefs().getString("room_info", ""));
    }

    // A search finds users by nickname and rooms by name; a user tap opens that user's page, a room tap the room.
    @Test
    public void searchUsersAndRooms() throws Exception {
        String[] a = user(session, "13800000081", "夜猫子");
        String cat = room(session, a[0], "猫咖电台", "1");
        String[] b = user(session, "13800000082", "早起鸟");
        room(session, b[0], "晨间新闻", "1");
        user(session, "13800000083", "搜索者");
        FoundFragment found = foundTab();
        tap(found.getView().findViewById(R.id.iv_found_search));
        com.jalrerel.duoduo.ui.found.search.SearchRoomActivity search = Robolectric.buildActivity(
                com.jalrerel.duoduo.ui.found.search.SearchRoomActivity.class, shadowOf(found.getActivity()).getNextStartedActivity()).setup().get();
        // Setting the text and sending IME_ACTION_SEARCH runs the search as the keyboard's search
        // key would. The single query is expected to fill both the user list and the room list.
        search.actvFoundSearchPage.setText("猫");
        search.actvFoundSearchPage.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the results", () -> search.rvFoundSearchRoom.getAdapter() != null && search.rvFoundSearchUser.getAdapter() != null);
        // The query matches exactly one user nickname and one room name, both belonging to user a.
        assertEquals(1, search.rvFoundSearchUser.getAdapter().getItemCount());
        assertEquals(1, search.rvFoundSearchRoom.getAdapter().getItemCount());
        assertTrue(rowsShow(search.rvFoundSearchRoom, "猫咖电台"));
        // A tap on the user row opens that user's page. A tap on the room row enters the room and
        // stores its room_info.
        clickRow(search.rvFoundSearchUser, 0);
        assertEquals(com.jalrerel.duoduo.ui.home.other.OtherInfoActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        clickRow(search.rvFoundSearchRoom, 0);
        assertEquals(ChatRoom2Activity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(cat + ",猫咖电台," + a[1], prefs().getString("room_info", ""));
    }

    // The global ranking: the biggest givers on the podium, empty places wait.
    @Test
    public void giftRanking() throws Exception {
        String[] host = user(session, "13800000091", "房主");
        String id = room(session, host[0], "榜单房", "1");
        String[] small = user(session, "13800000092", "小气");
        // Gift 1 sent 5 times costs 5 coins, and gift 2 sent 3 times costs 30 coins. Gift 2
        // therefore costs 10 coins each, so the bigger giver ranks first.
        gift(small, host[1], id, "1", "5");                    // 5 coins
        String[] big = user(session, "13800000093", "大方");
        gift(big, host[1], id, "2", "3");                      // 30 coins
        FoundFragment found = foundTab();
        tap(found.getView().findViewById(R.id.tv_found_rankings));
        com.jalrerel.duoduo.ui.found.ranking.RankingActivity rank = Robolectric.buildActivity(
                com.jalrerel.duoduo.ui.found.ranking.RankingActivity.class, shadowOf(found.getActivity()).getNextStartedActivity()).setup().get();
        waitFor("the ranking", () -> rank.tvRankingNickOne.getText().toString().equals("大方"));
        assertEquals("小气", rank.tvRankingNickTwo.getText().toString());
        // With only two givers, the third podium place shows the placeholder text instead of a
        // nickname.
        assertEquals("虚位以待", rank.tvRankingNickThree.getText().toString());
        assertTrue(rank.tvRankingGiftOne.getText().toString().contains("30"));
    }

    // Entering another room from the tab closes the room that is still open (minimised behind the tab).
    @Test
    public void switchingRoomsClosesTheOpenRoom() throws Exception {
        String[] a = user(session, "13800000101", "甲");
        String first = room(session, a[0], "第一间", "1");
        String[] b = user(session, "13800000102", "乙");
        room(session, b[0], "第二间", "1");
        user(session, "13800000103", "游客");
        // room_info and currentRoomId both point at the first room, so the room opened by enter()
        // counts as the one already open.
        prefs().edit().putString("room_info", first + ",第一间," + a[1]).apply();
        FoundFragment.currentRoomId = first;
        ChatRoom2Activity open = enter();
        FoundFragment found = foundTab();
        // Row 1 is expected to be a room other than currentRoomId. Tapping it finishes the open
        // room before the new ChatRoom2Activity is started.
        clickRow(found.recyclerFoundRoom, 1);
        assertTrue(open.isFinishing());
        assertEquals(ChatRoom2Activity.class.getName(), shadowOf(found.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
