/*
 * Butter Knife binding for LoginWithPwdFragment. The constructor fills the fragment's view fields
 * from the root view and wires the agreement toggle and the forgot-password text to onViewClicked.
 * user_phone, user_password and user_agreement use optional lookups and may stay null; the other
 * lookups are required and fail if their id is missing. The two clickable views are kept in fields
 * so unbind can detach their listeners.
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

import com.jalrerel.duoduo.R;

public class LoginWithPwdFragment_ViewBinding implements Unbinder {
  public LoginWithPwdFragment target;

  public View agreeSelectorView;

  public View forgetPwdView;

  @UiThread
  public LoginWithPwdFragment_ViewBinding(final LoginWithPwdFragment target, View source) {
    this.target = target;

    View view;
    target.user_phone = Utils.findOptionalViewAsType(source, R.id.user_phone, "field 'user_phone'", EditText.class);
    target.user_password = Utils.findOptionalViewAsType(source, R.id.user_password, "field 'user_password'", EditText.class);
    target.ll_userLogin = Utils.findRequiredViewAsType(source, R.id.ll_userLogin, "field 'll_userLogin'", LinearLayout.class);
    target.pwd_login_code = Utils.findRequiredViewAsType(source, R.id.pwd_login_code, "field 'pwd_login_code'", TextView.class);
    target.user_agreement = Utils.findOptionalViewAsType(source, R.id.user_agreement, "field 'user_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLoginAgreeSelector, "field 'tvLoginAgreeSelector' and method 'onViewClicked'");
    target.tvLoginAgreeSelector = Utils.castView(view, R.id.tvLoginAgreeSelector, "field 'tvLoginAgreeSelector'", TextView.class);
    agreeSelectorView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap toggles the agreement only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_forgetPwd has no field in the fragment; the view is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithPwdFragment target = this.target;
    // unbind works only once: target is cleared first, so a second call throws
    // IllegalStateException before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_phone = null;
    target.user_password = null;
    target.ll_userLogin = null;
    target.pwd_login_code = null;
    target.user_agreement = null;
    target.tvLoginAgreeSelector = null;

    agreeSelectorView.setOnClickListener(null);
    agreeSelectorView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
