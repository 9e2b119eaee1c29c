/*
 * Shows one order to the person serving it and sends that person's decisions on it to the server.
 * initView3 takes the order id from a sticky "order_id" event and calls loadOrderDetail. That call
 * fetches the order on the HTTP callback thread, stores the parsed result in orderDetails and
 * posts message 1 to handler, which fills the views and picks the visible buttons from the order
 * status. Taps go through onClick, which ignores everything except back until orderDetails exists.
 * Confirm, reject, start and refund each PUT an action for orderId and, on a successful response,
 * show a snackbar and reload the order.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.master.MasterOrderDetailsBean;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.date.DateUtils;
import app.screen.AppUtils;
import app.net.http.HttpClient;
import app.activity.ActivityStack;
import app.floating.FloatingViewManager;
import app.toast.SnackbarUtils;
import app.json.JsonValidator;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MasterOrderDetailFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = MasterOrderDetailFragment.class.getSimpleName();

    /**
     * ButterKnife fills these public view fields from the ids in the annotations when the
     * fragment's view is bound; until then they are null.
     */
    @BindView(R.id.master_order_details_master)
    public RelativeLayout master_order_details_master;
    @BindView(R.id.master_order_details_head)
    public ImageView master_order_details_head;
    @BindView(R.id.master_order_details_nick)
    public TextView master_order_details_nick;
    @BindView(R.id.master_order_details_age)
    public TextView master_order_details_age;
    @BindView(R.id.master_order_details_game_name)
    public TextView master_order_details_game_name;
    @BindView(R.id.master_order_details_status_rl)
    public RelativeLayout master_order_details_status_rl;
    @BindView(R.id.master_order_details_status)
    public TextView master_order_details_status;
    @BindView(R.id.master_order_details_order_ll)
    public LinearLayout master_order_details_order_ll;
    @BindView(R.id.master_order_details_price)
    public TextView master_order_details_price;
    @BindView(R.id.master_order_details_price_ll)
    public LinearLayout master_order_details_price_ll;
    @BindView(R.id.master_order_details_game_ll)
    public LinearLayout master_order_details_game_ll;
    @BindView(R.id.master_order_details_date_time)
    public TextView master_order_details_date_time;
    @BindView(R.id.master_order_details_date_ll)
    public LinearLayout master_order_details_date_ll;
    @BindView(R.id.master_order_details_remarks)
    public TextView master_order_details_remarks;
    @BindView(R.id.master_order_details_remark_ll)
    public LinearLayout master_order_details_remark_ll;
    @BindView(R.id.master_order_details_total)
    public TextView master_order_details_total;
    @BindView(R.id.master_order_details_extra)
    public TextView master_order_details_extra;
    @BindView(R.id.master_order_details_total_ll)
    public LinearLayout master_order_details_total_ll;
    @BindView(R.id.master_order_details_total_title)
    public TextView master_order_details_total_title;
    @BindView(R.id.master_order_details_info)
    public LinearLayout master_order_details_info;
    @BindView(R.id.master_order_details_go)
    public TextView master_order_details_go;
    @BindView(R.id.master_order_details_confirm)
    public TextView master_order_details_confirm;
    @BindView(R.id.master_order_details_confirm_ll)
    public LinearLayout master_order_details_confirm_ll;
    @BindView(R.id.master_order_details_reject)
    public TextView master_order_details_reject;
    @BindView(R.id.master_order_details_start)
    public TextView master_order_details_start;
    @BindView(R.id.master_order_details_start_ll)
    public LinearLayout master_order_details_start_ll;
    @BindView(R.id.master_order_details_message_chat)
    public TextView master_order_details_message_chat;
    @BindView(R.id.master_order_details_message_ll)
    public LinearLayout master_order_details_message_ll;
    @BindView(R.id.back_title_skill)
    public ImageView back_title_skill;
    @BindView(R.id.content_title_skill)
    public TextView content_title_skill;
    @BindView(R.id.opt_title_skill)
    public ImageView opt_title_skill;

    /**
     * First set by the sticky observer, then overwritten from each loaded order. Every action URL
     * is built from it.
     */
    public String orderId;
    /**
     * Read once when the fragment is constructed, so a later change of authorization is not seen
     * by this instance's requests.
     */
    public String token = AppUtils.getAuthorization();
    /**
     * Written on the HTTP callback thread and read by the handler and onClick. It stays null until
     * the first valid, successful load, and a later failed or invalid load keeps the previous
     * value.
     */
    public MasterOrderDetailsBean orderDetails;
    /**
     * Created without an explicit looper, so it runs on the looper of the thread that constructs
     * the fragment. This is how a network result reaches the code that touches views; what == 1
     * means orderDetails has just been replaced.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A load that arrives after the screen's views are gone renders nothing.
            if (msg.what == 1 && getView() != null) {
                // Takes the id back from the response, so later actions use the server's value
                // rather than the one from the event.
                orderId = "" + orderDetails.getData().getOrder_id();
                // An empty avatar falls back to a bundled drawable, with the same circular crop so
                // both cases render alike.
                if (ObjectUtils.isNotEmpty(orderDetails.getData().getUser().getAvatar())) {
                    Glide.with(AppUtils.getAppContext()).load(orderDetails.getData().getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(master_order_details_head);
                } else {
                    Glide.with(AppUtils.getAppContext()).load(AppUtils.getDrawable(2131230888)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(master_order_details_head);
                }

                // Without a nickname the label becomes "用户" followed by the user's number, e.g.
                // number 1024 gives "用户1024".
                if (ObjectUtils.isNotEmpty(orderDetails.getData().getUser().getNickname())) {
                    master_order_details_nick.setText(orderDetails.getData().getUser().getNickname());
                } else {
                    master_order_details_nick.setText(String.format("用户%s", orderDetails.getData().getUser().getNo()));
                }

                // %d means the age must be an integer value; an empty age shows "0" instead.
                if (ObjectUtils.isNotEmpty(orderDetails.getData().getUser().getAge())) {
                    master_order_details_age.setText(String.format(Locale.getDefault(), "%d", orderDetails.getData().getUser().getAge()));
                } else {
                    master_order_details_age.setText("0");
                }

                // Appending "" turns even a null gender into the text "null", so the emptiness
                // check below always passes. Only "1" selects the first badge background, and
                // every other value selects the second.
                String gender = orderDetails.getData().getUser().getGender() + "";
                if (ObjectUtils.isNotEmpty(gender)) {
                    if (gender.equals("1")) {
                        master_order_details_age.setBackground(AppUtils.getDrawable(2131231414));
                    } else {
                        master_order_details_age.setBackground(AppUtils.getDrawable(2131231415));
                    }
                }

                if (ObjectUtils.isNotEmpty(orderDetails.getData().getGame().getGame_name())) {
                    master_order_details_game_name.setText(orderDetails.getData().getGame().getGame_name());
                } else {
                    master_order_details_game_name.setText("");
                }

                // A unit that already contains "币" is printed right after the price, e.g. 30 and
                // "币" gives "30币". Otherwise the unit is put after a coin rate, e.g. 30 and "小时"
                // gives "30币/小时".
                if (ObjectUtils.isNotEmpty(orderDetails.getData().getUnit_price())) {
                    if (orderDetails.getData().getUnit().contains("币")) {
                        master_order_details_price.setText(String.format(Locale.getDefault(), "%d%s", orderDetails.getData().getUnit_price(), orderDetails.getData().getUnit()));
                    } else {
                        master_order_details_price.setText(String.format(Locale.getDefault(), "%d币/%s", orderDetails.getData().getUnit_price(), orderDetails.getData().getUnit()));
                    }
                } else {
                    master_order_details_price.setText("");
                }

                if (ObjectUtils.isNotEmpty(orderDetails.getData().getStart_date())) {
                    // The line joins the short relative start date, three spaces, and the count
                    // times the game's unit (not the order's unit). For example, num 2 and unit
                    // "局" give "<date>   2*局".
                    String startDate = DateUtils.formatRelativeShort(orderDetails.getData().getStart_date());
                    master_order_details_date_time.setText(String.format(Locale.getDefault(), "%s   %d*%s", startDate, orderDetails.getData().getNum(), orderDetails.getData().getGame().getUnit()));
                } else {
                    master_order_details_date_time.setText("");
                }

                // With no remarks the whole row is hidden. The grey "无" text is still set, so it
                // would appear if the row were made visible again.
                if (ObjectUtils.isNotEmpty(orderDetails.getData().getRemarks())) {
                    master_order_details_remark_ll.setVisibility(View.VISIBLE);
                    master_order_details_remarks.setText(String.format("%s", orderDetails.getData().getRemarks()));
                } else {
                    master_order_details_remark_ll.setVisibility(View.GONE);
                    master_order_details_remarks.setTextColor(AppUtils.getColor(R.color.textColor_two_level));
                    master_order_details_remarks.setText("无");
                }

                master_order_details_status.setText(orderDetails.getData().getStatus_name());
                // The total is shown as the server's string with "币" appended; it is not
                // reformatted.
                master_order_details_total.setText(String.format("%s币", orderDetails.getData().getOrder_total()));

                // Splits the total into a 10% charge and the 90% remainder, each with two
                // decimals. For example, "100" gives "10.00" and "90.00", and "55" gives "5.50"
                // and "49.50". A total that cannot be parsed as a number throws here, before the
                // status switch runs.
                float total = Float.parseFloat(orderDetails.getData().getOrder_total());
                DecimalFormat df = new DecimalFormat("0.00");
                String serviceCharge = df.format(total / 10.0f);
                String real = df.format(total / 10.0f * 9.0f);
                master_order_details_extra.setText(getString(2131755421, serviceCharge, real));

                // Views keep their state across reloads, so each case sets only some rows. Status
                // 2 shows the confirm row and leaves the start row as it was. Statuses 4 and 5
                // hide only the confirm row. Statuses 7, 8, 10 and 12 hide both rows, and unlisted
                // statuses change nothing.
                switch (orderDetails.getData().getStatus()) {
                    case 2:
                        master_order_details_confirm_ll.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        master_order_details_confirm_ll.setVisibility(View.GONE);
                        master_order_details_start_ll.setVisibility(View.VISIBLE);
                        // The same button is relabelled for status 3 and status 6; onClick routes
                        // status 6 to agreeRefund and the others to showStartDialog.
                        master_order_details_start.setText("开始服务");
                        break;
                    case 4:
                        master_order_details_confirm_ll.setVisibility(View.GONE);
                        break;
                    case 5:
                        master_order_details_confirm_ll.setVisibility(View.GONE);
                        // Status text colours are set only for statuses 5 and 7 and are never
                        // reset, so a colour persists into later renders of the same view.
                        master_order_details_status.setTextColor(AppUtils.getColor(R.color.textColor_two_level));
                        break;
                    case 6:
                        master_order_details_confirm_ll.setVisibility(View.GONE);
                        master_order_details_start_ll.setVisibility(View.VISIBLE);
                        master_order_details_start.setText("同意退款");
                        break;
                    case 7:
                        master_order_details_confirm_ll.setVisibility(View.GONE);
                        master_order_details_start_ll.setVisibility(View.GONE);
                        master_order_details_status.setTextColor(AppUtils.getColor(R.color.textColor_one_level));
                        break;
                    case 8:
                    case 12:
                        master_order_details_confirm_ll.setVisibility(View.GONE);
                        master_order_details_start_ll.setVisibility(View.GONE);
                        break;
                    case 10:
                        master_order_details_confirm_ll.setVisibility(View.GONE);
                        master_order_details_start_ll.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
            // Returning false lets Handler.handleMessage run too; the base Handler's version does
            // nothing.
            return false;
        }
    });

    /**
     * The PUT has no body. The success branch acts only on a 2xx response and runs on the top
     * activity of the stack, which is not necessarily this fragment's host. It shows the notice,
     * reloads the order and removes the floating view.
     */
    public final void confirmOrder() {
        HttpClient.getInstance().putJson("https://api.server.example/api/orders/" + orderId + "/action/agree", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        SnackbarUtils.showSnackbarMessage("你已确认该订单");
                        loadOrderDetail();
                        FloatingViewManager.getInstance().remove();
                    });
                }
            }

            // A network failure is dropped: no message is shown and nothing is reloaded.
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * Only an order in status 2 can be confirmed; a tap in any other status does nothing.
     */
    public final void tryConfirmOrder() {
        if (orderDetails.getData().getStatus() == 2) {
            confirmOrder();
        }
    }

    /**
     * The body is read before the status check, so it is consumed in every case. On Android the
     * default charset is UTF-8, so turning it into bytes and back leaves the text unchanged.
     */
    public final void loadOrderDetail() {
        HttpClient.getInstance().getWithAuth("https://api.server.example/api/master/orders/" + orderId, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                if (response.isSuccessful()) {
                    LogHelper.logInfo(orderId);
                    // A non-2xx response or JSON that does not fit MasterOrderDetailsBean sends no
                    // message, so the screen keeps showing the previous data.
                    if (JsonValidator.isValidJson(json, MasterOrderDetailsBean.class)) {
                        // Parsing happens on the network thread, and the views are only touched
                        // once the handler receives the message.
                        orderDetails = new Gson().fromJson(json, MasterOrderDetailsBean.class);
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }
            }

            // Unlike the action methods, a failed load tells the user to try again later.
            @Override
            public void failed(Call call, IOException e) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * Reached only through the confirm button of showCancelDialog. On a 2xx response it reloads
     * the order and removes the floating view.
     */
    public final void rejectOrder() {
        HttpClient.getInstance().putJson("https://api.server.example/api/orders/" + orderId + "/action/reject", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("你已拒绝该订单");
                            loadOrderDetail();
                            FloatingViewManager.getInstance().remove();
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * Reached through showStartDialog for any status except 6. The notice says the start request
     * now waits for the user to confirm it.
     */
    public final void startService() {
        HttpClient.getInstance().putJson("https://api.server.example/api/orders/" + orderId + "/action/start", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("开始服务信息已发送，待用户确认");
                            loadOrderDetail();
                            FloatingViewManager.getInstance().remove();
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * Agrees to the refund the user asked for. Success reloads the order; failures are silent.
     */
    public final void agreeRefund() {
        // Unlike the other three actions, this one leaves the floating view in place after
        // success.
        HttpClient.getInstance().putJson("https://api.server.example/api/orders/" + orderId + "/master/refund_pass", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        SnackbarUtils.showSnackbarMessage("你已同意退款");
                        loadOrderDetail();
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * The arguments are an empty title, the question, the cancel and confirm labels, and the
     * confirm listener. There is no cancel listener, and false keeps the cancel button shown. Only
     * the confirm button calls rejectOrder, and the custom layout replaces the default dialog
     * look.
     */
    public final void showCancelDialog() {
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity())
                .asConfirm("", "你确定取消该订单吗？",
                        "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                rejectOrder();
                            }
                        }, null, false)
                .bindLayout(2131492983)
                .show();
    }

    /**
     * Uses the same dialog layout and arguments as showCancelDialog, but its confirm button calls
     * startService.
     */
    public final void showStartDialog() {
        new XPopup.Builder(ActivityStack.getInstance().getTopActivity())
                .asConfirm("", "你确定现在开始该订单服务吗？",
                        "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startService();
                            }
                        }, null, false)
                .bindLayout(2131492983)
                .show();
    }

    @Override
    public int getLayoutId() {
        return 2131493159;
    }

    /**
     * orderId is filled only by this sticky observer, which replays the last value posted on
     * "order_id" once the fragment is started; the order is loaded then.
     */
    @Override
    public void initView3(Bundle savedInstanceState) {
        // Bound to this fragment's lifecycle. Each later post on the key while the fragment is
        // active replaces orderId and loads that order.
        LiveEventBus.get("order_id", String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                orderId = s;
                loadOrderDetail();
            }
        });
        LogHelper.logInfo("123--" + orderId);
        back_title_skill.setOnClickListener(this);
        content_title_skill.setText("接单详情");
        // INVISIBLE rather than GONE keeps the option icon's space in the title bar.
        opt_title_skill.setVisibility(View.INVISIBLE);
        master_order_details_master.setOnClickListener(this);
        master_order_details_confirm.setOnClickListener(this);
        master_order_details_reject.setOnClickListener(this);
        master_order_details_start.setOnClickListener(this);
        master_order_details_message_chat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch other than back reads orderDetails, so before the first successful load all
        // other taps are ignored.
        if (orderDetails == null && v.getId() != R.id.back_title_skill) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_title_skill:
                // Finishes whichever activity is on top of the stack, not necessarily the host
                // looked up through the fragment.
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.master_order_details_master:
                // The user id is posted before the activity is started, so the value is already on
                // the bus when the new screen opens.
                LiveEventBus.get("other_id").post(orderDetails.getData().getUser_id() + "");
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class));
                break;
            case R.id.master_order_details_confirm:
                tryConfirmOrder();
                break;
            case R.id.master_order_details_reject:
                showCancelDialog();
                break;
            case R.id.master_order_details_start:
                // A refund request (status 6) is agreed to at once, with no confirmation dialog.
                // Every other status goes through the start-service dialog.
                if (orderDetails.getData().getStatus() == 6) agreeRefund();
                else showStartDialog();
                break;
            case R.id.master_order_details_message_chat:
                String userId = orderDetails.getData().getUser_id() + "";
                // Before opening the chat, the user's nickname, avatar and number are joined with
                // commas and stored under the user id. The same id is passed to ChatActivity as
                // "userId".
                HxPreferencesUtils.put(DemoApplication.getAppContext(), userId, orderDetails.getData().getUser().getNickname() + "," + orderDetails.getData().getUser().getAvatar() + "," + orderDetails.getData().getUser().getNo());
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
