// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): only what the app calls; it plays nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads animations. An asset is read (onError if it is missing); a URL is not fetched and
 * completes with an entity naming it. Callbacks come on the main looper.
 */
public class SVGAParser {

    /** Kotlin-style holder of the shared parser: SVGAParser.Companion.shareParser(). */
    public static final class Companion {
        private static final SVGAParser SHARED = new SVGAParser(null);

        private Companion() {
        }

        public static SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (context == null) {
            main().post(callback::onError);
            return;
        }
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            final SVGAVideoEntity entity = new SVGAVideoEntity(name, out.toByteArray());
            main().post(() -> callback.onComplete(entity));
        } catch (Exception e) {
            main().post(callback::onError);
        }
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        final SVGAVideoEntity entity = new SVGAVideoEntity(url.toString(), null);
        main().post(() -> callback.onComplete(entity));
    }
}
