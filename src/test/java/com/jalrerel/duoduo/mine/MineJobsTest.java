/*
 * Robolectric tests, with a paused main looper, that drive the Mine tab's screens (profile,
 * editor, wallet, follows, mall, master application, visitors) against the backend at
 * session.base. Each test logs one or more users in through Session, sets backend state over HTTP
 * with call and helpers such as Rooms.credit, then builds real activities and checks what they
 * render. The static helpers here are shared with MessageJobsTest: await polls until a condition
 * holds while running the looper, open checks and starts the activity named by an intent, and
 * shows, find and tapOn search the laid-out view tree by exact text. The user logged in last is
 * the one the app acts as when an activity is built.
 */
package com.jalrerel.duoduo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.mine.Mine2Fragment;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterActivity;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterApplyAct;
import com.jalrerel.duoduo.ui.mine.coupon.MyCouponAct;
import com.jalrerel.duoduo.ui.mine.dress.DressMallAct;
import com.jalrerel.duoduo.ui.mine.dress.HeandDetailMallAct;
import com.jalrerel.duoduo.ui.mine.dress.MyMallAct;
import com.jalrerel.duoduo.view.dialog.MallBuyDialod;
import com.jalrerel.duoduo.ui.mine.follows.FollowsActivity;
import com.jalrerel.duoduo.ui.mine.member.MemberCenterActivity;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.mine.views.ViewsActivity;
import com.jalrerel.duoduo.ui.mine.visitors.VisitorsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoFragment;
import com.jalrerel.duoduo.ui.mine.user.edit.GravityTagAct;
import com.jalrerel.duoduo.ui.mine.user.edit.UserInfoEditActivity;
import com.jalrerel.duoduo.ui.mine.user.edit.UserInfoEditProfessionActivity;
import com.jalrerel.duoduo.ui.mine.wallet.MyWalletActivity;
import com.jalrerel.duoduo.ui.mine.wallet.MyWalletBillActivity;
import com.jalrerel.duoduo.ui.mine.wallet.RechargeActivity;
import com.jalrerel.duoduo.ui.mine.wallet.WallGiftMoneyAct;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.net.http.HttpClient;
import backend.Backend;
import backend.Feeds;
import backend.Rooms;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The Mine tab's jobs through the real screens, with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineJobsTest {
    /**
     * Supplies the backend base URL and login; logging in again switches the user the app acts as.
     */
    @Rule
    public Session session = new Session();

    /**
     * The app's "login" preferences; the nickname test reads the saved nickname back from here.
     */
    private SharedPreferences prefs;

    @Before
    public void grantStorage() {
        // Grants both storage permissions on the shadow application before each test builds its
        // screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is stored before any activity in the test is
        // built.
        prefs.edit().putBoolean("isFirstIn", false).commit();
    }

    /** Lets the main looper run until the backend's answer has been shown. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms so HTTP threads can finish, then runs 50 ms of main-looper time
        // to deliver their callbacks; after at most 150 rounds, about 3 s of sleep and 7.5 s of
        // looper time, the final check fails with "timed out".
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The text of the snackbar showing on the activity, or "". */
    static String snackbar(Activity activity) {
        // Returning "" when no snackbar is shown lets callers compare with equals without a null
        // check.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }

    static <T extends Activity> T open(Class<T> cls, Intent started) {
        // The intent must name its target class explicitly, and that class must be the expected
        // one, before the activity is built and taken through setup.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, started).setup().get();
        // One idle lets work posted during setup run before the caller inspects the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void mineTabShowsTheUserFromTheBackendAndOpensTheWallet() throws Exception {
        session.login("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        Mine2Fragment mine = (Mine2Fragment) main.fragments.get(3);
        await(() -> mine.idText != null && "ID 10001".contentEquals(mine.idText.getText()));
        assertEquals("用户10001", mine.nicknameText.getText().toString());
        assertEquals("快去取一个响亮的签名吧~", mine.signText.getText().toString());
        assertEquals("0", mine.fansText.getText().toString());

        mine.rootView.findViewById(R.id.ll_wallet).performClick();
        open(MyWalletActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** A backend call as another user or screen makes it: the JSON reply with its "status". */
    static JsonObject call(String base, String method, String path, String token, String... form) throws Exception {
        // form is read as key, value pairs, so it needs an even length; an odd one throws
        // ArrayIndexOutOfBoundsException on the missing value.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // GET goes out with a null body because OkHttp rejects a request body on GET; other
        // methods send the form, even when it is empty.
        Request request = new Request.Builder().url(base + path).header("Authorization", token)
                .method(method, method.equals("GET") ? null : body.build()).build();
        // try-with-resources closes the response; the reply must be a JSON object, or parsing into
        // getAsJsonObject fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // The HTTP code is added as "status", so callers can check for example a 201 next to
            // the reply's own fields.
            json.addProperty("status", response.code());
            return json;
        }
    }

    /** Lays the window out and tells whether a shown TextView holds this text. */
    static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Measuring at exactly 1080 x 1920 and laying out makes views such as RecyclerView bind
        // their rows, which exist only after layout, before the tree is searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shows(root, text);
    }

    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree; since the search starts at the decor
        // view, a hidden ancestor excludes everything under it.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the CharSequence itself, so styled text matches too, but only as
        // the whole text, never a part.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String token(JsonObject login) {
        return "Bearer " + login.get("access_token").getAsString();
    }

    @Test
    public void ownProfilePageShowsTheBackendsUserAndItsEditButtonOpensTheEditor() throws Exception {
        // Sets nickname and sign through the backend first, so the page built afterwards must show
        // them from its own fetch.
        String token = token(session.login("13800000012"));
        call(session.base, "PUT", "/api/me", token, "nickname", "小多", "sign", "一起上分");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> shows(page, "ID 10001"));
        assertTrue(shows(page, "小多"));
        assertTrue(shows(page, "一起上分"));
        page.findViewById(2131298401).performClick();
        open(UserInfoEditActivity.class, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theOwnProfilesDynamicsTabListsTheUsersOwnPosts() throws Exception {
        // Two users each post once; the page is built as the second user, so only that user's post
        // may be listed.
        call(session.base, "POST", "/api/post", token(session.login("13800000026")), "content", "别人的动态");
        call(session.base, "POST", "/api/post", token(session.login("13800000027")), "content", "我的第一条动态");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> shows(page, "我的第一条动态"));
        assertTrue(!shows(page, "别人的动态"));
    }

    @Test
    public void aSavedVoicePlaysPausesAndPlaysAgainOnTheOwnProfile() throws Exception {
        String voice = session.base + "/voices/hello.mp3";
        // Registers the voice URL with the media player shadow as 1000 ms long with no preparation
        // delay, so playback starts on the next idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        call(session.base, "PUT", "/api/me", token(session.login("13800000029")), "voice_path", voice);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> shows(page, "ID 10001"));
        UserInfoFragment profile = (UserInfoFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_content_mine_setting);
        View play = page.findViewById(2131298471);
        play.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(profile.mediaPlayer.isPlaying() && profile.voiceAnimation.isRunning());
        // A second click pauses playback and stops the animation at once, with no looper work
        // needed.
        play.performClick();
        assertTrue(!profile.mediaPlayer.isPlaying() && !profile.voiceAnimation.isRunning());
        play.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(profile.mediaPlayer.isPlaying() && profile.voiceAnimation.isRunning());
        // Two seconds of looper time pass the 1000 ms length, so completion stops both the player
        // and the animation; the last click checks playback can start again after that.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(!profile.mediaPlayer.isPlaying() && !profile.voiceAnimation.isRunning());
        play.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(profile.mediaPlayer.isPlaying() && profile.voiceAnimation.isRunning());
    }

    @Test
    public void aProfessionPickedOnItsScreenIsSavedAndShownOnTheProfile() throws Exception {
        String token = token(session.login("13800000028"));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.user_info_edit_profession_layout).performClick();
        UserInfoEditProfessionActivity pick = open(UserInfoEditProfessionActivity.class, shadowOf(edit).getNextStartedActivity());
        // Waits for the list of professions to come from the backend before tapping one.
        await(() -> shows(pick, "IT/互联网"));
        tapOn(pick, "IT/互联网");
        pick.findViewById(R.id.save_title).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved profession is checked at the backend, then a fresh profile page must show it
        // from its own fetch.
        assertEquals("IT/互联网", call(session.base, "GET", "/api/auth/me", token).getAsJsonObject("data").get("profession").getAsString());
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> shows(page, "IT/互联网"));
    }

    @Test
    public void aGravityTagSavedIsChosenOnReopening() throws Exception {
        String token = token(session.login("13800000029"));
        GravityTagAct tags = Robolectric.buildActivity(GravityTagAct.class).setup().get();
        await(() -> shows(tags, "和平精英"));
        tapOn(tags, "和平精英");
        // The title bar's right text saves the selection; the screen finishes once the save is
        // done.
        tags.binding.titleBar.rightText.performClick();
        await(tags::isFinishing);
        assertEquals("和平精英", call(session.base, "GET", "/api/auth/me", token).getAsJsonObject("data")
                .getAsJsonArray("favorite_games").get(0).getAsJsonObject().get("game_name").getAsString());
        GravityTagAct again = Robolectric.buildActivity(GravityTagAct.class).setup().get();
        // On reopening, the saved game appears in selectedGameIds as "2", the id of the game named
        // "和平精英", and its tile's badge is visible.
        await(() -> again.selectedGameIds.contains("2") && shows(again, "和平精英"));
        // The tile is taken as the parent of the view with the game's name, and the badge is
        // looked up inside it.
        View tile = (View) find(again.getWindow().getDecorView(), "和平精英").getParent();
        assertEquals(View.VISIBLE, tile.findViewById(R.id.jc_type_badge).getVisibility());
    }

    @Test
    public void nicknameEditSavesItAtTheBackendAndInThePrefs() throws Exception {
        String token = token(session.login("13800000013"));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.user_info_nickname_layout).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("多多玩家");
        edit.findViewById(R.id.text_right).performClick();
        // Both the stored preference and the toast must show the new name before the backend is
        // checked.
        await(() -> "多多玩家".equals(prefs.getString("nickname", "")) && "昵称修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("多多玩家", call(session.base, "GET", "/api/auth/me", token).getAsJsonObject("data").get("nickname").getAsString());
    }

    @Test
    public void theSignRowOfAnEditorOpenedWithNoConnectionDoesNotCrashIt() throws Exception {
        session.login("13800000030");
        // Stops the backend before the editor is built, so its profile request fails.
        Backend.stop();   // the profile never comes
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        // Waits until the HTTP client has no calls running, so the failed request has finished
        // before the sign row is clicked.
        await(() -> HttpClient.getInstance().client.dispatcher().runningCallsCount() == 0);
        edit.findViewById(R.id.user_info_edit_sign_layout).performClick();
        ShadowLooper.idleMainLooper();
        // The editor's title still shows, meaning the screen is still up after the click.
        assertTrue(shows(edit, "编辑资料"));
    }

    @Test
    public void aNicknameMustBeThreeToFifteenPlainCharacters() throws Exception {
        String token = token(session.login("13800000014"));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.user_info_nickname_layout).performClick();
        ShadowLooper.idleMainLooper();
        EditText input = edit.findViewById(R.id.et_nickname);
        // Three rejected inputs, each with its snackbar text: empty, one containing "!", and a
        // two-character name, one below the allowed minimum of 3.
        String[][] cases = {{"", "昵称不能为空~"}, {"多多!", "昵称中不能含有特殊字符~"}, {"多多", "昵称 必须介于 3 - 15 个字符之间"}};
        for (String[] c : cases) {
            input.setText(c[0]);
            edit.findViewById(R.id.text_right).performClick();
            // Each case waits for its own message, so the cases run one after another on the same
            // input.
            await(() -> snackbar(edit).equals(c[1]));
        }
        // None of the inputs reached the backend, so the nickname there is still "".
        assertEquals("", call(session.base, "GET", "/api/auth/me", token).getAsJsonObject("data").get("nickname").getAsString());
    }

    @Test
    public void twoAlbumPhotosPickedInTheEditorAreKeptApartAndShowFromTheBackend() throws Exception {
        String token = token(session.login("13800000026"));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        RecyclerView photos = edit.findViewById(R.id.activity_fragment_circle_options_layout_rv);
        // The photo list gets its adapter only once the editor's data is in, so clicks before that
        // would have nowhere to show.
        await(() -> photos.getAdapter() != null);
        for (int i = 1; i <= 2; i++) {
            // a pick from the system's document picker, as the gallery hands it out
            Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3APictures%2Fphoto" + i + ".png");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Widths of 20 and 40 px make the two PNGs differ in content as well as in name.
            Bitmap.createBitmap(20 * i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
            edit.findViewById(R.id.fragment_my_device_card_holder_layout).performClick();
            // peek leaves the started intent in place for getNextStartedActivity on the next line,
            // which hands the pick result back to the editor.
            await(() -> shadowOf(edit).peekNextStartedActivity() != null);
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
            int count = i;
            // The adapter always holds one tile more than the photos, so after the first pick it
            // counts 2 and after the second 3.
            await(() -> photos.getAdapter().getItemCount() == count + 1);   // and the add tile
        }
        JsonArray urls = call(session.base, "GET", "/api/auth/me", token).getAsJsonObject("data").getAsJsonArray("photos");
        assertEquals(2, urls.size());
        // Two distinct URLs show the second upload did not overwrite or reuse the first.
        assertNotEquals(urls.get(0), urls.get(1));
        await(() -> shown(photos, 0) && shown(photos, 1));
    }

    @Test
    public void twoAlbumPhotosFromAnAppsFolderInTheGalleryAreKeptApart() throws Exception {
        String token = token(session.login("13800000026"));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        RecyclerView photos = edit.findViewById(R.id.activity_fragment_circle_options_layout_rv);
        await(() -> photos.getAdapter() != null);
        // A file inside another app's media folder under external storage, reached by a file URI
        // instead of a content URI.
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images");
        folder.mkdirs();
        for (int i = 1; i <= 2; i++) {
            // The two names share the same tail and differ in one digit only; the test checks that
            // they still get distinct URLs.
            File photo = new File(folder, "IMG-2024010" + i + "-WA0001.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(20 * i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            edit.findViewById(R.id.fragment_my_device_card_holder_layout).performClick();
            await(() -> shadowOf(edit).peekNextStartedActivity() != null);
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            int count = i;
            await(() -> photos.getAdapter().getItemCount() == count + 1);
        }
        JsonArray urls = call(session.base, "GET", "/api/auth/me", token).getAsJsonObject("data").getAsJsonArray("photos");
        assertNotEquals(urls.get(0), urls.get(1));
    }

    /** Whether the photo tile at this position holds the image loaded into it. */
    private static boolean shown(RecyclerView photos, int position) {
        // The holder is null when the row has not been laid out yet, and that counts as not shown.
        RecyclerView.ViewHolder tile = photos.findViewHolderForAdapterPosition(position);
        return tile != null && ((ImageView) tile.itemView.findViewById(R.id.iv_photo_portrait_item)).getDrawable() != null;
    }

    @Test
    public void theCityPickerListsTheCitiesOfTheProvinceAndSavesTheOnePicked() throws Exception {
        String token = token(session.login("13800000027"));
        UserInfoEditActivity edit = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.city_layout).performClick();
        // The city picker opens as a dialog; the wait ends only when it is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // collect walks the tree depth-first, so the first wheel found is the province and the
        // second is the city.
        collect(picker, NumberPicker.class, wheels);
        NumberPicker province = wheels.get(0);
        NumberPicker city = wheels.get(1);
        // The province wheel starts on "四川", and the city wheel lists exactly that province's two
        // cities.
        assertEquals("四川", province.getDisplayedValues()[province.getValue()]);
        assertEquals(Arrays.asList("成都", "绵阳"), Arrays.asList(city.getDisplayedValues()));

        // Index 1 in the city wheel is "绵阳"; after confirming, the editor shows province and city
        // joined by a space.
        city.setValue(1);
        find(picker, "确定").performClick();
        TextView shown = edit.findViewById(R.id.city_textview);
        await(() -> "四川 绵阳".contentEquals(shown.getText()));
        JsonObject me = call(session.base, "GET", "/api/auth/me", token).getAsJsonObject("data");
        assertEquals("四川", me.get("province").getAsString());
        assertEquals("绵阳", me.get("city").getAsString());
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    @Test
    public void theFansRowListsTheUserWhoFollowedAndTheFollowsTabTheOnesFollowed() throws Exception {
        String fan = token(session.login("13800000015"));
        call(session.base, "PUT", "/api/me", fan, "nickname", "粉丝一号");
        String me = token(session.login("13800000016"));
        call(session.base, "PUT", "/api/me", me, "nickname", "被关注的");
        call(session.base, "POST", "/api/users/2/follows", fan);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        Mine2Fragment mine = (Mine2Fragment) main.fragments.get(3);
        await(() -> mine.fansText != null && "1".contentEquals(mine.fansText.getText()));
        mine.rootView.findViewById(R.id.ll_fans).performClick();
        FollowsActivity fans = open(FollowsActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(fans, "粉丝一号"));

        // Logging in as the fan and opening FollowsActivity with follows_fans_flag 0 shows the
        // users the fan follows instead.
        session.login("13800000015");
        FollowsActivity follows = Robolectric.buildActivity(FollowsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowsActivity.class).putExtra("follows_fans_flag", 0)).setup().get();
        await(() -> shows(follows, "被关注的"));
    }

    @Test
    public void walletShowsTheBalanceLeftAfterAnOrderAndTheBillListsThePayment() throws Exception {
        String master = token(session.login("13800000017"));
        // An approved skill for game 2 at 25 per "局"; an order of 2 costs 50, so the customer's
        // credit of 80 leaves 30.00 and the bill shows -50.00.
        Feeds.approveSkill(1, 2, 25, "局", "陪玩");
        String customer = token(session.login("13800000018"));
        Rooms.credit(2, "80");
        int order = call(session.base, "POST", "/api/orders", customer, "master_user_id", "1", "game_id", "2",
                "start_date", "2030-01-01 20:00:00", "num", "2", "unit", "局").getAsJsonObject("data").get("order_id").getAsInt();
        call(session.base, "POST", "/api/orders/" + order + "/payment", customer, "type", "balance");

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> shows(wallet, "30.00"));
        wallet.findViewById(R.id.function_text).performClick();
        MyWalletBillActivity bill = open(MyWalletBillActivity.class, shadowOf(wallet).getNextStartedActivity());
        await(() -> shows(bill, "订单支出"));
        assertTrue(shows(bill, "-50.00"));
    }

    @Test
    public void aGiftSentInTheRoomIsTheOwnersIncomeAndShowsInTheGiftIncome() throws Exception {
        String host = token(session.login("13800000026"));
        // The host's new room id, read from the reply, is where the gift below is sent.
        String room = call(session.base, "POST", "/api/room-apply", host, "room_category_id", "1", "room_name", "礼物房",
                "room_cover_image", session.base + "/room/covers/1.png").getAsJsonObject("data").get("room_id").getAsString();
        String fan = token(session.login("13800000027"));
        call(session.base, "PUT", "/api/me", fan, "nickname", "送礼的");
        Rooms.credit(2, "100");
        // Three of gift 2, sent from the second user to user 1 in the room, come to 30.00: the
        // fan's 100 credit pays, the host's income rises by 30.00 and the fan's bill shows -30.00.
        call(session.base, "POST", "/api/gifts/2", fan, "giftable_type", "room", "giftable_id", room, "num", "3", "to_user_id", "1");

        session.login("13800000026");
        WallGiftMoneyAct income = Robolectric.buildActivity(WallGiftMoneyAct.class).setup().get();
        await(() -> shows(income, "收入: 30.00") && shows(income, "送礼的"));
        assertTrue(shows(income, "给您的动态送了 棒棒糖x3"));
        // The backend's coin_in for the host matches the 30.00 shown on the income screen.
        assertEquals("30.00", call(session.base, "GET", "/api/auth/me", host).getAsJsonObject("data").getAsJsonObject("currency").get("coin_in").getAsString());
        session.login("13800000027");
        MyWalletBillActivity bill = Robolectric.buildActivity(MyWalletBillActivity.class).setup().get();
        await(() -> shows(bill, "送礼物") && shows(bill, "-30.00"));
    }

    @Test
    public void rechargeOfAPresetAmountStopsUnpaidWithoutTheWeChatApp() throws Exception {
        session.login("13800000019");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertTrue(recharge.relRechargeCount1.isSelected());   // the preset of the "支付￥10" it opens with
        recharge.findViewById(R.id.rel_recharge_count3).performClick();
        // Picking the third preset changes the pay button's label to the 100 amount.
        assertEquals("支付￥100", recharge.relRechargeAmount.getText().toString());
        ShadowLooper.idleMainLooper();   // ButterKnife takes one click per frame
        recharge.relRechargeAmount.performClick();
        await(() -> snackbar(recharge).equals("请安装微信，才可进行支付"));
        // User 1's coins stay at 0.00, so nothing was credited when payment could not start.
        assertEquals("0.00", Rooms.coins(1));
    }

    @Test
    public void memberCenterShowsTheLevelAndTheExperienceStillNeeded() throws Exception {
        session.login("13800000020");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        ((Mine2Fragment) main.fragments.get(3)).rootView.findViewById(R.id.ll_mine_member).performClick();
        MemberCenterActivity member = open(MemberCenterActivity.class, shadowOf(main).getNextStartedActivity());
        // The member center shows a level name together with the experience still needed.
        await(() -> shows(member, "升级还差300经验值哦!"));
        assertTrue(shows(member, "青铜会员"));
    }

    @Test
    public void couponsListTheNewUserCouponsTaken() throws Exception {
        String token = token(session.login("13800000021"));
        // Taking the new-user coupons gives this account two coupons, which the screen lists.
        call(session.base, "POST", "/api/coupons/new_guy", token);
        MyCouponAct coupons = Robolectric.buildActivity(MyCouponAct.class).setup().get();
        await(() -> coupons.coupons.size() == 2 && shows(coupons, "满60元可用"));
    }

    /** Taps the nearest clickable view around the shown text (a row or tile). */
    static void tapOn(Activity activity, String text) {
        assertTrue(text, shows(activity, text));
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // Unlike shows, find ignores visibility and returns the first match in depth-first order,
        // or null when none is found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void applyingAsMasterNeedsTheAgreementThenOpensTheFormForAGameNotUnderReview() throws Exception {
        String token = token(session.login("13800000022"));
        // A pending application for game 1 is filed first; the backend answers 201.
        assertEquals(201, call(session.base, "POST", "/api/master/apply/games/1", token, "skill_image", "http://files.service.example/app/image/1/a.png").get("status").getAsInt());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        ((Mine2Fragment) main.fragments.get(3)).rootView.findViewById(R.id.ll_mine_apply).performClick();
        MasterActivity apply = open(MasterActivity.class, shadowOf(main).getNextStartedActivity());
        apply.findViewById(R.id.tv_apply_to_do).performClick();
        // The apply button does nothing but show this snackbar until the agreement box is checked.
        await(() -> snackbar(apply).equals("请先勾选接单协议，才能进行申请操作"));
        apply.findViewById(R.id.ll_agreement_check_layout).performClick();
        ShadowLooper.idleMainLooper();
        apply.findViewById(R.id.tv_apply_to_do).performClick();
        await(() -> shows(apply, "王者荣耀") && shows(apply, "英雄联盟"));

        tapOn(apply, "王者荣耀");
        // Game 1, named "王者荣耀", is already under review, so tapping it only shows a snackbar; game
        // 3, "英雄联盟", opens the form with game_id "3".
        await(() -> snackbar(apply).equals("该技能正在审核中，请耐心等待"));
        tapOn(apply, "英雄联盟");
        Intent form = shadowOf(apply).getNextStartedActivity();
        assertEquals("3", form.getStringExtra("game_id"));
        open(MasterApplyAct.class, form);
    }

    /** A gallery photo (no crop) goes up under its own file name, and the form's image points at it. */
    @Test
    public void aGalleryPhotoForTheMasterFormGoesUpUnderItsOwnName() throws Exception {
        // The user id from the login reply is the folder the uploaded image is expected under.
        String uid = session.login("13800000024").getAsJsonObject("user").get("id").getAsString();
        MasterApplyAct form = open(MasterApplyAct.class, new Intent(RuntimeEnvironment.getApplication(), MasterApplyAct.class).putExtra("game_id", "3"));
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "IMG_7.png");
        // Three bytes are written to a file named IMG_7.png in the app's external files folder,
        // and the form is pointed at it through imagePath.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        form.imagePath = photo.getAbsolutePath();
        form.showUploadConfirmDialog();
        // Waits until the confirm dialog is up and its "确定" button exists before clicking it.
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        await(() -> snackbar(form).equals("上传认证图片成功~"));
        // The stored URL uses the user id and the file's own name without its extension.
        assertEquals("http://file.service.example/app/image/" + uid + "/IMG_7", form.imageUrls.get(0));
    }

    @Test
    public void aFrameBoughtInTheDressMallCostsItsPriceAndIsThenWorn() throws Exception {
        String token = token(session.login("13800000023"));
        // 100 coins for user 1, against a frame price of 60.00, leaves 40.00 after the purchase.
        Rooms.credit(1, "100");
        DressMallAct mall = Robolectric.buildActivity(DressMallAct.class).setup().get();
        await(() -> shows(mall, "樱花头像框"));
        tapOn(mall, "樱花头像框");
        HeandDetailMallAct detail = open(HeandDetailMallAct.class, shadowOf(mall).getNextStartedActivity());
        TextView action = detail.findViewById(R.id.action_button);
        await(() -> "立即购买".contentEquals(action.getText()) && shows(detail, "60.00"));
        action.performClick();
        ShadowLooper.idleMainLooper();
        Dialog buy = ShadowDialog.getLatestDialog();
        // The buy dialog is a fragment tagged "OrderConfirmActivity"; its pay button is clicked
        // only after the dialog has loaded the balance.
        await(() -> ((MallBuyDialod) detail.getSupportFragmentManager().findFragmentByTag("OrderConfirmActivity")).balance != null);
        assertEquals("立即支付", ((TextView) buy.findViewById(2131297781)).getText().toString());
        buy.findViewById(2131297781).performClick();
        await(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("40.00", Rooms.coins(1));

        mall.findViewById(R.id.my_mall).performClick();
        MyMallAct mine = open(MyMallAct.class, shadowOf(mall).getNextStartedActivity());
        await(() -> shows(mine, "樱花头像框"));
        tapOn(mine, "樱花头像框");
        HeandDetailMallAct again = open(HeandDetailMallAct.class, shadowOf(mine).getNextStartedActivity());
        TextView wear = again.findViewById(R.id.action_button);
        await(() -> "立即装扮".contentEquals(wear.getText()));
        wear.performClick();
        await(() -> "装扮成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's avatar frame list is nested two levels deep in "res" and "data"; its first
        // entry must be the bought frame marked as worn.
        JsonObject worn = call(session.base, "GET", "/api/my/decorations?category=avatar_frame", token).getAsJsonObject("data")
                .getAsJsonArray("res").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("樱花头像框", worn.get("decoration_name").getAsString());
        assertEquals(1, worn.get("is_decorated").getAsInt());
    }

    @Test
    public void buyTappedBeforeTheFramesArriveDoesNothingAndOpensTheDialogOnceTheyShow() throws Exception {
        session.login("13800000023");
        DressMallAct mall = Robolectric.buildActivity(DressMallAct.class).setup().get();
        await(() -> shows(mall, "樱花头像框"));
        tapOn(mall, "樱花头像框");
        ActivityController<HeandDetailMallAct> opening = Robolectric.buildActivity(HeandDetailMallAct.class, shadowOf(mall).getNextStartedActivity());
        // The detail screen is created, started and resumed but not made visible, so the first
        // click lands before the frames have loaded.
        HeandDetailMallAct detail = opening.create().start().resume().get();
        TextView action = detail.findViewById(R.id.action_button);
        action.performClick();
        // Making the window visible lets the frame data be shown; only the second click, once the
        // price is on screen, opens the buy dialog.
        opening.visible();
        await(() -> "立即购买".contentEquals(action.getText()) && shows(detail, "60.00"));
        action.performClick();
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("OrderConfirmActivity") != null);
    }

    @Test
    public void aProfileOpenedByAnotherUserListsThemAsVisitorAndItInTheirViews() throws Exception {
        // The first user sets a nickname, then the second; the second, the visitor, stays logged
        // in.
        call(session.base, "PUT", "/api/me", token(session.login("13800000024")), "nickname", "被看的");
        call(session.base, "PUT", "/api/me", token(session.login("13800000025")), "nickname", "来访者");
        // Posts "1" on the "other_id" channel, then builds the other user's profile as the
        // visitor, which records the visit.
        LiveEventBus.get("other_id").post("1");
        Robolectric.buildActivity(OtherInfoActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        Mine2Fragment mine = (Mine2Fragment) main.fragments.get(3);
        // The visitor's Mine tab counts one profile viewed, and its list names the user who was
        // looked at.
        await(() -> mine.viewText != null && "1".contentEquals(mine.viewText.getText()));
        mine.rootView.findViewById(R.id.ll_visitor_to_view).performClick();
        ViewsActivity views = open(ViewsActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> shows(views, "被看的"));

        // Logging in as user 1 shows the same visit from the other side: one visitor, listed by
        // nickname.
        session.login("13800000024");
        MainActivity seen = Robolectric.buildActivity(MainActivity.class).setup().get();
        seen.findViewById(R.id.rb_mine).performClick();
        Mine2Fragment own = (Mine2Fragment) seen.fragments.get(3);
        await(() -> own.visitText != null && "1".contentEquals(own.visitText.getText()));
        own.rootView.findViewById(R.id.ll_visitor_to).performClick();
        VisitorsActivity visitors = open(VisitorsActivity.class, shadowOf(seen).getNextStartedActivity());
        await(() -> shows(visitors, "来访者"));
    }
}
