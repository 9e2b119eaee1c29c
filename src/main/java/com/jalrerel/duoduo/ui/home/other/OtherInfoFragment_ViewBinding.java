/*
 * Binds nine views from the fragment's layout into its fields, and later clears them. The
 * constructor looks up each id in `source` and casts it to the expected widget type, using the
 * quoted field name in the error raised when a view is missing or of the wrong type. `unbind` may
 * run once, after the fragment's view is gone. It drops the target first and then nulls every
 * field, so stale view references are released.
 */
package com.jalrerel.duoduo.ui.home.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class OtherInfoFragment_ViewBinding implements Unbinder {
  public OtherInfoFragment target;

  @UiThread
  public OtherInfoFragment_ViewBinding(OtherInfoFragment target, View source) {
    this.target = target;

    target.otherCenterNick = Utils.findRequiredViewAsType(source, R.id.other_center_nick, "field 'otherCenterNick'", TextView.class);
    target.otherCenterGender = Utils.findRequiredViewAsType(source, R.id.other_center_gender, "field 'otherCenterGender'", TextView.class);
    target.tvOtherCenterLevel = Utils.findRequiredViewAsType(source, R.id.tv_other_center_level, "field 'tvOtherCenterLevel'", TextView.class);
    target.otherCenterId = Utils.findRequiredViewAsType(source, R.id.other_center_id, "field 'otherCenterId'", TextView.class);
    target.otherCenterSign = Utils.findRequiredViewAsType(source, R.id.other_center_sign, "field 'otherCenterSign'", TextView.class);
    target.otherCenterZodiac = Utils.findRequiredViewAsType(source, R.id.other_center_zodiac, "field 'otherCenterZodiac'", TextView.class);
    target.otherCenterCity = Utils.findRequiredViewAsType(source, R.id.other_center_city, "field 'otherCenterCity'", TextView.class);
    target.otherCenterProfession = Utils.findRequiredViewAsType(source, R.id.other_center_profession, "field 'otherCenterProfession'", TextView.class);
    target.otherCenterAvatar = Utils.findRequiredViewAsType(source, R.id.other_center_avatar, "field 'otherCenterAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherInfoFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second call to unbind fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is captured in a local before it is nulled, so the fields below can still be
    // reached through it.
    this.target = null;

    target.otherCenterNick = null;
    target.otherCenterGender = null;
    target.tvOtherCenterLevel = null;
    target.otherCenterId = null;
    target.otherCenterSign = null;
    target.otherCenterZodiac = null;
    target.otherCenterCity = null;
    target.otherCenterProfession = null;
    target.otherCenterAvatar = null;
  }
}
