/*
 * Binds LoginWithCodeFragment's view fields and clicks from a root view. Each id is looked up and
 * cast into the fragment's field, and debouncing listeners are attached: the agreement toggle, the
 * agreement link and the password option call onViewClicked(View), and the weChatLogin view calls
 * onViewClicked(). The phone field is looked up as optional and every other view as required, so a
 * layout missing a required id throws. unbind nulls the fragment's view fields and detaches the
 * four listeners, and a second call throws IllegalStateException.
 */
package com.jalrerel.duoduo.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class LoginWithCodeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so null marks the bindings as already
     * released.
     */
    public LoginWithCodeFragment target;

    /**
     * These four views are kept so that unbind can detach their click listeners.
     */
    public View viewAgreeSelector;
    public View viewAgreement;
    public View viewPwd;
    public View viewWeChatLogin;

    @UiThread
    public LoginWithCodeFragment_ViewBinding(final LoginWithCodeFragment target, View source) {
        this.target = target;

        View view;
        // The optional lookup yields null when the layout lacks the id, which matches the
        // @Nullable phone field.
        target.codeLoginPhone = Utils.findOptionalViewAsType(source, R.id.code_login_phone, "field 'codeLoginPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.code_login_agree_selector, "field 'codeLoginAgreeSelector'");
        target.codeLoginAgreeSelector = Utils.castView(view, R.id.code_login_agree_selector, "field 'codeLoginAgreeSelector'", TextView.class);
        viewAgreeSelector = view;
        // DebouncingOnClickListener ignores a repeat click delivered before the main looper runs
        // again after the first one, and the first click is forwarded to onViewClicked(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.code_login_agreement, "field 'codeLoginAgreement'");
        target.codeLoginAgreement = Utils.castView(view, R.id.code_login_agreement, "field 'codeLoginAgreement'", TextView.class);
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View v) {
                target.onViewClicked(v);
            }
        });
        target.llCodeLoginSend = Utils.findRequiredViewAsType(source, R.id.ll_code_login_send, "field 'llCodeLoginSend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.code_login_pwd, "field 'codeLoginPwd'");
        target.codeLoginPwd = Utils.castView(view, R.id.code_login_pwd, "field 'codeLoginPwd'", TextView.class);
        viewPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View v) {
                target.onViewClicked(v);
            }
        });
        // The description names both the field and the method because this view's click is bound
        // to the no-argument onViewClicked().
        view = Utils.findRequiredView(source, R.id.weChatLogin, "field 'weChatLogin' and method 'onViewClicked'");
        target.weChatLogin = Utils.castView(view, R.id.weChatLogin, "field 'weChatLogin'", TextView.class);
        viewWeChatLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View v) {
                // Calls the no-argument overload, which starts the helper's login rather than
                // going through the view-id switch.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is used so that the check and the clearing act on one reference. Nulling
        // this.target first makes any later unbind throw.
        LoginWithCodeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.codeLoginPhone = null;
        target.codeLoginAgreeSelector = null;
        target.codeLoginAgreement = null;
        target.llCodeLoginSend = null;
        target.codeLoginPwd = null;
        target.weChatLogin = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        viewAgreeSelector.setOnClickListener(null);
        viewAgreeSelector = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
        viewPwd.setOnClickListener(null);
        viewPwd = null;
        viewWeChatLogin.setOnClickListener(null);
        viewWeChatLogin = null;
    }
}
