// Stand-in for XPopup 1.8 (com.lxj.xpopup): only what the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A title, a message and cancel / confirm buttons in the bound layout, found by the ids tv_title,
 * tv_content, tv_cancel and tv_confirm. An empty title hides its view; each button calls its
 * listener and then dismisses the popup when autoDismiss is on.
 */
public class ConfirmPopupView extends CenterPopupView {
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView bindLayout(int layoutId) {
        bindLayoutId = layoutId;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * With no bound layout this stub returns 0 and the popup shows empty, unlike XPopup, which
     * falls back to its own built-in confirm layout.
     */
    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View titleView = findByName("tv_title");
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
            } else {
                setText(titleView, title);
            }
        }
        View contentView = findByName("tv_content");
        if (contentView != null && !TextUtils.isEmpty(content)) {
            setText(contentView, content);
        }
        View cancelView = findByName("tv_cancel");
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                setText(cancelView, cancelText);
            }
            if (isHideCancel) {
                cancelView.setVisibility(GONE);
            }
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
        }
        View confirmView = findByName("tv_confirm");
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                setText(confirmView, confirmText);
            }
            confirmView.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
        }
    }

    private View findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private static void setText(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
