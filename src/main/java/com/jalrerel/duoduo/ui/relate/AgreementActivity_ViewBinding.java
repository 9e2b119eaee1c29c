/*
 * Looks up AgreementActivity's WebView in the given root view and stores it in the activity's
 * field. unbind clears that field and can run only once, because a second call finds target null
 * and throws IllegalStateException.
 */
package com.jalrerel.duoduo.ui.relate;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  public AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view found is not a WebView.
    target.userAgreementContent = Utils.findRequiredViewAsType(source, R.id.user_agreement_content, "field 'userAgreementContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAgreementContent = null;
  }
}
