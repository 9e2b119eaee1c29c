package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_order_confirm, as the data-binding compiler would generate it.
 * The view fields keep the one-letter names the screen reads.
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
    /** the chat button */
    @NonNull
    public final TextView a;
    /** price and unit */
    @NonNull
    public final TextView b;
    /** game name */
    @NonNull
    public final TextView c;
    /** the chosen service time */
    @NonNull
    public final TextView d;
    /** the coupon value or "暂无优惠券可用" */
    @NonNull
    public final TextView e;
    /** the user's level badge */
    @NonNull
    public final ImageView f;
    /** the skill's score */
    @NonNull
    public final TextView g;
    /** the title bar */
    @NonNull
    public final LayoutTitlebarBinding h;
    /** the master's avatar */
    @NonNull
    public final ImageView i;
    /** the master's nickname */
    @NonNull
    public final TextView j;
    /** quantity minus */
    @NonNull
    public final TextView k;
    /** quantity */
    @NonNull
    public final TextView l;
    /** quantity plus */
    @NonNull
    public final TextView m;
    /** the master's age */
    @NonNull
    public final TextView n;
    /** remarks */
    @NonNull
    public final EditText o;
    /** total price */
    @NonNull
    public final TextView p;
    /** submit */
    @NonNull
    public final TextView q;
    /** remarks length "n/120" */
    @NonNull
    public final TextView r;
    /** the service time row */
    @NonNull
    public final LinearLayout s;
    /** the coupon row */
    @NonNull
    public final LinearLayout t;

    protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a, TextView b, TextView c, TextView d, TextView e, ImageView f, TextView g, LayoutTitlebarBinding h, ImageView i, TextView j, TextView k, TextView l, TextView m, TextView n, EditText o, TextView p, TextView q, TextView r, LinearLayout s, LinearLayout t) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
