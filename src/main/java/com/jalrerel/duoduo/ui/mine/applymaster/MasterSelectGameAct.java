/*
 * Shows a pull-to-refresh list of games fetched from the backend. onCreate inflates the binding
 * and calls initView, which wires the title bar, list and refresh listener, then starts the first
 * initData request. The response callback parses the JSON into games and sends a what == 1 message
 * to handler, which hands games to the adapter. refreshToastPending links the refresh path to
 * handler, so the completion toast appears only after a user-triggered refresh.
 */
package com.jalrerel.duoduo.ui.mine.applymaster;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrerel.duoduo.adapter.OkGameAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.FragmentMasterSelectGameBinding;
import com.jalrerel.duoduo.entry.game.OkamiBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;
import app.screen.AppUtils;
import app.lifecycle.hook.ActivityHook;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MasterSelectGameAct extends BaseActivity{
    public FragmentMasterSelectGameBinding binding;
    /**
     * Each successful response replaces this list with a new one instead of filling it in place,
     * so the adapter only sees new data through setData.
     */
    public List<OkamiBean.DataBean> games = new ArrayList<>();
    public OkGameAdapter adapter;
    /**
     * Set by the refresh listener and cleared by handler after one toast; the first load leaves it
     * false, so opening the screen shows no toast.
     */
    private boolean refreshToastPending = false;
    /**
     * Read once when the activity object is constructed, so later token changes are not seen by
     * this instance.
     */
    public String token = AppUtils.getToken();

    /**
     * Built during field initialization with no explicit Looper, so it binds to the constructing
     * thread's looper, which is the main thread for an activity.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // what == 1: the game list has been loaded
            if (msg.what == 1){
                adapter.setData(games);
                if (refreshToastPending) {
                    refreshToastPending = false;
                    ToastUtils.showToast("数据加载完成");
                }
            }
            return false;
        }
    });
    public final void initData() {
        HttpClient.getInstance().get("https://backend.example/api/apply/games", token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // An empty body sends no message, so the list keeps its old contents.
                String json = ViewBindings.readResponseBody(response);
                if(ObjectUtils.isNotEmpty(json)){
                    Gson gson = new Gson();
                    OkamiBean okamiBean = gson.fromJson(json, OkamiBean.class);
                    games = okamiBean.getData();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }

            // Failures are ignored, so the list and any pending refresh toast stay as they were.
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }
    public final void initView() {
        binding.titleBar.title.setText("选择技能");
        binding.titleBar.back.setOnClickListener(v -> finish());
        adapter = new OkGameAdapter(this, games);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before reloading, and finishRefresh runs right after initData
                // returns without waiting for the response callback.
                binding.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        games.clear();
                        refreshToastPending = true;
                        initData();
                        binding.refreshLayout.finishRefresh();
                    }
                },1000);
            }
        });
        // The first load runs after the adapter exists, because handler calls adapter.setData.
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        // binding must be assigned before initView, which dereferences it at once.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_master_select_game);
        initView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }
}
