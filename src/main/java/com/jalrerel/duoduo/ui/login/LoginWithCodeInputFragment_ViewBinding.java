/*
 * Butter Knife binding for LoginWithCodeInputFragment. The constructor looks up each of the seven
 * annotated views in the given root and assigns it to the fragment's public field, and unbind sets
 * those fields back to null. Every lookup is required, so a layout missing any of these ids fails
 * in the constructor instead of leaving a field null.
 */
package com.jalrerel.duoduo.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ex.verificationcode.VerificationCodeView;

public class LoginWithCodeInputFragment_ViewBinding implements Unbinder {
  public LoginWithCodeInputFragment target;

  @UiThread
  public LoginWithCodeInputFragment_ViewBinding(LoginWithCodeInputFragment target, View source) {
    this.target = target;

    target.common_title_back = Utils.findRequiredViewAsType(source, R.id.common_title_back, "field 'common_title_back'", ImageView.class);
    target.common_title_option = Utils.findRequiredViewAsType(source, R.id.common_title_option, "field 'common_title_option'", TextView.class);
    target.code_input_login_phone = Utils.findRequiredViewAsType(source, R.id.code_input_login_phone, "field 'code_input_login_phone'", TextView.class);
    target.code_input_login_time = Utils.findRequiredViewAsType(source, R.id.code_input_login_time, "field 'code_input_login_time'", TextView.class);
    target.verificationcodeview = Utils.findRequiredViewAsType(source, R.id.verificationcodeview, "field 'verificationcodeview'", VerificationCodeView.class);
    target.codeInputCountLl = Utils.findRequiredViewAsType(source, R.id.code_input_countLl, "field 'codeInputCountLl'", LinearLayout.class);
    target.codeInputReGet = Utils.findRequiredViewAsType(source, R.id.code_input_reGet, "field 'codeInputReGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWithCodeInputFragment target = this.target;
    // unbind works only once: it clears target before nulling the fields, so a second call finds
    // it null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_back = null;
    target.common_title_option = null;
    target.code_input_login_phone = null;
    target.code_input_login_time = null;
    target.verificationcodeview = null;
    target.codeInputCountLl = null;
    target.codeInputReGet = null;
  }
}
