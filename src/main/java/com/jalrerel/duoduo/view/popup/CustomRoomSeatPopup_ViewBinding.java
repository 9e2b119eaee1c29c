/*
 * Butter Knife binding for CustomRoomSeatPopup. It fills the avatar, nickname and apply fields
 * from source and sends clicks on the apply view to onViewClicked. unbind() clears the fields and
 * the click listener.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomRoomSeatPopup_ViewBinding implements Unbinder {
    public CustomRoomSeatPopup target;

    /**
     * Kept so that unbind can remove the click listener after target has been cleared.
     */
    public View applyView;

    @UiThread
    public CustomRoomSeatPopup_ViewBinding(CustomRoomSeatPopup target, View source) {
        this.target = target;

        target.ivPopSeatAvatar = Utils.findRequiredViewAsType(source, R.id.iv_pop_seat_avatar, "field 'ivPopSeatAvatar'", ImageView.class);
        target.tvPopSeatNick = Utils.findRequiredViewAsType(source, R.id.tv_pop_seat_nick, "field 'tvPopSeatNick'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_pop_seat_apply, "field 'tvPopSeatApply' and method 'onViewClicked'");
        target.tvPopSeatApply = Utils.castView(view, R.id.tv_pop_seat_apply, "field 'tvPopSeatApply'", TextView.class);
        applyView = view;
        // The debouncing listener drops a click that follows another too closely, so one burst of
        // taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomRoomSeatPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPopSeatAvatar = null;
        target.tvPopSeatNick = null;
        target.tvPopSeatApply = null;

        // Removing the listener stops the view from calling back into the released popup.
        applyView.setOnClickListener(null);
        applyView = null;
    }
}
