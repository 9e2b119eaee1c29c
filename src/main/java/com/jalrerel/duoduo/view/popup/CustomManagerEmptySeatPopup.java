/*
 * Attach popup for an empty seat that offers a lock action. ButterKnife fills its two views in
 * onCreate, and tapping the lock entry shows a snackbar and closes the popup. Its height is capped
 * at 85% of the window height, and a drawable resource supplies the background.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.AttachPopupView;

import app.toast.SnackbarUtils;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomManagerEmptySeatPopup extends AttachPopupView {


    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.rlPopSeatManagerNo)
    public LinearLayout rlPopSeatManagerNo;
    @BindView(R.id.tvPopSeatEmptyLock)
    public TextView tvPopSeatEmptyLock;

    public CustomManagerEmptySeatPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493332;
    }

    @Override
    public int getMaxHeight() {
        // 85% of the value from XPopupUtils.getWindowHeight, truncated to int. For example, 2000
        // gives 1700.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public Drawable getPopupBackground() {
        return getResources().getDrawable(2131231850);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @BindView fields and wires the @OnClick handler; neither is usable before this
        // call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvPopSeatEmptyLock})
    public void onViewClicked(View view) {
        // Only the lock entry is wired, so any other id falls through with no action.
        switch (view.getId()) {
            case R.id.tvPopSeatEmptyLock:
                // Shows the message before dismiss() is called.
                SnackbarUtils.showSnackbarMessage("锁定");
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
