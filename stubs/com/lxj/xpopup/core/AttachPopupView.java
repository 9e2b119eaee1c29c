// Stand-in for XPopup 1.8 (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/** Shown just below the builder's atView, moved by offsetX / offsetY, on getPopupBackground(). */
public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void applyWindowLayout(Window window) {
        Drawable background = getPopupBackground();
        if (background != null) {
            setBackground(background);
        }
        window.setGravity(Gravity.TOP | Gravity.START);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Placement always goes below atView at its left edge, plus the offsets, and ignores
        // popupPosition; XPopup's own AttachPopupView can show the popup above atView.
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            Rect frame = new Rect();
            atView.getWindowVisibleDisplayFrame(frame);
            lp.x = location[0] + popupInfo.offsetX;
            lp.y = location[1] - frame.top + atView.getHeight() + popupInfo.offsetY;
        }
        window.setAttributes(lp);
    }
}
