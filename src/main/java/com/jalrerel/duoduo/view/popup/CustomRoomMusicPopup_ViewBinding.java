/*
 * Binds CustomRoomMusicPopup's list, icons, texts, refresh layout and no-data text from the given
 * root. Clicks on the play control go to the popup's no-argument onViewClicked(). unbind() nulls
 * those fields and removes that listener; it may run only once, after construction.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomRoomMusicPopup_ViewBinding implements Unbinder {
  public CustomRoomMusicPopup target;

  /**
   * Kept so unbind() can remove the control's listener after the popup's field is cleared.
   */
  public View ivMusicControlView;

  /**
   * Each lookup throws if the id is missing or the view has another type, so the layout must hold
   * all seven views.
   */
  @UiThread
  public CustomRoomMusicPopup_ViewBinding(CustomRoomMusicPopup target, View view) {
    this.target = target;

    target.rvMusicList = Utils.findRequiredViewAsType(view, R.id.rv_music_list, "field 'rvMusicList'", RecyclerView.class);
    target.ivMusicIcon = Utils.findRequiredViewAsType(view, R.id.iv_music_icon, "field 'ivMusicIcon'", ImageView.class);
    // Looked up once and used twice: cast into ivMusicControl and given the click listener.
    View view1 = Utils.findRequiredView(view, R.id.iv_music_control, "field 'ivMusicControl' and method 'onViewClicked'");
    target.ivMusicControl = Utils.castView(view1, R.id.iv_music_control, "field 'ivMusicControl'", ImageView.class);
    ivMusicControlView = view1;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a fast double
    // tap counts once rather than starting and then pausing playback.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvMusicSongName = Utils.findRequiredViewAsType(view, R.id.tv_music_song_name, "field 'tvMusicSongName'", TextView.class);
    target.tvMusicSinger = Utils.findRequiredViewAsType(view, R.id.tv_music_singer, "field 'tvMusicSinger'", TextView.class);
    target.srMusic = Utils.findRequiredViewAsType(view, R.id.sr_music, "field 'srMusic'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(view, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRoomMusicPopup target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMusicList = null;
    target.ivMusicIcon = null;
    target.ivMusicControl = null;
    target.tvMusicSongName = null;
    target.tvMusicSinger = null;
    target.srMusic = null;
    target.tvNoData = null;

    ivMusicControlView.setOnClickListener(null);
    ivMusicControlView = null;
  }
}
