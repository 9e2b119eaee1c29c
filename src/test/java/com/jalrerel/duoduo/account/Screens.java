package com.jalrerel.duoduo.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.activity.ActivityStack;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Helpers of the account tests: started screens, waiting on the backend, texts on screen, direct calls. */
final class Screens {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final List<Activity> started = new ArrayList<>();
    /** The clock of the throttled buttons (ViewClickUtils), moved by hand. */
    static TestScheduler clicks;

    private Screens() {
    }

    static void setUp() throws ReflectiveOperationException {
        clicks = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clicks);
    }

    /** Leaves no screen of this test behind: activity stack, event-bus subscribers, schedulers. */
    static void tearDown() {
        for (Activity a : started) {
            if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
        }
        started.clear();
        if (ActivityStack.activityStack != null) ActivityStack.activityStack.clear();
        RxJavaPlugins.reset();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        started.add(activity);
        idle(0);
        return activity;
    }

    /** The screen the activity started next, which must be of the type given; opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            while (i != null && i.getComponent() == null) i = shadowOf(from).getNextStartedActivity(); // permission requests
            return i;
        }, "a screen started by " + from);
        if (!next.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getName() + " but " + next.getComponent().getClassName() + " started");
        }
        return open(type, next);
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper (20 ms steps) until the value is there; calls answer on other threads. */
    static <T> T await(Supplier<T> value, String what) {
        for (int i = 0; i < 600; i++) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            idle(20);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Activity top = ActivityStack.getInstance().getTopActivity();
        throw new AssertionError("waited in vain for " + what + "; showing: " + (top == null ? "nothing" : top + " " + texts(top.getWindow().getDecorView())));
    }

    /** Lets half a second of real time pass for calls under way, with the main looper running. */
    static void settle() {
        for (int i = 0; i < 25; i++) {
            idle(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the text shows on the top screen (a snackbar or a view). */
    static void awaitText(String text) {
        await(() -> shows(ActivityStack.getInstance().getTopActivity(), text), "\"" + text + "\" on screen");
    }

    static boolean shows(Activity activity, String text) {
        return activity != null && texts(activity.getWindow().getDecorView()).contains(text);
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Clicks a throttled button (ViewClickUtils), then lets its 3 s window pass. */
    static void tap(View button) {
        button.performClick();
        clicks.advanceTimeBy(3, TimeUnit.SECONDS);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    // ---- direct calls on the backend, for arranging and checking ----

    static JsonObject get(String base, String path, String auth) throws IOException {
        Request.Builder r = new Request.Builder().url(base + path);
        if (auth != null) r.header("Authorization", auth);
        return call(r.build());
    }

    static JsonObject send(String base, String method, String path, String auth, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        Request.Builder r = new Request.Builder().url(base + path).method(method, body.build());
        if (auth != null) r.header("Authorization", auth);
        return call(r.build());
    }

    /** The HTTP status of a GET, e.g. of a file the backend serves. */
    static int status(String base, String path) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(base + path).build()).execute()) {
            return response.code();
        }
    }

    private static JsonObject call(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
            json.addProperty("status", response.code());
            return json;
        }
    }
}
