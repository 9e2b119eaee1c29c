// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): only what the app calls; it plays nothing.
package com.opensource.svgaplayer;

import java.util.ArrayList;
import java.util.List;

/** Changes applied to an animation while it plays; here only the keys that answer clicks. */
public class SVGADynamicEntity {
    private final List<String> clickKeys = new ArrayList<>();

    public void setClickArea(String key) {
        if (!clickKeys.contains(key)) {
            clickKeys.add(key);
        }
    }

    public List<String> getClickKeys() {
        return clickKeys;
    }
}
