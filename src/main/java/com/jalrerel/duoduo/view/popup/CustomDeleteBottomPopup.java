package com.jalrerel.duoduo.view.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Asks whether to delete a photo: "删除" or "取消". The choice is left in the static clickedIndex
 * (1 delete, 0 cancel or closed otherwise), which the caller reads when the popup is dismissed.
 */
public class CustomDeleteBottomPopup extends BottomPopupView {
    public static int clickedIndex = 0;

    public CustomDeleteBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_delete_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        clickedIndex = 0;
        findViewById(R.id.delete_popup_delete).setOnClickListener(v -> {
            clickedIndex = 1;
            dismiss();
        });
        findViewById(R.id.delete_popup_cancel).setOnClickListener(v -> {
            clickedIndex = 0;
            dismiss();
        });
    }
}
