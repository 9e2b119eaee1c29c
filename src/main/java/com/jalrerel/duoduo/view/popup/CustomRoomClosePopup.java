/*
 * Bottom popup that asks how to leave the chat room: minimize, exit or cancel. Each choice is
 * saved as a string under the chat_close preference before the popup closes. Exit also marks
 * ChatRoom2Activity as not in the foreground and finishes the top activity from the ActivityStack.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.lxj.xpopup.core.BottomPopupView;

import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;

public class CustomRoomClosePopup extends BottomPopupView {

    public CustomRoomClosePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131493322;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Connects the three option clicks to onViewClicked; the popup has no bound fields.
        ButterKnife.bind(this);
    }

    @OnClick({2131297690, 2131297689, 2131297688})
    public void onViewClicked(View view) {
        // An id outside the three cases saves nothing and leaves the popup open.
        switch (view.getId()) {
            case 2131297690:
                // Every branch stores the choice under "chat_close" before dismiss(). Readers of
                // that preference see "mini", "exit" or "cancel".
                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "chat_close", "mini");
                dismiss();
                break;
            case 2131297689:
                // Exit also clears the room's foreground flag, and finishes the topmost activity
                // after dismiss().
                ChatRoom2Activity.foreground = false;
                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "chat_close", "exit");
                dismiss();
                // Comes after the preference write, so the stored value is already exit when the
                // activity is finished.
                ActivityStack.getInstance().finishTopActivity();
                break;
            case 2131297688:
                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "chat_close", "cancel");
                dismiss();
                break;
        }
    }



}
