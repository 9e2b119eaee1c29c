/*
 * Bottom popup with two options. A tap writes 1 or 0 to the static
 * DynamicDetailFragment.menuAction and closes the popup, so code that reacts to the dismissal can
 * read the choice. ButterKnife wires the two click handlers in onCreate.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.ui.home.dynamic.DynamicDetailFragment;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomOptionsBottomPopup extends BottomPopupView {


    public CustomOptionsBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493321;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Wires both option clicks; this popup has no bound fields.
        ButterKnife.bind(this);
    }

    @OnClick({2131298273, 2131298272})
    public void onViewClicked(View view) {
        // Only the two ids in the @OnClick list are handled; any other id does nothing and leaves
        // menuAction unchanged.
        switch (view.getId()) {
            case 2131298273:
                // 1 for the first option and 0 for the second. The value is written before
                // dismiss() runs.
                DynamicDetailFragment.menuAction = 1;
                dismiss();
                break;
            case 2131298272:
                DynamicDetailFragment.menuAction = 0;
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

}
