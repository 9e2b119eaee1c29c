/*
 * Bottom popup that shows a layout resource and caps its height at 85% of the window height. It
 * adds no views, clicks or state beyond what BottomPopupView provides.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import com.lxj.xpopup.util.XPopupUtils;

public class CustomRoomCategoryPopup extends BottomPopupView {

    public CustomRoomCategoryPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493323;
    }

    @Override
    public int getMaxHeight() {
        // 85% of XPopupUtils.getWindowHeight, truncated to int. For example, 1920 gives 1632.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
