/*
 * Connects AddDynamicActivity's fields to views under a root view and sends clicks on four of them
 * to the activity's onViewClicked, then reverses this in unbind. The constructor looks up each id
 * in source and fails if a view is missing or has the wrong type. It stores the four clickable
 * views in their own fields because unbind needs them to remove the listeners. unbind may run only
 * once; after it, target is null and a second call throws.
 */
package com.jalrerel.duoduo.ui.dynamics;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class AddDynamicActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and unbind uses null to detect bindings that
     * were already cleared.
     */
    public AddDynamicActivity target;

    /**
     * These hold the clickable views only so that unbind can detach their listeners later; the
     * activity never reads them.
     */
    public View view2131296415;
    public View view2131297640;
    public View view2131298411;
    public View view2131298410;

    @UiThread
    public AddDynamicActivity_ViewBinding(final AddDynamicActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message when the view is missing or has
        // another type.
        target.gridLayoutPicker = Utils.findRequiredViewAsType(source, R.id.grid_layout_picker, "field 'gridLayoutPicker'", GridLayout.class);
        // findRequiredView followed by castView lets the same view be both stored in a field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.back_title_x, "field 'backTitleX' and method 'onViewClicked'");
        target.backTitleX = Utils.castView(view, R.id.back_title_x, "field 'backTitleX'", ImageView.class);
        view2131296415 = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked, so that method must tell the
                // views apart by their id.
                target.onViewClicked(p0);
            }
        });
        target.contentTitleX = Utils.findRequiredViewAsType(source, R.id.content_title_x, "field 'contentTitleX'", TextView.class);
        view = Utils.findRequiredView(source, R.id.other_title_x, "field 'otherTitleX' and method 'onViewClicked'");
        target.otherTitleX = Utils.castView(view, R.id.other_title_x, "field 'otherTitleX'", TextView.class);
        view2131297640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userDynamicsAddContent = Utils.findRequiredViewAsType(source, R.id.user_dynamics_add_content, "field 'userDynamicsAddContent'", EditText.class);
        target.dynamicsAddTextNum = Utils.findRequiredViewAsType(source, R.id.dynamics_add_text_num, "field 'dynamicsAddTextNum'", TextView.class);
        target.dynamicsAddSkill = Utils.findRequiredViewAsType(source, R.id.dynamics_add_skill, "field 'dynamicsAddSkill'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_dynamics_add_skill, "field 'userDynamicsAddSkill' and method 'onViewClicked'");
        target.userDynamicsAddSkill = Utils.castView(view, R.id.user_dynamics_add_skill, "field 'userDynamicsAddSkill'", RelativeLayout.class);
        view2131298411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dynamicsAddLocation = Utils.findRequiredViewAsType(source, R.id.dynamics_add_location, "field 'dynamicsAddLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_dynamics_add_position, "field 'userDynamicsAddPosition' and method 'onViewClicked'");
        target.userDynamicsAddPosition = Utils.castView(view, R.id.user_dynamics_add_position, "field 'userDynamicsAddPosition'", RelativeLayout.class);
        view2131298410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDynamicActivity target = this.target;
        // Reaching this line with a null target means unbind already ran, so calling it twice
        // fails here instead of dereferencing null later.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields are reset, so the object is marked unbound even if a
        // later step throws.
        this.target = null;

        target.gridLayoutPicker = null;
        target.backTitleX = null;
        target.contentTitleX = null;
        target.otherTitleX = null;
        target.userDynamicsAddContent = null;
        target.dynamicsAddTextNum = null;
        target.dynamicsAddSkill = null;
        target.userDynamicsAddSkill = null;
        target.dynamicsAddLocation = null;
        target.userDynamicsAddPosition = null;

        // Removing the listeners breaks the link from each view back to the activity, because each
        // anonymous listener captures target.
        this.view2131296415.setOnClickListener(null);
        this.view2131296415 = null;
        this.view2131297640.setOnClickListener(null);
        this.view2131297640 = null;
        this.view2131298411.setOnClickListener(null);
        this.view2131298411 = null;
        this.view2131298410.setOnClickListener(null);
        this.view2131298410 = null;
    }
}
