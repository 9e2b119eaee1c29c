// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only what the app calls.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/** Handed to a header or footer when it joins a layout. */
public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
