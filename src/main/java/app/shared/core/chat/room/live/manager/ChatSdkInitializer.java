package app.shared.core.chat.room.live.manager;

import android.content.Context;

/**
 * Starts the voice-room engine: the one ChatRoomManager of the app, made with the application
 * context. init may be called each time a room screen opens; only the first call creates it.
 */
public class ChatSdkInitializer {
    private static ChatSdkInitializer instance;

    private final Context context;
    private boolean initialized;

    private ChatSdkInitializer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ChatSdkInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new ChatSdkInitializer(context);
        }
        return instance;
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        ChatRoomManager.getInstance(context);
        initialized = true;
    }
}
