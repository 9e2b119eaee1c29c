package app.shared.core.chat.room.live;

import android.view.View;

import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;

import app.shared.core.chat.room.live.manager.ChatRoomManager;
import app.ui.helper.UserPrefs;

/**
 * Run shortly after a visitor left the mic on the room screen: frees the user's seat in the room,
 * turns the user back into audience (which closes the mic) and hides the mic button.
 */
public class DelayedSeatTask implements Runnable {

    /**
     * @param scheduler the room screen's callback that schedules the task; the room itself is read
     *                  from ChatRoom2Activity.
     */
    public DelayedSeatTask(Object scheduler) {
    }

    @Override
    public void run() {
        ChatRoomManager manager = ChatRoom2Activity.chatManager;
        if (manager == null) {
            return;
        }
        manager.updateSeat(UserPrefs.getId(), null);
        manager.setBroadcaster(false);
        if (ChatRoom2Activity.micToggleButton != null) {
            ChatRoom2Activity.micToggleButton.setVisibility(View.GONE);
        }
    }
}
