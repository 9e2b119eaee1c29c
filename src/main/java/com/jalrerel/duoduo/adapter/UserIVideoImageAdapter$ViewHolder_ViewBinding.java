/*
 * Connects a UserIVideoImageAdapter.ViewHolder to the four views of a media row: the video player,
 * its cover image, a text view and the picture view. The constructor looks up each view by id and
 * checks its type, and unbind sets them all back to null.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class UserIVideoImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserIVideoImageAdapter.ViewHolder target;

  @UiThread
  public UserIVideoImageAdapter$ViewHolder_ViewBinding(UserIVideoImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mp_video = Utils.findRequiredViewAsType(source, R.id.mp_video, "field 'mp_video'", PLVideoTextureView.class);
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    target.video_pause = Utils.findRequiredViewAsType(source, R.id.video_pause, "field 'video_pause'", TextView.class);
    target.pic_image = Utils.findRequiredViewAsType(source, R.id.pic_image, "field 'pic_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIVideoImageAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind finds it null and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mp_video = null;
    target.thumbImageView = null;
    target.video_pause = null;
    target.pic_image = null;
  }
}
