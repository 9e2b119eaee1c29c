/*
 * Shows a three-column shop grid of decoration items with two category tabs, avatar frames and
 * home effects. initView sets the token and the default avatar-frame URL and wires the tabs, and
 * each tab restyles the header, swaps url and calls initData. onResume also calls initData, so the
 * list is fetched after onCreate and again each time the activity returns to the foreground, for
 * whichever category url holds at that moment. Colors and drawables come from two different R
 * classes, so a resource id must be taken from the class that defines it.
 */
package com.jalrerel.duoduo.ui.mine.dress;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrerel.duoduo.adapter.MallAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.DressMallActBinding;
import com.jalrerel.duoduo.entry.MallBean;
import com.jalrerel.duoduo.view.ScrollGridLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.easeui.R;

import app.ui.helper.ActivityNavigator;
import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.lifecycle.hook.ActivityHook;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商城
 */

public class DressMallAct extends BaseActivity {
    public DressMallActBinding binding;
    public MallAdapter adapter;
    public List<MallBean.DataBean> items = new ArrayList<>();
    public String token;
    /**
     * Holds the current category endpoint and is shared by the tab listeners and initData, so the
     * last chosen tab is what onResume reloads.
     */
    public String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.hyphenate.chatuidemo.R.layout.dress_mall_act);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
       // initView has already set url and token in onCreate, which runs before the first onResume.
       initData();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).fitsSystemWindows(false).init();
    }

    public final void initView() {
        token = AppUtils.getToken();
        url = "https://backend.example/api/decorations?category=avatar_frame";
        binding.back.setOnClickListener(v -> finish());
        binding.myMall.setOnClickListener(v -> ActivityNavigator.start(this,MyMallAct.class));
        binding.avatarFrameTab.setOnClickListener(v -> {
            binding.myMall.setTextColor(getResources().getColor(R.color.bill_in_color));
            binding.homeEffectsTab.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tabBar.setBackgroundResource(R.drawable.bg_white_left);
            binding.avatarFrameTab.setTextColor(getResources().getColor(com.hyphenate.chatuidemo.R.color.white));
            // This tab sets the home-effects indicator to GONE, while the other tab sets the
            // avatar-frame indicator to INVISIBLE, so the two states lay out differently.
            binding.homeEffectsIndicator.setVisibility(View.GONE);
            binding.avatarFrameIndicator.setVisibility(View.VISIBLE);
            url = "https://backend.example/api/decorations?category=avatar_frame";
            initData();
        });
        binding.homeEffectsTab.setOnClickListener(v -> {
            binding.myMall.setTextColor(getResources().getColor(R.color.text_41));
            binding.tabBar.setBackgroundResource(R.drawable.bg_white_right);
            binding.homeEffectsIndicator.setVisibility(View.VISIBLE);
            binding.homeEffectsTab.setTextColor(getResources().getColor(com.hyphenate.chatuidemo.R.color.white));
            binding.avatarFrameTab.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.avatarFrameIndicator.setVisibility(View.INVISIBLE);
            url = "https://backend.example/api/decorations?category=home_effects";
            initData();
        });
        adapter = new MallAdapter();
        // Span count 3 means, for example, that 7 items fill two full rows and put one item on a
        // third.
        GridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }


    public final void initData() {
        HttpClient.getInstance().get(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // An empty body skips both the parse and the adapter update.
                String s = ViewBindings.readResponseBody(response);
                if(ObjectUtils.isNotEmpty(s)){
                    Gson gson = new Gson();
                    MallBean mallBean = gson.fromJson(s, MallBean.class);
                    // A null data field keeps the previous items instead of emptying the grid.
                    if(mallBean.getData() != null){
                        items.clear();
                        items = (mallBean.getData());
                    }
                    // This runs even when data was null, and in that case the adapter is handed
                    // the existing items again.
                    runOnUiThread(() -> adapter.setData(items));
                }
            }

            // Failures are ignored, so a failed tab switch leaves the previous category's items on
            // screen with the new tab highlighted.
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }
}
