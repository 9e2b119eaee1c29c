/*
 * Offers three share actions in a bottom popup and forwards a tap on each image to the matching
 * ShareListener method. onCreate binds the three image views and then installs their click
 * handlers. The handlers read the listener field at click time, so whichever listener was set
 * last, through the constructor or setLisenter, is the one called.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup with three share targets. Each tap notifies the listener, if one is set, and then
 * calls dismiss().
 */
public class SharePopup extends BottomPopupView {
    @BindView(R.id.wx_image)
    public ImageView wx_image;
    @BindView(R.id.wxfriend_image)
    public ImageView wxfriend_image;
    @BindView(R.id.wb_image)
    public ImageView wb_image;
    /**
     * May be null; the click handlers check it before each call.
     */
    public ShareListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share;
    }

    public SharePopup(@NonNull Context context, ShareListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        setupClickListeners();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void setLisenter(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * Must run after ButterKnife.bind, because it dereferences the three bound image fields.
     */
    public final void setupClickListeners() {
        // The listener is called before dismiss(), and dismiss() runs even when no listener is set.
        wx_image.setOnClickListener(view -> {
            if (listener != null) {
                listener.onWechatShare();
            }
            dismiss();
        });

        wxfriend_image.setOnClickListener(view -> {
            if (listener != null) {
                listener.onWechatFriendShare();
            }
            dismiss();
        });

        wb_image.setOnClickListener(view -> {
            if (listener != null) {
                listener.onWeiboShare();
            }
            dismiss();
        });
    }

    /**
     * The three methods map to wx_image, wxfriend_image and wb_image, in that order.
     */
    public interface ShareListener {
        void onWechatShare();

        void onWechatFriendShare();

        void onWeiboShare();
    }
}
