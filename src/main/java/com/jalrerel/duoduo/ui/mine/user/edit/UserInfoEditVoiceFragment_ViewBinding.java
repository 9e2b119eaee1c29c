/*
 * Binds the voice-editing fragment's ten views from an inflated root into its public fields, and
 * later clears them. The constructor looks up each view by id and casts it, failing if one is
 * missing or of the wrong type. unbind nulls the same fields and may be called only once.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class UserInfoEditVoiceFragment_ViewBinding implements Unbinder {
  public UserInfoEditVoiceFragment target;

  @UiThread
  public UserInfoEditVoiceFragment_ViewBinding(UserInfoEditVoiceFragment target, View source) {
    this.target = target;

    target.back_title = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'back_title'", ImageView.class);
    target.content_title = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'content_title'", TextView.class);
    target.other_title = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'other_title'", TextView.class);
    target.user_info_edit_voice_press = Utils.findRequiredViewAsType(source, R.id.user_info_edit_voice_press, "field 'user_info_edit_voice_press'", ImageView.class);
    target.user_info_edit_voice_border = Utils.findRequiredViewAsType(source, R.id.user_info_edit_voice_border, "field 'user_info_edit_voice_border'", ImageView.class);
    target.user_info_edit_voice_time = Utils.findRequiredViewAsType(source, R.id.user_info_edit_voice_time, "field 'user_info_edit_voice_time'", TextView.class);
    target.user_info_edit_voice_play = Utils.findRequiredViewAsType(source, R.id.user_info_edit_voice_play, "field 'user_info_edit_voice_play'", ImageView.class);
    target.rl_user_info_edit_voice_play = Utils.findRequiredViewAsType(source, R.id.rl_user_info_edit_voice_play, "field 'rl_user_info_edit_voice_play'", RelativeLayout.class);
    target.rl_user_info_edit_voice_record = Utils.findRequiredViewAsType(source, R.id.rl_user_info_edit_voice_record, "field 'rl_user_info_edit_voice_record'", RelativeLayout.class);
    target.user_info_edit_voice_del = Utils.findRequiredViewAsType(source, R.id.user_info_edit_voice_del, "field 'user_info_edit_voice_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditVoiceFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so this binding no longer references the fragment.
    this.target = null;

    target.back_title = null;
    target.content_title = null;
    target.other_title = null;
    target.user_info_edit_voice_press = null;
    target.user_info_edit_voice_border = null;
    target.user_info_edit_voice_time = null;
    target.user_info_edit_voice_play = null;
    target.rl_user_info_edit_voice_play = null;
    target.rl_user_info_edit_voice_record = null;
    target.user_info_edit_voice_del = null;
  }
}
