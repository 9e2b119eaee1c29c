package app.shared.core.chat.room.live.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalrerel.duoduo.entry.found.ApplySeatBean;
import com.jalrerel.duoduo.ui.found.chat.manager.MessageManager;
import com.jalrerel.duoduo.ui.found.chat.model.AttributeKey;
import com.jalrerel.duoduo.ui.found.chat.model.ChannelData;
import com.jalrerel.duoduo.ui.found.chat.model.Member;
import com.jalrerel.duoduo.ui.found.chat.model.Message;
import com.jalrerel.duoduo.ui.found.chat.model.Seat;

import app.ui.helper.UserPrefs;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The voice-room engine of the app, in memory: each room (by id) keeps its seats, members and mic
 * states, and a message sent in a room reaches every manager that joined that room, as the room's
 * channel would carry it (an RtmMessage with the message as JSON). Listeners hear about it on the
 * main thread. The current user is UserPrefs.getId().
 */
public class ChatRoomManager implements MessageManager {
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_CONNECTED = 3;

    private static ChatRoomManager instance;
    private static final Map<String, Room> ROOMS = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ChannelData channelData = new ChannelData();
    private final AudioController audioController = new AudioController();
    private final Player player = new Player();
    private ChatMessageListener listener;
    private Room room;
    private boolean autoPublish = true;
    private boolean broadcaster;

    public static synchronized ChatRoomManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChatRoomManager();
        }
        return instance;
    }

    /**
     * The same object for the manager's whole life; it shows whichever room is joined.
     */
    public ChannelData getChannelData() {
        return channelData;
    }

    public AudioController getAudioController() {
        return audioController;
    }

    public Player getPlayer() {
        return player;
    }

    public void setMessageListener(ChatMessageListener listener) {
        this.listener = listener;
    }

    public void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    /**
     * A broadcaster may speak; turning back to audience closes the user's mic.
     */
    public void setBroadcaster(boolean broadcaster) {
        this.broadcaster = broadcaster;
        String me = myId();
        if (!broadcaster && room != null && channelData.isMicOpen(me)) {
            setMicOpen(me, false);
        }
    }

    /**
     * Joins the room and says so in it (a "join" message). Joining the room already joined keeps
     * its messages; joining another one leaves the first.
     */
    public void joinRoom(String roomId) {
        String me = myId();
        if (room != null && TextUtils.equals(room.id, roomId)) {
            if (!channelData.containsUser(me)) {
                room.members.add(new Member(me, UserPrefs.getNickname(), UserPrefs.getLevel()));
            }
            return;
        }
        leaveRoom();
        synchronized (ROOMS) {
            room = ROOMS.get(roomId);
            if (room == null) {
                room = new Room(roomId);
                ROOMS.put(roomId, room);
            }
        }
        room.managers.add(this);
        channelData.bind(room.seats, room.members, room.micStates);
        room.members.add(new Member(me, UserPrefs.getNickname(), UserPrefs.getLevel()));
        final int size = room.members.size();
        post(l -> l.onStateChanged(STATE_CONNECTED));
        for (ChatRoomManager manager : room.managers) {
            manager.post(l -> {
                l.onUserJoined(me);
                l.onGroupSizeChanged(me, size);
            });
        }
        sendJoinMessage(UserPrefs.getNickname(), me, UserPrefs.getLevel());
    }

    /**
     * Seats the user: index -1 (or any index that is not a free seat) takes the first free seat, a
     * user already seated keeps the seat; null frees the user's seat and closes the user's mic.
     */
    public void updateSeat(String userId, Integer index) {
        if (room == null || userId == null) {
            return;
        }
        Seat[] seats = room.seats;
        int current = channelData.indexOfSeat(userId);
        if (index == null) {
            if (current >= 0) {
                seats[current] = null;
            }
            if (channelData.isMicOpen(userId)) {
                setMicOpen(userId, false);
            }
            return;
        }
        if (current >= 0) {
            return;
        }
        int free = index >= 0 && index < seats.length && seats[index] == null ? index : -1;
        for (int i = 0; free < 0 && i < seats.length; i++) {
            if (seats[i] == null) {
                free = i;
            }
        }
        if (free < 0) {
            return;
        }
        Seat seat = new Seat();
        seat.setUserId(userId);
        seats[free] = seat;
        if (autoPublish && broadcaster && TextUtils.equals(userId, myId())) {
            setMicOpen(userId, true);
        }
    }

    /**
     * Opens or closes a user's mic in the joined room; every member hears of it.
     */
    public void setMicOpen(String userId, boolean open) {
        if (room == null) {
            return;
        }
        room.micStates.put(userId, open);
        for (ChatRoomManager manager : room.managers) {
            manager.post(l -> l.onMicStateChanged(userId, open));
        }
    }

    /**
     * Leaves the room: the user's seat, mic and membership go, the music stops and the listener
     * hears nothing more.
     */
    public void release() {
        player.pause();
        leaveRoom();
        listener = null;
    }

    @Override
    public void addMessage(Message message) {
        mainHandler.post(() -> {
            if (!isStateType(message.getType())) {
                channelData.getMessageList().add(message);
            }
            int position = channelData.getMessageList().size();
            if (listener != null) {
                listener.onMessageReceived(position, message);
            }
        });
    }

    @Override
    public void processMessage(RtmMessage message) {
        addMessage(Message.fromJson(message.getText()));
    }

    @Override
    public void sendOrder(String orderType, String userId, String id, ResultCallback<Void> sendingCallback) {
        if (room == null) {
            if (sendingCallback != null) {
                sendingCallback.onFailure(new ErrorInfo(1, "not in a room"));
            }
            return;
        }
        Message message = new Message("order", "", "", "");
        message.setOrderType(orderType);
        message.setUserId(userId);
        message.setId(id);
        send(message);
        if (sendingCallback != null) {
            sendingCallback.onSuccess(null);
        }
    }

    /**
     * The "join" message: who entered the room.
     */
    @Override
    public void sendJoinMessage(String nickname, String userId, String level) {
        send(new Message(nickname, userId, level));
    }

    @Override
    public void sendHostMessage(String orderType, String ownerJson) {
        send(new Message(orderType, ownerJson));
    }

    @Override
    public void sendApplyMicMessage(List<ApplySeatBean.DataBean.ApplyUserBean> userArr) {
        send(new Message(userArr));
    }

    @Override
    public void sendAgreeMicMessage(List<ApplySeatBean.DataBean.OnlineUserBean> userArr, List<ApplySeatBean.DataBean.ApplyUserBean> applyArr) {
        send(new Message(userArr, applyArr));
    }

    @Override
    public void sendDeleteMicMessage(String downusersort, String id, List<ApplySeatBean.DataBean.OnlineUserBean> userArr, List<ApplySeatBean.DataBean.ApplyUserBean> applyArr) {
        send(new Message(downusersort, id, userArr, applyArr));
    }

    @Override
    public void sendGiftMessage(String send, String sendavatar, String receive, int sendcount, String giftid, String giftname, String gifticon, String giftgif) {
        send(new Message(send, sendavatar, receive, sendcount, giftid, giftname, gifticon, giftgif));
    }

    @Override
    public void sendCommentMessage(String orderType, String content, String nickname, String level) {
        send(new Message(orderType, content, nickname, level));
    }

    @Override
    public void sendRefreshMessage(boolean update) {
        send(new Message(update));
    }

    /**
     * Puts the message on the joined room's channel, which hands it to every manager in the room.
     */
    private void send(Message message) {
        Room target = room;
        if (target == null) {
            return;
        }
        message.setSendId(myId());
        RtmMessage rtmMessage = new RtmMessage();
        rtmMessage.setText(message.toJson());
        for (ChatRoomManager manager : target.managers) {
            manager.processMessage(rtmMessage);
        }
    }

    private void leaveRoom() {
        Room left = room;
        if (left == null) {
            return;
        }
        String me = myId();
        updateSeat(me, null);
        left.micStates.remove(me);
        Member member = channelData.getMember(me);
        if (member != null) {
            left.members.remove(member);
        }
        left.managers.remove(this);
        room = null;
        channelData.bind(new Seat[AttributeKey.seatKeys.length], new ArrayList<>(), new HashMap<>());
        final int size = left.members.size();
        post(l -> l.onStateChanged(STATE_DISCONNECTED));
        for (ChatRoomManager manager : left.managers) {
            manager.post(l -> {
                l.onUserLeft(me);
                l.onGroupSizeChanged(me, size);
            });
        }
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            if (listener != null) {
                event.deliver(listener);
            }
        });
    }

    private static boolean isStateType(String type) {
        return "join".equals(type) || "apply".equals(type) || "mic".equals(type)
                || "host".equals(type) || "order".equals(type);
    }

    private static String myId() {
        return UserPrefs.getId();
    }

    private interface Event {
        void deliver(ChatMessageListener listener);
    }

    /**
     * What the members of one room share.
     */
    private static class Room {
        final String id;
        final Seat[] seats = new Seat[AttributeKey.seatKeys.length];
        final List<Member> members = new CopyOnWriteArrayList<>();
        final Map<String, Boolean> micStates = new HashMap<>();
        final List<ChatRoomManager> managers = new CopyOnWriteArrayList<>();

        Room(String id) {
            this.id = id;
        }
    }

    /**
     * Mic states of the joined room.
     */
    public class AudioController {
        public boolean isMicOpen(String userId) {
            return channelData.isMicOpen(userId);
        }
    }

    /**
     * The background music mixed into the room's audio.
     */
    public class Player {
        private boolean playing;

        public void play(String url) {
            playing = true;
            post(l -> l.onPlayStateChanged(true));
        }

        public void pause() {
            if (!playing) {
                return;
            }
            playing = false;
            post(l -> l.onPlayStateChanged(false));
        }
    }
}
