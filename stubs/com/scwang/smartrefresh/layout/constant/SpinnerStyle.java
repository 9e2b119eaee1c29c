// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only what the app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves; this stand-in always translates it with the content. */
public enum SpinnerStyle {
    Translate
}
