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
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
    /** the chat button */
    @NonNull
    public final TextView orderChat;
    /** price and unit */
    @NonNull
    public final TextView orderPrice;
    /** game name */
    @NonNull
    public final TextView orderGameName;
    /** the chosen service time */
    @NonNull
    public final TextView orderDate;
    /** the coupon value or "暂无优惠券可用" */
    @NonNull
    public final TextView orderCoupon;
    /** the user's level badge */
    @NonNull
    public final ImageView orderLevel;
    /** the skill's score */
    @NonNull
    public final TextView orderScore;
    /** the title bar */
    @NonNull
    public final LayoutTitlebarBinding titlebar;
    /** the master's avatar */
    @NonNull
    public final ImageView orderAvatar;
    /** the master's nickname */
    @NonNull
    public final TextView orderNick;
    /** quantity minus */
    @NonNull
    public final TextView orderReduce;
    /** quantity */
    @NonNull
    public final TextView orderNum;
    /** quantity plus */
    @NonNull
    public final TextView orderAdd;
    /** the master's age */
    @NonNull
    public final TextView orderAge;
    /** remarks */
    @NonNull
    public final EditText orderRemarks;
    /** total price */
    @NonNull
    public final TextView orderTotal;
    /** submit */
    @NonNull
    public final TextView orderSubmit;
    /** remarks length "n/120" */
    @NonNull
    public final TextView orderRemarksCount;
    /** the service time row */
    @NonNull
    public final LinearLayout orderDateRow;
    /** the coupon row */
    @NonNull
    public final LinearLayout orderCouponRow;

    protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderChat, TextView orderPrice, TextView orderGameName, TextView orderDate, TextView orderCoupon, ImageView orderLevel, TextView orderScore, LayoutTitlebarBinding titlebar, ImageView orderAvatar, TextView orderNick, TextView orderReduce, TextView orderNum, TextView orderAdd, TextView orderAge, EditText orderRemarks, TextView orderTotal, TextView orderSubmit, TextView orderRemarksCount, LinearLayout orderDateRow, LinearLayout orderCouponRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderChat = orderChat;
        this.orderPrice = orderPrice;
        this.orderGameName = orderGameName;
        this.orderDate = orderDate;
        this.orderCoupon = orderCoupon;
        this.orderLevel = orderLevel;
        this.orderScore = orderScore;
        this.titlebar = titlebar;
        this.orderAvatar = orderAvatar;
        this.orderNick = orderNick;
        this.orderReduce = orderReduce;
        this.orderNum = orderNum;
        this.orderAdd = orderAdd;
        this.orderAge = orderAge;
        this.orderRemarks = orderRemarks;
        this.orderTotal = orderTotal;
        this.orderSubmit = orderSubmit;
        this.orderRemarksCount = orderRemarksCount;
        this.orderDateRow = orderDateRow;
        this.orderCouponRow = orderCouponRow;
    }
}
