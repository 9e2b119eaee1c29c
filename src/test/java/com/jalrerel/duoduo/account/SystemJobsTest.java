/*
 * Robolectric tests with a paused main looper that drive two account-level jobs: push broadcasts
 * carrying JPush extras, delivered to the app's receiver, and the floating room bubble held by the
 * FloatingMagnetManager singleton. Both tests depend on static state:
 * MainActivity.hasNewOrderMessage, ChatRoom2Activity.foreground and the manager's floatingView.
 * setUp and tearDown reset that state so every test starts from the same globals. The Screens
 * helpers open activities, advance the looper and read the app's shared preferences.
 */
package com.jalrerel.duoduo.account;

import static com.jalrerel.duoduo.account.Screens.idle;
import static com.jalrerel.duoduo.account.Screens.open;
import static com.jalrerel.duoduo.account.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.ex.floating.FloatingMagnetView;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderDetailActivity;
import com.jalrerel.duoduo.ui.setting.UserSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.floating.magnet.FloatingMagnetManager;
import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** Account jobs: push and the floating chat-room bubble; the chat login is checked in the password login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SystemJobsTest {
    @Rule
    public Session session = new Session();

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        // The flag is static and outlives a test within one JVM, so it is cleared here; otherwise
        // the first assertFalse in the push test could see a value left over from an earlier test.
        MainActivity.hasNewOrderMessage = false;
    }

    @After
    public void tearDown() {
        // App-level statics are cleared before Screens.tearDown, so a bubble or a room flag from
        // this test cannot leak into the next one.
        FloatingMagnetManager.getInstance().floatingView = null;
        ChatRoom2Activity.foreground = false;
        Screens.tearDown();
    }

    // An order notification is kept for the app; opening it shows that order's detail screen.
    @Test
    public void orderPushIsKeptAndOpensTheOrder() {
        Application app = RuntimeEnvironment.getApplication();
        // A non-order push goes first, with extra type "follow". Neither the flag nor the stored
        // orderMessage may change, which shows that the receiver acts only on type "order".
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "小明关注了你", "{\"type\":\"follow\"}"));
        // Because the looper is paused, the broadcast reaches its receiver only when idle runs the
        // queued tasks.
        idle(0);
        assertFalse(MainActivity.hasNewOrderMessage);
        assertNull(prefs().getString("orderMessage", null));

        String extra = "{\"type\":\"order\",\"order_id\":42}";
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "你有一个新订单", extra));
        idle(0);
        assertTrue(MainActivity.hasNewOrderMessage);
        // The whole extra JSON string is stored verbatim under orderMessage, not just the order
        // id.
        assertEquals(extra, prefs().getString("orderMessage", null));

        // The open action is sent with the same extra. The detail screen is recorded on the
        // application, not on an activity, and starting from a non-activity context requires
        // FLAG_ACTIVITY_NEW_TASK, which the next assertion checks.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "你有一个新订单", extra));
        idle(0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MasterOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The numeric order_id 42 in the extra arrives as the string "42" on the sticky order_id
        // event.
        assertEquals("42", lastOrderId());
    }

    // A minimised room leaves a bubble over the app's screens; a tap reopens the room.
    @Test
    public void roomBubbleReopensTheRoom() {
        BaseActivity host = open(UserSettingActivity.class);
        // showNotice takes an avatar URL built by Backend.url. After one idle, the bubble must
        // exist and be attached to a window.
        host.showNotice(Backend.url("/app/image/default/avatar.png"));
        idle(0);
        FloatingMagnetView bubble = FloatingMagnetManager.getInstance().getFloatingView();
        assertNotNull(bubble);
        assertTrue(bubble.isAttachedToWindow());

        // A DOWN then an UP at the same point, 50 ms apart and with no MOVE, makes a tap rather
        // than a drag of the magnet view.
        long now = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // idle(500) advances the paused clock far enough for work posted with a delay after the
        // tap to run.
        idle(500);
        Intent room = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatRoom2Activity.class.getName(), room.getComponent().getClassName());
        // The reopened room is expected to carry the randomcode extra "1".
        assertEquals("1", room.getStringExtra("randomcode"));
        assertTrue(ChatRoom2Activity.foreground);
        // Reopening the room sets the foreground flag and detaches the bubble, so the two final
        // checks go together.
        assertFalse(bubble.isAttachedToWindow());
    }

    /**
     * Targets this app's package both as the intent package and as a category, as a JPush
     * broadcast does, and attaches the alert text and the JSON extra under JPush's keys.
     */
    private static Intent push(String action, String alert, String extra) {
        Intent intent = new Intent(action);
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_ALERT, alert);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        return intent;
    }

    /** The order id posted for the detail screen (LiveEventBus "order_id", delivered sticky). */
    private static String lastOrderId() {
        // A one-element array lets the lambda write the value, because captured locals must be
        // effectively final.
        String[] seen = new String[1];
        // A freshly opened activity serves as the LifecycleOwner. observeSticky hands it the last
        // posted value once the owner is active and idle has run.
        androidx.lifecycle.LifecycleOwner owner = open(UserSettingActivity.class);
        com.jeremyliao.liveeventbus.LiveEventBus.get("order_id", String.class).observeSticky(owner, v -> seen[0] = v);
        idle(0);
        // The value is null when no order_id event was ever posted.
        return seen[0];
    }
}
