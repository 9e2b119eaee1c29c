/*
 * Binds the views that UserIdentityFragment annotates with @BindView and clears them again. The
 * constructor looks up each id in the given root view and stores it, cast, into the matching
 * public field. unbind() sets those fields back to null and may run only once.
 */
package com.jalrerel.duoduo.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class UserIdentityFragment_ViewBinding implements Unbinder {
    public UserIdentityFragment target;

    /**
     * Each lookup requires the view to exist with the stated type; the quoted field name is there
     * for the error message when it does not.
     */
    @UiThread
    public UserIdentityFragment_ViewBinding(UserIdentityFragment target, View source) {
        this.target = target;

        target.backTitle = Utils.findRequiredViewAsType(source, R.id.material_five_tab_home_backtop, "field 'backTitle'", ImageView.class);
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.material_Five_tab_homeTitle, "field 'contentTitle'", TextView.class);
        target.userIdentityName = Utils.findRequiredViewAsType(source, R.id.user_identity_name, "field 'userIdentityName'", EditText.class);
        target.userIdentityNum = Utils.findRequiredViewAsType(source, R.id.user_identity_num, "field 'userIdentityNum'", EditText.class);
        target.userIdentitySubmit = Utils.findRequiredViewAsType(source, R.id.user_identity_submit, "field 'userIdentitySubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserIdentityFragment target = this.target;
        // A second unbind() fails here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding holds no reference to the fragment afterwards.
        this.target = null;

        target.backTitle = null;
        target.contentTitle = null;
        target.userIdentityName = null;
        target.userIdentityNum = null;
        target.userIdentitySubmit = null;
    }
}
