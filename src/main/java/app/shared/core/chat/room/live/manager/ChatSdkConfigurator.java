package app.shared.core.chat.room.live.manager;

import android.content.Context;

/**
 * Sets the voice-room engine up for entering a room: the user starts as audience (not a
 * broadcaster) and a broadcaster's audio is published as soon as the user takes a seat.
 */
public class ChatSdkConfigurator {
    private static ChatSdkConfigurator instance;

    private final Context context;

    private ChatSdkConfigurator(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ChatSdkConfigurator getInstance(Context context) {
        if (instance == null) {
            instance = new ChatSdkConfigurator(context);
        }
        return instance;
    }

    public void configure() {
        ChatRoomManager manager = ChatRoomManager.getInstance(context);
        manager.setBroadcaster(false);
        manager.setAutoPublish(true);
    }
}
