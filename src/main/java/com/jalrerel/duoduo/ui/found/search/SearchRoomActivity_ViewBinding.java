/*
 * Connects SearchRoomActivity's annotated fields and its cancel click to the inflated views, and
 * undoes that in unbind. The constructor looks up each id in source, throwing if a view is missing
 * or has the wrong type. Debounced cancel clicks are routed to onViewClicked. unbind nulls the
 * fields, detaches the listener, and may run only once per binding.
 */
package com.jalrerel.duoduo.ui.found.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class SearchRoomActivity_ViewBinding implements Unbinder {
  public SearchRoomActivity target;

  /**
   * A separate reference to the cancel view is kept so unbind can still remove its listener after
   * the target's field is nulled.
   */
  public View cancelView;

  @UiThread
  public SearchRoomActivity_ViewBinding(final SearchRoomActivity target, View source) {
    this.target = target;

    View view;
    target.actvFoundSearchPage = Utils.findRequiredViewAsType(source, R.id.actv_found_search_page, "field 'actvFoundSearchPage'", AutoCompleteTextView.class);
    target.rvFoundSearchUser = Utils.findRequiredViewAsType(source, R.id.rv_found_search_user, "field 'rvFoundSearchUser'", RecyclerView.class);
    target.llFoundSearchUser = Utils.findRequiredViewAsType(source, R.id.ll_found_search_user, "field 'llFoundSearchUser'", LinearLayout.class);
    target.rvFoundSearchRoom = Utils.findRequiredViewAsType(source, R.id.rv_found_search_room, "field 'rvFoundSearchRoom'", RecyclerView.class);
    target.llFoundSearchRoom = Utils.findRequiredViewAsType(source, R.id.ll_found_search_room, "field 'llFoundSearchRoom'", LinearLayout.class);
    // Both the field and the click method use this view, so it is fetched untyped first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_search_room_cancel, "field 'tvSearchRoomCancel' and method 'onViewClicked'");
    target.tvSearchRoomCancel = Utils.castView(view, R.id.tv_search_room_cancel, "field 'tvSearchRoomCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops taps that come during its debounce window, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRoomActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvFoundSearchPage = null;
    target.rvFoundSearchUser = null;
    target.llFoundSearchUser = null;
    target.rvFoundSearchRoom = null;
    target.llFoundSearchRoom = null;
    target.tvSearchRoomCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
