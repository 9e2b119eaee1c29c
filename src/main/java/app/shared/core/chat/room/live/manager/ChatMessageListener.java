package app.shared.core.chat.room.live.manager;

import com.jalrerel.duoduo.ui.found.chat.model.Message;

/**
 * Events of the joined voice room, all called on the main thread.
 */
public interface ChatMessageListener {
    /**
     * Connection state of the room channel: 3 once joined, 1 after leaving.
     */
    void onStateChanged(int state);

    void onMicStateChanged(String userId, Boolean open);

    /**
     * The background music started (true) or paused (false).
     */
    void onPlayStateChanged(boolean playing);

    void onGroupSizeChanged(String userId, int groupSize);

    void onUserJoined(String userId);

    void onUserLeft(String userId);

    /**
     * A room message arrived. position is where its row stands in the room's message list, below
     * the list's header row: the number of message rows, the new one included. Messages that only
     * change state (join, apply, mic, host) add no row and carry the current count.
     */
    void onMessageReceived(int position, Message message);
}
