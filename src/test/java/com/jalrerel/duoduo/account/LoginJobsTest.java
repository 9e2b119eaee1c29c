/*
 * Exercises the account screens end to end with a paused looper. Each test opens a screen through
 * the Screens helpers, acts on real views, follows started intents to the next screen, and waits
 * for toast texts or MainActivity.loggedIn. Results are checked in the preferences from prefs()
 * and by reading the user back from the backend at session.base. Session.login creates a signed-in
 * user for tests that start later in the flow. Tests that need a fresh login first set
 * MainActivity.loggedIn to false, a static flag that outlives each activity.
 */
package com.jalrerel.duoduo.account;

import static com.jalrerel.duoduo.account.Screens.await;
import static com.jalrerel.duoduo.account.Screens.awaitText;
import static com.jalrerel.duoduo.account.Screens.follow;
import static com.jalrerel.duoduo.account.Screens.idle;
import static com.jalrerel.duoduo.account.Screens.open;
import static com.jalrerel.duoduo.account.Screens.prefs;
import static com.jalrerel.duoduo.account.Screens.tap;
import static com.jalrerel.duoduo.account.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.login.LoginActivity;
import com.jalrerel.duoduo.ui.login.LoginWithCodeActivity;
import com.jalrerel.duoduo.ui.login.LoginWithCodeInputActivity;
import com.jalrerel.duoduo.ui.login.SexLoginChoiceAct;
import com.jalrerel.duoduo.ui.relate.AgreementActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import g.app.core.model.AuthInfo;

/** Account jobs: code login, password login, new-user profile, coupon popup, WeChat, agreement and chat login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginJobsTest {
    @Rule
    public Session session = new Session();

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    // Phone -> SMS code -> code typed -> signed in; a new user goes on to the profile step.
    @Test
    public void codeLoginSignsUpAndAsksForTheProfile() throws Exception {
        LoginWithCodeActivity login = open(LoginWithCodeActivity.class);
        EditText phone = login.findViewById(R.id.code_login_phone);
        // The phone field drops the spaces as they are typed, so "138 0013 8000" reads back as 11
        // digits.
        phone.setText("138 0013 8000");
        assertEquals("13800138000", phone.getText().toString());
        login.findViewById(R.id.code_login_agree_selector).performClick();
        tap(login.findViewById(R.id.ll_code_login_send));
        LoginWithCodeInputActivity input = follow(login, LoginWithCodeInputActivity.class);
        assertEquals("13800138000", ((TextView) input.findViewById(R.id.code_input_login_phone)).getText().toString());

        ((EditText) input.findViewById(R.id.verificationcodeview)).setText(Accounts.lastCodeSentTo("13800138000"));
        // Typing the code the backend last sent to the number is enough to move on to the profile
        // screen; no submit is tapped.
        follow(input, SexLoginChoiceAct.class);
        // A new user is stored with sex "2" and has_p "0". The /api/auth/me id, fetched with the
        // new token, matches the stored id.
        assertEquals("13800138000", prefs().getString("phone", null));
        assertEquals("2", prefs().getString("sex", null));
        assertEquals("0", prefs().getString("has_p", null));
        JsonObject me = Screens.get(session.base, "/api/auth/me", prefs().getString("Authorization", null));
        assertEquals(prefs().getString("id", null), me.getAsJsonObject("data").get("id").getAsString());
    }

    // The password screen from the code screen; the stored profile comes back, the screen closes.
    @Test
    public void passwordLoginRestoresTheAccount() throws Exception {
        // arrangeUser returns the setup login's token, so the password login can be shown to issue
        // a new one. Opening the password screen finishes the code screen and pre-fills the phone.
        String token = arrangeUser("13900139000", "pass1234", "Anna", "0");
        LoginWithCodeActivity code = open(LoginWithCodeActivity.class);
        code.findViewById(R.id.code_login_pwd).performClick();
        LoginActivity login = follow(code, LoginActivity.class);
        assertTrue(code.isFinishing());
        assertEquals("13900139000", ((EditText) login.findViewById(R.id.user_phone)).getText().toString());

        ((EditText) login.findViewById(R.id.user_password)).setText("pass 1234");
        // The space typed in "pass 1234" is dropped, as the stored "pass1234" shows. The profile
        // set by arrangeUser comes back in the preferences, has_p becomes "1", and /api/auth/me
        // answers 200 to the new token.
        login.findViewById(R.id.ll_userLogin).performClick();
        await(() -> MainActivity.loggedIn, "the login to complete");
        assertEquals("pass1234", prefs().getString("password", null));
        assertEquals("Anna", prefs().getString("nickname", null));
        assertEquals("0", prefs().getString("sex", null));
        assertEquals("1", prefs().getString("has_p", null));
        assertNotEquals(token, prefs().getString("Authorization", null));
        assertEquals(200, Screens.get(session.base, "/api/auth/me", prefs().getString("Authorization", null)).get("status").getAsInt());
        assertTrue(login.isFinishing());
        // The chat module logs in as the user and takes the profile.
        idle(0);
        // After the looper is drained, the chat client's current user is the stored id and its
        // nickname is the profile's.
        assertEquals(prefs().getString("id", null), EMClient.getInstance().getCurrentUser());
        assertEquals("Anna", DemoHelper.getInstance().getUserProfileManager().getCurrentUserNick());
    }

    // Nickname, birthday from the picker, gender -> PUT /api/me; the login completes.
    @Test
    public void newUserProfileIsSaved() throws Exception {
        // Starts from a signed-in user and clears loggedIn, so the wait below sees only the login
        // the save completes. Feb 29 of the leap year 2000 must survive the picker. One tap on the
        // male button stores gender "1", and the record carries the zodiac sign for that date.
        session.login("13700137000");
        MainActivity.loggedIn = false;
        SexLoginChoiceAct profile = open(SexLoginChoiceAct.class);
        fillProfile(profile, "Lucky7", 2000, 2, 29);
        assertEquals("2000-02-29", profile.binding.birthdayText.getText().toString());
        profile.binding.tvSave.performClick();

        await(() -> MainActivity.loggedIn, "the login to complete");
        JsonObject user = Screens.get(session.base, "/api/users/" + prefs().getString("id", null), null).getAsJsonObject("data");
        assertEquals("Lucky7", user.get("nickname").getAsString());
        assertEquals("1", user.get("gender").getAsString());
        assertEquals("2000-02-29", user.get("birthday").getAsString());
        assertEquals("双鱼座", user.get("zodiac").getAsString());
        assertTrue(profile.isFinishing());
    }

    // New-user profile avatar: picked, cropped, uploaded under the user's folder and set as the avatar.
    @Test
    public void avatarIsUploadedAndSet() throws Exception {
        session.login("13500135000");
        String id = prefs().getString("id", null);
        SexLoginChoiceAct profile = open(SexLoginChoiceAct.class);
        // A 40×30 PNG in the cache dir is returned as the picked file's URI to the
        // ACTION_GET_CONTENT request. After the success toast, the avatar URL sits under the
        // user's id with a numeric last segment, equals the server record, and its path answers
        // 200.
        File photo = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        profile.binding.ivIcon.performClick();
        Intent pick = await(() -> shadowOf(profile).getNextStartedActivity(), "the system picker");
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        awaitText("头像设置成功");
        String avatar = prefs().getString("avatar", null);
        assertTrue(avatar, avatar.matches("http://file\\.server\\.example/app/image/" + id + "/\\d+"));
        JsonObject user = Screens.get(session.base, "/api/users/" + id, null).getAsJsonObject("data");
        assertEquals(avatar, user.get("avatar").getAsString());
        assertEquals(200, Screens.status(session.base, avatar.substring("http://file.server.example".length())));
    }

    // Saving the profile while the main screen runs pops the new-user coupons, once.
    @Test
    public void newUserCouponsPopUpOnce() throws Exception {
        session.login("13600136000");
        MainActivity main = open(MainActivity.class);
        SexLoginChoiceAct profile = open(SexLoginChoiceAct.class);
        fillProfile(profile, "Coco", 1995, 6, 1);
        profile.binding.tvSave.performClick();

        // The popup lists two coupons with their thresholds and an expiry seven days from today,
        // printed as yyyy-MM-dd by LocalDate.toString. idle(100) lets its content fill in first.
        // Posting the same coupon event after dismissal shows no second dialog, and the main
        // screen stays open.
        Dialog popup = await(ShadowDialog::getLatestDialog, "the coupon popup");
        assertTrue(popup.isShowing());
        idle(100);
        List<String> shown = texts(popup.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("5", "满30元可用", "10", "满60元可用")));
        assertTrue(shown.toString(), shown.contains("有效期至:" + java.time.LocalDate.now().plusDays(7)));

        popup.dismiss();
        EventBus.getDefault().post(AuthInfo.of("新人优惠券", "", ""));
        Screens.settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(main.isFinishing());
    }

    // Unfinished: with no WeChat app on the phone the sign-in ends in its failure message.
    @Test
    public void weChatLoginFailsWithoutTheApp() {
        LoginWithCodeActivity login = open(LoginWithCodeActivity.class);
        // The tap ends in the failure toast and leaves the Authorization token unset.
        login.findViewById(R.id.weChatLogin).performClick();
        awaitText("微信登陆失败");
        assertEquals(null, prefs().getString("Authorization", null));
    }

    // The agreement link opens the policy page in a web view; back closes it.
    @Test
    public void agreementShowsThePolicy() {
        LoginWithCodeActivity login = open(LoginWithCodeActivity.class);
        // The policy URL loads in the web view. shouldOverrideUrlLoading returns true and loads
        // the followed link in the same view, and back finishes the screen.
        login.findViewById(R.id.code_login_agreement).performClick();
        AgreementActivity agreement = follow(login, AgreementActivity.class);
        WebView web = agreement.findViewById(R.id.user_agreement_content);
        assertEquals("https://service.example/policy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://service.example/terms.html"));
        assertEquals("https://service.example/terms.html", shadowOf(web).getLastLoadedUrl());
        agreement.findViewById(R.id.back_title).performClick();
        assertTrue(agreement.isFinishing());
    }

    // ---- rules and refusals ----

    // Code login rules: stored phone pre-fills and ticks; 11 digits, then the ticked box; the button dims otherwise.
    @Test
    public void codeLoginChecksPhoneThenAgreement() {
        // apply updates the in-memory preferences at once, so the screen opened next already reads
        // the phone. A stored phone pre-fills the field and pre-ticks the agreement, so the later
        // selector tap unticks it. With 10 digits the send button dims to alpha 0.6 and a tap is
        // refused with the phone message. With 11 digits and the box unticked the button stays
        // dimmed and a tap is refused for the agreement. No code reaches the backend.
        prefs().edit().putString("phone", "13512345678").apply();
        LoginWithCodeActivity login = open(LoginWithCodeActivity.class);
        EditText phone = login.findViewById(R.id.code_login_phone);
        View send = login.findViewById(R.id.ll_code_login_send);
        assertEquals("13512345678", phone.getText().toString());
        assertTrue(login.findViewById(R.id.code_login_agree_selector).isSelected());

        phone.setText("1351234567");
        assertEquals(0.6f, send.getAlpha(), 0.01);
        tap(send);
        awaitText("请输入正确的手机号码");
        phone.setText("13512345678");
        login.findViewById(R.id.code_login_agree_selector).performClick();
        assertEquals(0.6f, send.getAlpha(), 0.01);
        tap(send);
        awaitText("请勾选用户协议与隐私政策");
        assertEquals(null, Accounts.lastCodeSentTo("13512345678"));
    }

    // Code login refusal: a wrong code signs nobody in.
    @Test
    public void wrongCodeIsRefused() {
        LoginWithCodeActivity login = open(LoginWithCodeActivity.class);
        ((EditText) login.findViewById(R.id.code_login_phone)).setText("13312345678");
        login.findViewById(R.id.code_login_agree_selector).performClick();
        tap(login.findViewById(R.id.ll_code_login_send));
        LoginWithCodeInputActivity input = follow(login, LoginWithCodeInputActivity.class);
        // Picks a code that differs from the one sent: "1111" if that was "0000", otherwise
        // "0000".
        String right = Accounts.lastCodeSentTo("13312345678");
        ((EditText) input.findViewById(R.id.verificationcodeview)).setText(right.equals("0000") ? "1111" : "0000");
        awaitText("你输入的验证码不正确，请重新输入");
        assertEquals(null, prefs().getString("Authorization", null));
    }

    // Password login rules: a password is needed, a wrong one is refused, and the box must be ticked.
    @Test
    public void passwordLoginChecksAndRefusals() throws Exception {
        // An empty password is refused on the screen, and a wrong one gets the backend's refusal.
        // The selector tap then unticks the box, so even the right password is refused for the
        // agreement. loggedIn stays false and no password is stored.
        arrangeUser("13912345678", "right123", "Bo", "1");
        MainActivity.loggedIn = false;
        LoginActivity login = open(LoginActivity.class);
        EditText password = login.findViewById(R.id.user_password);
        View submit = login.findViewById(R.id.ll_userLogin);
        password.setText("");
        submit.performClick();
        awaitText("请输入你的登录密码");
        password.setText("wrong123");
        submit.performClick();
        awaitText("手机号或密码不正确，请重新输入");
        login.findViewById(R.id.tvLoginAgreeSelector).performClick();
        password.setText("right123");
        submit.performClick();
        awaitText("请勾选用户协议~");
        Screens.settle();
        assertFalse(MainActivity.loggedIn);
        assertEquals(null, prefs().getString("password", null));
    }

    // New-user profile rules: nickname, birthday and gender in that order; picking a gender twice clears it.
    @Test
    public void profileNeedsNicknameBirthdayAndGender() throws Exception {
        // Saving checks the nickname, then the birthday, then the gender, with one toast at a
        // time. The second tap on the male button clears the choice. The backend record keeps
        // gender "2", the sign-up value, and loggedIn stays false.
        session.login("13412345678");
        MainActivity.loggedIn = false;
        SexLoginChoiceAct profile = open(SexLoginChoiceAct.class);
        profile.binding.tvSave.performClick();
        awaitText("请输入昵称");
        profile.binding.inputEdit.setText("Dodo");
        profile.binding.tvSave.performClick();
        awaitText("请选择生日");
        pickBirthday(profile, 1990, 1, 23);
        profile.binding.maleButton.performClick();
        profile.binding.maleButton.performClick();
        profile.binding.tvSave.performClick();
        awaitText("请选择性别");
        Screens.settle();
        JsonObject user = Screens.get(session.base, "/api/users/" + prefs().getString("id", null), null).getAsJsonObject("data");
        assertEquals("2", user.get("gender").getAsString());
        assertFalse(MainActivity.loggedIn);
    }

    // ---- helpers ----

    /** A signed-up user with a password and a profile; returns the token of that first login. */
    private String arrangeUser(String phone, String password, String nickname, String gender) throws Exception {
        // Sets the password and profile through the backend API with the first login's token.
        // loggedIn is then cleared, so a later wait sees only the login under test.
        session.login(phone);
        String auth = prefs().getString("Authorization", null);
        Screens.send(session.base, "PUT", "/api/my/password", auth, "password", password, "repeat_password", password);
        Screens.send(session.base, "PUT", "/api/me", auth, "nickname", nickname, "gender", gender, "birthday", "1999-09-09");
        MainActivity.loggedIn = false;
        return auth;
    }

    /**
     * Taps the male button once, which the profile test expects to be saved as gender "1".
     */
    private static void fillProfile(SexLoginChoiceAct profile, String nickname, int year, int month, int day) {
        profile.binding.inputEdit.setText(nickname);
        pickBirthday(profile, year, month, day);
        profile.binding.maleButton.performClick();
    }

    /** Opens the birthday picker, turns its wheels and confirms. */
    private static void pickBirthday(SexLoginChoiceAct profile, int year, int month, int day) {
        // The status view opens the picker, and idle(0) runs posted work so its views exist before
        // they are searched.
        profile.binding.status.performClick();
        idle(0);
        View decor = profile.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(decor, wheels);
        // The NumberPickers come in depth-first tree order, taken to be year, month and day.
        spin(wheels.get(0), year);
        spin(wheels.get(1), month);
        spin(wheels.get(2), day);
        click(decor, "确定");
        idle(0);
    }

    /**
     * setValue does not call the value-change listener, so the listener is invoked by hand with
     * the old and new values, as a user's scroll would trigger it.
     */
    private static void spin(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * A NumberPicker is collected without searching inside it.
     */
    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Searches depth-first and clicks the first TextView whose text equals text; contentEquals
     * also matches styled CharSequences. performClick returns false when no listener ran, and the
     * search then goes on to later views.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
