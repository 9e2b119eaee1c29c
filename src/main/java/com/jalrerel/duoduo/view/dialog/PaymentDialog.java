/*
 * Bottom payment sheet for one order: onCreate reads the order total, authorization value and
 * order id from the fragment arguments, and onCreateDialog builds the window and starts a balance
 * request whose response fills the total and balance labels. Tapping pay compares that balance
 * with the total and either charges the balance through payWithBalance or opens the recharge
 * screen. Cancel and each payment outcome dismiss the dialog. The shared dialog, balance and
 * listener fields link these steps, and results reach the caller through PaymentCallback with the
 * constructor's tag.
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

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.wallet.RechargeActivity;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.image.PriceFormatter;
import app.net.http.HttpClient;
import app.toast.ToastUtils;
import app.ui.helper.ObjectUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class PaymentDialog extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;
    private String orderTotal;
    /**
     * Stays null until the balance request succeeds; while it is null, the pay button does
     * nothing.
     */
    private String balance;
    private String authorization;
    private String orderId;
    private PaymentCallback listener;
    /**
     * Passed to both callback methods in place of the order id; null when the no-argument
     * constructor is used.
     */
    private String tag;


    public interface PaymentCallback {
        void onPaySuccess(String orderId);

        void onPayCancel(String orderId);
    }

    public PaymentDialog() {
    }

    public PaymentDialog(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set before the dialog is shown, since these three values feed the
        // request URLs, the auth header and the total label; without a bundle they all stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderTotal = bundle.getString("order_total");
            authorization = bundle.getString("Authorization");
            orderId = bundle.getString("order_id");
        }

        String string = "" + getTargetFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built on the activity at the top of the stack rather than the fragment's host, and kept
        // in a field because the network callbacks look up views and dismiss through it.
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), R.style.Theme_RoundDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pat);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent window background and zero decor padding let the themed content span the
        // full screen width.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchored at the bottom, full width, and only as tall as its content.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The request runs asynchronously, so the labels are filled later, whenever the response
        // arrives, not before this method returns.
        loadBalance();
        TextView tvGoPay = dialog.findViewById(R.id.tv_go_pay);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvGoPay.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return dialog;
    }

    // Fetches the current user's coin balance and shows it next to the order total
    private void loadBalance() {
        HttpClient.getInstance().getWithAuth("https://app-server.example/api/auth/me", authorization, new HttpClient.ResponseCallback() {
            // A network failure is ignored here, so balance stays null and the pay button stays
            // inert; a non-2xx status below has the same effect.
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read as a string and re-encoded through UTF-8 before Gson maps
                    // it to MineInfo.
                    String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    Gson gsonParser = new Gson();
                    MineInfo mineInfo = gsonParser.fromJson(result, MineInfo.class);
                    // Views are only touched on the UI thread, so the label update is posted to
                    // the top activity.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        TextView tvOrderTotal = dialog.findViewById(R.id.tv_order_total);
                        TextView tvBalance = dialog.findViewById(R.id.tv_balance);
                        tvOrderTotal.setText(String.format("%s", orderTotal));
                        // The formatted coin value is stored even when the coin is empty; only the
                        // label falls back to a zero display in that case.
                        balance = PriceFormatter.getInstance().formatString(mineInfo.getData().getCurrency().getCoin());
                        if (ObjectUtils.isNotEmpty(mineInfo.getData().getCurrency().getCoin())) {
                            tvBalance.setText("余额：" + balance);
                        } else {
                            tvBalance.setText("余额：0.00币");
                        }

                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Reports the cancel with the tag before the dialog closes; with no listener it
                // just closes.
                if (listener != null) {
                    listener.onPayCancel(tag);
                }
                dialog.dismiss();
                break;
            case R.id.tv_go_pay:
                // Taps are ignored until a balance has loaded.
                if (balance == null) {
                    break;
                }
                // Pay from the balance when it covers the order, otherwise open the recharge screen
                if (Float.parseFloat(balance)> Float.parseFloat(orderTotal)){
                    // The comparison is strict: a balance of 5.00 against a total of 5.00 takes
                    // the recharge branch instead.
                    payWithBalance();
                }else {
                    ActivityNavigator.startActivity(getActivity(), RechargeActivity.class);
                    dialog.dismiss();
                }
                break;
        }
    }


    private void payWithBalance() {
        // The only parameter sent is type=balance; the order id travels in the URL path and the
        // authorization value with the request.
        final Map<String, String> mapParameter = new ConcurrentSkipListMap<>();
        mapParameter.put("type", "balance");
        HttpClient.getInstance().postJsonWithAuth("https://app-server.example/api/orders/" + orderId + "/payment", authorization, mapParameter, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // Network failure shows the retry message and closes without calling the listener.
                ToastUtils.showToast("订单未支付成功,请重新支付");
                dialog.dismiss();
            }

            @Override
            public void success(Call call, Response response) {
                String s = orderId + "order_id   " + response.message();
                String s1 = "order_id   https://app-server.example/api/orders/" + orderId + "/payment";
                // Only a 2xx status counts as paid and reaches onPaySuccess; any other status
                // shows the retry toast and closes with no listener call.
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        if (listener != null) {
                            listener.onPaySuccess(tag);
                        }
                        ToastUtils.showToast("订单支付成功");
                        dialog.dismiss();
                    });
                } else {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        ToastUtils.showToast("订单未支付成功,请重新支付");
                        dialog.dismiss();
                    });
                }
            }
        });
    }


    /**
     * Should be set before a button is tapped; without a listener, cancel and success still
     * dismiss the dialog.
     */
    public void setListener(PaymentCallback listener) {
        this.listener = listener;
    }
}
