// Stand-in for EasingInterpolator (com.daasuu.ei): only what the app calls.
package com.daasuu.ei;

/** Easing curves. */
public enum Ease {
    QUART_OUT
}
