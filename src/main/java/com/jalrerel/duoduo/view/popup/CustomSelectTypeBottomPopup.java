/*
 * Offers picture, video or cancel; each button calls pick, which stores the choice in the static
 * AddDynamicActivity.pickMode and closes the popup.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.dynamics.AddDynamicActivity;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Picks what a new post carries: "图片" sets AddDynamicActivity.pickMode to 1, "视频" to 2 and
 * "取消" to 0; each closes the popup.
 */
public class CustomSelectTypeBottomPopup extends BottomPopupView {

    public CustomSelectTypeBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_select_type_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.select_type_picture).setOnClickListener(v -> pick(1));
        findViewById(R.id.select_type_video).setOnClickListener(v -> pick(2));
        findViewById(R.id.select_type_cancel).setOnClickListener(v -> pick(0));
    }

    private void pick(int mode) {
        // The static field is set before dismiss(), so code that reads it once the popup closes
        // sees the new choice.
        AddDynamicActivity.pickMode = mode;
        dismiss();
    }
}
