/*
 * Butter Knife binder for OkGameAdapter.ViewHolder. It looks up the section title and the game
 * grid by id in the row view, and unbind clears both fields and releases the holder.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.view.MyAlbumWallGridView;
import com.hyphenate.chatuidemo.R;

public class OkGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OkGameAdapter.ViewHolder target;

  @UiThread
  public OkGameAdapter$ViewHolder_ViewBinding(OkGameAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout missing either id fails at bind time rather than
    // leaving a null field.
    target.game_title = Utils.findRequiredViewAsType(source, R.id.game_title, "field 'game_title'", TextView.class);
    target.recyclerview_game = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerview_game'", MyAlbumWallGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkGameAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binder can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.game_title = null;
    target.recyclerview_game = null;
  }
}
