/*
 * Connects FoundFragment to its layout with ButterKnife. The constructor looks up the room list,
 * banner and host label, assigns them to the fragment's fields, and gives six views a debouncing
 * click listener that forwards to onViewClicked. Those six views are kept in fields so unbind can
 * detach their listeners and drop every reference. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.jalrerel.duoduo.ui.found;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.youth.banner.Banner;

public class FoundFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  public FoundFragment target;

  public View viewFoundHost;

  public View viewFoundSearch;

  public View viewFoundEmotional;

  public View viewFoundSong;

  public View viewFoundRankings;

  public View viewFoundMore;

  @UiThread
  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.recyclerFoundRoom = Utils.findRequiredViewAsType(source, R.id.recycler_found_room, "field 'recyclerFoundRoom'", RecyclerView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", Banner.class);
    // tv_found_host is both a field and a click target, so the same view is cast into the field
    // and also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_found_host, "field 'tvFoundHost' and method 'onViewClicked'");
    target.tvFoundHost = Utils.castView(view, R.id.tv_found_host, "field 'tvFoundHost'", TextView.class);
    viewFoundHost = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so a quick
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are click-only and are kept in this class, not on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_found_search, "method 'onViewClicked'");
    viewFoundSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_emotional, "method 'onViewClicked'");
    viewFoundEmotional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_found_song, "method 'onViewClicked'");
    viewFoundSong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_rankings, "method 'onViewClicked'");
    viewFoundRankings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_found_more, "method 'onViewClicked'");
    viewFoundMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a second unbind fails at the check above.
    this.target = null;

    // Nulling the fragment's view fields drops its references to views it no longer shows.
    target.recyclerFoundRoom = null;
    target.bannerAd = null;
    target.tvFoundHost = null;

    // Each listener is removed so that none of them keeps a reference to the fragment once unbind
    // has run.
    viewFoundHost.setOnClickListener(null);
    viewFoundHost = null;
    viewFoundSearch.setOnClickListener(null);
    viewFoundSearch = null;
    viewFoundEmotional.setOnClickListener(null);
    viewFoundEmotional = null;
    viewFoundSong.setOnClickListener(null);
    viewFoundSong = null;
    viewFoundRankings.setOnClickListener(null);
    viewFoundRankings = null;
    viewFoundMore.setOnClickListener(null);
    viewFoundMore = null;
  }
}
