/*
 * Shows a bottom-anchored purchase dialog that compares the user's coin balance with an order
 * total and then either buys the item or sends the user to recharge. onCreate reads the total,
 * token and order id from the fragment arguments. onCreateDialog builds the window, binds the
 * views and starts loadBalance, whose response fills the price and balance texts and labels the
 * pay button. A pay tap uses the balance that load stored: above the total, submitPurchase posts
 * the buy request; otherwise RechargeActivity opens. PurchaseListener hears a cancel tap or a
 * successful buy, each tagged with itemId.
 */
package com.jalrerel.duoduo.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.wallet.RechargeActivity;
import com.google.gson.Gson;
import com.hyphenate.easeui.R;

import app.ui.helper.ActivityNavigator;
import app.ui.helper.ViewBindings;
import app.image.PriceFormatter;
import app.activity.ActivityStack;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;

import java.io.IOException;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class MallBuyDialod extends DialogFragment implements View.OnClickListener {
    public TextView priceText, balanceText, balanceLabel, payButton;
    public Dialog dialog;
    /**
     * All three stay null when the dialog is shown without arguments, since onCreate only assigns
     * them from a non-null bundle.
     */
    public String orderTotal, authorization, orderId;  // Order total, authorization token and order id
    public PurchaseListener listener;
    public String itemId;
    /**
     * Null until loadBalance's UI-thread callback assigns the formatted coin value, and onClick
     * ignores pay taps while it is null.
     */
    public String balance;
    /**
     * onPurchaseRequest fires when the cancel view is tapped, before dismissal; onPurchaseSuccess
     * fires on the UI thread after a successful buy response.
     */
    public interface PurchaseListener {
        void onPurchaseSuccess(String itemId);
        void onPurchaseRequest(String itemId);
    }

    public MallBuyDialod(String itemId) {
        this.itemId = itemId;
    }

    /**
     * With this constructor itemId stays null, so both listener callbacks receive null.
     */
    public MallBuyDialod() {
    }

    // 点击事件处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This id is the view bound as cancelPayment in onCreateDialog, so cancelling notifies
            // the listener first and then dismisses.
            case 2131297778:
                if (listener != null) {
                    listener.onPurchaseRequest(itemId);
                }
                dialog.dismiss();
                break;
            // This id is payButton, and a tap does nothing until loadBalance has stored a balance.
            case 2131297781:
                if (balance == null) {
                    break;
                }
                // The comparison is strict, so balance "10.00" with total "10.00" goes to
                // recharge; loadBalance uses the same strict test, so the button label matches the
                // branch taken.
                if (Float.parseFloat(balance) > Float.parseFloat(orderTotal)){
                    submitPurchase();
                }else {
                    ActivityNavigator.startActivity(getActivity(), RechargeActivity.class);
                    dialog.dismiss();
                }
                break;
        }

    }

    // 设置购买回调
    public void setListener(MallBuyDialod.PurchaseListener listener) {
        this.listener = listener;
    }

    // 生命周期方法 - 创建
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys must match the ones the caller put in the arguments bundle.
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderTotal = arguments.getString("order_total");
            authorization = arguments.getString("Authorization");
            orderId = arguments.getString("order_id");
        }

        String frg = getTargetFragment() + "";
    }

    // 生命周期方法 - 创建对话框
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built on the top activity from ActivityStack, with a theme given by id.
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), 2131820754);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(2131493011);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // The next steps make the window full width, unpadded, transparent and pinned to the
        // bottom, so the layout supplies the whole visible sheet.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置窗口属性
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置窗口位置和大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Starting the request before the views are looked up works because its result is posted
        // to the UI thread, which is busy running this method, so the fields are set before the
        // callback reads them.
        loadBalance();
        priceText = (TextView) dialog.findViewById(2131297783);
        balanceText = (TextView) dialog.findViewById(2131297779);
        // Nothing later makes this view visible again, so the balance text set by loadBalance
        // stays hidden.
        balanceText.setVisibility(View.GONE);
        balanceLabel = (TextView) dialog.findViewById(2131297593);
        payButton = (TextView) dialog.findViewById(2131297781);

        TextView cancelPayment = (TextView) dialog.findViewById(2131297778);

        payButton.setOnClickListener(this);
        cancelPayment.setOnClickListener(this);

        return dialog;
    }

    /**
     * Posts an empty form with the stored token to the buy URL built from orderId; the dialog is
     * dismissed on network failure, on a non-2xx reply and on success.
     */
    public final void submitPurchase() {
        ConcurrentSkipListMap<String,Object> confirmMap = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().post("https://app.example/api/decorations/" + orderId + "/buy", authorization, confirmMap, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException xe) {
                ToastUtils.showToast("购买失败,请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void success(Call call, Response response) {

                String responseInfo = orderId + "order_id   " + response.message();
                String requestInfo = "order_id   https://app.example/api/decorations/" + orderId + "/buy";

                // Only a 2xx status counts as success; the body is not read.
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        if (listener != null) {
                            listener.onPurchaseSuccess(itemId);
                        }
                        dialog.dismiss();
                    });
                } else {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                    ToastUtils.showToast("购买失败,请重新支付");
                    dialog.dismiss();
                    });
                }
            }
        });
    }


    /**
     * Fetches the profile with the stored token, parses it into MineInfo, then on the UI thread
     * fills the texts; a network failure does nothing, so balance stays null.
     */
    public final void loadBalance() {
        HttpClient.getInstance().get("https://app.example/api/auth/me", authorization, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException xe) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void success(Call call, Response response) throws IOException {
                String result = ViewBindings.readResponseBody(response);
                if (ObjectUtils.isNotEmpty(result)) {
                    MineInfo info = new Gson().fromJson(result, MineInfo.class);
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        // balance is assigned before the emptiness check, so it takes whatever
                        // formatString returns for an empty coin.
                        balance = PriceFormatter.getInstance().formatString(info.getData().getCurrency().getCoin());
                        if (ObjectUtils.isNotEmpty(info.getData().getCurrency().getCoin())) {
                            balanceText.setText("余额：" + balance);
                            priceText.setText(String.format("%s", orderTotal));

                            // Compared as doubles here but as floats in onClick.
                            if (Double.parseDouble(balance) > Double.parseDouble(orderTotal)) {
                                payButton.setText("立即支付");
                            }else {
                                payButton.setText("立即充值");
                            }
                        } else {
                            // With no coin value the dialog shows zero price and zero balance and
                            // labels the button for recharge.
                            balanceLabel.setText("余额");
                            priceText.setTextColor(getContext().getResources().getColor(R.color.textColor_one_level));
                            priceText.setText("0.00");
                            balanceText.setText("余额：0.00币");
                            payButton.setText("立即充值");
                        }
                    });
                }
            }
        });
    }
}
