/*
 * Wires and releases the two TextViews of EditInfoAdapter.ViewHolder: the constructor looks up
 * game_gravity and text_d by view id in the row, and unbind clears both references.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EditInfoAdapter.ViewHolder target;

  @UiThread
  public EditInfoAdapter$ViewHolder_ViewBinding(EditInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is not a
    // TextView.
    target.game_gravity = Utils.findRequiredViewAsType(source, 2131296846, "field 'game_gravity'", TextView.class);
    target.text_d = Utils.findRequiredViewAsType(source, 2131298298, "field 'text_d'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoAdapter.ViewHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.game_gravity = null;
    target.text_d = null;
  }
}
