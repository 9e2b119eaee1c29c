/*
 * Binds the fragment's RecyclerView and refresh layout from a root view into its public fields,
 * and clears both fields on unbind.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderPresentFragment_ViewBinding implements Unbinder {
    public MyOrderPresentFragment target;

    @UiThread
    public MyOrderPresentFragment_ViewBinding(MyOrderPresentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // class. The quoted text is used only in that error message.
        target.myOrder_present_tab_recyclerView = Utils.findRequiredViewAsType(source, R.id.myOrder_present_tab_recyclerView, "field 'myOrder_present_tab_recyclerView'", RecyclerView.class);
        target.order_present_tab_refresh = Utils.findRequiredViewAsType(source, R.id.order_present_tab_refresh, "field 'order_present_tab_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderPresentFragment target = this.target;
        // unbind can run only once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even an unbind that proceeds through the nulling
        // below counts as the single allowed call.
        this.target = null;

        target.myOrder_present_tab_recyclerView = null;
        target.order_present_tab_refresh = null;
    }
}
