/*
 * Bottom popup for writing a comment. A TextWatcher copies the field's text into content after
 * each change, and the confirm view hands that text to CommentListener.onSubmit and dismisses.
 * ButterKnife binds both views in onCreate, so their listeners are attached there.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;

import app.ui.helper.ObjectUtils;
import app.toast.ToastUtils;

public class DynaCommPoppup extends BottomPopupView {

    /**
     * Null until the first edit, then always the full current text of the field.
     */
    public String content;
    public CommentListener listener;

    public DynaCommPoppup(@NonNull Context context, CommentListener listener) {
        super(context);
        this.listener = listener;
    }

    public CommentListener getLisenter() {
        return listener;
    }

    @BindView(2131296571)
    public TextView comm_true;
    @BindView(2131297236)
    public EditText keyboardDialogEt;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the listeners below, since it assigns comm_true and keyboardDialogEt.
        ButterKnife.bind(this);

        comm_true.setOnClickListener(view -> {
            // Empty or unedited text only shows a toast. Otherwise the listener, if set, gets the
            // text, and dismiss() runs either way.
            if (ObjectUtils.isNotEmpty(content)) {
                if (listener != null) {
                    listener.onSubmit(content);
                }
                dismiss();
            } else {
                ToastUtils.showMessage("请输入评论信息");
            }
        });

        keyboardDialogEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Concatenating with "" turns the Editable into a String; clearing the field
                // leaves "", which the confirm handler rejects.
                content = s + "";
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public int getImplLayoutId() {
        return 2131493016;
    }

    public void setLisenter(CommentListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the entered text once per confirmed submit.
     */
    public interface CommentListener {
        void onSubmit(String commentText);
    }
}
