/*
 * Binds the grid and the status view of a PotoFragment from its inflated layout, and later clears
 * them. The constructor fills both fields; unbind sets them to null and drops the target
 * reference.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.view.MyAlbumWallGridView;

public class PotoFragment_ViewBinding implements Unbinder {
  public PotoFragment target;

  @UiThread
  public PotoFragment_ViewBinding(PotoFragment target, View source) {
    this.target = target;

    // A missing view or a wrong view type fails here, and the error names the given field
    // description.
    target.photo_gird = Utils.findRequiredViewAsType(source, R.id.gird, "field 'photo_gird'", MyAlbumWallGridView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotoFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_gird = null;
    target.statusView = null;
  }
}
