/*
 * Bottom popup holding one message field; pressing the keyboard's send action with non-empty text
 * marks the text confirmed and dismisses the popup. On dismissal the text is saved to the
 * "message_text" preference when confirmed; otherwise that preference is set to an empty string.
 * The flag is then reset for the next showing. Each text change also copies the text into the
 * static lastMessageText.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;

public class CustomRoomInputBottomPopup extends BottomPopupView {

    /**
     * Static, so it keeps the latest text across instances and after the popup closes; it changes
     * on every edit, not only on send.
     */
    public static String lastMessageText;
    @BindView(R.id.et_pop_room_message)
    public EditText etPopRoomMessage;
    //是否通过键盘确认发送
    public boolean bConfirm = false;

    public CustomRoomInputBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_room_input;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds etPopRoomMessage, which getComment and the listeners set in onShow depend on.
        ButterKnife.bind(this);
    }

    //取得输入的内容
    public String getComment() {
        return etPopRoomMessage.getText().toString();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        String message = getComment();
        // Only a send with text sets bConfirm, so closing the popup any other way saves an empty
        // string.
        if (bConfirm) {
            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "message_text", getComment());
        } else {
            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "message_text", "");
        }
        // Reset so a later showing of the same popup starts unconfirmed.
        bConfirm = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        //监听输入
        etPopRoomMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastMessageText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置点击键盘中的“发送”，弹窗消失
        etPopRoomMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for send, including the empty-text case, consumes the action; any
                // other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (ObjectUtils.isNotEmpty(getComment())) {
                        // Marks the text as confirmed so that onDismiss() saves it rather than
                        // clearing it.
                        bConfirm = true;
                        CustomRoomInputBottomPopup.this.dismiss();
                    } else {
                        // Empty text keeps the popup open and shows a message instead.
                        SnackbarUtils.showSnackbarMessage("内容不能为空~");
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
