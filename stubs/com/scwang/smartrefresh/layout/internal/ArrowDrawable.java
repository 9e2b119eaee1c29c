// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only what the app calls.
package com.scwang.smartrefresh.layout.internal;

/** The arrow drawable of the served 2.x classics. */
public class ArrowDrawable extends com.scwang.smart.refresh.classics.ArrowDrawable {
}
