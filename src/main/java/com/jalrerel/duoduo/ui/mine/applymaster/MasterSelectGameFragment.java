/*
 * Lists the games a user can apply for and supports pull-to-refresh. loadGames parses the list in
 * the network callback, replaces gameList and posts message 1 to handler, which passes the list to
 * the adapter on the thread that built the fragment. A refresh waits one second, clears the list,
 * sets refreshPending so the next delivery shows a completion toast, and reloads. initView(Bundle)
 * sets things up in order: views and adapter, then the first load, then the refresh listener.
 */
package com.jalrerel.duoduo.ui.mine.applymaster;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.OkGameAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.game.OkamiBean;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.ToastUtils;
import app.ui.helper.LogHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择游戏
 */
public class MasterSelectGameFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public RecyclerView recyclerView;
    public List<OkamiBean.DataBean> gameList = new ArrayList<>();
    public OkGameAdapter gameAdapter;
    /**
     * Message 1 means a new gameList is ready; the adapter is updated here rather than on the
     * network thread. Returning false lets the Handler's own handleMessage run too, which does
     * nothing by default.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    gameAdapter.setData(gameList);
                    // refreshPending limits the toast to loads started by pull-to-refresh, not the
                    // first load.
                    if (refreshPending) {
                        refreshPending = false;
                        ToastUtils.showToast("数据加载完成");
                    }
                    break;
            }
            return false;
        }
    });
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by the refresh runnable and read in handleMessage, both on the handler's thread.
     */
    private boolean refreshPending = false;
    /**
     * Read once when the fragment is constructed.
     */
    public String authToken=AppUtils.getAuthorization();
    /**
     * 请求游戏列表
     */
    public final void loadGames() {
        HttpClient.getInstance().getWithAuth("https://service.example/api/apply/games", authToken, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = Objects.requireNonNull(response.body()).string();
                    String utf8 = new String(string.getBytes(), StandardCharsets.UTF_8);
                    LogHelper.logDebug(utf8);
                    Gson gsonParser = new Gson();
                    OkamiBean game = gsonParser.fromJson(utf8, OkamiBean.class);
                    // Replaces the list object instead of filling it, so the adapter only sees new
                    // data through setData.
                    gameList = game.getData();
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            }
        });
    }

    /**
     * 初始化刷新控件
     */
    public final void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // The one-second delay runs on the handler's thread; finishRefresh is called right
                // after the request starts, so the spinner stops before the data arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gameList.clear();
                        refreshPending = true;
                        loadGames();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }


    /**
     * 初始化视图
     */
    public final void initView() {
        ImageView backButton = rootView.findViewById(R.id.back);
        TextView titleView = rootView.findViewById(R.id.title_view);
        titleView.setText("选择技能");
        backButton.setOnClickListener(this);

        recyclerView = rootView.findViewById(R.id.game_recycler_view);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // The adapter starts with the empty initial list; loaded data reaches it via setData.
        gameAdapter = new OkGameAdapter(getActivity(), gameList);
        LinearLayoutManager okLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(okLayoutManager);
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_game_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // rootView is assigned first because initView() finds every view through it.
        rootView = getRootView();

        initView();
        loadGames();
        initRefresh();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Pops the back stack of the activity on top of the app's stack.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销事件总线订阅
        EventBus.getDefault().unregister(AppUtils.getAppContext());

    }

}
