/*
 * Binds the list and status views of a GiftListPopup and releases them. Each lookup fails if the
 * id is missing or the view has the wrong class. unbind() nulls the stored target before the
 * fields, so a second call throws IllegalStateException.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ex.statusview.StatusView;

public class GiftListPopup_ViewBinding implements Unbinder {
    public GiftListPopup target;

    @UiThread
    public GiftListPopup_ViewBinding(GiftListPopup target, View source) {
        this.target = target;
        target.gift_recyclerview = Utils.findRequiredViewAsType(source, R.id.gift_recyclerview, "field 'gift_recyclerview'", RecyclerView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftListPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gift_recyclerview = null;
        target.statusView = null;
    }
}
