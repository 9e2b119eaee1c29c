/*
 * Bottom popup that lets the user pick one gift from a paged grid and send it on a post to another
 * user, paid from the coin balance. setupViews fills the grid, preselects the first gift, wires
 * the selection, gift-list, send and recharge views and starts loadBalance. Selection lives in
 * each gift's type field, "2" for selected and "1" for not. The send tap reads that field, checks
 * the balance, and sendGift posts the gift. On success the shown balance drops, and 500 ms later
 * GiftListener.onGiftSent fires and the popup closes.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.adapter.DynaGiftAdapter;
import com.jalrerel.duoduo.entry.DynaGiftBean;
import com.jalrerel.duoduo.entry.SendGiftBean;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.wallet.RechargeActivity;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.helper.ActivityNavigator;
import app.ui.helper.ViewBindings;
import app.image.PriceFormatter;
import app.activity.ActivityStack;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class DynaGiftPopup extends BottomPopupView {

    /**
     * Replaced by the constructor's list, which the adapter also receives, so type changes show
     * after notifyDataSetChanged; it needs at least one item because setupViews reads index 0.
     */
    public List<DynaGiftBean.DataBean> gifts = new ArrayList<>();
    /**
     * balance holds the raw coin string and stays null until loadBalance gets a non-empty coin;
     * selectedPrice is filled from the selected gift on each send tap.
     */
    public String receiverName, selectedPrice, balance;
    public String selectedGiftId;
    public String postId, toUserId;

    @BindView(2131296871)
    public TextView gift_title;
    @BindView(2131296865)
    public TextView gift_list;
    @BindView(2131296869)
    public RecyclerView gift_recyclerview;
    @BindView(2131297865)
    public TextView recharge_money;
    @BindView(2131296875)
    public TextView goin_money;
    @BindView(2131298109)
    public TextView send_gift;

    public GiftListener listener;

    public interface GiftListener {
        void onGiftSent();
    }

    public DynaGiftPopup(@NonNull Context context, List<DynaGiftBean.DataBean> gifts, String receiverName,
                         String postId, String toUserId, GiftListener listener) {
        super(context);
        this.gifts = gifts;
        this.receiverName = receiverName;
        this.postId = postId;
        this.toUserId = toUserId;
        this.listener = listener;

    }

    public DynaGiftAdapter adapter;

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        setupViews();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getImplLayoutId() {
        return 2131493354;
    }

    public void setListener(GiftListener listener) {
        this.listener = listener;
    }

    public final void setupViews() {
        gift_title.setText("给 " + receiverName + " 送礼物");
        // Two rows by five columns per page, scrolled horizontally, so ten gifts fit on a page;
        // the snap helper aligns scrolling to whole pages.
        PagerGridLayoutManager mPGLmanager = new PagerGridLayoutManager(
                2, 5,
                PagerGridLayoutManager.HORIZONTAL
        );
        gift_recyclerview.setLayoutManager(mPGLmanager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(gift_recyclerview);
        // 创建适配器
        adapter = new DynaGiftAdapter();
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Only the child view with this id selects; the loop leaves exactly one gift at "2",
            // e.g. tapping position 3 of five gives types 1,1,1,2,1.
            if (view.getId() == 2131298753) {
                for (int i = 0; i < gifts.size(); i++) {
                    if (i == position) {
                        gifts.get(i).setType("2");        // 设置选中状态
                    } else {
                        gifts.get(i).setType("1");        // 设置为未选中状态
                    }
                }
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        });

        gift_recyclerview.setAdapter(adapter);

        // Preselecting the first gift gives the send handler a selection before any tap; the other
        // gifts keep whatever type they arrived with.
        gifts.get(0).setType("2");
        adapter.setNewData(gifts);

        gift_list.setOnClickListener(view -> {
            XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
            builder.autoDismiss(false);
            builder.hasShadowBg(false);

            // The gift list popup receives postId and is shown over the top activity.
            BasePopupView popupView = new GiftListPopup(ActivityStack.getInstance().getTopActivity(), postId);
            builder.asCustom(popupView);
            popupView.show();
        });
        send_gift.setOnClickListener(view -> {
            // The first gift marked "2" wins; if none is marked, selectedGiftId and selectedPrice
            // keep their earlier values.
            for (int i = 0; i < gifts.size(); i++) {
                if (gifts.get(i).getType().equals("2")) {
                    selectedGiftId = gifts.get(i).getGift_id() + "";
                    selectedPrice = gifts.get(i).getPrice();
                    break;
                }
            }

            // Without a balance the tap only shows a toast and retries the load, so the user must
            // tap again to send.
            if (balance == null) {
                ToastUtils.showMessage("余额获取中,请稍后再试");
                loadBalance();
                return;
            }
            // Only a price above the balance is refused, so price "10" with balance "10" sends.
            if (Float.parseFloat(selectedPrice) > Float.parseFloat(balance)) {
                ToastUtils.showMessage("账户余额不足，~");
            } else {
                sendGift();
            }
        });
        recharge_money.setOnClickListener(view -> {
            ActivityNavigator.startActivity(getContext(), RechargeActivity.class);
        });

        loadBalance();
    }

    /**
     * Sends one of the selected gift, addressed by id in the URL, to toUserId on postId, using the
     * token from AppUtils.
     */
    public final void sendGift() {
        Map<String, Object> sendMap = new ConcurrentSkipListMap<>();
        sendMap.put("giftable_type", "post");
        sendMap.put("giftable_id", postId);
        sendMap.put("num", "1");
        sendMap.put("to_user_id", toUserId);
        HttpClient.getInstance().post("https://app.example/api/gifts/" + selectedGiftId, AppUtils.getAuthorization(), sendMap, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException xe) {
                ToastUtils.showMessage("打赏失败,请稍后再试");
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                String result = ViewBindings.readResponseBody(response);
                // Any non-empty body counts as success; the HTTP status is not checked.
                if (ObjectUtils.isNotEmpty(result)) {
                    SendGiftBean gift = new Gson().fromJson(result, SendGiftBean.class);
                    ToastUtils.showMessage("打赏成功");
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the label shows balance minus the returned price; the balance
                            // field keeps its earlier value for the next send check.
                            goin_money.setText(PriceFormatter.getInstance().subtract(balance, gift.getData().getPrice()));

                            // The callback and dismissal wait 500 ms, so the reduced balance stays
                            // on screen for that long.
                            AppUtils.getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onGiftSent();
                                    }
                                    DynaGiftPopup.this.dismiss();
                                }
                            }, 500L);
                        }
                    });
                } else {
                    ToastUtils.showMessage("打赏失败,请稍后再试");
                }
            }
        });
    }

    /**
     * Failure shows a toast, and any exception while reading or parsing the reply is caught and
     * printed, leaving balance unchanged.
     */
    public final void loadBalance() {
        String AU = AppUtils.getAuthorization();
        HttpClient.getInstance().get("https://app.example/api/auth/me", AU, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException xe) {
                ToastUtils.showMessage("余额获取失败,请稍后再试");
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    String result = ViewBindings.readResponseBody(response);
                    if (ObjectUtils.isNotEmpty(result)) {
                        MineInfo info = new Gson().fromJson(result, MineInfo.class);
                        if (info.getData() != null) {

                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // balance is only set when both currency and coin are
                                    // non-empty; the label shows the formatted value while the
                                    // field keeps the raw one.
                                    if (ObjectUtils.isNotEmpty(info.getData().getCurrency()) && ObjectUtils.isNotEmpty(info.getData().getCurrency().getCoin())) {
                                        balance = info.getData().getCurrency().getCoin();
                                        goin_money.setText(PriceFormatter.getInstance().formatString(info.getData().getCurrency().getCoin()));
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
