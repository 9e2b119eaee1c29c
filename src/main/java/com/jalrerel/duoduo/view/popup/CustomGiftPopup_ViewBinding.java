/*
 * Wires CustomGiftPopup to its layout: each view field is found by id in the source view and cast
 * to its declared type. The five tappable views get listeners that forward to onViewClicked.
 * unbind reverses this by clearing every field and listener, and it may run only once per binding.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.view.oval.TopRoundCornerImageView;
import com.rd.PageIndicatorView;

/**
 * @see CustomGiftPopup
 */
public class CustomGiftPopup_ViewBinding implements Unbinder {
    /**
     * Set for the life of the binding; unbind nulls it, which is how a second unbind is detected.
     */
    public CustomGiftPopup target;

    /**
     * The tappable views are kept here so unbind can remove their listeners after it clears the
     * target's fields.
     */
    public View viewAllBg, viewRecharge, viewRechargeIcon, viewSend, viewNum;

    @UiThread
    public CustomGiftPopup_ViewBinding(CustomGiftPopup target, View source) {
        this.target = target;


        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or the view has another type, so a layout mismatch fails at bind time.
        target.ivPopFoundRoomGift = Utils.findRequiredViewAsType(source, R.id.iv_pop_found_room_gift, "field 'ivPopFoundRoomGift'", TopRoundCornerImageView.class);
        // A view that is both a field and a click target is found once, then cast and given a
        // listener.
        viewAllBg = Utils.findRequiredView(source, R.id.tv_pop_room_gift_all_bg, "field 'tvPopRoomGiftAllBg' and method 'onViewClicked'");

        target.tvPopRoomGiftAllBg = Utils.castView(viewAllBg, R.id.tv_pop_room_gift_all_bg, "field 'tvPopRoomGiftAllBg'", TextView.class);

        // The debouncing listener drops a click that comes before the previous one has been reset
        // on the main thread, so a quick double tap on send starts one send.
        viewAllBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvPopRoomGiftAllText = Utils.findRequiredViewAsType(source, R.id.tv_pop_room_gift_all_text, "field 'tvPopRoomGiftAllText'", TextView.class);
        target.rvFoundRoomVoiceUsers = Utils.findRequiredViewAsType(source, R.id.rv_found_room_voice_users, "field 'rvFoundRoomVoiceUsers'", RecyclerView.class);
        target.viewPagerFoundRoomGift = Utils.findRequiredViewAsType(source, R.id.viewPager_found_room_gift, "field 'viewPagerFoundRoomGift'", ViewPager.class);
        target.rvFoundRoomGift = Utils.findRequiredViewAsType(source, R.id.rv_found_room_gift, "field 'rvFoundRoomGift'", RecyclerView.class);
        target.ciFoundRoomIndicator = Utils.findRequiredViewAsType(source, R.id.ci_found_room_indicator, "field 'ciFoundRoomIndicator'", PageIndicatorView.class);
        target.tvPopGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_pop_gift_amount, "field 'tvPopGiftAmount'", TextView.class);
        viewRecharge = Utils.findRequiredView(source, R.id.tv_pop_gift_recharge, "field 'tvPopGiftRecharge' and method 'onViewClicked'");

        target.tvPopGiftRecharge = Utils.castView(viewRecharge, R.id.tv_pop_gift_recharge, "field 'tvPopGiftRecharge'", TextView.class);

        viewRecharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewRechargeIcon = Utils.findRequiredView(source, R.id.tv_pop_gift_recharge_icon, "field 'tvPopGiftRechargeIcon' and method 'onViewClicked'");

        target.tvPopGiftRechargeIcon = Utils.castView(viewRechargeIcon, R.id.tv_pop_gift_recharge_icon, "field 'tvPopGiftRechargeIcon'", TextView.class);

        viewRechargeIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewSend = Utils.findRequiredView(source, R.id.tv_pop_gift_send, "field 'tvPopGiftSend' and method 'onViewClicked'");

        target.tvPopGiftSend = Utils.castView(viewSend, R.id.tv_pop_gift_send, "field 'tvPopGiftSend'", TextView.class);

        viewSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        viewNum = Utils.findRequiredView(source, R.id.tv_pop_gift_num, "field 'tvPopGiftNum' and method 'onViewClicked'");

        target.tvPopGiftNum = Utils.castView(viewNum, R.id.tv_pop_gift_num, "field 'tvPopGiftNum'", TextView.class);

        viewNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.rlPopFoundRoomGift = Utils.findRequiredViewAsType(source, R.id.rl_pop_found_room_gift, "field 'rlPopFoundRoomGift'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CustomGiftPopup target = this.target;


        // A second call finds the target already cleared and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is cleared before the fields, so the binding no longer counts as live even
        // if a later step throws.
        this.target = null;


        target.ivPopFoundRoomGift = null;
        target.tvPopRoomGiftAllBg = null;
        target.tvPopRoomGiftAllText = null;
        target.rvFoundRoomVoiceUsers = null;
        target.viewPagerFoundRoomGift = null;
        target.rvFoundRoomGift = null;
        target.ciFoundRoomIndicator = null;
        target.tvPopGiftAmount = null;
        target.tvPopGiftRecharge = null;
        target.tvPopGiftRechargeIcon = null;
        target.tvPopGiftSend = null;
        target.tvPopGiftNum = null;
        target.rlPopFoundRoomGift = null;


        // Dropping each listener removes the popup reference the view held through that listener.
        viewAllBg.setOnClickListener(null);

        viewAllBg = null;


        viewRecharge.setOnClickListener(null);

        viewRecharge = null;


        viewRechargeIcon.setOnClickListener(null);

        viewRechargeIcon = null;


        viewSend.setOnClickListener(null);

        viewSend = null;


        viewNum.setOnClickListener(null);

        viewNum = null;


    }
}
