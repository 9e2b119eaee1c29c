/*
 * Two separate helpers. One snaps a CoordinatorLayout-hosted AppBarLayout back to its fully
 * expanded offset. The other checks whether a URL answers by opening a connection and its input
 * stream.
 */
package app.ui.helper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class LayoutUtils {
    public static void resetAppBarOffset(AppBarLayout appBarLayout, boolean isScrolled) {
        // The cast needs the AppBarLayout to be a direct child of a CoordinatorLayout; otherwise
        // it throws ClassCastException.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // Offset 0 puts the bar at its top, fully expanded position.
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    /**
     * This blocks on network I/O. Any exception, such as a malformed URL, an I/O error, an HTTP
     * error status or a main-thread network call on Android, yields false.
     */
    public static boolean isUrlReachable(String urlString) {
        boolean available;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            try (InputStream in = conn.getInputStream()) {
                if (urlString.equalsIgnoreCase(conn.getURL().toString())) {
                    in.close();
                }
            }
            available = true;
        } catch (Exception ex) {
            available = false;
        }
        return available;
    }
}
