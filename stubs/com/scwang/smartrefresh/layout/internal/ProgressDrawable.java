// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only what the app calls.
package com.scwang.smartrefresh.layout.internal;

/** The spinning progress drawable of the served 2.x classics (start() / stop()). */
public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
