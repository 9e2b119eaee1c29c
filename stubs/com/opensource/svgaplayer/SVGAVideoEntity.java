// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): only what the app calls; it plays nothing.
package com.opensource.svgaplayer;

/** A loaded animation: where it came from and its bytes (null when loaded from a URL). */
public class SVGAVideoEntity {
    private final String source;
    private final byte[] data;

    public SVGAVideoEntity(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    public String getSource() {
        return source;
    }

    public byte[] getData() {
        return data;
    }
}
