/*
 * Lists the user's coupons in a vertical RecyclerView, fetched once when the activity is created.
 * initView reads the token, fixes the request URL, sets up the title bar and adapter, configures
 * the status view's empty state, and then calls initData. The response is parsed in the HTTP
 * callback, and every UI change, whether adapter data or the empty state, is posted through
 * AppUtils.runOnUiThread.
 */
package com.jalrerel.duoduo.ui.mine.coupon;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrerel.duoduo.adapter.MyCouponAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.MyCouponActBinding;
import com.jalrerel.duoduo.entry.MyCouponBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chatuidemo.R;

import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;
import app.screen.AppUtils;
import com.jalrerel.duoduo.ex.statusview.StatusViewConfig;
import app.lifecycle.hook.ActivityHook;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的优惠券列表
 */

public class MyCouponAct extends BaseActivity {
    public MyCouponActBinding binding;
    public MyCouponAdapter adapter;
    public List<MyCouponBean.DataBean.ResultBean> coupons = new ArrayList<>();
    /**
     * token and couponUrl are filled in initView and must be set before initData, which reads
     * both.
     */
    public String token;
    public String couponUrl;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_coupon_act);
        initView();

    }

    /**
     * Only delegates to super, so no reload happens on resume and the list is loaded only from
     * onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    public final void initView() {
        token = AppUtils.getToken();
        couponUrl = "https://backend.example/api/my/coupons";
        binding.titleBar.back.setOnClickListener(v->finish());
        binding.titleBar.title.setText("我的卡券");
        adapter = new MyCouponAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Configuring the empty state before the request means any later showEmpty call shows this
        // text and image.
        showEmptyView();
        initData();
    }

    public final void showEmptyView() {
        binding.statusView.setConfig(
                new StatusViewConfig.Builder()
                        .setText("你还没有优惠券哦")
                        .setTextColor(R.color.text_9b)
                        .setImage(R.drawable.ic_pic_defalt)
                        .build()
        );
    }

    public final void initData() {
        HttpClient.getInstance().get(couponUrl, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response){
                try{
                    String s = ViewBindings.readResponseBody(response);
                    // Three cases lead to the empty state: null data, a result that is null or
                    // empty, and an empty body, and only the last one also shows the network error
                    // toast.
                    if(ObjectUtils.isNotEmpty(s)){
                        Gson gson = new Gson();
                        MyCouponBean myCouponBean = gson.fromJson(s, MyCouponBean.class);
                        if(myCouponBean.getData() != null){
                            coupons = myCouponBean.getData().getResult();
                            // A null result becomes an empty list, so the size check below cannot
                            // throw and falls into the empty state.
                            if (coupons == null) coupons = new ArrayList<>();
                            AppUtils.runOnUiThread((Runnable) () -> {
                                if (coupons.size() == 0){
                                    binding.statusView.showEmpty();
                                }else {
                                    AppUtils.runOnUiThread((Runnable) () -> adapter.setData(coupons));
                                }
                            });
                        }else {
                            AppUtils.runOnUiThread((Runnable) () -> binding.statusView.showEmpty());
                        }
                    }else {
                        AppUtils.runOnUiThread((Runnable) () -> {
                            binding.statusView.showEmpty();
                            ToastUtils.showToast("网络异常，请稍后再试");
                        });
                    }
                }catch (Exception e){
                    // A parse error or an unexpected null in the parsed bean ends here and only
                    // prints the trace, leaving the screen unchanged.
                    e.printStackTrace();
                }
            }

            // Transport failures get no handling, so the status view keeps whatever it showed
            // before.
            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }
}
