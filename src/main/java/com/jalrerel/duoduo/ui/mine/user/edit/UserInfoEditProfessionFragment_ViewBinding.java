/*
 * Binds the four view fields of UserInfoEditProfessionFragment from a source view by resource id,
 * and clears them again on unbind.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * Each binding instance serves one target, and unbind can succeed only once.
 */
public class UserInfoEditProfessionFragment_ViewBinding implements Unbinder {
    public UserInfoEditProfessionFragment target;

    @UiThread
    public UserInfoEditProfessionFragment_ViewBinding(UserInfoEditProfessionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts it to the given class; the quoted field
        // name appears in the error if the view is missing or has the wrong type.
        target.user_info_edit_profession_recyclerview = Utils.findRequiredViewAsType(source, R.id.user_info_edit_profession_recyclerview, "field 'user_info_edit_profession_recyclerview'", RecyclerView.class);
        target.back_title = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'back_title'", ImageView.class);
        target.content_title = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'content_title'", TextView.class);
        target.save_title = Utils.findRequiredViewAsType(source, R.id.save_title, "field 'save_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoEditProfessionFragment target = this.target;
        // target is cleared before the fields, so a second unbind call finds null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_info_edit_profession_recyclerview = null;
        target.back_title = null;
        target.content_title = null;
        target.save_title = null;
    }
}
