package com.jalrerel.duoduo.found;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.found.FoundFragment;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.jalrerel.duoduo.ui.login.LoginWithCodeActivity;
import com.jalrerel.duoduo.ui.login.LoginWithCodeInputActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Stack;
import java.util.function.BooleanSupplier;

import app.activity.ActivityStack;
import app.shared.core.chat.room.live.manager.ChatRoomManager;
import backend.Accounts;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the found-area tests: fresh statics, users and rooms made through the backend, waiting for replies. */
final class FoundTesting {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private FoundTesting() {
    }

    /** The room engine, the activity stack and the room statics start empty; every permission the screens ask is granted. */
    static void reset() throws Exception {
        Field instance = ChatRoomManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field rooms = ChatRoomManager.class.getDeclaredField("ROOMS");
        rooms.setAccessible(true);
        ((Map<?, ?>) rooms.get(null)).clear();
        FoundFragment.currentRoomId = "";
        ChatRoom2Activity.foreground = false;
        app.floating.magnet.FloatingMagnetManager.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** Signs a user in (the prefs then hold this user), names the user, returns "Bearer token" and id. */
    static String[] user(Session session, String phone, String nickname) throws Exception {
        JsonObject data = session.login(phone);
        String auth = "Bearer " + data.get("access_token").getAsString();
        call(session, new Request.Builder().url(session.base + "/api/me").header("Authorization", auth)
                .put(new FormBody.Builder().add("nickname", nickname).build()).build());
        JsonObject me = data.getAsJsonObject("user");    // what the login screen stores besides Session's keys
        prefs().edit().putString("nickname", nickname).putString("level", me.get("level").getAsString())
                .putString("coin", me.getAsJsonObject("currency").get("coin").getAsString()).apply();
        return new String[]{auth, data.getAsJsonObject("user").get("id").getAsString()};
    }

    /** Signs the phone in through the code-login screens, which store what the login answers (the user's room among it). */
    static void signInOnScreen(String phone) throws Exception {
        String before = prefs().getString("Authorization", "");
        LoginWithCodeActivity login = Robolectric.buildActivity(LoginWithCodeActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.code_login_phone)).setText(phone);   // a returning user: the agreement is ticked
        tap(login.findViewById(R.id.ll_code_login_send));
        Intent[] next = new Intent[1];
        waitFor("the code screen", () -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        LoginWithCodeInputActivity input = Robolectric.buildActivity(LoginWithCodeInputActivity.class, next[0]).setup().get();
        ((EditText) input.findViewById(R.id.verificationcodeview)).setText(Accounts.lastCodeSentTo(phone));
        waitFor("the login", () -> !before.equals(prefs().getString("Authorization", "")));
    }

    /** A host's room (applied for as RoomApplyActivity does); returns its id. */
    static String room(Session session, String auth, String name, String category) throws Exception {
        return call(session, new Request.Builder().url(session.base + "/api/room-apply").header("Authorization", auth)
                .post(new FormBody.Builder().add("room_category_id", category).add("room_name", name)
                        .add("room_cover_image", session.base + "/room/covers/1.png").build()).build())
                .getAsJsonObject("data").get("room_id").getAsString();
    }

    static JsonObject get(Session session, String auth, String path) throws Exception {
        return call(session, new Request.Builder().url(session.base + path).header("Authorization", auth).build());
    }

    static JsonObject call(Session session, Request request) throws Exception {
        try (Response response = CLIENT.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        StringBuilder texts = new StringBuilder();
        for (View root : windows()) texts(root, texts);
        fail("timed out waiting for " + what + "; showing:" + texts);
    }

    /** Lets the clock run (delayed posts) and the replies arrive. */
    static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Whether any window (the activity's, a popup's, a dialog's) shows the text. */
    static boolean shows(Activity activity, String text) {
        for (View root : windows()) if (contains(root, text)) return true;
        return contains(activity.getWindow().getDecorView(), text);
    }

    /** A view of any window: the activity's, a popup's or a dialog's. */
    static View findById(Activity activity, int id) {
        for (View root : windows()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return activity.findViewById(id);
    }

    /** A view of any window by its resource name (stand-ins that look views up by name). */
    static View findByName(Activity activity, String name) {
        return findById(activity, activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static java.util.List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A user's tap: the click, then the frame it ends. */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays out and clicks the row at the position of a RecyclerView. */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lays out and clicks a view inside the row at the position. */
    static void clickInRow(RecyclerView list, int position, int id) {
        clickRow(list, position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    static boolean rowsShow(RecyclerView list, String text) {
        if (list.getAdapter() == null) return false;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return contains(list, text);
    }
}
