/*
 * Opens the chat room screen again, but only when the activity just below the top of ActivityStack
 * is a ChatRoom2Activity; otherwise nothing happens.
 */
package app.ui.helper;

import android.app.Activity;
import android.content.Intent;

import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;

import app.activity.ActivityStack;

public class ChatRoomNavigator {
    public static void navigateToChatRoom() {
        Activity activity = UserPrefs.getCurrentActivity();
        if (ActivityStack.getInstance().getPreviousActivity().getClass() == ChatRoom2Activity.class) {
            Intent intent = new Intent(activity, ChatRoom2Activity.class);
            activity.startActivity(intent);
            // The two numbers are animation resource ids for the enter and exit transition of this
            // launch.
            activity.overridePendingTransition(2130772029, 2130772033);
        }
    }
}
