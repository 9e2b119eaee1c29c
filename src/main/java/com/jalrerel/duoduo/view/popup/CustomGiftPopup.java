/*
 * Shows a bottom sheet for sending a room gift: it shows the user's coin balance, lists the room's
 * online users as recipients and loads the gift catalogue into a paged grid. Which recipients are
 * chosen lives in the static FoundChatUserAdapter.selectedStates flags, which getSelectedCount
 * turns into selectedUsers. The gift count lives in ChatRoom2Activity.pageNumber. Tapping a gift
 * fills the gift fields; send checks the total cost against the balance, then posts one request
 * per selected recipient. Each successful reply sends a gift message to the room and lowers the
 * stored balance.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.found.FoundChatUserAdapter;
import com.jalrerel.duoduo.adapter.found.FoundGiftAdapter;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;
import com.jalrerel.duoduo.entry.found.RoomGiftBean;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.jalrerel.duoduo.ui.mine.wallet.RechargeActivity;
import com.jalrerel.duoduo.view.oval.TopRoundCornerImageView;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.rd.PageIndicatorView;

import app.activity.ActivityStack;
import app.image.PriceFormatter;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.TextColorUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class CustomGiftPopup extends BottomPopupView {
    @BindView(R.id.iv_pop_found_room_gift)
    public TopRoundCornerImageView ivPopFoundRoomGift;
    @BindView(R.id.tv_pop_room_gift_all_bg)
    public TextView tvPopRoomGiftAllBg;
    @BindView(R.id.tv_pop_room_gift_all_text)
    public TextView tvPopRoomGiftAllText;
    @BindView(R.id.rv_found_room_voice_users)
    public RecyclerView rvFoundRoomVoiceUsers;
    @BindView(R.id.viewPager_found_room_gift)
    public ViewPager viewPagerFoundRoomGift;
    @BindView(R.id.ci_found_room_indicator)
    public PageIndicatorView ciFoundRoomIndicator;
    @BindView(R.id.tv_pop_gift_amount)
    public TextView tvPopGiftAmount;
    @BindView(R.id.tv_pop_gift_recharge)
    public TextView tvPopGiftRecharge;
    @BindView(R.id.tv_pop_gift_recharge_icon)
    public TextView tvPopGiftRechargeIcon;
    @BindView(R.id.tv_pop_gift_send)
    public TextView tvPopGiftSend;
    @BindView(R.id.rl_pop_found_room_gift)
    public RelativeLayout rlPopFoundRoomGift;
    @BindView(R.id.tv_pop_gift_num)
    public TextView tvPopGiftNum;
    @BindView(R.id.rv_found_room_gift)
    public RecyclerView rvFoundRoomGift;

    //这个是礼物的接口数据源
    public List<Map<String, Object>> gifts = null;

    //选择状态得到集合
    public List<RoomDetailsBean.DataBean.OnlineUserBean> onlineUsers = new ArrayList<>();
    /**
     * Rebuilt from the selection flags on every getSelectedCount call, so sendGifts must call that
     * before looping over it.
     */
    public List<RoomDetailsBean.DataBean.OnlineUserBean> selectedUsers = new ArrayList<>();
    public FoundChatUserAdapter userAdapter;
    public String selectedGifUrl;

    //这个是余额
    public String balance;

    /**
     * Details of the gift last tapped in the grid; sendGift copies them into each request and into
     * its reply handler.
     */
    public String giftId;
    public String giftName;
    public String giftCoverImage;
    public String giftGifUrl;
    public float giftPrice;

    //判断是否点击了发送
    public boolean sendRequested = false;


    /**
     * The list is kept as given and indexed side by side with FoundChatUserAdapter.selectedStates,
     * so both must describe the same users in the same order.
     */
    public CustomGiftPopup(@NonNull Context context, List<RoomDetailsBean.DataBean.OnlineUserBean> onlineUsers) {
        super(context);
        this.onlineUsers = onlineUsers;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_found_room_gift;
    }

    //绑定视图并加载余额、用户和礼物
    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        ivPopFoundRoomGift.setBackgroundResource(R.drawable.bg_write_shape);

        // An empty name means no gift is chosen, which the send tap checks before sending.
        giftName = "";

        refreshBalance();
        setupUserList();

        // Returns at once; the grid only appears after the catalogue request completes.
        loadGifts();
    }

    @OnClick({R.id.tv_pop_room_gift_all_bg, R.id.tv_pop_gift_recharge, R.id.tv_pop_gift_recharge_icon, R.id.tv_pop_gift_send, R.id.tv_pop_gift_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_room_gift_all_bg:
                toggleAll();
                break;
            // No break here: a tap on the label falls through to the icon case, so both open the
            // recharge screen.
            case R.id.tv_pop_gift_recharge:

            case R.id.tv_pop_gift_recharge_icon:
                //跳到充值页面
                UserPrefs.getCurrentActivity().startActivity(new Intent(UserPrefs.getCurrentActivity(), RechargeActivity.class));
                break;
            case R.id.tv_pop_gift_send:
                //赠送礼物
                if (ObjectUtils.isNotEmpty(giftName)) {
                    // Set before sending so that onDismiss() keeps the chosen gift.
                    sendRequested = true;
                    sendGifts();
                } else {
                    SnackbarUtils.showSnackbarMessage("你还没有选择礼物~");
                }

                break;
            case R.id.tv_pop_gift_num:
                showNumPopup();
                break;
        }
    }

    //未点击发送时清空已选礼物
    @Override
    public void onDismiss() {
        super.onDismiss();

        // sendRequested is never reset, so after any send attempt later dismisses keep the chosen
        // gift. Otherwise only giftName is cleared, which is the only field the send check looks
        // at.
        if (!sendRequested) {
            giftName = "";
        }


    }

    public final void refreshBalance() {
        // With a single online user the all-selector starts out selected, whatever that user's
        // flag is.
        if (onlineUsers.size() == 1) {
            tvPopRoomGiftAllBg.setSelected(true);
        }

        // The balance is held as text from preferences; it is parsed as a float for the cost check
        // and rewritten after each successful send.
        balance = UserPrefs.getCoin();

        tvPopGiftAmount.setText(PriceFormatter.getInstance().formatString(balance));

        // Only the exact text "0" picks the grey background; the send tap is handled the same way
        // with either background.
        if (balance.equals("0")) {
            tvPopGiftSend.setBackground(AppUtils.getDrawable2(R.drawable.shape_gift_btn_unselected));
        } else {
            tvPopGiftSend.setBackground(AppUtils.getDrawable2(R.drawable.shape_gift_btn));
        }

    }

    public final void setupUserList() {

        RecyclerLayoutUtils.setHorizontalLayout(rvFoundRoomVoiceUsers);

        userAdapter = new FoundChatUserAdapter(AppUtils.getAppContext(), onlineUsers);

        rvFoundRoomVoiceUsers.setAdapter(userAdapter);

        userAdapter.setOnItemClickListener(new FoundChatUserAdapter.ChatItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Runs after a recipient tap: the all-selector is shown on only when every user's
                // flag is set, so 2 of 3 selected turns it off. The count call also refreshes
                // selectedUsers.
                if (getSelectedCount() < onlineUsers.size()) {
                    deselectAll();
                } else {
                    selectAll();
                }
            }
        });
    }

    /**
     * Counts the set flags and, as a side effect, refills selectedUsers with copies of those
     * users. Example: flags [true, false, true] return 2 and leave users 0 and 2 in selectedUsers.
     */
    private int getSelectedCount() {
        int selectedCount = 0;

        selectedUsers.clear();

        for (int i = 0; i < onlineUsers.size(); i++) {

            // selectedStates is a static list shared with the adapter and must hold at least
            // onlineUsers.size() entries.
            if (FoundChatUserAdapter.selectedStates.get(i)) {
                selectedCount += 1;

                selectedUsers.add(new RoomDetailsBean.DataBean.OnlineUserBean(onlineUsers.get(i).getId(), onlineUsers.get(i).getNickname(), onlineUsers.get(i).getAvatar(), onlineUsers.get(i).getNo(), onlineUsers.get(i).getSign(), onlineUsers.get(i).getLevel(), onlineUsers.get(i).getGender(), onlineUsers.get(i).getAge(), onlineUsers.get(i).getSort(), onlineUsers.get(i).getGift_total()));
            }

        }

        String text = selectedCount + "被选中得人";

        return selectedCount;
    }

    /**
     * Changes only the all-selector's look; toggleAll sets the flags itself.
     */
    public final void selectAll() {
        tvPopRoomGiftAllBg.setSelected(true);

        TextColorUtils.setSelectedTextColor(tvPopRoomGiftAllText);
    }

    public final void deselectAll() {
        tvPopRoomGiftAllBg.setSelected(false);

        TextColorUtils.setNormalTextColor(tvPopRoomGiftAllText);
    }

    /**
     * When every user is already selected, all flags are cleared; otherwise all are set. The list
     * is then redrawn and the all-selector updated to match.
     */
    public final void toggleAll() {
        if (getSelectedCount() == onlineUsers.size()) {
            for (int i = 0; i < onlineUsers.size(); i++) {
                FoundChatUserAdapter.selectedStates.set(i, false);

                userAdapter.notifyDataSetChanged();
            }

            deselectAll();
        } else {
            for (int i = 0; i < onlineUsers.size(); i++) {
                FoundChatUserAdapter.selectedStates.set(i, true);

                userAdapter.notifyDataSetChanged();
            }

            selectAll();
        }
    }

    public final void setupGiftGrid() {
        // Two rows by four columns gives eight gifts a page, so 10 gifts fill two pages.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4, 1);
        rvFoundRoomGift.setLayoutManager(layoutManager);

        //设置辅助吸附工具
        PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
        // Makes a fling settle on a whole page rather than stopping partway.
        pagerGridSnapHelper.attachToRecyclerView(rvFoundRoomGift);

        // gifts holds one map per catalogue entry, keyed gift_id, gift_name, gift_cover_image,
        // gift_gif and price; the click listener below reads a tapped gift back by those keys.
        FoundGiftAdapter adapter = new FoundGiftAdapter(AppUtils.getAppContext(), gifts);

        rvFoundRoomGift.setAdapter(adapter);

        adapter.setOnItemClickListener(new FoundGiftAdapter.GiftClickListener() {
            @Override
            public void onItemClick(int position) {
                // Concatenating with an empty string turns a null value into the text "null".
                // Price must be numeric text, or parseFloat throws.
                selectedGifUrl = "" + gifts.get(position).get("gift_gif");

                giftId = "" + gifts.get(position).get("gift_id");
                giftName = "" + gifts.get(position).get("gift_name");
                giftCoverImage = "" + gifts.get(position).get("gift_cover_image");
                giftGifUrl = "" + gifts.get(position).get("gift_gif");
                giftPrice = Float.parseFloat("" + gifts.get(position).get("price"));

            }
        });

        // Keeps the dot indicator in step with the grid: the page count sets how many dots there
        // are, and the selected page moves the highlight.
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelect(int position) {
                ciFoundRoomIndicator.setSelection(position);
            }

            @Override
            public void onPageSizeChanged(int position) {
                ciFoundRoomIndicator.setCount(position);
            }
        });

    }

    //加载礼物
    public final void loadGifts() {
        String giftUrl = "https://service.example/api/gifts?gift_type=room";
        // The callback runs off the UI thread, so views are touched only inside runOnUiThread
        // below. A failed request leaves gifts null, and no grid is built.
        HttpClient.getInstance().getWithAuth(giftUrl, UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    String result = ViewBindings.readResponseBody(response);

                    // Only a body that validates as RoomGiftBean is parsed; any other body leaves
                    // gifts untouched.
                    boolean validJson = JsonValidator.isValidJson(result, RoomGiftBean.class);

                    if (validJson) {
                        RoomGiftBean bean = new Gson().fromJson(result, RoomGiftBean.class);

                        // A fresh list replaces any earlier one; each bean becomes a map so the
                        // adapter and the click listener read gifts by key.
                        gifts = new ArrayList<>();

                        for (int i = 0; i < bean.getData().size(); i++) {
                            Map<String, Object> map = new HashMap<>();

                            map.put("gift_id", bean.getData().get(i).getGift_id());
                            map.put("gift_name", bean.getData().get(i).getGift_name());
                            map.put("gift_cover_image", bean.getData().get(i).getGift_cover_image());
                            map.put("gift_gif", bean.getData().get(i).getGift_gif());
                            map.put("price", bean.getData().get(i).getPrice());


                            gifts.add(map);
                        }

                        AppUtils.runOnUiThread(() -> {
                            // An empty catalogue builds no grid.
                            if (gifts.size() > 0) {
                                setupGiftGrid();
                            }
                        });
                    }
                }
            }
        });
    }

    public final void sendGifts() {
        // Cost is count × price × recipients: count 3, price 10 and 2 recipients cost 60, which a
        // balance of "50" refuses. The getSelectedCount call here also refreshes selectedUsers for
        // the loop below.
        if (ChatRoom2Activity.pageNumber * giftPrice * getSelectedCount() > Float.parseFloat(balance)) {

            SnackbarUtils.showSnackbarMessage("账户余额不足，~");
        } else {

            // One request per recipient, and each reply is handled on its own.
            for (int i = 0; i < selectedUsers.size(); i++) {
                sendGift(i);
            }


            AppUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 200);

        }
    }

    /**
     * index points into selectedUsers as refreshed by the cost check in sendGifts.
     */
    public final void sendGift(int index) {
        // The recipient, count and gift are kept as they are now, for the reply handler below.
        final String toNickname = "" + selectedUsers.get(index).getNickname();
        // pageNumber is a shared static that another popup can change, so it is read once here for
        // both the request and the reply.
        final int sentNum = ChatRoom2Activity.pageNumber;
        final String sentGiftId = giftId;
        final String sentGiftName = giftName;
        final String sentCoverImage = giftCoverImage;
        final String sentGifUrl = giftGifUrl;
        final float sentPrice = giftPrice;

        // A sorted concurrent map holds the body fields; num is the shared gift count and
        // to_user_id is the recipient.
        Map<String, String> map = new ConcurrentSkipListMap<>();
        map.put("giftable_type", "room");
        map.put("giftable_id", "" + ChatRoom2Activity.roomId);
        map.put("num", "" + ChatRoom2Activity.pageNumber);
        map.put("to_user_id", "" + selectedUsers.get(index).getId());

        // The gift id goes into the path, so a grid tap must have set giftId first.
        String giftUrl = "https://service.example/api/gifts/" + giftId;
        HttpClient.getInstance().postJsonWithAuth(giftUrl, UserPrefs.getAuthorization(), map, new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, IOException e) {
                // A network failure only shows a retry message; the balance is left as it was.
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("礼物发送失败，请重试~"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // A refused gift (e.g. too little balance) is neither announced nor deducted.
                if (!response.isSuccessful()) return;
                // Runs on the UI thread. It uses the recipient, count and gift fields as they
                // were when the request was sent.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 相当于赠送礼物 发送礼物消息
                        ChatRoom2Activity.chatManager.sendGiftMessage(UserPrefs.getNickname(), UserPrefs.getAvatar(), toNickname, sentNum, sentGiftId, sentGiftName, sentCoverImage, sentGifUrl);

                        // Each reply deducts count × price once, for its own recipient: at count 3
                        // and price 10, two successful replies take "100" to "70.0" and then
                        // "40.0".
                        float balanceFloat = Float.parseFloat(balance) - (sentNum * sentPrice);

                        balance = "" + balanceFloat;

                        // The new value is also saved to preferences, so refreshBalance shows it
                        // the next time.
                        UserPrefs.setCoin("" + balanceFloat);

                        //设置余额 这里的单价是乘数  balance是被减数哦
                        tvPopGiftAmount.setText(PriceFormatter.getInstance().formatString(balance));
                    }
                });

            }
        });

    }

    //设置数量
    private void setGiftNum(String num) {
        tvPopGiftNum.setText(num);
    }

    /**
     * Opens the count picker next to the count label, shifted 60dp left and 15dp down. When it
     * closes, the label shows pageNumber capped at 9999, or 1 when it is zero or negative. Only
     * the label is capped; pageNumber keeps its value.
     */
    public final void showNumPopup() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.hasShadowBg(false);
        builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
        builder.setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {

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

            @Override
            public void onDismiss() {
                if (ChatRoom2Activity.pageNumber > 0) {
                    if (ChatRoom2Activity.pageNumber > 9999) {
                        setGiftNum(String.format(Locale.getDefault(), "%d", 9999));
                    } else {
                        setGiftNum(String.format(Locale.getDefault(), "%d", ChatRoom2Activity.pageNumber));
                    }
                } else {
                    setGiftNum("1");
                }
            }
        });
        builder.offsetY(AppUtils.dp2px(15.0F));
        builder.offsetX(-AppUtils.dp2px(60.0F));
        builder.atView(tvPopGiftNum);

        // asCustom applies the builder's settings to this popup before it is shown.
        BasePopupView basePopupView = new CustomRoomGiftNumPopup(ActivityStack.getInstance().getTopActivity());
        builder.asCustom(basePopupView);

        basePopupView.show();
    }

}
