package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the reason an order or a refund is refused; "确定" hands the typed reason to the
 * listener and closes, "取消" only closes.
 */
public class RefuseOrderPopup extends CenterPopupView {

    public interface RefuseListener {
        void onRefuse(String note);
    }

    public final RefuseListener listener;

    public RefuseOrderPopup(@NonNull Context context, RefuseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.refuse_order_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EditText noteEdit = findViewById(R.id.refuse_popup_edit);
        findViewById(R.id.refuse_popup_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.refuse_popup_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefuse(noteEdit.getText().toString().trim());
            }
            dismiss();
        });
    }
}
