/*
 * Wires six views of a DynaGiftPopup layout into its public fields and later releases them. The
 * constructor looks up each view by id in source with Utils.findRequiredViewAsType, which fails if
 * the id is absent or the view is not of the named class; the quoted field text is what that error
 * reports. unbind() clears the stored target first and then nulls the same six fields, so a second
 * unbind() throws IllegalStateException.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class DynaGiftPopup_ViewBinding implements Unbinder {
    public DynaGiftPopup target;

    @UiThread
    public DynaGiftPopup_ViewBinding(DynaGiftPopup target, View source) {
        this.target = target;

        target.gift_title = Utils.findRequiredViewAsType(source, R.id.gift_title, "field 'gift_title'", TextView.class);
        target.gift_list = Utils.findRequiredViewAsType(source, R.id.gift_list, "field 'gift_list'", TextView.class);
        target.gift_recyclerview = Utils.findRequiredViewAsType(source, R.id.gift_recyclerview, "field 'gift_recyclerview'", RecyclerView.class);
        target.goin_money = Utils.findRequiredViewAsType(source, R.id.goin_money, "field 'goin_money'", TextView.class);
        target.recharge_money = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'recharge_money'", TextView.class);
        target.send_gift = Utils.findRequiredViewAsType(source, R.id.send_gift, "field 'send_gift'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynaGiftPopup target = this.target;
        // A null target means the bindings were already released, which makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gift_title = null;
        target.gift_list = null;
        target.gift_recyclerview = null;
        target.goin_money = null;
        target.recharge_money = null;
        target.send_gift = null;
    }
}
