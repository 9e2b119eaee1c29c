/*
 * Drives the app's start with a paused main looper, advancing time by hand. SplashActivity opens
 * the first-run guide, or, once isFirstIn is false in the "login" preferences, it waits and opens
 * MainActivity, which then logs in again in the background. MainActivity's fourth tab depends on
 * is_master, and three of its tabs send a signed-out user to the code login screen. The Session
 * rule supplies a signed-in user where a test needs one.
 */
package com.jalrerel.duoduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.jalrerel.duoduo.testing.Session;
import com.jalrerel.duoduo.ui.guide.GuideActivity;
import com.jalrerel.duoduo.ui.home.HomeFragment;
import com.jalrerel.duoduo.ui.login.LoginWithCodeActivity;
import com.jalrerel.duoduo.ui.mine.Master2Fragment;
import com.jalrerel.duoduo.ui.mine.Mine2Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The start: SplashActivity, the first-run guide, MainActivity's tabs and its login gate. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartJobsTest {
    @Rule
    public Session session = new Session();

    private SharedPreferences prefs;

    @Before
    public void grantStorage() {
        // prefs points at the "login" preferences file, the same one the tests read isFirstIn,
        // is_master and the Authorization token from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /**
     * Checks that the intent targets cls before building, so a wrong screen fails here naming both
     * classes. It then drains the main looper so posted start-up work has run.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent started) {
        assertEquals(cls.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, started).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseEnterButtonOpensMainOnHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GuideActivity guide = open(GuideActivity.class, shadowOf(splash).getNextStartedActivity());
        // The guide has three pages, and the enter button is clicked after moving to the last one,
        // index 2. The click stores isFirstIn as false and finishes the guide.
        assertEquals(3, guide.guideBGA.getItemCount());

        guide.guideBGA.getViewPager().setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        guide.guideEntry.performClick();
        assertFalse(prefs.getBoolean("isFirstIn", true));
        assertTrue(guide.isFinishing());

        MainActivity main = open(MainActivity.class, shadowOf(guide).getNextStartedActivity());
        // Main holds four fragments, with home checked and the fragment at index 0 visible.
        assertEquals(4, main.fragments.size());
        assertEquals(R.id.rb_home, main.rg_tab.getCheckedRadioButtonId());
        assertTrue(main.fragments.get(0) instanceof HomeFragment);
        assertTrue(main.fragments.get(0).isVisible());
    }

    @Test
    public void laterLaunchWaitsTwoSecondsAndLogsInSilentlyWithTheStoredCode() throws Exception {
        // The login leaves a first token. loggedIn is reset and isFirstIn set to false, so the
        // splash takes the later-launch path.
        session.login("13800000001");
        String firstToken = prefs.getString("Authorization", null);
        MainActivity.loggedIn = false;
        prefs.edit().putBoolean("isFirstIn", false).commit();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started after 1.5 s, but Main is started after 2.1 s in total, so the jump
        // falls due between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The background login finishes off the main thread, so each round sleeps 20 ms of real
        // time and then advances the looper 100 ms, for at most 100 rounds. The token it stores
        // must differ from the first one.
        for (int i = 0; i < 100 && !MainActivity.loggedIn; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(MainActivity.loggedIn);
        String token = prefs.getString("Authorization", null);
        assertTrue(token.startsWith("Bearer ") && !token.equals(firstToken));
    }

    @Test
    public void leavingTheSplashBeforeTwoSecondsOpensNothingLater() throws Exception {
        prefs.edit().putBoolean("isFirstIn", false).commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The jump runnable is polled for with real sleeps before it is checked. Leaving and
        // destroying the splash, then running 2.5 s, past the 2 s wait, must start nothing.
        for (int i = 0; i < 100 && !splash.handler.hasCallbacks(splash.jumpRunnable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(splash.handler.hasCallbacks(splash.jumpRunnable));
        splash.onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void foundMessageAndMineAskForALoginWhileHomeDoesNot() {
        // With no session.login, each of the three tabs starts the code login screen, and the
        // checked tab stays on home.
        prefs.edit().putBoolean("isFirstIn", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (int tab : new int[]{R.id.rb_found, R.id.rb_message, R.id.rb_mine}) {
            main.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(LoginWithCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.id.rb_home, main.rg_tab.getCheckedRadioButtonId());
        }
    }

    @Test
    public void mineIsTheMasterPageOnlyForAMaster() throws Exception {
        // The fourth fragment is chosen when MainActivity is created: without is_master "1" it is
        // Mine2Fragment. A new activity is therefore built after the pref changes, and tapping the
        // mine tab shows it.
        session.login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.fragments.get(3) instanceof Mine2Fragment);

        prefs.edit().putString("is_master", "1").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.fragments.get(3) instanceof Master2Fragment);
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.fragments.get(3).isVisible());
    }
}
