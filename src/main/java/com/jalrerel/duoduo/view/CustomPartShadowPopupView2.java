package com.jalrerel.duoduo.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * The shade under the master-filter bar while one of its drop-downs is open; the drop-down itself
 * is a PopupWindow of its own.
 */
public class CustomPartShadowPopupView2 extends PartShadowPopupView {

    public CustomPartShadowPopupView2(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup2;
    }
}
