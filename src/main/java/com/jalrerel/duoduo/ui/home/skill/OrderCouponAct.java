/*
 * Lists coupons fetched with the stored authorization token, with a label shown in place of the
 * list when there are none. onCreate inflates the layout through data binding and calls initView.
 * initView wires the title bar, reads an optional "type" extra, builds the adapter with that type
 * and then starts loadCoupons. loadCoupons fetches once. From the HTTP callback it switches view
 * visibility and hands data to the adapter through runOnUiThread. A network failure, a failed
 * status or any exception while parsing all show the same retry snackbar.
 */
package com.jalrerel.duoduo.ui.home.skill;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrerel.duoduo.adapter.OrderCouponAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.OrderCouponPopBinding;
import com.jalrerel.duoduo.entry.OrderCouponBean;
import com.hyphenate.chatuidemo.R;

import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class OrderCouponAct extends BaseActivity {


    public OrderCouponPopBinding binding;
    public String tag = "OrderCouponAct";
    /**
     * Read once when the activity object is constructed; nothing in this class reads it again.
     */
    public String token = AppUtils.getAuthorization();
    public List<OrderCouponBean.DataBean> coupons = new ArrayList<>();
    public OrderCouponAdapter adapter;
    /**
     * Default type passed to the adapter; initView replaces it only when the launching intent
     * carries extras.
     */
    public String type = "1";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.order_coupon_pop);
        initView();
    }

    public final void initView() {
        binding.titlebar.back.setOnClickListener(v -> finish());
        binding.titlebar.title.setText("优惠券");


        try {
            if (getIntent().getExtras() != null) {
                // When extras exist but hold no "type" key, getStringExtra returns null, and that
                // null is what the adapter receives.
                type = getIntent().getStringExtra("type");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created empty before any data arrives, so loadCoupons can later fill it
        // with setData.
        adapter = new OrderCouponAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        loadCoupons();
    }


    public final void loadCoupons() {
        HttpClient.getInstance().getWithAuth("https://api.service.example/api/my/coupons", token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    // The body is read before the response.isSuccessful() check, and a missing body throws
                    // inside the try, so the catch below reports it with the retry message.
                    String result = new String((Objects.requireNonNull(response.body()).string().getBytes()), StandardCharsets.UTF_8);
                    if (response.isSuccessful()) {

                        OrderCouponBean datas = new Gson().fromJson(result, OrderCouponBean.class);
                        // A null data list and an empty one both take the empty-state branch
                        // below.
                        if (datas.getData() != null && datas.getData().size() > 0) {
                            // View changes are posted through runOnUiThread so they run on the
                            // main thread whichever thread invokes this callback.
                            runOnUiThread(() -> binding.recyclerView.setVisibility(View.VISIBLE));
                            runOnUiThread(() -> binding.label.setVisibility(View.GONE));
                            coupons.clear();
                            // coupons is replaced by the parsed list, and that list is what gets
                            // passed to adapter.setData.
                            coupons = datas.getData();
                            runOnUiThread(() -> adapter.setData(coupons));
                        } else {
                            // Empty result: the list is hidden and the label takes its place.
                            runOnUiThread(() -> binding.recyclerView.setVisibility(View.GONE));
                            runOnUiThread(() -> binding.label.setVisibility(View.VISIBLE));
                        }
                    } else {
                        // A response failing response.isSuccessful() shows the same retry message as a
                        // network failure.
                        SnackbarUtils.showSnackbarMessage("请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SnackbarUtils.showSnackbarMessage("请稍后再试");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                SnackbarUtils.showSnackbarMessage("请稍后再试");
            }
        });
    }


    /**
     * 从写状态栏
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar config = ImmersionBar.with(this);
        // fitsSystemWindows keeps the content below the white status bar rather than drawn under
        // it.
        config.fitsSystemWindows(true);
        config.statusBarColor(R.color.white);
        config.init();
    }
}
