/*
 * Runs a voice chat room screen. onCreate reads the saved room and owner ids, picks owner or
 * viewer controls, builds the seat grid and message list, and fetches the room details. That
 * callback creates and joins the chat room manager, fills the seats and shows the room name and
 * welcome text. The manager's listener then drives the screen: messages refresh the list, play
 * gift animations, show entry notices or trigger a new details fetch that rebuilds the seats.
 * Static fields expose the room id, owner id, manager, seat adapter and some views to other
 * classes.
 */
package com.jalrerel.duoduo.ui.found.chat;

import android.Manifest;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.adapter.found.RoomSeatAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.ApplySeatBean;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;
import com.jalrerel.duoduo.ui.found.chat.adapter.MessageListAdapter;
import com.jalrerel.duoduo.ui.found.chat.model.Constant;
import com.jalrerel.duoduo.ui.found.chat.model.Message;
import com.jalrerel.duoduo.ui.report.ReportActivity;
import com.jalrerel.duoduo.view.popup.CustomGiftPopup;
import com.jalrerel.duoduo.view.popup.CustomRoomClosePopup;
import com.jalrerel.duoduo.view.popup.CustomRoomEnterPopup;
import com.jalrerel.duoduo.view.popup.CustomRoomInputBottomPopup;
import com.jalrerel.duoduo.view.popup.CustomRoomMusicPopup;
import com.jalrerel.duoduo.view.popup.CustomRoomNoticePopup;
import com.jalrerel.duoduo.view.popup.CustomRoomRankingPopup;
import com.jalrerel.duoduo.view.popup.CustomRoomSeatPopup;
import com.jalrerel.duoduo.view.popup.CustomSeatApplyListPopup;
import com.jalrerel.duoduo.view.popup.CustomSeatManagerPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatuidemo.R;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.gyf.immersionbar.ImmersionBar;

import app.activity.ActivityStack;
import app.shared.core.chat.room.live.DelayedSeatTask;
import app.shared.core.chat.room.live.manager.ChatMessageListener;
import app.shared.core.chat.room.live.manager.ChatRoomManager;
import app.shared.core.chat.room.live.manager.ChatSdkConfigurator;
import app.shared.core.chat.room.live.manager.ChatSdkInitializer;
import app.floating.magnet.FloatingMagnetManager;
import app.util.SharedPrefsHelper;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.StatusBarUtil;
import app.ui.helper.TextFormatUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.toast.SnackbarUtils;
import app.shared.core.widget.popup.PopupLifecycleAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Registered with the message adapter in initMessageList as its refresh listener, so the adapter
 * can call onRefresh, which re-fetches the room details and redraws only the name, cover and
 * welcome text.
 */
public class ChatRoom2Activity extends BaseActivity implements MessageListAdapter.OnRefreshListener {
    @BindView(2131297066)
    public ImageView ivChatRoomAvatar;
    @BindView(2131298175)
    public TextView tvChatRoomNotice;
    @BindView(2131298167)
    public TextView tvChatRoomHeat;
    @BindView(2131297824)
    public RelativeLayout rlChatRoomTitle;
    @BindView(R.id.tv_chat_room_id)
    public TextView tvChatRoomId;
    @BindView(2131298172)
    public TextView tvChatRoomName;
    @BindView(R.id.tv_chat_room_nick)
    public TextView tvChatRoomNick;
    @BindView(2131297123)
    public ImageView ivRoomMusic;
    @BindView(2131298171)
    public TextView tvChatRoomManagement;
    @BindView(2131297929)
    public RecyclerView rvRoomMessage;
    @BindView(2131298050)
    public SVGAImageView svgaChatRoomAvatar;
    @BindView(2131298339)
    public TextView tvRoomAvatarBg;
    @BindView(2131297930)
    public RecyclerView rv_room_seat;
    @BindView(2131298178)
    public TextView tvChatRoomTable;
    /**
     * Static so code outside the activity can reach the seat grid; created in initSeatList and
     * given new data by fillSeatList through setNewData.
     */
    public static RoomSeatAdapter seatAdapter;

    public static TextView seatButton;       // 举手按钮（观众专用）
    public static AppCompatImageButton micToggleButton;          // 开麦/关麦按钮
    /**
     * Inflated in addHeaderView and set as the message adapter's header; the welcome text view is
     * looked up inside it once room details arrive.
     */
    public View headerView;
    /**
     * Created in initMessageList; the manager's listener calls notifyItemInserted on it with the
     * position the manager reports.
     */
    public MessageListAdapter messageAdapter;

    /**
     * fillSeatList replaces this field with the server's apply list rather than refilling it, so a
     * popup that already holds the old reference keeps the old contents; showSeatPopup and
     * showApplyListPopup read the field when they open.
     */
    public List<RoomDetailsBean.DataBean.ApplyUserBean> applyUserList = new ArrayList<>();

    /**
     * First field of the saved room_info value; every room request URL is built from it, and it is
     * static so other classes can read it.
     */
    public static String roomId;
    /**
     * Third field of room_info; comparing it with myUserId decides owner versus visitor behaviour
     * throughout the screen.
     */
    public static String ownerId;
    /**
     * Copied from roomId as the last step of onCreate; joinRoom reads it only later, inside the
     * details callback, so it is set by then.
     */
    public String loginRoomId;

    /**
     * Backing list of the seat grid. fillSeatList swaps it for the server's seated users, marks
     * them with is_people "2" and pads it with blank entries up to minSeatCount; grid clicks index
     * into it by adapter position.
     */
    public List<RoomDetailsBean.DataBean.OnlineUserBean> onlineUsers = new ArrayList<>();
    /**
     * Owner first, then the seated users as they were before padding; this is the recipient list
     * handed to the gift popup.
     */
    public List<RoomDetailsBean.DataBean.OnlineUserBean> seatUsers = new ArrayList<>();
    /**
     * Cover image from the last details fetch; passed to showNotice when the room is minimised.
     */
    public String roomCover = "";
    public String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Set true only by the permission grant callback and false by the denial callback; onRestart
     * finishes the activity while it is false.
     */
    public boolean resumed = false;

    /**
     * Shared gift animation view, bound in initHttpCache; the static loadSvgaImage draws through
     * getSvgaView, so this must be set first.
     */
    public static SVGAImageView svgaView;
    /**
     * Overwritten by each successful fetch in loadRoomDetails, refreshRoomInfo and onRefresh; the
     * notice popup, showWelcomeText and the avatar click read it and need a completed fetch.
     */
    public RoomDetailsBean roomDetails;
    /**
     * Set to the id carried by a mic message just before the seat refresh that message triggers.
     */
    public String roomTitle;
    /**
     * Filled by fillSeatList: the owner online flag as a string and the owner object's toString
     * output.
     */
    public static String ownerOnline;
    public static String ownerInfo;
    public static int pageNumber = 1;
    public static String ownerAvatar = "";
    public static String roomWelcome = "";
    /**
     * Guards the delayed release in onDestroy so chatManager.release runs at most once from there.
     */
    public boolean destroyed;
    /**
     * Obtained in initChatManager; null until the first details fetch succeeds, which is why
     * onDestroy and kickFromMic check it before use.
     */
    public static ChatRoomManager chatManager;

    /**
     * Read from UserPrefs once, when the instance is constructed; later changes to the stored id
     * are not seen here.
     */
    public String myUserId = UserPrefs.getId();

    public boolean onSeat = false; // 房主是否在线
    /**
     * Decided in loadRoomInfoFromPrefs, which runs before initSeatList hands it to the seat
     * adapter's constructor.
     */
    public String seatRole;        // 1=房主，2=其他用户
    /**
     * fillSeatList sets "2" when the current user is among the seated users and "1" otherwise; the
     * raise-hand button and grid clicks branch on it.
     */
    public String seatState = "1";       // 1=未上麦、2=已上麦

    /**
     * fillSeatList pads the grid with blank entries until it holds at least this many; with four
     * columns, eight entries fill two rows.
     */
    public int minSeatCount = 8;// 麦位最少显示数量
    /**
     * Looked up inside headerView in the details callback, just before showWelcomeText writes to
     * it.
     */
    public TextView welcomeView;
    /**
     * Anchor for the entry popup in the static showEnterPopup, which has no activity instance to
     * look it up from.
     */
    public static TextView anchorView;
    /**
     * True from onCreate; cleared when the close popup minimises the room.
     */
    public static boolean foreground;
    /**
     * Medal name derived from the user's level; sent as the last argument of every comment message
     * from the input popup.
     */
    public String chatId;

    /**
     * Order matters: views are bound, the SDK is set up, the saved room info is read (which also
     * starts the details request), permission is requested, the message list is built, and
     * loginRoomId is copied last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492908);
        // Binding must precede every later line that touches the annotated fields, including
        // loadRoomInfoFromPrefs.
        ButterKnife.bind(this);
        // 绑定控件
        micToggleButton = findViewById(2131296473);
        seatButton = findViewById(2131298179);
        anchorView = findViewById(2131298187);

        // The chat SDK is initialised and configured here, before any path can reach
        // initChatManager and join a room.
        ChatSdkInitializer.getInstance(AppUtils.getAppContext()).init();
        ChatSdkConfigurator.getInstance(AppUtils.getAppContext()).configure();

        // 读取本地房间信息
        loadRoomInfoFromPrefs();

        // 设置前台标志
        foreground = true;

        // 初始化聊天标识（根据等级显示名称）
        chatId = TextFormatUtils.getMetalName(Integer.parseInt(UserPrefs.getLevel()));

        // 权限申请
        requestAudioPermission();

        // 初始化消息列表
        initMessageList();

        // 登录房间 ID
        loginRoomId = roomId;
    }

    /**
     * 处理系统栏显示
     */
    public final void applyStatusBarMargin() {
        // initImmersionBar sets fitsSystemWindows(false), so content starts under the status bar;
        // a top margin equal to the status bar height pushes the title bar below it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlChatRoomTitle.getLayoutParams();
        params.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        rlChatRoomTitle.setLayoutParams(params);
    }

    /**
     * 初始化HttpResponseCache
     */
    public final void initHttpCache() {
        // Responses are cached in an "http" folder under the app cache directory.
        File httpCacheDir = new File(AppUtils.getAppContext().getCacheDir(), "http");
        try {
            // 1024 * 1024 * 128 is 134,217,728 bytes, a 128 MiB limit. An IOException from install
            // is only logged, and the SVGA view below is still bound.
            HttpResponseCache.install(httpCacheDir, 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // SVGA 动画
        svgaView = findViewById(2131298049);
    }

    /**
     * 申请录音权限并处理回调
     */
    public final void requestAudioPermission() {
        // The result arrives asynchronously; onCreate does not wait for it and continues building
        // the screen.
        XXPermissions request = XXPermissions.with(this);
        request.permission(permissions);
        request.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // A partial grant still counts as success: a message is shown and resumed is set
                // true.
                if (!isAll) {
                    SnackbarUtils.showSnackbarMessage("获取权限成功，部分权限未正常授予");
                }
                resumed = true;
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // quick means the permission was denied permanently: the user is told to grant it
                // by hand and the screen stays open. Any other denial closes the activity.
                if (quick) {
                    SnackbarUtils.showSnackbarMessage("被永久拒绝授权，请手动授予权限");
                    StatusBarUtil.initStatusBar();
                } else {
                    SnackbarUtils.showSnackbarMessage("获取权限失败");
                    finish();
                }
                // Left false in both denial cases, so coming back to the screen later finishes it
                // through onRestart.
                resumed = false;
            }
        });
    }

    /**
     * 初始化 ChatRoomManager 并注册消息监听器
     */
    public final void initChatManager() {
        // Called from the details callback each time loadRoomDetails succeeds; the manager is
        // obtained with this activity as argument and joins loginRoomId.
        chatManager = ChatRoomManager.getInstance(this);
        chatManager.joinRoom(loginRoomId);
        // Auto publish is off; fillSeatList later calls setBroadcaster(true) only when it finds
        // the current user on a seat.
        chatManager.setAutoPublish(false);
        chatManager.setMessageListener(new ChatMessageListener() {

            @Override
            public void onStateChanged(int state) {
            }

            @Override
            public void onMicStateChanged(String userId, Boolean open) {
                // 麦克风状态变化时切换按钮图标
                runOnUiThread(() -> {
                    // Only user ids accepted by Constant.isDefaultId change the button; any other
                    // id returns early.
                    if (!Constant.isDefaultId(userId)) {
                        return;
                    }
                    // A null state is treated as closed and gets the same icon as false.
                    if (open != null && open) {
                        micToggleButton.setImageResource(2131230942);
                    } else {
                        micToggleButton.setImageResource(2131230940);
                    }
                });
            }

            // Stores only the playing flag under "is_play"; onDestroy resets that key to false.
            @Override
            public void onPlayStateChanged(boolean down) {
                // 存储播放状态到 SharedPreferences
                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "is_play", down);
            }

            @Override
            public void onGroupSizeChanged(String userId, int groupSize) {
            }

            @Override
            public void onUserJoined(String userId) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onUserLeft(String userId) {
                // 房主离开时更新头像区域
                if (userId.equals(ownerId)) {
                    // View changes are posted to the UI thread. The avatar is made unclickable, so
                    // the owner's seat manager cannot be opened from it while the owner is away.
                    AppUtils.runOnUiThread(() -> {
                        tvRoomAvatarBg.setVisibility(View.GONE);
                        tvChatRoomNick.setText("房主暂时不在家~");
                        ivChatRoomAvatar.setImageDrawable(AppUtils.getDrawable2(2131230938));
                        ivChatRoomAvatar.setClickable(false);
                    });
                }
            }

            @Override
            public void onMessageReceived(int letter, Message message) {
                // 延迟后确保在主线程刷新 UI
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Posted 100 ms later on the main handler. The message type selects the
                        // reaction: gift and unlisted types reveal the row at position letter,
                        // apply and mic re-fetch the room to rebuild seats, join shows an entry
                        // popup and host reloads the full details.
                        if (message.getType().equals("gift")) {
                            loadSvgaImage(message.getGiftgif());
                            // The gift animation starts loading first; the new row is then
                            // revealed and scrolled into view.
                            messageAdapter.notifyItemInserted(letter);
                            rvRoomMessage.scrollToPosition(letter);
                        } else if (message.getType().equals("apply")) {
                            // 刷新上麦列表
                            refreshRoomInfo();
                        } else if (message.getType().equals("mic")) {
                            // roomTitle takes the message id before the re-fetch; refreshRoomInfo
                            // rebuilds only the seats, not the header.
                            roomTitle = message.getId();
                            refreshRoomInfo();
                        } else if (message.getType().equals("join")) {
                            // Entry popups are shown for other users only; the user's own join
                            // message is ignored.
                            if (!myUserId.equals(message.getUserId())) {
                                showEnterPopup(message.getNickname());
                            }
                        } else if (message.getType().equals("host")) {
                            String owner_is_online = message.getOwner_is_online();
                            // Only an owner_is_online of "1" reloads the full details, which also
                            // reruns initChatManager and the header text; other values do nothing
                            // here.
                            if (owner_is_online.equals("1")) {
                                loadRoomDetails();
                            }
                        } else {
                            messageAdapter.notifyItemInserted(letter);
                            rvRoomMessage.scrollToPosition(letter);
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * 初始化消息列表及 Header
     */
    public final void initMessageList() {
        // The adapter is created first because addHeaderView below hands the header to it.
        messageAdapter = new MessageListAdapter(ChatRoom2Activity.this);
        rvRoomMessage.setAdapter(messageAdapter);
        rvRoomMessage.setLayoutManager(new LinearLayoutManager(ChatRoom2Activity.this));
        // No item animator, so inserted messages appear at once instead of animating.
        rvRoomMessage.setItemAnimator(null);
        addHeaderView(rvRoomMessage);
        messageAdapter.setOnRefreshListener(this);
    }

    /**
     * 从 SharedPreferences 中加载房间基本信息，并在必要时请求详情
     */
    public final void loadRoomInfoFromPrefs() {
        // room_info holds comma-separated fields; appending "" turns whatever object the helper
        // returns into a String before the split.
        String roomInfo = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "room_info", "") + "";
        String[] parts = roomInfo.split(",");
        roomId = parts[0];
        // The second field is not read here. The stored value needs at least three fields for this
        // index to exist.
        ownerId = parts[2];
        LogHelper.logInfo(roomId + "---");
        // The owner gets management, apply-list, music and mic controls with the raise-hand button
        // hidden; every other user gets the reverse set.
        if (ownerId.equals(myUserId)) {
            seatRole = "1";
            tvChatRoomManagement.setVisibility(View.VISIBLE);
            tvChatRoomTable.setVisibility(View.VISIBLE);
            seatButton.setVisibility(View.GONE);
            ivRoomMusic.setVisibility(View.VISIBLE);
            micToggleButton.setVisibility(View.VISIBLE);
        } else {
            seatRole = "2";
            tvChatRoomManagement.setVisibility(View.GONE);
            tvChatRoomTable.setVisibility(View.GONE);
            seatButton.setVisibility(View.VISIBLE);
            ivRoomMusic.setVisibility(View.GONE);
            micToggleButton.setVisibility(View.GONE);
        }
        // seatRole has to be set before initSeatList, which passes it to the seat adapter.
        applyStatusBarMargin();
        initSeatList();
        // An empty room id or "0" skips the details request, so the chat manager is never created
        // for that visit.
        if (ObjectUtils.isNotEmpty(roomId) && !roomId.equals("0")) {
            loadRoomDetails();
        }
        // Also binds svgaView, so gift animations depend on this call having run.
        initHttpCache();
    }

    /**
     * 初始化座位列表（RecyclerView）及其点击逻辑
     */
    public final void initSeatList() {
        rv_room_seat.setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = rv_room_seat.getItemAnimator();
        // Change animations are switched off so refreshing a seat redraws it without a cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Four seats per row.
        RecyclerLayoutUtils.setGridLayout(rv_room_seat, 4);
        // The adapter receives the onlineUsers list that exists now; fillSeatList later replaces
        // the field and passes the new list through setNewData.
        seatAdapter = new RoomSeatAdapter(AppUtils.getAppContext(), 2131493245, onlineUsers, seatRole);
        rv_room_seat.setAdapter(seatAdapter);
        seatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Visitor branch: a seat with is_people "1" opens the apply popup, any other seat
                // not held by the user opens the seat manager. The owner branch below reacts only
                // to seats marked "2", which fillSeatList gives to every seated user.
                if (!myUserId.equals(ownerId)) {
                    // 如果非房主
                    if (onlineUsers.get(position).getIs_people().equals("1")) {
                        // Applies only when the tapped seat is not the user's own and the user is
                        // not seated (seatState "1").
                        if (!myUserId.equals(onlineUsers.get(position).getId()) && seatState.equals("1")) {
                            if (seatState.equals("2")) {
                                SnackbarUtils.showSnackbarMessage("你已申请过上麦，请勿重复申请~");
                            } else {
                                showSeatPopup();
                            }
                        }
                    } else {
                        // seat_info is saved as "userId,roomId,nickname" before the seat manager
                        // popup opens.
                        if (!myUserId.equals(onlineUsers.get(position).getId())) {
                            // 保存座位信息（自己点击其它座位时）
                            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "seat_info",
                                    onlineUsers.get(position).getId() + "," + roomId + "," + onlineUsers.get(position).getNickname());
                            showSeatManagerPopup();
                        }
                    }
                } else {
                    // 房主点击
                    if (onlineUsers.get(position).getIs_people().equals("2")) {
                        // Same seat_info format as the visitor branch, for a seat the owner taps.
                        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "seat_info",
                                onlineUsers.get(position).getId() + "," + roomId + "," + onlineUsers.get(position).getNickname());
                        showSeatManagerPopup();
                    }
                }
                // 保存点击行索引
                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "clicked_position", position);
            }
        });
    }

    /**
     * 从服务器加载房间详情，初始化聊天管理器并刷新各项 UI
     */
    public final void loadRoomDetails() {
        // GET on the room resource with the stored authorization; parsing happens in the callback
        // and all view work is posted with runOnUiThread.
        HttpClient.getInstance().get("https://chat-service.example/api/rooms/" + roomId,
                AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                        // A network failure only shows a retry message; no chat manager is created
                        // until a fetch succeeds.
                        AppUtils.runOnUiThread(() -> {
                            SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                        });
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String rawData = ViewBindings.readResponseBody(response);
                            // A failed status or a body that does not validate as RoomDetailsBean
                            // is dropped without any message.
                            if (JsonValidator.isValidJson(rawData, RoomDetailsBean.class)) {
                                Gson parser = new Gson();
                                roomDetails = parser.fromJson(rawData, RoomDetailsBean.class);
                                // 房主是否在线
                                onSeat = (roomDetails.getData().getOwner_is_online() + "").equals("1");
                                // onSeat is computed before this post, so the avatar logic in
                                // fillSeatList sees the new value.
                                AppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // initChatManager must run before fillSeatList, which
                                        // calls setBroadcaster and updateSeat on the manager.
                                        initChatManager();
                                        //初始化麦序
                                        fillSeatList();
                                        ViewBindings.setTextOrEmpty(tvChatRoomName, roomDetails.getData().getRoom_name());
                                        ViewBindings.setTextOrEmpty(tvChatRoomId, roomDetails.getData().getOwner().getNo());
                                        ViewBindings.setTextOrEmpty(tvChatRoomHeat, roomDetails.getData().getRoom_hot());
                                        tvChatRoomName.setSelected(true);
                                        // The welcome view lives in the message list header, so it
                                        // is found there before showWelcomeText writes to it.
                                        welcomeView = headerView.findViewById(2131298250);
                                        showWelcomeText();
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 显示欢迎语文本
     */
    public final void showWelcomeText() {
        // Null becomes empty. Example: with no welcome text and a room named "Lounge", a visitor
        // sees "欢迎来到Lounge，祝你玩得愉快~" while the owner sees the generic greeting.
        roomWelcome = roomDetails.getData().getRoom_welcome() == null ? "" : roomDetails.getData().getRoom_welcome() + "";
        if (ObjectUtils.isNotEmpty(roomWelcome)) {
            welcomeView.setText(roomWelcome);
        } else {
            if (myUserId.equals(ownerId)) {
                welcomeView.setText("欢迎进入直播间~");
            } else {
                welcomeView.setText("欢迎来到" + roomDetails.getData().getRoom_name() + "，祝你玩得愉快~");
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Content draws under the status bar with light status icons; applyStatusBarMargin offsets
        // the title bar for it.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(false);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    /**
     * One handler for all clickable header and toolbar views; the ids in the annotation must match
     * the case labels below.
     */
    @OnClick({2131298177, 2131298167, 2131298176, 2131298175, 2131298171, 2131298165, 2131298170, 2131296473,
            2131298178, 2131298166, 2131298179, 2131297123, 2131297066})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298177:
                //举报
                Intent report = new Intent(ActivityStack.getInstance().getTopActivity(), ReportActivity.class);
                startActivity(report);
                break;
            case 2131298166:
                // 打开礼物面板
                showGiftPopup();
                break;
            case 2131298175:
                // 显示公告弹窗
                showNoticePopup();
                break;
            case 2131298176:
                // 打开排行榜
                showRankingPopup();
                break;
            case 2131298171:
                Intent intentManagement = new Intent(ActivityStack.getInstance().getTopActivity(), ChatManagementActivity.class);
                intentManagement.putExtra("management", "edit");
                startActivity(intentManagement);
                break;
            case 2131296473:
                // The owner toggles the mic under their own id; the new state is the opposite of
                // what the audio controller reports, so an open mic is closed.
                if (ownerId.equals(myUserId)) {
                    String userName = String.valueOf(myUserId);
                    boolean should_on = !chatManager.getAudioController().isMicOpen(userName);
                    chatManager.setMicOpen(userName, should_on);
                } else {
                    // Visitors toggle under Constant.DEFAULT_ID instead of their own id, flipping
                    // its current state the same way.
                    String id = String.valueOf(Constant.DEFAULT_ID);
                    chatManager.setMicOpen(id, !chatManager.getAudioController().isMicOpen(id));
                    String playVideo = id + !chatManager.getAudioController().isMicOpen(id);
                }
                break;
            case 2131298170:
                // 打开输入框
                showInputPopup();
                break;
            case 2131298178:
                // 显示申请列表
                showApplyListPopup();
                break;
            case 2131298165:
                // 打开关闭直播提示
                showClosePopup();
                break;
            case 2131297066:
                // Visitors can open the owner's seat manager only while onSeat is true; the
                // owner's id and nickname go into seat_info first.
                if (!ownerId.equals(myUserId) && onSeat) {
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "seat_info", ownerId + "," + roomId + "," + roomDetails.getData().getOwner().getNickname());
                    showSeatManagerPopup();
                }
                break;
            case 2131298179:
                // 观众申请上麦/下麦
                if (seatState.equals("1")) {
                    // Not seated: open the apply popup; seated: ask before leaving the mic.
                    showSeatPopup();
                } else {
                    showLeaveSeatConfirm();
                }
                break;
            case 2131297123:
                // 打开音乐面板
                showMusicPopup();
                break;
        }
    }

    /**
     * 显示上麦申请弹窗
     */
    public final void showSeatPopup() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.hasShadowBg(false);
        builder.enableDrag(false);
        // The popup receives the room id and the current applyUserList reference.
        CustomRoomSeatPopup seatPopup = new CustomRoomSeatPopup(ActivityStack.getInstance().getTopActivity(), roomId, applyUserList);
        builder.asCustom(seatPopup);
        seatPopup.show();
    }

    /**
     * 显示“关闭直播间”相关弹窗
     */
    public final void showClosePopup() {
        XPopup.Builder pb = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        pb.hasShadowBg(false);
        pb.enableDrag(false);
        pb.setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
            }

            @Override
            public void onDismiss() {
                // 读取关闭方式，mini 时最小化
                String closeStatus = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "chat_close", "") + "";
                // Only the value "mini" minimises; any other value, including the empty default,
                // leaves the activity as it is.
                if (closeStatus.equals("mini")) {
                    // 退到后台
                    moveTaskToBack(true);
                    // foreground is cleared as the task goes to the back; the notice with the room
                    // cover follows 200 ms later.
                    foreground = false;
                    // 显示浮窗
                    AppUtils.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showNotice(roomCover);
                        }
                    }, 200);
                }
            }

            @Override
            public void beforeShow() {
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void onShow() {
            }
        });
        BasePopupView closePopup = new CustomRoomClosePopup(ActivityStack.getInstance().getTopActivity());
        pb.asCustom(closePopup);
        closePopup.show();
    }

    /**
     * 观众点击“确定”后离开麦位
     */
    public final void showLeaveSeatConfirm() {
        // Confirming calls leaveSeat for the current user; cancel has no action.
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity()).asConfirm("",
                "确定要退出连麦吗？", "取消", "确定",
                () -> leaveSeat(myUserId),
                null, false).bindLayout(2131492983).show();
    }

    /**
     * 显示礼物弹窗
     */
    public final void showGiftPopup() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.enableDrag(false);
        builder.hasShadowBg(false);
        // Recipients are seatUsers: the owner followed by the seated users, without the blank
        // padding.
        BasePopupView giftPopup = new CustomGiftPopup(ActivityStack.getInstance().getTopActivity(), seatUsers);
        builder.asCustom(giftPopup);
        giftPopup.show();
    }

    /**
     * 显示底部输入框弹窗
     */
    public final void showInputPopup() {
        XPopup.Builder roomInputPopup = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        roomInputPopup.setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
            }

            @Override
            public void onDismiss() {
                // 关闭输入弹窗时读取输入框内容并发送评论
                String chat = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "message_text", "") + "";
                // The typed text is read back from the "message_text" preference when the popup
                // closes; empty text sends nothing.
                if (ObjectUtils.isNotEmpty(chat)) {
                    chatManager.sendCommentMessage("cmt", chat, UserPrefs.getNickname(), chatId);
                }
            }

            @Override
            public void beforeShow() {
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void onShow() {
            }
        });
        // The keyboard opens together with the popup.
        roomInputPopup.autoOpenSoftInput(Boolean.valueOf(true));
        roomInputPopup.hasShadowBg(false);
        BasePopupView inputPopup = new CustomRoomInputBottomPopup(ActivityStack.getInstance().getTopActivity());
        roomInputPopup.asCustom(inputPopup);
        inputPopup.show();
    }

    /**
     * 显示音乐播放面板
     */
    public final void showMusicPopup() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.hasShadowBg(true);
        builder.enableDrag(false);
        BasePopupView musicPopup = new CustomRoomMusicPopup(ActivityStack.getInstance().getTopActivity());
        builder.asCustom(musicPopup);
        musicPopup.show();
    }

    /**
     * 在公告按钮下方显示房间公告
     */
    public final void showNoticePopup() {
        XPopup.Builder noticeBuilder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        noticeBuilder.hasShadowBg(false);
        noticeBuilder.popupAnimation(PopupAnimation.NoAnimation);
        // Shifted up by 48 dp relative to the notice view it is anchored to.
        noticeBuilder.offsetY(-AppUtils.dp2px(48.0F));
        noticeBuilder.atView(tvChatRoomNotice);
        // Needs roomDetails from a completed fetch to get the notice text.
        BasePopupView noticePopup = new CustomRoomNoticePopup(ActivityStack.getInstance().getTopActivity(), roomDetails.getData().getRoom_notice());
        noticeBuilder.asCustom(noticePopup);
        noticePopup.show();
    }

    /**
     * 退出房间后，通知服务器将自己从麦上踢下
     */
    public final void kickFromMic(String user) {
        // Same delete endpoint as leaveSeat, but failures are ignored. On success a visitor with a
        // manager broadcasts the server's updated online and apply lists; the owner sends nothing
        // here.
        HttpClient.getInstance().deleteWithAuth("https://chat-service.example/api/rooms/" + roomId + "/microphone/user/" + user,
                UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String rawData = ViewBindings.readResponseBody(response);
                            if (JsonValidator.isValidJson(rawData, ApplySeatBean.class)) {
                                Gson parser = new Gson();
                                ApplySeatBean applySeat = parser.fromJson(rawData, ApplySeatBean.class);
                                // chatManager stays null if the details never loaded, hence the
                                // check.
                                if (!ownerId.equals(myUserId) && chatManager != null) {
                                    AppUtils.runOnUiThread(() -> chatManager.sendDeleteMicMessage("",
                                            myUserId, applySeat.getData().getOnline_user(), applySeat.getData().getApply_user()));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 播放 svga 动画加载流程
     */
    public static void loadSvgaImage(String svgaUrl) {
        // Static, so it runs without an activity instance; it draws into the shared svgaView.
        SVGAParser.Companion.shareParser().init(AppUtils.getAppContext());
        try {
            // A malformed URL is only logged and nothing plays; a decode error is ignored as well.
            URL url = new URL(svgaUrl);
            SVGAParser.Companion.shareParser().decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    // The new drawable replaces whatever was showing before the animation starts.
                    getSvgaView().setImageDrawable(drawable);
                    getSvgaView().startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 填充并更新麦序列表数据
     */
    public final void fillSeatList() {
        // 1. 读取房主在线状态
        ownerOnline = roomDetails.getData().getOwner_is_online() + "";
        // 2. 缓存房主信息
        ownerInfo = roomDetails.getData().getOwner().toString();
        // 3. 房间封面
        roomCover = roomDetails.getData().getRoom_cover_image();
        // 4. 房主头像
        ownerAvatar = roomDetails.getData().getOwner().getAvatar();
        // 5. 申请上麦用户列表
        if (roomDetails.getData().getApply_user() != null) {
            // The field is then pointed at the server's list; the loop sets the same background
            // once per applicant, so any non-empty list changes the apply button's background.
            applyUserList.clear();
            applyUserList = roomDetails.getData().getApply_user();
            for (int i = 0; i < applyUserList.size(); i++) {
                tvChatRoomTable.setBackgroundResource(2131230941);
            }
        }
        // Blank entries appended after the seated users, so the grid ends up with at least
        // minSeatCount cells.
        List<RoomDetailsBean.DataBean.OnlineUserBean> placeholderBeans = new ArrayList<>();
        if (roomDetails.getData().getOnline_user() != null) {
            // 先把房主放到 seatUsers 第一个
            seatUsers.clear();
            // seatUsers is rebuilt from scratch: a constructed entry for the owner, then the
            // seated users copied before padding.
            seatUsers.add(new RoomDetailsBean.DataBean.OnlineUserBean(ownerId, roomDetails.getData().getOwner().getNickname(),
                    ownerAvatar, "", "", "", "", "", "", ""));

            // 之后全部是麦上用户
            onlineUsers.clear();
            // The field now points at the server's list, so the padding below is appended to that
            // list.
            onlineUsers = roomDetails.getData().getOnline_user();
            seatUsers.addAll(onlineUsers);

            // 若无麦上用户且当前用户又非房主，隐藏开麦按钮并切换图标
            if (onlineUsers.size() == 0 && !myUserId.equals(ownerId)) {
                // A visitor in an empty room is not seated: the mic button hides and the
                // raise-hand button takes its not-seated image.
                micToggleButton.setVisibility(View.GONE);
                seatState = "1"; // 未上麦
                seatButton.setBackground(AppUtils.getDrawable2(2131230929));
            }
            // 6. 有麦上用户，遍历并更新状态
            if (onlineUsers.size() > 0) {
                // Every seated entry is marked "2", the value grid clicks treat as an occupied
                // seat.
                for (RoomDetailsBean.DataBean.OnlineUserBean seated : onlineUsers) {
                    seated.setIs_people("2");
                }
                // The final seatState follows the user's position: with seated users [A, me, B], A
                // sets "1", then me sets "2" and breaks; without me, B's pass leaves "1". Being
                // found also turns on broadcasting.
                for (int k = 0; k < onlineUsers.size(); k++) {
                    onlineUsers.get(k).setIs_people("2");
                    if (myUserId.equals(onlineUsers.get(k).getId())) {
                        // 当前用户在麦上
                        seatState = "2";
                        chatManager.setBroadcaster(true);
                        micToggleButton.setVisibility(View.VISIBLE);
                        seatButton.setBackground(AppUtils.getDrawable2(2131230934));
                        break;
                    } else {
                        seatState = "1";
                        micToggleButton.setVisibility(View.GONE);
                        seatButton.setBackground(AppUtils.getDrawable2(2131230929));
                    }
                }
            }
            // Owner online and viewing: the owner's seat gets -1 and the mic button shows. Owner
            // offline: the owner's seat is cleared with null and the mic button hides.
            if ((roomDetails.getData().getOwner_is_online() + "").equals("1")) {
                if (myUserId.equals(ownerId)) {
                    chatManager.updateSeat(ownerId, -1);
                    micToggleButton.setVisibility(View.VISIBLE);
                }
            } else {
                chatManager.updateSeat(ownerId, null);
                micToggleButton.setVisibility(View.GONE);
            }
            // 当前用户在麦上时，延迟更新聊天管理器中的麦位状态
            if (seatState.equals("2") && onlineUsers.size() > 0) {
                // Runs after the owner check above, so a seated visitor's mic button reappears 500
                // ms later even when the owner is offline, and their seat is set to -1.
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ownerId.equals(myUserId)) {
                            chatManager.updateSeat(myUserId, -1);
                            micToggleButton.setVisibility(View.VISIBLE);
                        }
                    }
                }, 500);
            }
            // 7. 如果 onlineUsers.size() 少于 minSeatCount，则补充占位项
            if (onlineUsers.size() < minSeatCount) {
                // Example: 3 seated users give need = 8 - 3 = 5 blanks, 8 entries in all; 10
                // seated users add none.
                int need = minSeatCount - onlineUsers.size();
                for (int t = 0; t < need; t++) {
                    placeholderBeans.add(new RoomDetailsBean.DataBean.OnlineUserBean("", "", "", "", "", "",
                            "", "", "", ""));
                }
                onlineUsers.addAll(placeholderBeans);
            }

        } else {
            // 如果本就无麦上用户，补满 minSeatCount 个占位
            onlineUsers.clear();
            // With no online_user list the grid becomes eight blanks, while seatUsers and
            // seatState keep their previous values.
            for (int k = 0; k < minSeatCount; k++) {
                placeholderBeans.add(new RoomDetailsBean.DataBean.OnlineUserBean("", "", "", "", "", "",
                        "", "", "", ""));
            }
            onlineUsers.addAll(placeholderBeans);
        }

        // 8. 房主在线时显示房主昵称和头像
        if (onSeat) {
            // onSeat is set by loadRoomDetails; refreshRoomInfo does not update it, so this
            // reflects the last full load. The grid then receives the rebuilt list through
            // setNewData.
            ViewBindings.setTextOrEmpty(tvChatRoomNick, roomDetails.getData().getOwner().getNickname());
            ViewBindings.loadImage(ownerAvatar, ivChatRoomAvatar);
        } else {
            tvRoomAvatarBg.setVisibility(View.GONE);
        }

        // 9. 通知麦位适配器刷新数据
        seatAdapter.setNewData(onlineUsers);
    }

    /**
     * 为消息列表创建并设置 Header
     */
    public final void addHeaderView(RecyclerView recyclerView) {
        // Inflated with the RecyclerView as parent but not attached, so its layout params suit the
        // list; the adapter places it as header.
        headerView = LayoutInflater.from(this).inflate(2131493244, recyclerView, false);
        messageAdapter.setHeaderView(headerView);
    }

    /**
     * 请求下麦，成功后通知房间成员
     */
    public final void leaveSeat(String user) {
        // Takes the user off the mic on the server. On success a visitor broadcasts the returned
        // online and apply lists and schedules a DelayedSeatTask 200 ms later; failures show a
        // retry message.
        HttpClient.getInstance().deleteWithAuth("https://chat-service.example/api/rooms/" + roomId + "/microphone/user/" + user,
                UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                        AppUtils.runOnUiThread(() -> {
                            SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                        });
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String rawData = ViewBindings.readResponseBody(response);
                            String debug = "下麦点击" + rawData;
                            if (JsonValidator.isValidJson(rawData, ApplySeatBean.class)) {
                                Gson parser = new Gson();
                                ApplySeatBean applySeat = parser.fromJson(rawData, ApplySeatBean.class);
                                if (!ownerId.equals(myUserId)) {
                                    AppUtils.runOnUiThread(() -> {
                                        chatManager.sendDeleteMicMessage("", myUserId,
                                                applySeat.getData().getOnline_user(), applySeat.getData().getApply_user());
                                        AppUtils.getMainHandler().postDelayed(new DelayedSeatTask(this), 200);
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 重新加载房间信息并刷新麦位列表
     */
    public final void refreshRoomInfo() {
        // Same GET as loadRoomDetails but it only rebuilds the seats; failures are ignored and
        // onSeat and the header stay as they were.
        HttpClient.getInstance().get("https://chat-service.example/api/rooms/" + roomId,
                AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String rawData = ViewBindings.readResponseBody(response);
                            if (JsonValidator.isValidJson(rawData, RoomDetailsBean.class)) {
                                Gson parser = new Gson();
                                roomDetails = parser.fromJson(rawData, RoomDetailsBean.class);
                                AppUtils.runOnUiThread(() -> {
                                    fillSeatList();
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 封装好的静态获取 SVGA 动画视图方法，供外部直接调用
     */
    public static SVGAImageView getSvgaView() {
        // Returns null until initHttpCache has run in some instance.
        return svgaView;
    }

    /**
     * 显示用户进场提示 Popup
     */
    public static void showEnterPopup(String nickname) {
        // Static so the message listener can call it; it attaches to the activity on top of the
        // stack and anchors at the static anchorView.
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.atView(anchorView);
        builder.hasShadowBg(false);
        builder.setPopupCallback(new PopupLifecycleAdapter());
        BasePopupView enterPopup = new CustomRoomEnterPopup(ActivityStack.getInstance().getTopActivity(), nickname);
        builder.asCustom(enterPopup);
        enterPopup.show();
    }

    /**
     * 显示麦位管理面板
     */
    public final void showSeatManagerPopup() {
        // Callers save seat_info just before calling this.
        XPopup.Builder mgrBuilder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        mgrBuilder.hasShadowBg(false);
        mgrBuilder.enableDrag(false);
        BasePopupView mgrPopup = new CustomSeatManagerPopup(ActivityStack.getInstance().getTopActivity());
        mgrBuilder.asCustom(mgrPopup);
        mgrPopup.show();
    }

    /**
     * 显示当前房主的“申请上麦列表”
     */
    public final void showApplyListPopup() {
        // Shows the current applyUserList; closing it resets the apply button background that
        // fillSeatList changes when applicants exist.
        XPopup.Builder applyListBuilder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        applyListBuilder.setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
            }

            @Override
            public void onDismiss() {
                // 关闭申请列表后恢复座位按钮为默认
                tvChatRoomTable.setBackgroundResource(2131230943);
            }

            @Override
            public void beforeShow() {
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void onShow() {
            }
        });
        applyListBuilder.hasShadowBg(false);
        applyListBuilder.enableDrag(false);
        CustomSeatApplyListPopup applyListPopup = new CustomSeatApplyListPopup(ActivityStack.getInstance().getTopActivity(), applyUserList);
        applyListBuilder.asCustom(applyListPopup);
        applyListPopup.show();
    }

    /**
     * 显示排行榜面板
     */
    public final void showRankingPopup() {
        XPopup.Builder rankBuilder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        rankBuilder.hasShadowBg(false);
        rankBuilder.enableDrag(false);
        rankBuilder.setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
            }

            @Override
            public void onDismiss() {
                // 排行榜关闭后，按需延迟打开礼物面板
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is static on the ranking popup class and is reset before use,
                        // so one tap opens the gift panel once.
                        if (CustomRoomRankingPopup.consumeTapped) {
                            CustomRoomRankingPopup.consumeTapped = false;
                            showGiftPopup();
                        }
                    }
                }, 500);
            }

            @Override
            public void beforeShow() {
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void onShow() {
            }
        });
        BasePopupView rankPopup = new CustomRoomRankingPopup(ActivityStack.getInstance().getTopActivity(), roomId);
        rankBuilder.asCustom(rankPopup);
        rankPopup.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any floating view is hidden first, and is_play is reset to false.
        if (ObjectUtils.isNotEmpty(FloatingMagnetManager.getInstance().getFloatingView())) {
            FloatingMagnetManager.getInstance().hide();
        }
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "is_play", false);
        // Both roles are taken off the mic on the server. The owner also sends a host message with
        // "0", clears the owner seat and resets onSeat; a visitor clears only their own seat.
        if (ownerId.equals(myUserId)) {
            kickFromMic(myUserId);
            if (chatManager != null) {
                chatManager.sendHostMessage("0", "");
                chatManager.updateSeat(ownerId, null);
            }
            onSeat = false;
        } else {
            kickFromMic(myUserId);
            if (chatManager != null) {
                chatManager.updateSeat(myUserId, null);
            }
        }
        // Release waits 500 ms after the calls above; destroyed makes a second run do nothing, and
        // a null manager means there is nothing to release.
        AppUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (destroyed || chatManager == null) {
                    return;
                }
                chatManager.release();
                destroyed = true;
            }
        }, 500);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When permission was not granted, coming back to the screen closes it.
        if (!resumed) {
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flushing writes pending cache entries to disk; nothing happens when no cache was
        // installed.
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache != null) {
            cache.flush();
        }
    }

    @Override
    public void onRefresh(String avatar) {
        // Adapter-triggered reload: updates the cover, room name and welcome text but leaves the
        // seats and manager alone.
        HttpClient.getInstance().get("https://chat-service.example/api/rooms/" + roomId,
                AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String rawData = ViewBindings.readResponseBody(response);
                            if (JsonValidator.isValidJson(rawData, RoomDetailsBean.class)) {
                                Gson parser = new Gson();
                                roomDetails = parser.fromJson(rawData, RoomDetailsBean.class);
                                AppUtils.runOnUiThread(() -> {
                                    roomCover = roomDetails.getData().getRoom_cover_image();
                                    tvChatRoomName.setText(String.format("%s", roomDetails.getData().getRoom_name()));
                                    showWelcomeText();
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is reported as unhandled and super is not called, so none of the base class's
        // onKeyDown handling runs.
        return false;
    }
}
