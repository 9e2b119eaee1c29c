/*
 * Bottom sheet with a number field for typing a gift count. The watcher keeps inputNum as the
 * parsed value and dims the submit button while that value is not positive. Submitting a positive
 * value stores it in ChatRoom2Activity.pageNumber, the count the gift popup uses for cost and
 * requests, and closes the sheet.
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
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.lxj.xpopup.core.BottomPopupView;

import app.toast.SnackbarUtils;

public class CustomInputNumBottomPopup extends BottomPopupView {
    @BindView(R.id.etPopRoomGiftInputNum)
    public EditText etPopRoomGiftInputNum;
    @BindView(R.id.tvPopRoomGiftInputSubmit)
    public TextView tvPopRoomGiftInputSubmit;

    /**
     * Latest parsed value of the field; 0 when the text is empty or not an int.
     */
    public int inputNum;

    public CustomInputNumBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_found_room_gift_input_num;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        etPopRoomGiftInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入为空或不是有效数字时按0处理
                try {
                    // Examples: "12" gives 12 and full opacity; "" or a number beyond int range
                    // throws and falls back to 0; "-3" parses but is not positive, so the button
                    // stays dimmed.
                    inputNum = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    inputNum = 0;
                }
                if (inputNum > 0) {
                    tvPopRoomGiftInputSubmit.setAlpha(1.0f);
                } else{
                    tvPopRoomGiftInputSubmit.setAlpha(0.5f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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

    @OnClick(R.id.tvPopRoomGiftInputSubmit)
    public void onViewClicked() {
        // Repeats the watcher's positive check, so tapping the dimmed button still submits
        // nothing.
        if (inputNum > 0) {
            ChatRoom2Activity.pageNumber = inputNum;

            dismiss();
        } else {
            SnackbarUtils.showSnackbarMessage("请重新输入~");
        }

    }
}
