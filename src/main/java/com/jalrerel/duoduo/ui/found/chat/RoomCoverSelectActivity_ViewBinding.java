/*
 * Binds RoomCoverSelectActivity's title and cover-grid fields and sends clicks on the back and
 * confirm views to its onViewClicked(View). Both clickable views are kept here so unbind() can
 * remove their listeners; unbind() also clears the two fields and throws if it runs a second time.
 */
package com.jalrerel.duoduo.ui.found.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class RoomCoverSelectActivity_ViewBinding implements Unbinder {
    public RoomCoverSelectActivity target;
    public View viewBack;
    public View viewCoverSelectConfirm;

    @UiThread
    public RoomCoverSelectActivity_ViewBinding(final RoomCoverSelectActivity target, View source) {
        this.target = target;
        // A missing id or a wrong view type makes ButterKnife throw here, with the field named in
        // the message.
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
        target.rvRoomCoverSelect = Utils.findRequiredViewAsType(source, R.id.rv_room_cover_select, "field 'rvRoomCoverSelect'", RecyclerView.class);
        // Click-only views get no field on the activity; the debouncing listener lets one click
        // through per main-thread post across all such listeners.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_cover_select_confirm, "method 'onViewClicked'");
        this.viewCoverSelectConfirm = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RoomCoverSelectActivity target = this.target;
        if (target != null) {
            // Nulling target first makes unbind() one-shot; a second call reaches the throw.
            this.target = null;
            target.contentTitle = null;
            target.rvRoomCoverSelect = null;
            // Removing each listener drops the view's hold on the listener, which captures the
            // activity.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewCoverSelectConfirm.setOnClickListener(null);
            this.viewCoverSelectConfirm = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
