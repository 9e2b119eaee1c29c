/*
 * Binds the three share images of a SharePopup by id and releases them. Each lookup fails if the
 * id is missing or the view is not an ImageView. unbind() clears the stored target before nulling
 * the fields, so calling it again throws IllegalStateException.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class SharePopup_ViewBinding implements Unbinder {
    public SharePopup target;

    @UiThread
    public SharePopup_ViewBinding(SharePopup target, View source) {
        this.target = target;

        target.wx_image = Utils.findRequiredViewAsType(source, R.id.wx_image, "field 'wx_image'", ImageView.class);
        target.wxfriend_image = Utils.findRequiredViewAsType(source, R.id.wxfriend_image, "field 'wxfriend_image'", ImageView.class);
        target.wb_image = Utils.findRequiredViewAsType(source, R.id.wb_image, "field 'wb_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePopup target = this.target;
        // This is reached on a second unbind(), because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wx_image = null;
        target.wxfriend_image = null;
        target.wb_image = null;
    }
}
