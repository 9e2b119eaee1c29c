/*
 * Checks the shared helpers under Robolectric against a plain Application. Before each test the
 * application is handed to AppInitHelper, and AppUtils then returns it as the app context. Each
 * test then exercises one helper family: the login token lookup, typed preference storage,
 * main-thread dispatch, toasts, emptiness and nickname checks, date text, and cache size and
 * clearing. Tests that depend on the clock compare against the current time. The time-zone test
 * restores the default zone it changes.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.common.core.manager.CacheManager;
import app.core.lib.util.text.TextValidator;
import app.date.DateUtils;
import app.lib.core.ui.helper.AppInitHelper;
import app.toast.ToastUtils;
import app.ui.helper.ObjectUtils;
import app.util.SharedPrefsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rules of the shared helpers: context and token, prefs, dates, text checks, cache, toast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperRulesTest {

    private Context context;

    /**
     * Runs before every test, so the context each test uses is the application passed to init and
     * read back through AppUtils.
     */
    @Before
    public void handOverContext() {
        // BaseApplication.onCreate does this at start.
        AppInitHelper.getInstance().init(RuntimeEnvironment.getApplication());
        context = AppUtils.getAppContext();
    }

    @Test
    public void authorizationIsWhatLoginStoredInTheLoginPrefs() {
        // Until the "login" preferences hold a token, the result is the empty string, not null.
        // After the commit, getAuthorization and getToken both return the stored value unchanged,
        // with no prefix added.
        assertEquals("", AppUtils.getAuthorization());
        // commit writes synchronously, so the read on the next line already sees the token.
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("Authorization", "Bearer abc").commit();
        assertEquals("Bearer abc", AppUtils.getAuthorization());
        assertEquals("Bearer abc", AppUtils.getToken());
        assertEquals(RuntimeEnvironment.getApplication(), AppUtils.getContext());
    }

    @Test
    public void prefsRoundTripKeepsTheTypeAndFallsBackToTheDefault() {
        // The stored type follows the value passed: a String, an int and a boolean here. Each is
        // read back by passing a default of the same type, and a key never saved yields that
        // default ("none").
        SharedPrefsHelper.saveValue(context, "id", "42");
        SharedPrefsHelper.saveValue(context, "online_skill_count", 3);
        SharedPrefsHelper.saveValue(context, "is_play", true);
        assertEquals("42", SharedPrefsHelper.getValue(context, "id", ""));
        assertEquals(3, SharedPrefsHelper.getValue(context, "online_skill_count", 0));
        assertEquals(true, SharedPrefsHelper.getValue(context, "is_play", false));
        assertEquals("none", SharedPrefsHelper.getValue(context, "missing", "none"));
    }

    @Test
    public void uiThreadWorkRunsAtOnceOnTheMainThreadAndIsPostedFromOthers() throws Exception {
        final StringBuilder ran = new StringBuilder();
        // Called on the test's main thread, the action runs at once, before runOnUiThread returns.
        AppUtils.runOnUiThread(() -> ran.append("main;"));
        assertEquals("main;", ran.toString());
        // From a worker thread, runOnUi posts the action instead of running it. After the join
        // nothing has run yet; only draining the main looper runs it, and the recorded text
        // confirms it ran on the main looper.
        Thread worker = new Thread(() -> AppUtils.runOnUi(() -> ran.append(
                Looper.myLooper() == Looper.getMainLooper() ? "posted" : "wrong thread")));
        worker.start();
        worker.join();
        assertEquals("main;", ran.toString());
        ShadowLooper.idleMainLooper();
        assertEquals("main;posted", ran.toString());
    }

    @Test
    public void toastShowsTheTextFromAnyThread() throws Exception {
        // On the main thread the toast is shown at once. From the worker thread below, it appears
        // only after the main looper is drained.
        ToastUtils.showToast("关注成功");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        Thread worker = new Thread(() -> ToastUtils.show("请稍后再试"));
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptinessCountsNullTextAndEmptyCollections() {
        // The literal text "null" counts as empty, like null and "", while "0" does not. An empty
        // list is empty and a non-null Integer is not.
        assertTrue(ObjectUtils.isEmpty2(null));
        assertTrue(ObjectUtils.isEmpty2(""));
        assertTrue(ObjectUtils.isEmpty2("null"));
        assertTrue(ObjectUtils.isEmpty2(new ArrayList<Integer>()));
        assertFalse(ObjectUtils.isEmpty2("0"));
        assertTrue(ObjectUtils.isNotEmpty(7));
    }

    @Test
    public void nicknamesWithSymbolsAreRefused() {
        // CJK letters, digits and underscore pass, while the ASCII and full-width exclamation
        // marks and "@" are flagged. Null gives false rather than throwing.
        assertFalse(TextValidator.hasSpecialChars("小明_2024"));
        assertTrue(TextValidator.hasSpecialChars("小明!"));
        assertTrue(TextValidator.hasSpecialChars("小明！"));
        assertTrue(TextValidator.hasSpecialChars("a@b"));
        assertFalse(TextValidator.hasSpecialChars(null));
    }

    @Test
    public void durationIsHoursAndMinutesBetweenTwoMinuteTimes() {
        // The result is the minutes between two "yyyy-MM-dd HH:mm" times, split into hours and
        // minutes. For example, 10:00 to 11:05 is 65 minutes, giving 1 hour 5 minutes. 23:50 to
        // 00:05 the next day is 15 minutes, so the date takes part in the difference. An end time
        // that cannot be parsed gives "".
        assertEquals("1小时5分", DateUtils.formatDuration("2024-03-01 10:00", "2024-03-01 11:05"));
        assertEquals("0小时15分", DateUtils.formatDuration("2024-03-01 23:50", "2024-03-02 00:05"));
        assertEquals("", DateUtils.formatDuration("2024-03-01 10:00", "2024-03-0110 30"));
        // Formatting now to the minute and diffing it with itself gives zero hours and zero
        // minutes. currentStamp parses as a positive decimal number.
        String now = DateUtils.formatNowMinute();
        assertEquals("0小时0分", DateUtils.formatDuration(now, now));
        assertTrue(Long.parseLong(DateUtils.currentStamp()) > 0);
    }

    @Test
    public void serverTimesReadRelativeToNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long now = System.currentTimeMillis();
        // Each time passes through a string with whole seconds, so up to 999 ms are lost in
        // formatting. The extra second subtracted keeps, for example, 5 min 1 s elapsed from
        // parsing back as less than 5 minutes. A date from 2020 falls back to its date part, and
        // text that is not a date comes back unchanged.
        assertEquals("刚刚", DateUtils.formatRelativeCn(f.format(new Date(now - 10 * 1000L))));
        assertEquals("5分钟前", DateUtils.formatRelativeCn(f.format(new Date(now - 5 * 60 * 1000L - 1000))));
        assertEquals("3小时前", DateUtils.formatRelativeTime(new Date(now - 3 * 3600 * 1000L - 1000)));
        assertEquals("2天前", DateUtils.formatRelativeCn(f.format(new Date(now - 2 * 86400 * 1000L - 1000))));
        assertEquals("2020-01-05", DateUtils.formatRelativeCn("2020-01-05 08:00:00"));
        assertEquals("not a date", DateUtils.formatRelativeCn("not a date"));
    }

    @Test
    public void orderStartDatesNameTheirDay() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long day = 86400 * 1000L;
        Date today = new Date();
        // Today, tomorrow and the day after each get a day word before HH:mm. Any other day shows
        // MM-dd HH:mm, as the 2020 case does.
        assertEquals("今天 09:30", DateUtils.formatRelativeShort(f.format(today) + " 09:30:00"));
        assertEquals("明天 18:00", DateUtils.formatRelativeShort(f.format(new Date(today.getTime() + day)) + " 18:00:00"));
        assertEquals("后天 07:05", DateUtils.formatRelativeShort(f.format(new Date(today.getTime() + 2 * day)) + " 07:05:00"));
        assertEquals("01-05 08:00", DateUtils.formatRelativeShort("2020-01-05 08:00:00"));
    }

    @Test
    public void utcTimesBecomeLocalTimes() {
        // The expected values assume UTC+8, so the default zone is set to Asia/Shanghai and
        // restored in finally, keeping other tests on their own zone. 08:30Z plus 8 hours is
        // 16:30, and text already in "yyyy-MM-dd HH:mm:ss" comes back unchanged.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2020-05-01 16:30:00", DateUtils.normalizeGmtDate("2020-05-01T08:30:00.000000Z"));
            assertEquals("2020-05-01 08:30:00", DateUtils.normalizeGmtDate("2020-05-01 08:30:00"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void cacheSizeCountsBothCacheDirsAndClearingEmptiesThem() throws Exception {
        // The cache is cleared first, so the size starts at 0.00KB whatever earlier tests left.
        // 1536 bytes in cache/http plus 512 in the external cache make 2048 bytes, shown as
        // 2.00KB, so both dirs and their subfolders are counted. Adding 3 MiB gives 3,147,776
        // bytes, which shows as 3.00MB with two decimals.
        CacheManager.clearCache(context);
        assertEquals("0.00KB", CacheManager.getCacheSize(context));
        File dir = new File(context.getCacheDir(), "http");
        dir.mkdirs();
        writeBytes(new File(dir, "a"), 1536);
        writeBytes(new File(context.getExternalCacheDir(), "b"), 512);
        assertEquals("2.00KB", CacheManager.getCacheSize(context));
        writeBytes(new File(dir, "c"), 3 * 1024 * 1024);
        assertEquals("3.00MB", CacheManager.getCacheSize(context));
        CacheManager.clearCache(context);
        assertEquals("0.00KB", CacheManager.getCacheSize(context));
        // Clearing removes the contents but keeps the cache directory itself.
        assertTrue(context.getCacheDir().exists());
    }

    /**
     * Writes length zero bytes. The try-with-resources closes the stream even if the write throws.
     */
    private static void writeBytes(File file, int length) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[length]);
        }
    }
}
