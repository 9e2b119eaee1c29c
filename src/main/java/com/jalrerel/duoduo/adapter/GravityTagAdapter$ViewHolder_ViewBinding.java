/*
 * Connects a GravityTagAdapter.ViewHolder to its views: the constructor looks up the title
 * TextView and the game grid by id and stores them on the holder, and unbind clears both fields
 * and the target reference.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.view.MyAlbumWallGridView;

public class GravityTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GravityTagAdapter.ViewHolder target;

    @UiThread
    public GravityTagAdapter$ViewHolder_ViewBinding(GravityTagAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted field name is used in that error message.
        target.game_title = Utils.findRequiredViewAsType(source, R.id.game_title, "field 'game_title'", TextView.class);
        target.recyclerview_game = Utils.findRequiredViewAsType(source, R.id.recyclerview_game, "field 'recyclerview_game'", MyAlbumWallGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GravityTagAdapter.ViewHolder target = this.target;
        // unbind works once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.game_title = null;
        target.recyclerview_game = null;
    }
}
