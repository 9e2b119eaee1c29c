/*
 * Attach popup that shows a room name in a text view and closes itself about one second after it
 * is created. The name comes from the two-argument constructor; with the one-argument constructor,
 * roomName is still null when onCreate sets the text.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.AttachPopupView;

import app.screen.AppUtils;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomRoomEnterPopup extends AttachPopupView {


    @BindView(R.id.tvPopEnterName)
    public TextView tvPopEnterName;

    /**
     * Read once in onCreate, so changing it after the popup is created does not update the text.
     */
    public String roomName;

    public CustomRoomEnterPopup(@NonNull Context context) {
        super(context);
    }

    public CustomRoomEnterPopup(@NonNull Context context, String roomName) {
        super(context);
        this.roomName=roomName;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493324;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public Drawable getPopupBackground() {
        return getResources().getDrawable(2131231850);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Set only after ButterKnife.bind, which is what fills tvPopEnterName.
        tvPopEnterName.setText(roomName);
        // Calls dismiss() 1000 ms after setup on the main thread, with no user action needed.
        AppUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },1000);
    }


}
