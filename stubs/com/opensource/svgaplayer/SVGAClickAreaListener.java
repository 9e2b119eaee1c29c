// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): only what the app calls; it plays nothing.
package com.opensource.svgaplayer;

/** Told the key of a clickable element the user tapped. */
public interface SVGAClickAreaListener {
    void onClick(String clickKey);
}
