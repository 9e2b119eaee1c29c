/*
 * Robolectric tests, run with a paused main looper, that drive the Message tab of MainActivity
 * against the backend at session.base. The setup logs in a master and a second user, then has the
 * second user set a nickname, follow the master and place an order, all through HTTP calls made
 * with the second user's token. Afterwards the master is logged in again, so the app acts as the
 * master. Tests borrow MineJobsTest's static helpers: await to poll the looper until a backend
 * reply is shown, open to turn a started intent into a running activity, and shows or tapOn to
 * read and press the laid-out screen.
 */
package com.jalrerel.duoduo.mine;

import static com.jalrerel.duoduo.mine.MineJobsTest.await;
import static com.jalrerel.duoduo.mine.MineJobsTest.call;
import static com.jalrerel.duoduo.mine.MineJobsTest.open;
import static com.jalrerel.duoduo.mine.MineJobsTest.shows;
import static com.jalrerel.duoduo.mine.MineJobsTest.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.message.MessageFragment;
import com.jalrerel.duoduo.ui.message.notification.MessageNotificationActivity;
import com.jalrerel.duoduo.ui.message.order.MessageOrderActivity;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.ui.helper.LoadingPopups;
import backend.Backend;
import backend.Feeds;
import backend.Orders;
import backend.Rooms;

/** The Message tab (Mine area jobs 23-25): order messages, follow notices and the IM conversations. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageJobsTest {
    /**
     * Supplies the backend base URL and login; each login call changes which user the app acts as.
     */
    @Rule
    public Session session = new Session();

    private MainActivity main;
    /**
     * The Message tab's fragment, taken from MainActivity's fragment list at index 2.
     */
    private MessageFragment message;
    /**
     * The second user's "Bearer" header, used to call the backend as the customer while the app
     * stays signed in as the master.
     */
    private String fan;

    /** A master (user 1) whom user 2 ("小鱼") follows and orders from; the master is signed in on the Message tab. */
    @Before
    public void orderAndFollow() throws Exception {
        // Grants both storage permissions on the shadow application before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit() writes synchronously, so the flag is already stored when MainActivity is built
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        // The first login is the master, addressed later as user 1 in URLs and backend helpers.
        session.login("13800000041");
        // Gives user 1 an approved skill for game 3 at 40 per "小时"; with the order's 3 hours
        // below, the detail screen later shows 40币/小时 and 120.00币.
        Feeds.approveSkill(1, 3, 40, "小时", "陪练");
        fan = "Bearer " + session.login("13800000042").get("access_token").getAsString();
        call(session.base, "PUT", "/api/me", fan, "nickname", "小鱼");
        call(session.base, "POST", "/api/users/1/follows", fan);
        // The only order created here, so the tests can address it as order 1.
        call(session.base, "POST", "/api/orders", fan, "master_user_id", "1", "game_id", "3",
                "start_date", "2030-01-01 20:00:00", "num", "3", "unit", "小时");
        // Logging the master in again last makes the activity built next run as the master, not
        // the customer.
        session.login("13800000041");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_message).performClick();
        message = (MessageFragment) main.fragments.get(2);
    }

    @Test
    public void messageTabShowsTheLatestOrderMessageTheFollowAndAReceivedChat() throws Exception {
        // The null check covers the time before the fragment's views are bound; the text must
        // match the order message exactly.
        await(() -> message.tvMessageOrderContent != null && "用户10002给你下了订单".contentEquals(message.tvMessageOrderContent.getText()));
        await(() -> "小鱼关注了你".contentEquals(message.tvMessageNotificationContent.getText()));

        // Builds an incoming text message from user "2" and hands it to the chat manager, as if it
        // had arrived from the server, then waits for its text anywhere in MainActivity's window.
        EMMessage received = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        received.setFrom("2");
        received.addBody(new EMTextMessageBody("今晚八点开黑吗"));
        EMClient.getInstance().chatManager().receive(received);
        await(() -> shows(main, "今晚八点开黑吗"));
    }

    @Test
    public void notificationsListTheFollowerAndOrderMessagesTheOrder() throws Exception {
        // In PAUSED mode queued main-thread work runs only when the test idles the looper, so
        // pending work is drained before each row is clicked.
        ShadowLooper.idleMainLooper();
        message.getView().findViewById(R.id.rl_message_notification).performClick();
        MessageNotificationActivity notices = open(MessageNotificationActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(notices, "小鱼"));

        ShadowLooper.idleMainLooper();
        message.getView().findViewById(R.id.rl_message_order).performClick();
        MessageOrderActivity orders = open(MessageOrderActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(orders, "用户10002给你下了订单"));
        // Game 3 appears under the name "英雄联盟" in the order message list.
        assertTrue(shows(orders, "英雄联盟"));
    }

    /** A pull-up on the last page of notices (no next link) says there is no more, and the list stays. */
    @Test
    public void pullingUpTheLastPageOfNotificationsSaysThereIsNoMore() throws Exception {
        ShadowLooper.idleMainLooper();
        message.getView().findViewById(R.id.rl_message_notification).performClick();
        MessageNotificationActivity notices = open(MessageNotificationActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(notices, "小鱼"));
        View refresh = notices.findViewById(R.id.refresh_message_notification);
        // A synthetic drag: down at y 400, moves to 380 and then 100, and up at 100 below, an
        // upward swipe of 300 px with event times 0 to 3 that asks the refresh view for the next
        // page.
        float[] ys = {400, 380, 100};
        for (int i = 0; i < ys.length; i++) refresh.onTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_UP, 10, 100, 0));
        // The list was a single page with no next link, so the footer text appears while the
        // follower row stays.
        await(() -> shows(notices, "没有更多了"));
        assertTrue(shows(notices, "小鱼"));
    }

    @Test
    public void aUserWithoutOrderMessagesSeesTheEmptyViewAndNoLoadingPopup() throws Exception {
        // The customer has placed an order but received none, so the order list comes back empty;
        // the local fan here shadows the token field.
        session.login("13800000042");
        MainActivity fan = Robolectric.buildActivity(MainActivity.class).setup().get();
        fan.findViewById(R.id.rb_message).performClick();
        ShadowLooper.idleMainLooper();
        ((MessageFragment) fan.fragments.get(2)).getView().findViewById(R.id.rl_message_order).performClick();
        MessageOrderActivity orders = open(MessageOrderActivity.class, shadowOf(fan).getNextStartedActivity());
        await(() -> shows(orders, "暂无消息"));
        // The loading popup must be closed again once the empty reply has arrived.
        assertFalse(LoadingPopups.loadingPopup.isShow());
    }

    @Test
    public void anOrderMessageOpensTheDetailWhereTheMasterAcceptsThePaidOrder() throws Exception {
        // 200 covers the 120 owed for 3 hours at 40, so the balance payment succeeds and the order
        // message changes to the paid-and-waiting text.
        Rooms.credit(2, "200");
        call(session.base, "POST", "/api/orders/1/payment", fan, "type", "balance");
        ShadowLooper.idleMainLooper();
        message.getView().findViewById(R.id.rl_message_order).performClick();
        MessageOrderActivity orders = open(MessageOrderActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(orders, "用户已支付订单，等待你确认"));
        tapOn(orders, "用户已支付订单，等待你确认");
        MasterOrderDetailActivity detail = open(MasterOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        await(() -> shows(detail, "待确认"));
        assertTrue(shows(detail, "小鱼") && shows(detail, "40币/小时") && shows(detail, "120.00币"));
        detail.findViewById(R.id.master_order_details_confirm).performClick();
        // Polls the order status on the backend until the confirm click has been stored, then
        // waits for the screen to reflect it.
        await(() -> "已确认".equals(Orders.status(1)));
        await(() -> shows(detail, "已确认") && shows(detail, "开始服务"));
    }

    @Test
    public void theMasterAgreesToARefundFromTheOrderDetail() throws Exception {
        Rooms.credit(2, "200");
        call(session.base, "POST", "/api/orders/1/payment", fan, "type", "balance");
        // Gets the master's token so the confirm step happens over HTTP; the app session is left
        // as the master.
        String master = "Bearer " + session.login("13800000041").get("access_token").getAsString();
        call(session.base, "PUT", "/api/orders/1/master/confirmed", master);
        call(session.base, "PUT", "/api/orders/1/user/refund", fan, "note", "临时有事");
        ShadowLooper.idleMainLooper();
        message.getView().findViewById(R.id.rl_message_order).performClick();
        MessageOrderActivity orders = open(MessageOrderActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(orders, "订单退款等待"));
        tapOn(orders, "订单退款等待");
        MasterOrderDetailActivity detail = open(MasterOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        await(() -> shows(detail, "同意退款"));
        // In the refund-requested state this button carries the "同意退款" label, so clicking it
        // agrees to the refund.
        detail.findViewById(R.id.master_order_details_start).performClick();
        await(() -> "已退款".equals(Orders.status(1)));
    }

    @Test
    public void leavingTheOrderDetailBeforeItLoadsIsQuiet() throws Exception {
        // Posts the order id on the "order_id" bus channel before the detail screen is built.
        LiveEventBus.get("order_id").post("1");
        // Holding the Backend class monitor while the activity goes from create to destroy keeps
        // any backend work that locks the same monitor waiting until the screen is gone.
        synchronized (Backend.class) {   // the backend answers once the screen is gone
            Robolectric.buildActivity(MasterOrderDetailActivity.class).setup().pause().stop().destroy();
        }
        // Gives the delayed reply a second to arrive, then delivers its callbacks to the destroyed
        // screen; the test passes if nothing throws.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
    }
}
