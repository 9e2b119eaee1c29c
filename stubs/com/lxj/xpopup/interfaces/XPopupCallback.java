// Stand-in for XPopup 1.8 (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup.interfaces;

/** Told when a popup is first created, just before and after it shows, when it goes, and of back presses. */
public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    /** True when the back press is handled here and must not dismiss the popup. */
    boolean onBackPressed();
}
