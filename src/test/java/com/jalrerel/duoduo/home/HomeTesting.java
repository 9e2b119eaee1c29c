package com.jalrerel.duoduo.home;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.easeui.R;
import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.databinding.ActivityOrderConfirmBinding;
import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.home.player.VideoPlayActivity;
import com.jalrerel.duoduo.ui.home.skill.OrderConfirmActivity;
import com.jalrerel.duoduo.ui.home.skill.OrderCouponAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home tests: calls to the backend stand-in, waiting for the screens, finding texts. */
final class HomeTesting {
    private HomeTesting() {
    }

    static int videoPost(Session session, String auth, String content) throws Exception {
        return call(session, "POST", "/api/post", auth, "content", content, "video", session.base + "/v.mp4", "video_width", "720", "video_height", "1280")
                .getAsJsonObject("data").get("post_id").getAsInt();
    }

    /** Home, the 推荐 card with this text, a tap: the player opens on that video. */
    static Activity openPlayerFromRecommend(String content) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForView(main, R.id.cv_item_home_recommend, content).performClick();
        Intent[] next = new Intent[1];
        // the loader starts it from the top activity of ActivityStack
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(VideoPlayActivity.class.getName(), next[0].getComponent().getClassName());
        Activity player = Robolectric.buildActivity(VideoPlayActivity.class, next[0]).setup().get();
        waitForText(player, content);
        return player;
    }

    /** Scrolls the list to its end and drags its refresh layout up past the footer: a load-more (after the last one's 1 s footer). */
    static void pullUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (View) refresh.getParent();
        float[] ys = {400, 380, 100};
        for (int i = 0; i < ys.length; i++) refresh.onTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** The order screen's coupon row, then 立即使用 on the coupon with this rule: the list closes. */
    static void pickCoupon(OrderConfirmActivity confirm, String rule) throws InterruptedException {
        confirm.binding.orderCoupon.performClick();
        Intent list = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderCouponAct.class.getName(), list.getComponent().getClassName());
        ActivityController<OrderCouponAct> coupons = Robolectric.buildActivity(OrderCouponAct.class, list).setup();
        waitForRow(coupons.get(), rule).findViewById(R.id.use_button).performClick();
        assertTrue(coupons.get().isFinishing());
        coupons.pause().stop().destroy();
    }

    /** The order screen's date picker: 明天. */
    static void pickTomorrow(ActivityOrderConfirmBinding binding) {
        binding.orderDate.performClick();
        ShadowLooper.idleMainLooper();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker day = picker.findViewById(R.id.middle_value);
        day.setValue(1);
        shadowOf(day).getOnValueChangeListener().onValueChange(day, 0, 1);
        picker.findViewById(R.id.confirm).performClick();
    }

    static String token(JsonObject login) {
        return "Bearer " + login.get("access_token").getAsString();
    }

    /** A call to the backend stand-in as another client would make it (form body; auth "Bearer ..." or null). */
    static JsonObject call(Session session, String method, String path, String auth, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder r = new Request.Builder().url(session.base + path);
        if (auth != null) r.header("Authorization", auth);
        r.method(method, method.equals("GET") ? null : body.build());
        try (Response response = new OkHttpClient().newCall(r.build()).execute()) {
            String s = response.body().string();
            return s.isEmpty() ? new JsonObject() : new JsonParser().parse(s).getAsJsonObject();
        }
    }

    /** Runs the main looper (and its clock) while the backend answers, until done holds (10 s at most). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 500 && !ok; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            ok = done.getAsBoolean();
        }
        assertTrue("timed out", ok);
    }

    static TextView waitForText(Activity activity, String text) throws InterruptedException {
        TextView[] found = new TextView[1];
        waitUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** The window of the latest dialog (XPopup popups show in one) once it shows this text. */
    static View waitForDialogText(String text) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The list row (a RecyclerView child) showing this text, once it shows. */
    static View waitForRow(Activity activity, String text) throws InterruptedException {
        View view = waitForText(activity, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The view with this id holding a TextView with this text, once it shows. */
    static View waitForView(Activity activity, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = findWithin(activity.getWindow().getDecorView(), id, text)) != null);
        return found[0];
    }

    static View findWithin(View view, int id, String text) {
        if (view.getId() == id && find(view, text) != null) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = findWithin(((ViewGroup) view).getChildAt(i), id, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
