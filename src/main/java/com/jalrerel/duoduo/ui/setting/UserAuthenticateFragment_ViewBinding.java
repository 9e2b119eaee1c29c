/*
 * Fills the four @BindView fields of a UserAuthenticateFragment from a source view and clears them
 * in unbind. Each lookup fails with the quoted field description when the id is missing from the
 * layout. No listeners are attached, so unbind only nulls fields. A second unbind throws.
 */
package com.jalrerel.duoduo.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class UserAuthenticateFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind uses a null value to detect a second
     * call.
     */
    public UserAuthenticateFragment fragment;

    @UiThread
    public UserAuthenticateFragment_ViewBinding(UserAuthenticateFragment fragment, View source) {
        this.fragment = fragment;

        fragment.backTitle = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'backTitle'", ImageView.class);
        fragment.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
        fragment.userAuthName = Utils.findRequiredViewAsType(source, R.id.user_auth_name, "field 'userAuthName'", TextView.class);
        fragment.userAuthCode = Utils.findRequiredViewAsType(source, R.id.user_auth_code, "field 'userAuthCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAuthenticateFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is nulled before the fields are cleared, so a repeated unbind stops at the
        // check above.
        this.fragment = null;

        fragment.backTitle = null;
        fragment.contentTitle = null;
        fragment.userAuthName = null;
        fragment.userAuthCode = null;
    }
}
