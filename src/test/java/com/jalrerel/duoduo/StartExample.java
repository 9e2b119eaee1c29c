/*
 * Runs the app's launch against the backend and records what appears. The URL from Backend.start
 * is published as system property backend.url for the test's duration. SplashActivity is created,
 * and the paused main looper is advanced three seconds so its delayed start fires. The activity it
 * started is then built and advanced the same way, and its window is printed as visible texts and
 * drawn at 1080×1920 into target/start.png.
 */
package com.jalrerel.duoduo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend stand-in on this machine, then SplashActivity; the clock runs
 * and the screen that shows is printed with its texts and saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartExample {

    @Before
    public void startBackend() {
        // Set before any activity is built, so code that reads backend.url sees it; the teardown
        // clears it so no later test inherits it.
        System.setProperty("backend.url", Backend.start());
    }

    @After
    public void stopBackend() {
        Backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // The next activity's class is loaded by name from the component of the intent the splash
        // started.
        Activity shown = Robolectric.buildActivity(
                Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class),
                shadowOf(splash).peekNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        View root = shown.getWindow().getDecorView();
        System.out.println("showing: " + shown.getClass().getName());
        print(root);
        // Measured and laid out explicitly at a fixed phone size, so the draw below has bounds.
        // PNG ignores the quality value 100. FileOutputStream needs the target directory to exist,
        // relative to the working directory.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Walks the views depth-first and prints each non-empty TextView. A view that is not VISIBLE
     * is skipped together with its whole subtree, so hidden text never shows.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
