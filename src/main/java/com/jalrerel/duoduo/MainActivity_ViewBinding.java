/*
 * Butter Knife binder for MainActivity. The constructor looks up the content frame and the four
 * tab radio buttons by id and casts each one into the activity's fields. unbind nulls those fields
 * again and releases the target.
 */
package com.jalrerel.duoduo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.view.WindowInsetsFrameLayout;
import com.hyphenate.chatuidemo.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", WindowInsetsFrameLayout.class);
    // rg_tab is the only optional lookup, so a layout without that id leaves the field null
    // instead of throwing.
    target.rg_tab = Utils.findOptionalViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_found = Utils.findRequiredViewAsType(source, R.id.rb_found, "field 'rb_found'", RadioButton.class);
    target.rb_message = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rb_message'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binder instance can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.rg_tab = null;
    target.rb_home = null;
    target.rb_found = null;
    target.rb_message = null;
    target.rb_mine = null;
  }
}
