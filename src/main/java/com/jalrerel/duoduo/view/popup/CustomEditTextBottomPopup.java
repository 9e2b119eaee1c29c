package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The bottom input for a comment: "发送" closes it, and the caller reads the text with
 * getComment() when it is dismissed.
 */
public class CustomEditTextBottomPopup extends BottomPopupView {

    public CustomEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.comment_popup_send).setOnClickListener(v -> dismiss());
    }

    public String getComment() {
        EditText editText = findViewById(R.id.comment_popup_edit);
        return editText == null ? "" : editText.getText().toString().trim();
    }
}
