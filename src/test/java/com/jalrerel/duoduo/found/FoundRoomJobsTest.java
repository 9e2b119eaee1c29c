/*
 * Robolectric tests of what a user does inside a room. Before each test, a fresh host, that host's
 * room and a visitor are created. enterAs opens ChatRoom2Activity as either user; for the host it
 * signs in on screen first. Server state is set up with direct requests that carry the acting
 * user's Authorization token. Outcomes are checked on the room's fields and static views, and by
 * reading the room back from the server. Popup views are found with findById or findByName after
 * settle lets them show.
 */
package com.jalrerel.duoduo.found;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.music.MusicAdapter;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.found.chat.ChatManagementActivity;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import backend.Rooms;
import okhttp3.FormBody;
import okhttp3.Request;

import static com.jalrerel.duoduo.found.FoundTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.annotation.LooperMode.Mode.PAUSED;

/** What a user does inside a room (ChatRoom2Activity and its popups), with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(PAUSED)
public class FoundRoomJobsTest {
    @Rule
    public Session session = new Session();

    /**
     * host and visitor are [token, user id] pairs from user(). roomId is the host's room, created
     * fresh for each test.
     */
    private String[] host, visitor;
    private String roomId;

    @Before
    public void room() throws Exception {
        reset();
        host = user(session, "13900000001", "房主");
        roomId = FoundTesting.room(session, host[0], "测试房", "1");
        visitor = user(session, "13900000002", "访客");
    }

    private ActivityController<ChatRoom2Activity> enterAs(String[] who) throws Exception {
        // The comparison is by reference, so only the exact host array triggers the on-screen
        // sign-in. The visitor enters without signing in here.
        if (who == host) signInOnScreen("13900000001");    // the login names the host's room (room_id)
        // room_info is written on every entry so the activity opens this test's room with the host
        // as owner.
        prefs().edit().putString("room_info", roomId + ",测试房," + host[1]).apply();
        ActivityController<ChatRoom2Activity> controller = Robolectric.buildActivity(ChatRoom2Activity.class).setup();
        ChatRoom2Activity room = controller.get();
        waitFor("the room details", () -> room.roomDetails != null && room.welcomeView != null);
        settle(600);
        return controller;
    }

    /**
     * Sends an empty form body with the given method, because OkHttp rejects POST and PUT requests
     * that have no body.
     */
    private void post(String[] who, String path, String method) throws Exception {
        Request.Builder request = new Request.Builder().url(session.base + path).header("Authorization", who[0]);
        call(session, request.method(method, new FormBody.Builder().build()).build());
    }

    // The owner opens the applicant list and seats the applicant; the server and the seat grid hold them.
    @Test
    public void ownerSeatsAnApplicant() throws Exception {
        // The visitor applies for the mic through the server before the host enters, so the
        // applicant list already holds them when it opens.
        post(visitor, "/api/rooms/" + roomId + "/microphone", "POST");
        ChatRoom2Activity room = enterAs(host).get();
        tap(room.tvChatRoomTable);
        settle(200);
        RecyclerView applicants = (RecyclerView) findById(room, R.id.rv_pop_seat_apply_list);
        assertTrue(rowsShow(applicants, "访客"));
        clickInRow(applicants, 0, R.id.item_seat_apply_again_send);
        // Seating the applicant puts the visitor's id first in onlineUsers. The server then lists
        // them as online and leaves apply_user empty.
        waitFor("the seat", () -> room.onlineUsers.size() > 0 && visitor[1].equals(room.onlineUsers.get(0).getId()));
        JsonObject details = get(session, host[0], "/api/rooms/" + roomId).getAsJsonObject("data");
        assertEquals(visitor[1], details.getAsJsonArray("online_user").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(0, details.getAsJsonArray("apply_user").size());
    }

    // A seated visitor leaves the mic after confirming; the server frees the seat.
    @Test
    public void visitorLeavesTheMic() throws Exception {
        post(visitor, "/api/rooms/" + roomId + "/microphone", "POST");
        // The visitor applies, then the host accepts through PUT .../microphone/user/{id}, so the
        // visitor is already seated on entering. A seatState of "2" means seated, and "1" after
        // leaving.
        post(host, "/api/rooms/" + roomId + "/microphone/user/" + visitor[1], "PUT");
        ChatRoom2Activity room = enterAs(visitor).get();
        assertEquals("2", room.seatState);
        assertEquals(View.VISIBLE, ChatRoom2Activity.micToggleButton.getVisibility());
        tap(ChatRoom2Activity.seatButton);
        assertTrue(shows(room, "确定要退出连麦吗？"));
        // The confirm view is found by its resource name, tv_confirm.
        tap(findByName(room, "tv_confirm"));
        waitFor("the seat freed", () -> "1".equals(room.seatState));
        assertEquals(0, get(session, host[0], "/api/rooms/" + roomId).getAsJsonObject("data").getAsJsonArray("online_user").size());
    }

    // The owner's mic button opens and closes the owner's mic.
    @Test
    public void ownerTogglesTheMic() throws Exception {
        ChatRoom2Activity room = enterAs(host).get();
        // The audio controller tracks mic state per user id. Each tap of the owner's toggle flips
        // it, starting from closed.
        assertFalse(ChatRoom2Activity.chatManager.getAudioController().isMicOpen(host[1]));
        tap(ChatRoom2Activity.micToggleButton);
        assertTrue(ChatRoom2Activity.chatManager.getAudioController().isMicOpen(host[1]));
        tap(ChatRoom2Activity.micToggleButton);
        assertFalse(ChatRoom2Activity.chatManager.getAudioController().isMicOpen(host[1]));
    }

    // A typed message is sent on IME send and shows as a row of the room's messages.
    @Test
    public void sendAChatMessage() throws Exception {
        ChatRoom2Activity room = enterAs(visitor).get();
        tap(room.findViewById(2131298170));
        settle(200);
        EditText input = (EditText) findById(room, R.id.et_pop_room_message);
        input.setText("大家好");
        // IME_ACTION_SEND on the input sends the text, as the keyboard's send key would. settle
        // lets the message row bind.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle(400);
        assertTrue(rowsShow(room.rvRoomMessage, "大家好"));
    }

    // The notice the owner set shows in the notice popup.
    @Test
    public void readTheNotice() throws Exception {
        // The notice is set through PUT on the room. The name and category are sent with it.
        call(session, new Request.Builder().url(session.base + "/api/rooms/" + roomId).header("Authorization", host[0])
                .put(new FormBody.Builder().add("room_name", "测试房").add("room_category_id", "1")
                        .add("room_notice", "文明聊天").build()).build());
        ChatRoom2Activity room = enterAs(visitor).get();
        tap(room.tvChatRoomNotice);
        settle(200);
        assertTrue(shows(room, "文明聊天"));
    }

    // The room's ranking popup lists the room's givers.
    @Test
    public void roomRanking() throws Exception {
        // A balance of 100 covers gift 2 sent 2 times, at 10 coins each, so the ranking popup is
        // expected to show 20 for the visitor.
        Rooms.credit(Integer.parseInt(visitor[1]), "100");
        call(session, new Request.Builder().url(session.base + "/api/gifts/2").header("Authorization", visitor[0])
                .post(new FormBody.Builder().add("giftable_type", "room").add("giftable_id", roomId).add("num", "2")
                        .add("to_user_id", host[1]).build()).build());
        ChatRoom2Activity room = enterAs(visitor).get();
        tap(room.findViewById(2131298176));
        waitFor("the ranking", () -> shows(room, "访客"));
        assertTrue(shows(room, "20"));
        tap(findById(room, R.id.tv_pop_ranking_consume));    // "consume": the ranking closes, the gift panel opens
        settle(800);
        // After the consume tap, the ranking popup's view is either gone or no longer shown.
        assertTrue(findById(room, R.id.tv_pop_ranking_consume) == null || !findById(room, R.id.tv_pop_ranking_consume).isShown());
        assertTrue(findById(room, R.id.tv_pop_gift_send).isShown());
    }

    // The owner picks a song: it plays, and the pick is kept for next time.
    @Test
    public void ownerPlaysMusic() throws Exception {
        ChatRoom2Activity room = enterAs(host).get();
        tap(room.ivRoomMusic);
        settle(200);
        RecyclerView songs = (RecyclerView) findById(room, R.id.rv_music_list);
        // The first page holds 10 songs. Row 2 is picked, which is expected to start playback at
        // once.
        waitFor("the songs", () -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 10);
        clickInRow(songs, 2, R.id.switch_to_chose);
        settle(200);
        assertTrue(prefs().getBoolean("is_play", false));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();   // a tap outside closes the panel
        settle(200);
        // Row 2 is saved as song number 3 with /songs/3.mp3, while musicIndex stores the 0-based
        // row 2. These values are checked after the panel closes.
        assertEquals("歌曲3", prefs().getString("song_name", ""));
        assertEquals(session.base + "/songs/3.mp3", prefs().getString("url", ""));
        assertEquals(2, prefs().getInt("musicIndex", -1));

        // A song of the second page is kept too, and the panel opens again on the first page.
        tap(room.ivRoomMusic);
        settle(200);
        RecyclerView more = (RecyclerView) findById(room, R.id.rv_music_list);
        waitFor("the songs", () -> more.getAdapter() != null && more.getAdapter().getItemCount() == 10);
        clickInRow(more, 5, R.id.switch_to_chose);                // picked before page 2 comes, and kept through it
        // Scrolls to the last row so that an upward drag on the refresh layout asks for the next
        // page.
        more.scrollToPosition(9);
        settle(200);
        View pull = findById(room, R.id.sr_music);                // a drag up at the end loads page 2
        // The gesture is a DOWN at y 400, MOVEs to 380 and 100, and an UP at 100: a 300-pixel
        // upward drag at the end of the list.
        float[] ys = {400, 380, 100};
        for (int i = 0; i < 3; i++) pull.onTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_UP, 10, 100, 0));
        // Page 2 adds 2 songs, so the list grows from 10 to 12. The static
        // MusicAdapter.checkedStates still marks row 5.
        waitFor("page 2", () -> more.getAdapter().getItemCount() == 12);
        assertTrue(MusicAdapter.checkedStates.get(5));
        more.scrollToPosition(11);
        settle(200);
        clickInRow(more, 10, R.id.switch_to_chose);
        settle(200);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        settle(200);
        // Row 10 is the first song of page 2. musicIndex stores 10, counting across pages rather
        // than within page 2.
        assertEquals(10, prefs().getInt("musicIndex", -1));
        tap(room.ivRoomMusic);
        settle(200);
        RecyclerView again = (RecyclerView) findById(room, R.id.rv_music_list);
        // Reopening the panel reloads only the first page, 10 songs, even though page 2 was loaded
        // before.
        waitFor("the first page", () -> again.getAdapter() != null && again.getAdapter().getItemCount() == 10);
    }

    // The owner edits name and welcome (the editor loads the room the login named); the server holds them and the open room shows them.
    @Test
    public void ownerEditsTheRoom() throws Exception {
        ChatRoom2Activity room = enterAs(host).get();
        tap(room.tvChatRoomManagement);
        Intent toEdit = shadowOf(room).getNextStartedActivity();
        // The management tap starts the editor with management set to "edit". The editor's name
        // field filling with the current name shows that the room has loaded.
        assertEquals("edit", toEdit.getStringExtra("management"));
        ChatManagementActivity edit = Robolectric.buildActivity(ChatManagementActivity.class, toEdit).setup().get();
        waitFor("the room", () -> "测试房".equals(edit.etRoomEditName.getText().toString()));
        edit.etRoomEditName.setText("新名字");
        edit.etRoomEditWelcome.setText("欢迎光临");
        tap(edit.otherTitle);
        waitFor("the save", () -> shows(edit, "修改成功~"));
        settle(600);
        assertTrue(edit.isFinishing());
        JsonObject details = get(session, host[0], "/api/rooms/" + roomId).getAsJsonObject("data");
        assertEquals("新名字", details.get("room_name").getAsString());
        assertEquals("欢迎光临", details.get("room_welcome").getAsString());
        rowsShow(room.rvRoomMessage, "");                    // lays the messages out: the refresh row reloads the room
        // Once the messages are laid out, the open room reloads its details and shows the edited
        // name and welcome.
        waitFor("the refresh", () -> "新名字".equals(room.tvChatRoomName.getText().toString()));
        assertEquals("欢迎光临", room.welcomeView.getText().toString());
    }

    // The owner leaves through the close popup: the screen ends and the server sees the owner offline.
    @Test
    public void ownerLeavesTheRoom() throws Exception {
        ActivityController<ChatRoom2Activity> controller = enterAs(host);
        ChatRoom2Activity room = controller.get();
        tap(room.findViewById(2131298165));
        settle(200);
        tap(findById(room, 2131297689));
        assertTrue(room.isFinishing());
        assertFalse(ChatRoom2Activity.foreground);
        // Finishing does not run the lifecycle in Robolectric, so the controller drives pause,
        // stop and destroy. Only then is the server expected to report owner_is_online as 0.
        controller.pause().stop().destroy();
        // The lambda cannot throw checked exceptions, so a failed request is rethrown as an
        // AssertionError.
        waitFor("the owner offline", () -> {
            try {
                return get(session, visitor[0], "/api/rooms/" + roomId).getAsJsonObject("data").get("owner_is_online").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    // Report opens the report screen.
    @Test
    public void reportTheRoom() throws Exception {
        ChatRoom2Activity room = enterAs(visitor).get();
        tap(room.findViewById(2131298177));
        assertEquals(com.jalrerel.duoduo.ui.report.ReportActivity.class.getName(),
                shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    // The room goes to the back with a floating icon; a tap on the icon brings the room back.
    @Test
    public void minimiseAndComeBack() throws Exception {
        ChatRoom2Activity room = enterAs(visitor).get();
        tap(room.findViewById(2131298165));
        settle(200);
        tap(findById(room, 2131297690));
        settle(400);
        // Minimising leaves the room alive but not in the foreground, with the magnet view
        // attached to a window.
        assertFalse(ChatRoom2Activity.foreground);
        assertFalse(room.isFinishing());
        View magnet = app.floating.magnet.FloatingMagnetManager.getInstance().getFloatingView();
        assertTrue(magnet.isAttachedToWindow());
        // A DOWN and an UP at the same point, 10 ms apart, make a tap. The tap restarts the room
        // with FLAG_ACTIVITY_NEW_TASK and sets foreground again.
        magnet.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        magnet.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        Intent back = shadowOf(room).getNextStartedActivity();
        assertEquals(ChatRoom2Activity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ChatRoom2Activity.foreground);
    }
}
