/*
 * Robolectric tests of the found area's refusals: the host agreement, the room application form
 * and a duplicate application, a denied microphone, a second raise of the hand, gift choice and
 * balance, an empty chat message, and a room edit with no change or no name. Each test creates
 * users and rooms over HTTP with the FoundTesting helpers, writes the "login" preferences the
 * screen reads on creation, drives the screen with taps, and then asks the server whether anything
 * changed. The looper is paused, so replies arrive only while waitFor or settle advance it.
 */
package com.jalrerel.duoduo.found;

import android.Manifest;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.found.chat.ChatManagementActivity;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.jalrerel.duoduo.ui.found.host.HostActivity;
import com.jalrerel.duoduo.ui.found.host.RoomApplyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import backend.Rooms;
import okhttp3.FormBody;
import okhttp3.Request;

import static com.jalrerel.duoduo.found.FoundTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.annotation.LooperMode.Mode.PAUSED;

/** The checks and refusals the found jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(PAUSED)
public class FoundRulesTest {
    /**
     * Supplies the backend base URL and the logins that the FoundTesting helpers build on.
     */
    @Rule
    public Session session = new Session();

    /**
     * Runs before each test so the room engine singleton, its ROOMS map, the current room id, the
     * foreground flag and the floating manager start empty, and every permission the screens ask
     * for is granted.
     */
    @Before
    public void fresh() throws Exception {
        reset();
    }

    /**
     * Enters a room as the last signed-in user and returns the activity once its details and
     * welcome view exist; for room "7" owned by user "3" it stores "7,房间,3".
     */
    private ChatRoom2Activity enter(String roomId, String ownerId) throws Exception {
        // The preference must be written before the activity is built, because setup runs
        // onCreate, which reads it.
        prefs().edit().putString("room_info", roomId + ",房间," + ownerId).apply();
        ChatRoom2Activity room = Robolectric.buildActivity(ChatRoom2Activity.class).setup().get();
        // waitFor polls at most 200 rounds of 25 ms looper time plus a 25 ms sleep, then fails and
        // lists every text on screen.
        waitFor("the room details", () -> room.roomDetails != null && room.welcomeView != null);
        // settle(600) runs six rounds, each a 20 ms sleep and 100 ms of looper time, so delayed
        // posts in the room can fire.
        settle(600);
        return room;
    }

    // The host agreement must be ticked; the form wants name, then category; a second room is refused.
    @Test
    public void hostApplicationRules() throws Exception {
        // me[0] is the "Bearer …" header and me[1] the user id.
        String[] me = user(session, "13700000001", "主播");
        // An existing room for this user makes the later submission a duplicate.
        room(session, me[0], "已有的房间", "1");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // With the agreement unticked, the tap must show the hint and start no activity.
        tap(host.findViewById(R.id.tvHostApply));
        assertTrue(shows(host, "请先勾选主播协议~"));
        assertNull(shadowOf(host).getNextStartedActivity());

        RoomApplyActivity apply = Robolectric.buildActivity(RoomApplyActivity.class).setup().get();
        // otherTitle acts as the submit button; the name is checked before the category.
        tap(apply.findViewById(R.id.otherTitle));
        assertTrue(shows(apply, "房间名称不能为空~"));
        ((EditText) apply.findViewById(R.id.etRoomApplyName)).setText("第二间");
        tap(apply.findViewById(R.id.otherTitle));
        assertTrue(shows(apply, "请选择房间类别~"));

        settle(300);
        tap(apply.findViewById(R.id.tvRoomApplyCategory));
        // The confirm button sits in the picker's popup window, so findById searches every window
        // rather than only the activity.
        tap(findById(apply, R.id.tvSubmitCustom));
        tap(apply.findViewById(R.id.tvRoomApplyCoverAction));
        Intent toCover = shadowOf(apply).getNextStartedActivity();
        // Hands back the cover URL as though the cover screen had returned it under request code
        // 111.
        shadowOf(apply).receiveResult(toCover, 111, new Intent().putExtra("online_cover_url", session.base + "/room/covers/2.png"));
        tap(apply.findViewById(R.id.otherTitle));
        waitFor("the refusal", () -> shows(apply, "你已申请过房间，请勿重复申请~"));
        // On the refusal the form stays open, and the server still lists only the first room.
        assertFalse(apply.isFinishing());
        assertEquals(1, get(session, me[0], "/api/rooms").getAsJsonArray("data").size());
    }

    // Without the audio permission the room closes.
    @Test
    public void roomNeedsTheMicrophone() throws Exception {
        String[] host = user(session, "13700000011", "房主");
        String id = room(session, host[0], "房间", "1");
        user(session, "13700000012", "访客");
        // Overrides the RECORD_AUDIO grant that reset() gave, so the room's permission request
        // cannot succeed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        // enter() is not used, because it waits for room details that never load once the room
        // closes.
        prefs().edit().putString("room_info", id + ",房间," + host[1]).apply();
        ChatRoom2Activity room = Robolectric.buildActivity(ChatRoom2Activity.class).setup().get();
        settle(100);
        // Finds the permission library's fragment that the room added; get() fails the test if no
        // request was made.
        androidx.fragment.app.Fragment ask = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.hjq.permissions.PermissionFragment).findFirst().get();
        ask.onRequestPermissionsResult(0x5050, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});    // the user says no
        settle(100);
        assertTrue(room.isFinishing());
        assertTrue(shows(room, "获取权限失败"));
    }

    // A second raise of the hand is refused by the server.
    @Test
    public void micApplicationOnlyOnce() throws Exception {
        String[] host = user(session, "13700000021", "房主");
        String id = room(session, host[0], "房间", "1");
        String[] me = user(session, "13700000022", "访客");
        // The visitor applies for the microphone over HTTP first, so the tap on screen is the
        // second application.
        call(session, new Request.Builder().url(session.base + "/api/rooms/" + id + "/microphone").header("Authorization", me[0])
                .post(new FormBody.Builder().build()).build());
        ChatRoom2Activity room = enter(id, host[1]);
        tap(ChatRoom2Activity.seatButton);
        settle(200);
        tap(findById(room, R.id.tv_pop_seat_apply));
        waitFor("the refusal", () -> shows(room, "你已申请过~"));
        assertEquals(1, get(session, host[0], "/api/rooms/" + id).getAsJsonObject("data").getAsJsonArray("apply_user").size());
    }

    // Gifts: one must be chosen, and what it costs must not pass the balance; nothing is charged then.
    @Test
    public void giftChecks() throws Exception {
        String[] host = user(session, "13700000031", "房主");
        String id = room(session, host[0], "房间", "1");
        String[] me = user(session, "13700000032", "访客");
        // The server balance and the coin preference the screen reads are both set to 50, below
        // the gift's price.
        Rooms.credit(Integer.parseInt(me[1]), "50");
        prefs().edit().putString("coin", "50").apply();
        ChatRoom2Activity room = enter(id, host[1]);
        tap(room.findViewById(2131298166));
        settle(200);
        tap(findById(room, R.id.tv_pop_gift_send));
        assertTrue(shows(room, "你还没有选择礼物~"));
        RecyclerView gifts = (RecyclerView) findById(room, R.id.rv_found_room_gift);
        waitFor("the gifts", () -> gifts.getAdapter() != null);
        clickRow(gifts, 2);                                   // 跑车, 520 coins
        tap(findById(room, R.id.tv_pop_gift_send));
        waitFor("the refusal", () -> shows(room, "账户余额不足"));
        settle(300);
        // After the refusal, neither the local coin count nor the server balance changes; the
        // server formats coins with two decimals.
        assertEquals("50", prefs().getString("coin", ""));
        assertEquals("50.00", Rooms.coins(Integer.parseInt(me[1])));
    }

    // An empty chat message is not sent.
    @Test
    public void emptyMessageIsRefused() throws Exception {
        String[] host = user(session, "13700000041", "房主");
        String id = room(session, host[0], "房间", "1");
        user(session, "13700000042", "访客");
        ChatRoom2Activity room = enter(id, host[1]);
        tap(room.findViewById(2131298170));
        settle(200);
        ((EditText) findById(room, R.id.et_pop_room_message)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle(200);
        assertTrue(shows(room, "内容不能为空~"));
        assertEquals(0, ChatRoom2Activity.chatManager.getChannelData().getMessageList().size());
    }

    // Editing a room: saving without a change, or with no name, is refused and nothing is sent.
    @Test
    public void roomEditChecks() throws Exception {
        String[] host = user(session, "13700000051", "房主");
        String id = room(session, host[0], "原名", "1");
        // The management screen loads the room named by "room_id"; the "edit" extra opens it for
        // editing.
        prefs().edit().putString("room_id", id).apply();
        ChatManagementActivity edit = Robolectric.buildActivity(ChatManagementActivity.class,
                new Intent().putExtra("management", "edit")).setup().get();
        waitFor("the room", () -> "原名".equals(edit.etRoomEditName.getText().toString()));
        settle(400);
        // The first save, with nothing changed, must be refused.
        tap(edit.otherTitle);
        assertTrue(shows(edit, "你还没有修改房间信息"));
        edit.etRoomEditName.setText("");
        Thread.sleep(3100);                                   // the save button takes one tap in 3 s
        for (int i = 0; i < 10 && !shows(edit, "房间名称不能为空~"); i++) {   // its timer runs late on a loaded machine
            // Each retry advances the looper 100 ms and waits 200 ms more, and the loop stops as
            // soon as the message shows.
            settle(100);
            tap(edit.otherTitle);
            Thread.sleep(200);
        }
        assertTrue(shows(edit, "房间名称不能为空~"));
        // Neither refusal reached the server, so the stored name is still the original.
        assertEquals("原名", get(session, host[0], "/api/rooms/" + id).getAsJsonObject("data").get("room_name").getAsString());
    }
}
