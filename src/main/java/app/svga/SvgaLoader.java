package app.svga;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;

/**
 * Prepares the shared SVGA parser, so animations can be decoded from assets or URLs.
 */
public class SvgaLoader {
    private static final SvgaLoader INSTANCE = new SvgaLoader();

    public static SvgaLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        SVGAParser.Companion.shareParser().init(context);
    }
}
