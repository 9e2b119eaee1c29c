/*
 * A partial-shadow popup with two payment rows. onCreate gives each row a click listener that
 * colors that row blue, shows its own check image and hides the other one, toasts the row's text
 * and closes the popup after 600 ms.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import app.screen.AppUtils;
import app.toast.ToastUtils;

/**
 * Description: 自定义阴影弹窗
 */
public class ShadowPopupView extends PartShadowPopupView {

    public ShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // The layout must hold tvWechatPay, tvAliPay, ivChoose and ivChooseK. findViewById returns
        // null for a missing id, so onCreate or the click handlers would throw.
        return R.layout.popup_shadow_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tvWechatPay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = findViewById(R.id.tvWechatPay);
                textView.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                // ivChoose belongs to the first row and ivChooseK to the second, so after a tap
                // only one of them is visible.
                findViewById(R.id.ivChoose).setVisibility(View.VISIBLE);
                findViewById(R.id.ivChooseK).setVisibility(View.INVISIBLE);
                ToastUtils.showToast(textView.getText());
                // The new highlight and the toast stay on screen for 600 ms before the popup
                // closes.
                delayDismiss(600L);

            }
        });
        findViewById(R.id.tvAliPay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = findViewById(R.id.tvAliPay);
                ToastUtils.showToast(textView.getText());
                textView.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                findViewById(R.id.ivChoose).setVisibility(View.INVISIBLE);
                findViewById(R.id.ivChooseK).setVisibility(View.VISIBLE);
                delayDismiss(600L);
            }
        });
    }
}
