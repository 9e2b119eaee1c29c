/*
 * Butter Knife binding for CustomRoomNoticePopup. The constructor looks up two required views in
 * source and stores them in the popup's fields. unbind() sets those fields back to null so the
 * popup no longer holds the views.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomRoomNoticePopup_ViewBinding implements Unbinder {
    public CustomRoomNoticePopup target;

    @UiThread
    public CustomRoomNoticePopup_ViewBinding(CustomRoomNoticePopup target, View source) {
        this.target = target;

        target.tvPopFoundRoomNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_pop_found_room_notice2, "field 'tvPopFoundRoomNotice2'", TextView.class);
        target.ivPopFoundRoomNoticeDSJ = Utils.findRequiredViewAsType(source, R.id.iv_pop_found_room_notice_dsj, "field 'ivPopFoundRoomNoticeDSJ'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomRoomNoticePopup target = this.target;
        // A second unbind() finds target already null and throws, so the fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopFoundRoomNotice2 = null;
        target.ivPopFoundRoomNoticeDSJ = null;
    }
}
