/*
 * Robolectric tests that drive the app's account screens with a paused main looper, against the
 * backend the Session rule points at. Before each test the throttled-click scheduler is swapped in
 * and PHONE is logged in. After each test Screens clears the activity stack, event-bus subscribers
 * and RxJava hooks. Each test opens a screen, clicks its views, follows the intents it starts and
 * waits with await or awaitText, because backend calls answer on other threads. Results are then
 * checked on screen, in the "login" preferences, or by direct HTTP calls through Screens.get and
 * send and the backend.Accounts and Profiles helpers.
 */
package com.jalrerel.duoduo.account;

import static com.jalrerel.duoduo.account.Screens.await;
import static com.jalrerel.duoduo.account.Screens.awaitText;
import static com.jalrerel.duoduo.account.Screens.follow;
import static com.jalrerel.duoduo.account.Screens.idle;
import static com.jalrerel.duoduo.account.Screens.open;
import static com.jalrerel.duoduo.account.Screens.prefs;
import static com.jalrerel.duoduo.account.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.location.LocationActivity;
import com.jalrerel.duoduo.ui.login.LoginActivity;
import com.jalrerel.duoduo.ui.relate.AgreementActivity;
import com.jalrerel.duoduo.ui.report.ReportActivity;
import com.jalrerel.duoduo.ui.setting.FeedBackActivity;
import com.jalrerel.duoduo.ui.setting.ForgetPwdActivity;
import com.jalrerel.duoduo.ui.setting.SetPasswordActivity;
import com.jalrerel.duoduo.ui.setting.SettingReminderFragment;
import com.jalrerel.duoduo.ui.setting.UserAuthenticateFragment;
import com.jalrerel.duoduo.ui.setting.UserIdentityActivity;
import com.jalrerel.duoduo.ui.setting.UserIdentityFragment;
import com.jalrerel.duoduo.ui.setting.UserSettingAboutFragment;
import com.jalrerel.duoduo.ui.setting.UserSettingActivity;
import com.jalrerel.duoduo.ui.setting.UserSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import backend.Accounts;
import backend.Profiles;

/** Account jobs: settings hub, password, forgot password, feedback, identity, report, location. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsJobsTest {
    /**
     * The number logged in before every test. Logout must keep it in the prefs, feedback entries
     * carry it as a prefix, and the password tests log in with it directly.
     */
    private static final String PHONE = "13800001111";

    /**
     * Its base field is the URL prefix handed to Screens.get and Screens.send for direct backend
     * calls.
     */
    @Rule
    public Session session = new Session();

    @Before
    public void setUp() throws Exception {
        // Must run before any screen opens, so the computation scheduler handler already returns
        // the hand-moved TestScheduler when throttled buttons subscribe.
        Screens.setUp();
        session.login(PHONE);
    }

    @After
    public void tearDown() {
        // Unregisters the subscribers of activities opened through open and clears ActivityStack,
        // so the next test's awaitText does not read a stale top screen.
        Screens.tearDown();
    }

    // Each row opens its screen or page; clearing the cache shows 0kB; logout forgets the login.
    @Test
    public void settingsHubRoutesAndLogsOut() {
        UserSettingActivity settings = open(UserSettingActivity.class);
        // Rows and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] rows = {R.id.setting_identity, R.id.setting_setPassword, R.id.setting_feedback, R.id.setting_agreement};
        Class<?>[] screens = {UserIdentityActivity.class, SetPasswordActivity.class, FeedBackActivity.class, AgreementActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the start caused
            // by its own click.
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            idle(0);
        }
        settings.findViewById(R.id.setting_reminder).performClick();
        // Reminder and about open fragments inside user_setting_place instead of activities; a
        // simulated second lets the transaction run before page reads the container.
        idle(1000);
        assertTrue(page(settings, R.id.user_setting_place) instanceof SettingReminderFragment);
        // Popping the page brings the hub rows back for the next click.
        settings.getSupportFragmentManager().popBackStackImmediate();
        settings.findViewById(R.id.setting_about).performClick();
        idle(1000);
        assertTrue(page(settings, R.id.user_setting_place) instanceof UserSettingAboutFragment);
        settings.getSupportFragmentManager().popBackStackImmediate();
        idle(1000);

        settings.findViewById(R.id.setting_clear_cache).performClick();
        // Read with no idle in between, so the label must be reset within the click itself.
        assertEquals("0kB", ((TextView) settings.findViewById(R.id.cache_size_text)).getText().toString());
        settings.findViewById(R.id.setting_logout_button).performClick();
        // Logout starts MainActivity, sets the two static flags, drops Authorization but keeps
        // phone, and finishes the hub.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSettingFragment.loggedOut);
        assertFalse(MainActivity.loggedIn);
        assertNull(prefs().getString("Authorization", null));
        assertEquals(PHONE, prefs().getString("phone", null));
        assertTrue(settings.isFinishing());
    }

    // A first password from settings; the backend takes it for password login.
    @Test
    public void setPasswordFromSettings() throws Exception {
        UserSettingActivity settings = open(UserSettingActivity.class);
        settings.findViewById(R.id.setting_setPassword).performClick();
        SetPasswordActivity set = follow(settings, SetPasswordActivity.class);
        // model_5 is hidden when no password exists; passwordChangeChecksAndRefusal sets has_p to
        // "1" and expects it visible.
        assertEquals(View.GONE, set.findViewById(R.id.model_5).getVisibility());
        ((EditText) set.findViewById(R.id.new_password)).setText("abc 123");
        ((EditText) set.findViewById(R.id.repeat_password)).setText("abc123");
        // "abc 123" against "abc123" is accepted and "abc123" is stored, so the space is dropped
        // from the new password when it is entered.
        set.findViewById(R.id.submit_password_modify_tv).performClick();
        awaitText("密码修改成功");
        assertEquals("1", prefs().getString("has_p", null));
        assertEquals("abc123", prefs().getString("password", null));
        // call adds the HTTP code as "status", so 200 here means the backend accepts the new
        // password for password login.
        assertEquals(200, Screens.send(session.base, "POST", "/api/auth/login", null, "phone", PHONE, "password", "abc123").get("status").getAsInt());
    }

    // Unfinished past the code: the password screen's link; the SMS goes to the stored phone.
    @Test
    public void forgotPasswordSendsACode() {
        // The stored phone is shown as "+86 13700002222" and receives the code, without the user
        // typing it.
        prefs().edit().putString("phone", "13700002222").apply();
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_forgetPwd).performClick();
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        assertEquals("+86 13700002222", ((TextView) forget.findViewById(R.id.password_forget_phone)).getText().toString());
        forget.findViewById(R.id.password_forget_get_code).performClick();
        // lastCodeSentTo stays null until the backend has sent a code to that number, which keeps
        // await polling.
        await(() -> Accounts.lastCodeSentTo("13700002222"), "an SMS code");
        idle(1000);
        // After one simulated second the button shows a countdown label starting "重新获取 (5".
        assertTrue(((TextView) forget.findViewById(R.id.password_forget_get_code)).getText().toString().startsWith("重新获取 (5"));
        forget.findViewById(R.id.other_title).performClick();
        awaitText("功能暂未开放，敬请期待~");
    }

    // A code the server refuses (no stored phone) says so, and the button is free again.
    @Test
    public void aCodeThatCannotBeSentSaysSoAndFreesTheButton() {
        // With no stored phone the request is refused, and the button must return to "获取验证码" and
        // be clickable again.
        prefs().edit().remove("phone").apply();
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        TextView getCode = forget.findViewById(R.id.password_forget_get_code);
        getCode.performClick();
        awaitText("获取验证码失败，请稍后重试...");
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    // Feedback from settings reaches the backend's inbox; the screen closes.
    @Test
    public void feedbackIsDelivered() {
        UserSettingActivity settings = open(UserSettingActivity.class);
        settings.findViewById(R.id.setting_feedback).performClick();
        FeedBackActivity feedback = follow(settings, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.user_feedback_content)).setText("房间语音经常断线");
        // "房间语音经常断线" has 8 characters, so the counter shows characters typed over a limit of 200.
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.user_feedback_textnums)).getText().toString());
        feedback.findViewById(R.id.user_feedback_submit).performClick();
        awaitText("提交反馈成功");
        // The inbox holds exactly one entry, prefixed with the sender's phone and ": ".
        assertEquals(List.of(PHONE + ": 房间语音经常断线"), Profiles.feedbackInbox());
        assertTrue(feedback.isFinishing());
    }

    // Feedback rule: feedback answered after the user left its page closes no other screen.
    @Test
    public void feedbackAnsweredAfterLeavingKeepsSettingsOpen() {
        UserSettingActivity settings = open(UserSettingActivity.class);
        settings.findViewById(R.id.setting_feedback).performClick();
        // Built by hand through a controller rather than open, so the page can be destroyed before
        // the backend answers.
        ActivityController<FeedBackActivity> page = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        ((EditText) page.get().findViewById(R.id.user_feedback_content)).setText("房间语音经常断线");
        page.get().findViewById(R.id.user_feedback_submit).performClick();
        // The answer arrives after destroy; settings beneath must still not finish.
        page.pause().stop().destroy();
        awaitText("提交反馈成功");
        assertFalse(settings.isFinishing());
    }

    // Not yet verified -> the form; a valid ID is accepted and the verified page shows it.
    @Test
    public void identityIsVerified() {
        UserSettingActivity settings = open(UserSettingActivity.class);
        settings.findViewById(R.id.setting_identity).performClick();
        UserIdentityActivity identity = follow(settings, UserIdentityActivity.class);
        // The form fragment loads asynchronously, so this polls until the container holds
        // UserIdentityFragment.
        await(() -> page(identity, R.id.container_fragment_identity) instanceof UserIdentityFragment, "the identity form");
        ((EditText) identity.findViewById(R.id.user_identity_name)).setText("张 三");
        ((EditText) identity.findViewById(R.id.user_identity_num)).setText("11010519491231002x");
        identity.findViewById(R.id.user_identity_submit).performClick();
        // The name "张 三" is later shown as "张三", and the lowercase x of the ID number is shown
        // upper-cased.
        awaitText("提交成功");
        await(() -> page(identity, R.id.container_fragment_identity) instanceof UserAuthenticateFragment, "the verified page");
        awaitText("11010519491231002X");
        assertTrue(Screens.shows(identity, "张三"));
    }

    // Client-only: a reason and a text -> "举报成功", the screen closes.
    @Test
    public void reportIsAccepted() {
        // Settings is opened first so the report sits above another page, as it does in the app.
        open(UserSettingActivity.class);
        ReportActivity report = open(ReportActivity.class);
        reason(report, "诈骗").performClick();
        ((EditText) report.findViewById(R.id.et_report_content)).setText("冒充 客服");
        // "冒充 客服" reads back as "冒充客服": spaces are removed from the report text on entry.
        assertEquals("冒充客服", ((EditText) report.findViewById(R.id.et_report_content)).getText().toString());
        report.findViewById(R.id.tv_report).performClick();
        awaitText("举报成功");
        // 600 ms covers the half-second delay after "举报成功" before the screen finishes.
        idle(600);
        assertTrue(report.isFinishing());
    }

    // Back within the half second after "举报成功" closes the report alone, not the page beneath.
    @Test
    public void reportThenBackLeavesThePageBeneathOpen() {
        UserSettingActivity settings = open(UserSettingActivity.class);
        ReportActivity report = open(ReportActivity.class);
        reason(report, "诈骗").performClick();
        ((EditText) report.findViewById(R.id.et_report_content)).setText("冒充客服");
        report.findViewById(R.id.tv_report).performClick();
        // Back is pressed before any of the delay passes; after 600 ms only the report may have
        // finished.
        report.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(600);
        assertTrue(report.isFinishing());
        assertFalse(settings.isFinishing());
    }

    // The fix is row 0, nearby places follow; a tap hands place, lat, lon and city back.
    @Test
    public void locationPickReturnsThePlace() {
        // Granted up front, so the screen starts locating without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationActivity location = open(LocationActivity.class);
        RecyclerView rows = location.findViewById(R.id.rcl_addresses);
        // More than one item means the fix in row 0 plus at least one nearby place.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1, "nearby places");
        // Lets the RecyclerView lay out its children before they are read.
        idle(100);
        assertEquals("天安门", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        View park = null;
        // getChildCount counts only laid-out rows, so the park must be among the visible ones.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("中山公园".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText())) park = rows.getChildAt(i);
        }
        // The failure lists every text in the list, to show what was there instead.
        if (park == null) throw new AssertionError(Screens.texts(rows).toString());
        park.findViewById(R.id.select_location).performClick();
        // The pick sets RESULT_OK and returns place, lat, lon and city as string extras.
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        Intent result = shadowOf(location).getResultIntent();
        assertEquals("中山公园", result.getStringExtra("place"));
        assertEquals("39.909775", result.getStringExtra("lat"));
        assertEquals("116.392893", result.getStringExtra("lon"));
        assertEquals("北京市", result.getStringExtra("city"));
        assertTrue(location.isFinishing());
    }

    // ---- rules and refusals ----

    // Password rules: with a password the old one is asked for, the two new ones must match, a wrong old one is refused.
    @Test
    public void passwordChangeChecksAndRefusal() throws Exception {
        // A direct PUT gives the account the password "first1"; has_p "1" then tells the screen a
        // password exists.
        Screens.send(session.base, "PUT", "/api/my/password", prefs().getString("Authorization", null), "password", "first1", "repeat_password", "first1");
        prefs().edit().putString("has_p", "1").apply();
        SetPasswordActivity set = open(SetPasswordActivity.class);
        assertEquals(View.VISIBLE, set.findViewById(R.id.model_5).getVisibility());
        View submit = set.findViewById(R.id.submit_password_modify_tv);
        ((EditText) set.findViewById(R.id.new_password)).setText("second2");
        ((EditText) set.findViewById(R.id.repeat_password)).setText("second2");
        submit.performClick();
        // The empty old password is reported before the new ones are compared, even though they
        // match here.
        awaitText("请输入原密码");
        ((EditText) set.findViewById(R.id.old_password)).setText("wrong0");
        ((EditText) set.findViewById(R.id.repeat_password)).setText("second3");
        submit.performClick();
        // The mismatch is caught on the client before the wrong old password reaches the backend.
        awaitText("新密码输入不一致");
        ((EditText) set.findViewById(R.id.repeat_password)).setText("second2");
        submit.performClick();
        // Now only the wrong old password remains, and the backend's refusal shows as "密码修改失败".
        awaitText("密码修改失败");
        // "first1" still logs in, so the refused change altered nothing.
        assertEquals(200, Screens.send(session.base, "POST", "/api/auth/login", null, "phone", PHONE, "password", "first1").get("status").getAsInt());
    }

    // Feedback rule: blank feedback is not sent.
    @Test
    public void blankFeedbackIsNotSent() {
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.findViewById(R.id.user_feedback_submit).performClick();
        awaitText("你还没有填写内容哦~");
        ((EditText) feedback.findViewById(R.id.user_feedback_content)).setText("   ");
        // Whitespace-only content leaves the submit button dimmed at alpha 0.5.
        assertEquals(0.5f, feedback.findViewById(R.id.user_feedback_submit).getAlpha(), 0.01);
        feedback.findViewById(R.id.user_feedback_submit).performClick();
        // Half a second of real time lets any call already under way land before the inbox is
        // checked.
        Screens.settle();
        assertTrue(Profiles.feedbackInbox().isEmpty());
        assertFalse(feedback.isFinishing());
    }

    // Identity rules: name first, then a number, which must be a valid ID number; nothing is stored otherwise.
    @Test
    public void identityFormChecks() throws Exception {
        UserIdentityActivity identity = open(UserIdentityActivity.class);
        await(() -> page(identity, R.id.container_fragment_identity) instanceof UserIdentityFragment, "the identity form");
        View submit = identity.findViewById(R.id.user_identity_submit);
        // The checks run name first, then number, then number validity, each with its own message.
        submit.performClick();
        awaitText("请先输入姓名");
        ((EditText) identity.findViewById(R.id.user_identity_name)).setText("李四");
        submit.performClick();
        awaitText("请输入证件号码");
        ((EditText) identity.findViewById(R.id.user_identity_num)).setText("110105194912310021");
        submit.performClick();
        awaitText("证件号码输入有误，请重新输入");
        Screens.settle();
        // An empty data array shows no identity was stored for this account.
        assertEquals(0, Screens.get(session.base, "/api/my/authentication", prefs().getString("Authorization", null))
                .getAsJsonArray("data").size());
    }

    // Report rules: a type first, then a reason; the screen stays.
    @Test
    public void reportNeedsTypeAndReason() {
        open(UserSettingActivity.class);
        ReportActivity report = open(ReportActivity.class);
        // The type is checked before the text; with neither, only the type message shows.
        report.findViewById(R.id.tv_report).performClick();
        awaitText("你还没有选择举报类型~");
        reason(report, "广告拉人").performClick();
        report.findViewById(R.id.tv_report).performClick();
        awaitText("你还没有填写举报原因~");
        // 600 ms finished the screen in reportIsAccepted; here it must stay open.
        idle(600);
        assertFalse(report.isFinishing());
    }

    // ---- helpers ----

    private static Fragment page(FragmentActivity activity, int container) {
        // The fragment now in the container, or null if none is there yet.
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Searches only the grid's laid-out cells and fails with their texts if none matches exactly.
     */
    private static View reason(ReportActivity report, String text) {
        RecyclerView grid = report.findViewById(R.id.rv_report);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = grid.getChildAt(i).findViewById(R.id.report_content);
            if (text.contentEquals(cell.getText())) return cell;
        }
        throw new AssertionError("no reason " + text + " among " + Screens.texts(grid));
    }
}
