/*
 * Binds the views of the forgot-password screen to fields of a ForgetPwdActivity and sends their
 * clicks to it. The constructor looks up each required view in the source hierarchy, casts it,
 * stores it on the target and attaches a debouncing click listener that calls
 * target.onViewClicked. It keeps its own references to the clickable views so that unbind can
 * later detach those listeners. unbind must run at most once: it clears the target's fields and
 * the listeners, and a second call throws.
 */
package com.jalrerel.duoduo.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that it was
     * already called.
     */
    public ForgetPwdActivity target;

    /**
     * The same view object as target.otherTitle, kept here so unbind can remove its listener after
     * the target's field has been cleared.
     */
    public View otherTitleView;

    public View passwordForgetGetCodeView;

    public View passwordForgetSubmitView;

    public View backTitleView;

    @UiThread
    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
        // Looked up once and used both for the field and for the click listener; the quoted text
        // names both uses in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.other_title, "field 'otherTitle' and method 'onViewClicked'");
        target.otherTitle = Utils.castView(view, R.id.other_title, "field 'otherTitle'", TextView.class);
        otherTitleView = view;
        // The debouncing listener filters rapid repeated clicks, so one tap triggers a single
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.passwordForgetPhone = Utils.findRequiredViewAsType(source, R.id.password_forget_phone, "field 'passwordForgetPhone'", TextView.class);
        target.passwordForgetCode = Utils.findRequiredViewAsType(source, R.id.password_forget_code, "field 'passwordForgetCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_forget_get_code, "field 'passwordForgetGetCode' and method 'onViewClicked'");
        target.passwordForgetGetCode = Utils.castView(view, R.id.password_forget_get_code, "field 'passwordForgetGetCode'", TextView.class);
        passwordForgetGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_forget_submit, "field 'passwordForgetSubmit' and method 'onViewClicked'");
        target.passwordForgetSubmit = Utils.castView(view, R.id.password_forget_submit, "field 'passwordForgetSubmit'", TextView.class);
        passwordForgetSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // back_title has no field on the target; it is bound only for its click, so unbind clears
        // no target field for it.
        view = Utils.findRequiredView(source, R.id.back_title, "method 'onViewClicked'");
        backTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // The target is nulled before its fields are cleared, so a repeated call fails here
        // instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTitle = null;
        target.otherTitle = null;
        target.passwordForgetPhone = null;
        target.passwordForgetCode = null;
        target.passwordForgetGetCode = null;
        target.passwordForgetSubmit = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the views no
        // longer keep the activity reachable.
        otherTitleView.setOnClickListener(null);
        otherTitleView = null;
        passwordForgetGetCodeView.setOnClickListener(null);
        passwordForgetGetCodeView = null;
        passwordForgetSubmitView.setOnClickListener(null);
        passwordForgetSubmitView = null;
        backTitleView.setOnClickListener(null);
        backTitleView = null;
    }
}
