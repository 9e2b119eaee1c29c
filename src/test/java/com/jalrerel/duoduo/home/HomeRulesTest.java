/*
 * Robolectric tests that drive the app's own screens against the backend reached through Session,
 * checking the guard rules around the home pages. Logged-out taps must open the login screen, and
 * the order screen must hold back a submit that has no time, carries an unfit coupon or was never
 * loaded. The date picker must keep its slots in range, and blank posts or comments must not go
 * out. Each test logs in by phone number through the session rule, builds an activity and taps its
 * views. It then advances the paused main looper with the HomeTesting waits, and finally asks the
 * backend through call whether an order, coupon use or comment got through.
 */
package com.jalrerel.duoduo.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.hyphenate.easeui.R;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.databinding.ActivityOrderConfirmBinding;
import com.jalrerel.duoduo.ui.dynamics.AddDynamicActivity;
import com.jalrerel.duoduo.ui.home.dynamic.DynamicDetailActivity;
import com.jalrerel.duoduo.ui.home.skill.OrderConfirmActivity;
import com.jalrerel.duoduo.ui.login.LoginWithCodeActivity;
import com.jalrerel.duoduo.ui.myskill.MySkillActivity;
import com.jalrerel.duoduo.testing.Session;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.Feeds;

import static com.jalrerel.duoduo.home.HomeTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the home jobs rest on: what needs a login, what is checked before a call, what the server refuses. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeRulesTest {
    /**
     * The rule supplies login and the base URL that every call in these tests is sent to.
     */
    @Rule
    public Session session = new Session();
    /** The customer's token on the order screen that orderScreen opens. */
    private String me;

    @Before
    public void setUp() {
        // Runs before any activity is built, so no screen in these tests meets a denied storage
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void loggedOutFollowTabSearchAndPlusOpenLogin() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nobody logged in, the follow tab is expected to start the login screen instead of
        // showing its feed.
        waitForText(main, "关注").performClick();
        assertEquals(LoginWithCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes the intent it returns, so each button is checked against
        // its own start. These starts are read from the application's shadow, after idling so that
        // any posted start has run.
        for (int id : new int[]{R.id.search_star, R.id.add_dynamic}) {
            main.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(LoginWithCodeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void orderNeedsAServiceTime() throws Exception {
        // The master's id comes from the login reply's user.id, and approveSkill gives that master
        // a 30-per-hour skill, which the screen shows as "30币/小时".
        int master = session.login("13800000201").getAsJsonObject("user").get("id").getAsInt();
        int ugid = Feeds.approveSkill(master, 3, 30, "小时", "中单");
        String me = token(session.login("13800000202"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("user_id", "" + master).putExtra("user_game_id", "" + ugid);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // Waiting for the price means the skill details have loaded, so the submit below meets the
        // time check and not the unloaded-screen path.
        waitForText(confirm, "30币/小时");
        ActivityOrderConfirmBinding binding = confirm.binding;
        binding.orderSubmit.performClick();
        waitForText(confirm, "请选择服务时间");
        // An empty order list shows the missing time stopped the submit before any order call was
        // made.
        assertEquals(0, call(session, "GET", "/api/orders", me).getAsJsonArray("data").size());
    }

    @Test
    public void aCouponBelowItsSpendIsRefused() throws Exception {
        int master = session.login("13800000203").getAsJsonObject("user").get("id").getAsInt();
        int ugid = Feeds.approveSkill(master, 1, 20, "局", "上分");
        String me = token(session.login("13800000204"));
        // The new-user coupons are the ones pickCoupon chooses from below.
        call(session, "POST", "/api/coupons/new_guy", me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("user_id", "" + master).putExtra("user_game_id", "" + ugid);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        waitForText(confirm, "20币/局");
        pickCoupon(confirm, "满60元可用");   // on a 20 order
        // A time is set so the time check passes and only the coupon rule can refuse the submit.
        pickTomorrow(confirm.binding);
        confirm.binding.orderSubmit.performClick();
        waitForText(confirm, "优惠券不可用");
        assertEquals(0, call(session, "GET", "/api/orders", me).getAsJsonArray("data").size());
        // Both coupons are still held, so the refused order used none.
        assertEquals(2, call(session, "GET", "/api/my/coupons", me).getAsJsonObject("data").getAsJsonArray("result").size());
    }

    /** A coupon that fitted two rounds is let go when the order drops back to one, and the order goes out without it. */
    @Test
    public void aCouponThatNoLongerFitsIsNotSentWithTheOrder() throws Exception {
        OrderConfirmActivity confirm = orderScreen("13800000205", "13800000206");
        call(session, "POST", "/api/coupons/new_guy", me);
        // Two rounds make 40, enough for a coupon to apply, and the coupon row then reads "5".
        confirm.binding.orderAdd.performClick();
        waitUntil(() -> "5".contentEquals(confirm.binding.orderCoupon.getText()));
        // Back at one round (20) no coupon fits, and the row must fall back to "暂无优惠券可用".
        confirm.binding.orderReduce.performClick();
        waitUntil(() -> "暂无优惠券可用".contentEquals(confirm.binding.orderCoupon.getText()));
        pickTomorrow(confirm.binding);
        confirm.binding.orderSubmit.performClick();
        // The order goes out over the network, so the list is polled, and a failed call just
        // counts as not there yet.
        waitUntil(() -> {
            try {
                return call(session, "GET", "/api/orders", me).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        // Two coupons remain, so the coupon that was let go was not spent on the order.
        assertEquals(2, call(session, "GET", "/api/my/coupons", me).getAsJsonObject("data").getAsJsonArray("result").size());
    }

    /** The date picker: a day switch puts the minute back on today's first slot, and from 23:30 the days start at tomorrow. */
    @Test
    public void datePickerKeepsItsSlotsInRange() throws Exception {
        OrderConfirmActivity confirm = orderScreen("13800000207", "13800000208");
        // clockAt changes the JVM-wide default zone, so it is put back in finally to keep later
        // tests on the real clock.
        TimeZone saved = TimeZone.getDefault();
        try {
            clockAt(10, 20);
            View picker = openPicker(confirm.binding);
            // Tomorrow is picked and its minute wheel moved to entry 3, so switching back to today
            // must reset the minute and not keep entry 3.
            spin(picker, R.id.middle_value, 1);
            spin(picker, R.id.right_value, 3);
            spin(picker, R.id.middle_value, 0);   // today's 10 o'clock has only :45 left
            picker.findViewById(R.id.confirm).performClick();
            assertEquals("今天   10:45", confirm.binding.orderDate.getText().toString());
            // At 23:40 no slot is left today, so the days start at tomorrow and confirming at once
            // gives "明天   00:00".
            clockAt(23, 40);
            openPicker(confirm.binding).findViewById(R.id.confirm).performClick();
            assertEquals("明天   00:00", confirm.binding.orderDate.getText().toString());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void chatOrSubmitOnAnOrderScreenThatDidNotLoadDoesNothing() throws Exception {
        // The screen opens on ids this test never created, so its details never load.
        me = token(session.login("13800000209"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("user_id", "1").putExtra("user_game_id", "999");
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        confirm.binding.orderChat.performClick();
        // Chat starts no activity when the screen has nothing loaded.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        pickTomorrow(confirm.binding);
        confirm.binding.orderSubmit.performClick();
        assertEquals(0, call(session, "GET", "/api/orders", me).getAsJsonArray("data").size());
    }

    @Test
    public void mySkillScreenClosesOnItsBackButton() throws Exception {
        session.login("13800000210");
        Activity skills = Robolectric.buildActivity(MySkillActivity.class).setup().get();
        // Idling lets the screen finish its startup work before the back button is tapped.
        ShadowLooper.idleMainLooper();
        skills.findViewById(R.id.myskill_title_back).performClick();
        assertTrue(skills.isFinishing());
    }

    /** A master's 20币/局 skill on the order screen of the second phone's user. */
    private OrderConfirmActivity orderScreen(String masterPhone, String phone) throws Exception {
        int master = session.login(masterPhone).getAsJsonObject("user").get("id").getAsInt();
        int ugid = Feeds.approveSkill(master, 1, 20, "局", "上分");
        // Kept in the field so the calling test can query the backend as this customer.
        me = token(session.login(phone));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("user_id", "" + master).putExtra("user_game_id", "" + ugid);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        // Returns only once the price shows, so callers act on a loaded screen.
        waitForText(confirm, "20币/局");
        return confirm;
    }

    /** Sets the default time zone so that the local clock reads hour:minute now. */
    private static void clockAt(int hour, int minute) {
        long day = 24 * 3600_000L;
        // The offset is the target time of day minus now, taken modulo one day. For example, at
        // 12:00 UTC with a target of 10:20, that is 37,200,000 − 43,200,000 ms, or −6,000,000,
        // which wraps to 80,400,000.
        long offset = Math.floorMod((hour * 60 + minute) * 60_000L - System.currentTimeMillis(), day);
        // Offsets above half a day are folded back, so the zone stays within ±12 h. 80,400,000
        // becomes −6,000,000, UTC−1:40, and the local clock reads 10:20.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "local"));
    }

    private static View openPicker(ActivityOrderConfirmBinding binding) {
        binding.orderDate.performClick();
        // The date row opens its picker as a dialog, which shows only after the looper runs.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void spin(View picker, int id, int value) {
        NumberPicker wheel = picker.findViewById(id);
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify the value-change listener, so the listener is
        // called by hand with the old and new values, as a user scroll would.
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void publishNeedsTextAndASkillNeedsAMaster() throws Exception {
        session.login("13800000211");
        Activity add = Robolectric.buildActivity(AddDynamicActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.user_dynamics_add_content)).setText("   ");
        // Text of spaces alone must leave the publish button unclickable.
        assertFalse(add.findViewById(R.id.other_title_x).isClickable());
        // The skill link, tapped by a user who is not a master, must show the notice instead of a
        // skill list.
        add.findViewById(R.id.user_dynamics_add_skill).performClick();
        waitForText(add, "你还不是大神，还不能关联技能哦");
    }

    @Test
    public void emptyCommentSendsNothing() throws Exception {
        String me = token(session.login("13800000221"));
        int post = call(session, "POST", "/api/post", me, "content", "无评论").getAsJsonObject("data").get("post_id").getAsInt();
        // The id is posted on the bus before the detail screen is built, so the screen must pick
        // it up from the bus when it is created.
        LiveEventBus.get("post_id").post("" + post);
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class).setup().get();
        waitForText(detail, "无评论");
        detail.findViewById(R.id.home_dd_comment_add).performClick();
        ShadowLooper.idleMainLooper();
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.comment_popup_edit)).setText("   ");
        input.findViewById(R.id.comment_popup_send).performClick();
        // Nothing is expected to happen, so there is no condition for waitUntil to meet. About 400
        // ms of idling and sleeping gives a wrongly sent comment time to arrive.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The comment list is read without a token and must still be empty.
        assertEquals(0, call(session, "GET", "/api/post/" + post + "/comment", null).getAsJsonArray("data").size());
    }
}
