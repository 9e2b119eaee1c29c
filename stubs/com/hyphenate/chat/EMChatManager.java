// Stand-in for the Easemob (Hyphenate) IM SDK 3.x (com.hyphenate.chat): only what the app calls.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory conversations of the logged-in user, keyed by the peer's id. There is no server: a sent
 * text lands in the conversation with its receiver, and receive() is where incoming messages enter
 * (what the SDK's connection would call); listeners hear about them on the main looper.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Stores the message from the current user; without a logged-in user it fails and is not stored. */
    public synchronized void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            message.status = EMMessage.Status.FAIL;
            return;
        }
        message.setFrom(user);
        conversation(message.getTo()).append(message, false);
        message.status = EMMessage.Status.SUCCESS;
    }

    /** Incoming messages: each lands in the conversation with its sender as unread. */
    public void receive(EMMessage... messages) {
        synchronized (this) {
            for (EMMessage message : messages) {
                if (message.getTo() == null) {
                    message.setTo(client.getCurrentUser());
                }
                message.status = EMMessage.Status.SUCCESS;
                conversation(message.getFrom()).append(message, true);
            }
        }
        final List<EMMessage> list = new ArrayList<>(Arrays.asList(messages));
        mainHandler.post(() -> {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(list);
            }
        });
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    synchronized void clear() {
        conversations.clear();
    }

    private EMConversation conversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, true);
    }
}
