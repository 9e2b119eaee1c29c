/*
 * Fetches the game categories as JSON, fills a mobile grid and a PC grid from them, and opens
 * HomeGameActivity when a game is tapped. initView3 binds the views, starts the first load and
 * then installs pull-to-refresh, which reloads through the same loadGames path. The network
 * callback only parses; each finished list travels as a Message to handler, whose callback alone
 * binds the RecyclerViews and adapters. refreshPending is the one flag shared by the refresh
 * listener and the callback, marking a load that should end with a completion message.
 */
package com.jalrerel.duoduo.ui.home.navgame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.home.GamesListAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.game.GamesListBean;
import com.jalrerel.duoduo.ui.home.masterfilter.HomeGameActivity;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.net.http.HttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class HomeNavMoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each grid gets its layout manager and adapter only when its message arrives, so before the
     * first successful response both are empty.
     */
    public RecyclerView mobileRecycler, pcRecycler;
    /**
     * Replaced as a whole by each delivered message; the click lambdas read this field at tap
     * time, so a position always indexes the latest list.
     */
    public List<Map<String, Object>> mobileGames;
    public List<Map<String, Object>> pcGames;
    public GamesListAdapter mobileAdapter;
    public GamesListAdapter pcAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set only by the delayed refresh runnable and cleared by the success callback once it queues
     * the message; a failed or non-successful response leaves it set.
     */
    private boolean refreshPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_nav_more;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        View view = getRootView();
        ImageView back = view.findViewById(R.id.iv_nav_more_back);
        TextView title = view.findViewById(R.id.tv_nav_more_title);
        title.setText("更多");
        back.setOnClickListener(this);
        mobileRecycler = view.findViewById(R.id.recycler_home_nav_more_mobile);
        pcRecycler = view.findViewById(R.id.recycler_home_nav_more_pc);
        refreshLayout = view.findViewById(R.id.refreshLayout_home_nav_more);

        mobileRecycler.setHasFixedSize(true);
        pcRecycler.setHasFixedSize(true);

        // With nested scrolling off and layout managers that refuse vertical scrolling, the grids
        // never scroll on their own.
        mobileRecycler.setNestedScrollingEnabled(false);
        pcRecycler.setNestedScrollingEnabled(false);

        // handler is a field initialized during construction, before this runs, so the callback
        // can already post to it.
        loadGames();

        setupRefresh();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_nav_more_back) {
            // Finishes whichever activity ActivityStack reports as topmost.
            ActivityStack.getInstance().getTopActivity().finish();
        }
    }


    /**
     * Each game becomes a map with icon, game_id and game_name keys, the same keys the click
     * listeners copy into the intent.
     */
    private void loadGames() {
        String url = "https://app.example/api/games";

        HttpClient.getInstance().get(url, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // A non-successful response is dropped: no grid update, no message, and
                // refreshPending keeps its value.
                if (response.isSuccessful()) {
                    String jsonData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    LogHelper.logDebug(jsonData);
                    GamesListBean gamesListBean = new Gson().fromJson(jsonData, GamesListBean.class);
                    // Only categories named 手游 (what 1, mobile grid) or 端游 (what 2, PC grid) are
                    // used; others are skipped, and a repeated name sends a second message whose
                    // list replaces the first.
                    for (int i = 0; i < gamesListBean.getData().size(); i++) {
                        if (gamesListBean.getData().get(i).getType_name().equals("手游")) {
                            List<Map<String, Object>> games = new ArrayList<>();
                            for (int j = 0; j < gamesListBean.getData().get(i).getGames().size(); j++) {
                                Map map = new HashMap();
                                map.put("icon", gamesListBean.getData().get(i).getGames().get(j).getIcon());
                                map.put("game_id", gamesListBean.getData().get(i).getGames().get(j).getGame_id());
                                map.put("game_name", gamesListBean.getData().get(i).getGames().get(j).getGame_name());
                                games.add(map);
                            }
                            // The list is handed to handler instead of applied here, so views
                            // change only on the handler's looper thread.
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            message.obj = games;
                            handler.sendMessage(message);
                        } else if (gamesListBean.getData().get(i).getType_name().equals("端游")) {
                            List<Map<String, Object>> games = new ArrayList<>();
                            for (int j = 0; j < gamesListBean.getData().get(i).getGames().size(); j++) {
                                Map map = new HashMap();
                                map.put("icon", gamesListBean.getData().get(i).getGames().get(j).getIcon());
                                map.put("game_id", gamesListBean.getData().get(i).getGames().get(j).getGame_id());
                                map.put("game_name", gamesListBean.getData().get(i).getGames().get(j).getGame_name());
                                games.add(map);
                            }
                            Message message = handler.obtainMessage();
                            message.what = 2;
                            message.obj = games;
                            handler.sendMessage(message);
                        }
                    }
                    // Posted after the list messages, so it is queued behind them and shows once
                    // both grids are scheduled for update.
                    if (refreshPending) {
                        refreshPending = false;
                        handler.post(() -> SnackbarUtils.showSnackbarMessage("数据加载完成"));
                    }
                }
            }

            @Override
            public void failed(Call call, IOException error) {
                // Only a message is shown; the grids keep what they last displayed.
                handler.post(() -> SnackbarUtils.showSnackbarMessage("加载失败"));
            }
        });
    }

    /**
     * Built without an explicit looper, so it uses the looper of the thread constructing the
     * fragment; returning false lets Handler.handleMessage run afterwards too.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Every message rebuilds the grid with a new three-column layout manager and
                // adapter; e.g. 7 mobile games lay out as rows of 3, 3 and 1.
                mobileGames = (List<Map<String, Object>>) msg.obj;
                GridLayoutManager mobileLayoutManager = new GridLayoutManager(AppUtils.getAppContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                mobileRecycler.setLayoutManager(mobileLayoutManager);
                mobileAdapter = new GamesListAdapter(AppUtils.getAppContext(), mobileGames);
                mobileRecycler.setAdapter(mobileAdapter);
                mobileAdapter.notifyDataSetChanged();

                // Values become strings by concatenation, so a number 12 becomes "12" and a
                // missing key becomes "null".
                mobileAdapter.setOnItemClickListener(position -> {
                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeGameActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("icon", "" + mobileGames.get(position).get("icon"));
                    bundle.putString("game_id", "" + mobileGames.get(position).get("game_id"));
                    bundle.putString("game_name", "" + mobileGames.get(position).get("game_name"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }

            // Checked separately from what 1 and mirrors that branch for the PC grid and pcGames.
            if (msg.what == 2) {
                pcGames = (List<Map<String, Object>>) msg.obj;
                GridLayoutManager pcLayoutManager = new GridLayoutManager(AppUtils.getAppContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                pcRecycler.setLayoutManager(pcLayoutManager);
                pcAdapter = new GamesListAdapter(AppUtils.getAppContext(), pcGames);
                pcRecycler.setAdapter(pcAdapter);
                pcAdapter.notifyDataSetChanged();

                pcAdapter.setOnItemClickListener(position -> {
                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeGameActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("icon", "" + pcGames.get(position).get("icon"));
                    bundle.putString("game_id", "" + pcGames.get(position).get("game_id"));
                    bundle.putString("game_name", "" + pcGames.get(position).get("game_name"));
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
            return false;
        }
    });

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1000 ms before reloading. The indicator is closed right after the request
                // is sent; the message shows when its answer arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before loadGames so the success callback, which reads it after
                        // parsing, knows this load came from a pull.
                        refreshPending = true;
                        loadGames();
                        // Qualified with HomeNavMoreFragment.this because the listener's
                        // refreshLayout parameter shadows the field.
                        HomeNavMoreFragment.this.refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

}
