/*
 * Robolectric UI tests that walk one order through its life, with the app screens acting for
 * either side and a backend that the tests also reach directly. Before each test, `placeOrder`
 * logs in the master and then the customer, gives the master a priced skill, funds the customer
 * and creates an unpaid order over HTTP. The tests then open the order screens and press their
 * buttons. They check both the visible texts and the backend's own view through `Orders.status`,
 * `Rooms.coins` and raw calls. The looper is paused, so each asynchronous result is waited for
 * with `await` or released with `ShadowLooper` before it is read.
 */
package com.jalrerel.duoduo.mine;

import static com.jalrerel.duoduo.mine.MineJobsTest.await;
import static com.jalrerel.duoduo.mine.MineJobsTest.open;
import static com.jalrerel.duoduo.mine.MineJobsTest.shows;
import static com.jalrerel.duoduo.mine.MineJobsTest.snackbar;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.mine.Master2Fragment;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderActivity;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderPresentFragment;
import com.jalrerel.duoduo.ui.mine.neworder.BigGodAct;
import com.jalrerel.duoduo.ui.mine.neworder.GadSetingAct;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.jalrerel.duoduo.ui.mine.neworder.RepresentationAct;
import com.jalrerel.duoduo.ui.mine.order.MyOrderActivity;
import com.jalrerel.duoduo.ui.mine.order.MyOrderPresentFragment;
import com.jalrerel.duoduo.ui.mine.order.OrderDetailsActivity;
import com.jalrerel.duoduo.ui.mine.order.OrderDetailsFragment;
import com.jalrerel.duoduo.ui.mine.order.OrderRatedActivity;
import com.jalrerel.duoduo.ui.mine.wallet.MyWalletActivity;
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

import java.util.concurrent.TimeUnit;

import backend.Feeds;
import backend.Orders;
import backend.Rooms;

/** Orders (Mine jobs 10-13): the customer's list, the detail and its actions for both sides. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderJobsTest {
    /**
     * Supplies the backend address in `session.base` and the `login` call that the tests use to
     * switch the app between users.
     */
    @Rule
    public Session session = new Session();

    /**
     * The master logs in first and the customer second. The order targets master user 1 and the
     * coin checks read user 2, so the tests treat these two phones as users 1 and 2.
     */
    static final String MASTER = "13800000031", CUSTOMER = "13800000032";
    /**
     * Set fresh for each test by `placeOrder`; one test overwrites it with a second order so the
     * helpers follow that one.
     */
    int orderId;

    /**
     * Each token already carries the "Bearer " prefix, so a direct call can act as either side
     * whatever user the app is currently logged in as.
     */
    String masterToken, customerToken;

    /** A master with a 30-coin skill in game 1, and a customer with 100 coins who ordered 2 rounds. */
    @Before
    public void placeOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sets `isFirstIn` to false in the "login" preferences; `commit` writes synchronously, so
        // activities built later read the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("login", android.content.Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        // The customer logs in last, so screens built without `detail()` or another login run as
        // the customer.
        JsonObject master = session.login(MASTER);
        masterToken = "Bearer " + master.get("access_token").getAsString();
        Feeds.approveSkill(1, 1, 30, "局", "陪玩");
        customerToken = "Bearer " + session.login(CUSTOMER).get("access_token").getAsString();
        // Gives user 2 a balance of 100, enough for the 60-coin order but not once 50 is taken
        // away in the refusal test.
        Rooms.credit(2, "100");
        // Two rounds of the 30-coin skill make a 60-coin total, which the screens show as "60.00币"
        // and which takes the balance from 100 to 40 when paid.
        orderId = call("POST", "/api/orders", customerToken, "master_user_id", "1", "game_id", "1",
                "start_date", "2030-01-01 20:00:00", "num", "2", "unit", "局", "remarks", "")
                .getAsJsonObject("data").get("order_id").getAsInt();
    }

    /**
     * Form values come as alternating key and value pairs. The parsed reply keeps `status` and
     * `message`, which the refusal test reads on failed requests.
     */
    private JsonObject call(String method, String path, String token, String... form) throws Exception {
        return MineJobsTest.call(session.base, method, path, token, form);
    }

    /**
     * Logs the given phone in first, so the screen loads the order as that user. The role extra is
     * "gad" for the master view and "Ordinary" for the customer view, and the order id goes in as
     * a string.
     */
    private ReceivingOrderAct detail(String phone, String role) throws Exception {
        session.login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivingOrderAct.class)
                .putExtra("ReceivingOrderAct", role).putExtra("order_id", "" + orderId);
        ReceivingOrderAct act = Robolectric.buildActivity(ReceivingOrderAct.class, intent).setup().get();
        // Waits until both the order has loaded and the status text is filled, so the caller can
        // read the buttons at once.
        await(() -> act.orderDetail != null && act.binding.statusText.getText().length() > 0);
        return act;
    }

    /**
     * Checks the label and visibility before clicking, so a wrong or hidden button fails right
     * away rather than timing out in the wait.
     */
    private static void tap(ReceivingOrderAct act, TextView button, String label, String status) throws Exception {
        assertEquals(label, button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        await(() -> status.contentEquals(act.binding.statusText.getText()));
    }

    @Test
    public void customerPaysFromTheListAndTheOrderRunsToTheRating() throws Exception {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Runs as the customer because of the last login in `placeOrder`; the unpaid order is the
        // list's only row.
        MyOrderPresentFragment present = (MyOrderPresentFragment) orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyOrderPresentFragment).findFirst().get();
        RecyclerView list = present.myOrder_present_tab_recyclerView;
        await(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it create its row views; before this
        // `getChildAt(0)` has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        ReceivingOrderAct act = open(ReceivingOrderAct.class, shadowOf(orders).getNextStartedActivity());
        await(() -> "待支付".contentEquals(act.binding.statusText.getText()));
        assertEquals("60.00币", act.binding.orderTotalText.getText().toString());
        // The income block is hidden for the customer; the master's view of the same order shows
        // it.
        assertEquals(View.GONE, act.binding.incomeLayout.getVisibility());

        act.binding.mainButton.performClick();
        // Idling lets the pay dialog be shown, so `getLatestDialog` returns it rather than an
        // earlier one.
        ShadowLooper.idleMainLooper();
        Dialog pay = ShadowDialog.getLatestDialog();
        await(() -> "余额：100.00".contentEquals(((TextView) pay.findViewById(R.id.tv_balance)).getText()));
        assertEquals("立即支付", act.binding.mainButton.getText().toString());
        pay.findViewById(R.id.tv_go_pay).performClick();
        await(() -> "待确认".contentEquals(act.binding.statusText.getText()));
        // 100 minus the 60 total leaves 40.00 on user 2.
        assertEquals("40.00", Rooms.coins(2));

        ReceivingOrderAct master = detail(MASTER, "gad");
        assertEquals("拒绝接单", master.binding.rejectButton.getText().toString());
        assertEquals(View.VISIBLE, master.binding.incomeLayout.getVisibility());
        // Each step must show the next status before the following button is checked: 待确认 → 已确认 →
        // 申请开始 on the master side.
        tap(master, master.binding.agreeButton, "确认接单", "已确认");
        tap(master, master.binding.mainButton, "立即开始服务", "申请开始");

        ReceivingOrderAct customer = detail(CUSTOMER, "Ordinary");
        assertEquals("拒绝开始", customer.binding.rejectButton.getText().toString());
        // The customer agrees to the master's start request, then finishes the service, which
        // turns the main button into the rating entry.
        tap(customer, customer.binding.agreeButton, "同意开始", "进行中");
        tap(customer, customer.binding.mainButton, "完成服务", "已完成");
        assertEquals("立即评价", customer.binding.mainButton.getText().toString());
        customer.binding.mainButton.performClick();
        Intent rating = shadowOf(customer).getNextStartedActivity();
        assertEquals("" + orderId, rating.getStringExtra("rating_order_id"));
        OrderRatedActivity rate = open(OrderRatedActivity.class, rating);
        // The fourth star sets the score to 4, as the stored comment confirms below.
        rate.view4.performClick();
        rate.etOrderRatedContent.setText("带飞，很耐心");
        rate.tvOrderRatedSubmit.performClick();
        // Submitting the rating is asynchronous, so the backend status is polled rather than read
        // once.
        await(() -> "已评价".equals(Orders.status(orderId)));
        JsonObject comment = call("GET", "/api/master/orders/" + orderId, masterToken).getAsJsonObject("data").getAsJsonObject("order_comment");
        assertEquals(4, comment.get("score").getAsInt());
        assertEquals("带飞，很耐心", comment.get("content").getAsString());
        // Switches to the master so the wallet shows the master's income from the finished order.
        session.login(MASTER);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> "54.00".contentEquals(((TextView) wallet.findViewById(R.id.tv_coin_in)).getText()));   // 60 less the 6 commission
    }

    /**
     * Waits for the title bar's right text to show the expected label, opens that screen and
     * checks it was started with the expected title extra, "refund" or "appeal".
     */
    private RepresentationAct representation(ReceivingOrderAct act, String label, String title) throws InterruptedException {
        await(() -> label.contentEquals(act.binding.titleBar.rightText.getText()));
        act.binding.titleBar.rightText.performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(title, intent.getStringExtra("title"));
        return open(RepresentationAct.class, intent);
    }

    @Test
    public void aRefusedRefundIsAppealedWithAReasonAndTheCoinsStayPaid() throws Exception {
        // Payment and confirmation go straight to the backend, so the test starts from an order
        // the master has already confirmed.
        call("POST", "/api/orders/" + orderId + "/payment", customerToken, "type", "balance");
        call("PUT", "/api/orders/" + orderId + "/master/confirmed", masterToken);

        ReceivingOrderAct customer = detail(CUSTOMER, "Ordinary");
        RepresentationAct refund = representation(customer, "退款", "refund");
        // Shows the unit price and the round count from the order, 30 per round times 2.
        await(() -> "30.00币/局x2".contentEquals(refund.binding.fifthText.getText()));
        refund.binding.editText.setText("临时有事");
        // The counter shows the four characters typed against a 200-character limit.
        assertEquals("4/200", refund.binding.ninthText.getText().toString());
        refund.binding.seventhText.performClick();
        await(() -> "退款等待".equals(Orders.status(orderId)));
        await(() -> snackbar(refund).equals("提交成功"));
        // Advances the paused clock by two seconds so the screen's delayed close can run before
        // `isFinishing` is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(refund.isFinishing());

        ReceivingOrderAct master = detail(MASTER, "gad");
        assertEquals("同意退款", master.binding.agreeButton.getText().toString());
        assertEquals("拒绝退款", master.binding.rejectButton.getText().toString());
        master.binding.rejectButton.performClick();
        ShadowLooper.idleMainLooper();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.refuse_popup_edit)).setText("已经开始了");
        popup.findViewById(R.id.refuse_popup_confirm).performClick();
        await(() -> "拒绝退款".contentEquals(master.binding.statusText.getText()));

        customer = detail(CUSTOMER, "Ordinary");
        // The customer's detail shows both sides: the refund reason and the master's refusal
        // reason.
        assertEquals("临时有事", customer.binding.refundReasonText.getText().toString());
        assertEquals("已经开始了", customer.binding.reasonText.getText().toString());
        RepresentationAct appeal = representation(customer, "申诉", "appeal");
        // An empty appeal is stopped on the screen with a prompt and leaves the backend status at
        // 拒绝退款.
        appeal.binding.seventhText.performClick();
        await(() -> snackbar(appeal).equals("请填写申诉理由"));
        assertEquals("拒绝退款", Orders.status(orderId));
        appeal.binding.editText.setText("大神没有上线");
        appeal.binding.seventhText.performClick();
        await(() -> "申诉中".equals(Orders.status(orderId)));
        // Neither the refused refund nor the appeal moves coins, so the balance stays at 40.
        assertEquals("40.00", Rooms.coins(2));
    }

    @Test
    public void theMastersRefusalReturnsTheCoinsAndAnUnpaidOrderIsCancelledAfterTheConfirm() throws Exception {
        // Only paid here; a master's refusal of a paid order puts the full 60 back on the balance.
        call("POST", "/api/orders/" + orderId + "/payment", customerToken, "type", "balance");
        ReceivingOrderAct master = detail(MASTER, "gad");
        master.binding.rejectButton.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.refuse_popup_confirm).performClick();
        await(() -> "已拒绝".contentEquals(master.binding.statusText.getText()));
        assertEquals("100.00", Rooms.coins(2));

        // A second order for one round, left unpaid; reassigning `orderId` makes `detail()` and
        // the status checks follow it.
        orderId = call("POST", "/api/orders", customerToken, "master_user_id", "1", "game_id", "1",
                "start_date", "2030-01-02 20:00:00", "num", "1", "unit", "局", "remarks", "")
                .getAsJsonObject("data").get("order_id").getAsInt();
        ReceivingOrderAct customer = detail(CUSTOMER, "Ordinary");
        // An unpaid order offers 取消 in the title bar and asks for confirmation in a dialog before
        // cancelling.
        assertEquals("取消", customer.binding.titleBar.rightText.getText().toString());
        customer.binding.titleBar.rightText.performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定取消订单？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(() -> "已取消".equals(Orders.status(orderId)));
        // Cancelling an unpaid order leaves the balance untouched at 100.
        assertEquals("100.00", Rooms.coins(2));
    }

    @Test
    public void theOlderDetailScreenShowsThePaidOrderAndCancelsIt() throws Exception {
        call("POST", "/api/orders/" + orderId + "/payment", customerToken, "type", "balance");
        // This screen reads its order id from the event bus rather than from the intent, so the id
        // is posted before the activity is built.
        LiveEventBus.get("order_id").post("" + orderId);
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        OrderDetailsFragment detail = (OrderDetailsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_order_details);
        await(() -> "待确认".contentEquals(detail.order_details_status.getText()));
        // This screen shows the unit price without decimals but the total with two.
        assertEquals("30币/局", detail.order_details_price.getText().toString());
        assertEquals("60.00币", detail.order_details_total.getText().toString());
        assertEquals("取消订单", detail.order_details_submit.getText().toString());
        detail.order_details_submit_ll.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> snackbar(screen).equals("取消订单成功~"));
        assertEquals("已取消", Orders.status(orderId));
        assertEquals("100.00", Rooms.coins(2));
        // After the cancel succeeds, the cancelled marker becomes visible on the detail.
        await(() -> detail.order_details_cancel.isShown());
    }

    /**
     * Drives the order to done through the backend in the order it accepts: pay, master confirms,
     * master asks to start, customer starts, customer completes. Skipping a step is refused, as
     * the refusal test shows for completing an unpaid order.
     */
    private OrderDetailsFragment aDoneOrderOnTheOlderDetailScreen() throws Exception {
        call("POST", "/api/orders/" + orderId + "/payment", customerToken, "type", "balance");
        call("PUT", "/api/orders/" + orderId + "/master/confirmed", masterToken);
        call("PUT", "/api/orders/" + orderId + "/master/apply_start", masterToken);
        call("PUT", "/api/orders/" + orderId + "/user/start", customerToken);
        call("PUT", "/api/orders/" + orderId + "/user/complete", customerToken);
        LiveEventBus.get("order_id").post("" + orderId);
        OrderDetailsActivity screen = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        OrderDetailsFragment detail = (OrderDetailsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_order_details);
        await(() -> "已完成".contentEquals(detail.order_details_status.getText()));
        return detail;
    }

    @Test
    public void theOlderDetailScreenAsksARefundOfADoneOrderWithItsReason() throws Exception {
        OrderDetailsFragment detail = aDoneOrderOnTheOlderDetailScreen();
        // After the problem option is picked, the submit button sends a refund request, confirmed
        // in a dialog.
        detail.user_order_details_problem.performClick();
        detail.user_order_details_refund_describe.setText("没有上分");
        detail.order_details_submit_ll.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> "退款等待".equals(Orders.status(orderId)));
        JsonObject order = call("GET", "/api/master/orders/" + orderId, customerToken).getAsJsonObject("data");
        // The typed text is stored as the note of the `refunding` reason on the order.
        assertEquals("没有上分", order.getAsJsonObject("reason").getAsJsonObject("refunding").get("note").getAsString());
    }

    @Test
    public void theOlderDetailScreenAsksARefundWithNoReasonTyped() throws Exception {
        OrderDetailsFragment detail = aDoneOrderOnTheOlderDetailScreen();
        detail.user_order_details_problem.performClick();
        detail.order_details_submit_ll.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> "退款等待".equals(Orders.status(orderId)));
    }

    @Test
    public void theBackendRefusesAnActionTheStateDoesNotNameOrAnotherUsersOrderOrAShortBalance() throws Exception {
        // Completing an unpaid order gets 422 (wrong state), and a customer acting as master gets
        // 403. The master's agree gets 422 because no request is pending.
        assertEquals(422, call("PUT", "/api/orders/" + orderId + "/user/complete", customerToken).get("status").getAsInt());
        assertEquals(403, call("PUT", "/api/orders/" + orderId + "/master/confirmed", customerToken).get("status").getAsInt());
        assertEquals(422, call("PUT", "/api/orders/" + orderId + "/action/agree", masterToken).get("status").getAsInt());
        // Leaves 50 coins, ten short of the 60 total.
        Rooms.credit(2, "-50");
        JsonObject refused = call("POST", "/api/orders/" + orderId + "/payment", masterToken, "type", "balance");
        // The order is not the master's to pay, so the lookup fails with 404 before any balance
        // check.
        assertEquals(404, refused.get("status").getAsInt());
        refused = call("POST", "/api/orders/" + orderId + "/payment", customerToken, "type", "balance");
        assertEquals("余额不足", refused.get("message").getAsString());
        // Neither refused payment changed the order.
        assertEquals("待支付", Orders.status(orderId));
    }

    @Test
    public void aRatingNeedsItsTextBeforeAnythingIsSent() throws Exception {
        // Opened directly with the extras the rating screen reads: the order id and the nickname
        // it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRatedActivity.class)
                .putExtra("rating_order_id", "" + orderId).putExtra("nickname", "大神");
        OrderRatedActivity rate = Robolectric.buildActivity(OrderRatedActivity.class, intent).setup().get();
        assertEquals("大神", rate.ivOrderRatedNick.getText().toString());
        rate.tvOrderRatedSubmit.performClick();
        await(() -> snackbar(rate).equals("请输入评价内容"));
        // Submitting without text shows only the prompt; the order status is unchanged.
        assertEquals("待支付", Orders.status(orderId));
    }

    @Test
    public void masterWorkbenchSwitchesTheSkillOffAndTheRecordsOpenThePaidOrder() throws Exception {
        call("POST", "/api/orders/" + orderId + "/payment", customerToken, "type", "balance");
        session.login(MASTER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Index 3 in `fragments` is the mine tab that the click above selects, shown as the master
        // page after the master's login.
        Master2Fragment mine = (Master2Fragment) main.fragments.get(3);
        await(() -> mine.contentView != null && shows(main, "1个技能接单中"));
        mine.contentView.findViewById(R.id.big_god_layout).performClick();
        BigGodAct desk = open(BigGodAct.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(desk, "30币/局") && shows(desk, "接单中"));
        // Waits until the HTTP client has no calls in flight and then idles the looper, so every
        // response has filled the grid before it is counted.
        await(() -> app.net.http.HttpClient.getInstance().client.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((android.widget.GridView) desk.findViewById(R.id.skill_grid)).getCount());   // the skill and the add cell, once each

        // Toggling the switch turns order taking off for the skill; the backend then reports
        // status 0 for the master's first game.
        desk.findViewById(R.id.s_status).performClick();
        await(() -> shows(desk, "未接单"));
        // The checked exception from `call` is rethrown as an `AssertionError`, because the wait
        // condition cannot throw checked exceptions.
        await(() -> {
            try {
                return call("GET", "/api/master/games", masterToken).getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        desk.findViewById(R.id.master_order).performClick();
        MasterOrderActivity records = open(MasterOrderActivity.class, shadowOf(desk).getNextStartedActivity());
        MasterOrderPresentFragment present = (MasterOrderPresentFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MasterOrderPresentFragment).findFirst().get();
        RecyclerView list = present.master_order_present_recycler;
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The click goes to the row's `layout_order` view, which starts the detail in the master
        // role "gad".
        list.getChildAt(0).findViewById(R.id.layout_order).performClick();
        Intent started = shadowOf(records).getNextStartedActivity();
        assertEquals("gad", started.getStringExtra("ReceivingOrderAct"));
        ReceivingOrderAct act = open(ReceivingOrderAct.class, started);
        await(() -> "待确认".contentEquals(act.binding.statusText.getText()));
        // The paid order waits for the master, so the agree button offers to confirm it.
        assertEquals("确认接单", act.binding.agreeButton.getText().toString());
    }

    @Test
    public void orderTakingDaysChosenInTheCycleDialogAreStoredAndShown() throws Exception {
        session.login(MASTER);
        BigGodAct desk = Robolectric.buildActivity(BigGodAct.class).setup().get();
        desk.findViewById(R.id.order_setting).performClick();
        GadSetingAct settings = open(GadSetingAct.class, shadowOf(desk).getNextStartedActivity());
        // A new master starts with 09:00 to 23:00 and all seven days.
        await(() -> shows(settings, "09:00 ~ 23:00") && shows(settings, "周一、周二、周三、周四、周五、周六、周日"));

        settings.findViewById(R.id.cycle_layout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog cycle = ShadowDialog.getLatestDialog();
        // Clicking the last two options turns Saturday and Sunday off, leaving Monday to Friday.
        cycle.findViewById(R.id.option6).performClick();
        cycle.findViewById(R.id.option7).performClick();
        cycle.findViewById(R.id.cycle_confirm).performClick();
        await(() -> shows(settings, "周一、周二、周三、周四、周五"));
        assertEquals("接单时段修改成功", snackbar(settings));
        // The backend stores the chosen days as numbers 1 to 5, in the order they are shown.
        assertEquals("[1,2,3,4,5]", call("GET", "/api/masters/1", masterToken).getAsJsonObject("data").get("order_date").toString());
    }
}
