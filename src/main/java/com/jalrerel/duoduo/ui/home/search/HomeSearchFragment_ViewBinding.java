/*
 * Binds HomeSearchFragment's statusView field to the R.id.status_view view found under the given
 * root view, and clears that field again on unbind.
 */
package com.jalrerel.duoduo.ui.home.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.hyphenate.chatuidemo.R;

public class HomeSearchFragment_ViewBinding implements Unbinder {
  public HomeSearchFragment target;

  @UiThread
  public HomeSearchFragment_ViewBinding(HomeSearchFragment target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchFragment target = this.target;
    // Unbind works only once: target is nulled right after this check, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
  }
}
