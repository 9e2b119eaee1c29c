// Stand-in for XPopup 1.8 (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Shown in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    protected int bindLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
