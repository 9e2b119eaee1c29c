/*
 * Shows another user's skills in a list with pull-to-refresh. `initView3` binds the views and
 * calls `loadData`. The first `loadData` registers sticky observers that fill `otherId`, then
 * every call requests that user's skills with the stored authorization. The network callback
 * flattens each entry into a map and posts message 1, and the handler replaces `skillList` and
 * either shows the empty view or installs a fresh adapter. A pull refresh sets `refreshPending` so
 * that the next answer also shows a snackbar.
 */
package com.jalrerel.duoduo.ui.home.other;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.mine.MineSkillAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MySkillsBean;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ActivityNavigator;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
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

public class OtherSkillTabFragment extends BaseFragment {
    /**
     * Id of the user whose skills are requested; written only by the sticky observers and only
     * with non-empty values, and read when the request URL is built.
     */
    public String otherId;
    /**
     * Replaced as a whole by each message 1; the item click listener reads it at click time, so
     * clicks use the list from the latest answer.
     */
    public List<Map<String, Object>> skillList;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout emptyView;
    public View rootView;
    /**
     * Keeps the observers from being registered again when a pull refresh calls loadData, which
     * would otherwise add a new pair on every refresh.
     */
    private boolean observingOtherId;
    /**
     * Set by the refresh runnable and cleared by the next message 1. If the request fails or the
     * response is not successful, it stays set until a later answer arrives.
     */
    private boolean refreshPending = false;
    /**
     * This handler takes the looper of the thread that constructs the fragment. Message 1 carries
     * the new skillList, just rebuilt from a response.
     */
    public Handler handler = new Handler(new Handler.Callback() {//主线程
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // The message object is the list of maps built in the network callback, so this
                // unchecked cast matches what the sender put in.
                skillList = (List<Map<String, Object>>) msg.obj;
                if (refreshPending) {
                    refreshPending = false;
                    SnackbarUtils.showSnackbarMessage("数据加载完成");
                }
                // Message 1 carries the list built from the response, so it is non-null here.
                if (skillList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    // Each answer builds a new layout manager and adapter instead of updating the
                    // old one, so the list always reflects exactly the latest response.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    MineSkillAdapter skillGradAdapter = new MineSkillAdapter(AppUtils.getAppContext(), R.layout.mine_skill_item, skillList);
                    recyclerView.setAdapter(skillGradAdapter);
                    skillGradAdapter.notifyDataSetChanged();
                    skillGradAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Posts "id,user_game_id", e.g. "12,345", where id is the entry's user
                            // id. It is posted before the activity starts, so a sticky observer
                            // registered later still receives it.
                            LiveEventBus.get("user_game_id").post(skillList.get(position).get("id")
                                    + "," + skillList.get(position).get("user_game_id"));
                            ActivityNavigator.startActivity(HomeSkillActivity.class);
                        }
                    });
                }
            }
            // Returning false lets the Handler's own handleMessage run as well after this
            // callback.
            return false;
        }
    });

    @Override
    public void initView3(Bundle savedInstanceState) {
        rootView = getRootView();
        initView();
        // initView must run first because the handler writes to emptyView and recyclerView when
        // the answer arrives.
        loadData();
    }

    public final void loadData() {
        // Nothing is observed or requested while the fragment is not attached to an activity.
        if (getActivity() != null) {
            String authorization = UserPrefs.getAuthorization();
            // A sticky observer also receives the last value posted. Empty values are ignored, so
            // an earlier id is kept. The observers are registered on the first load only.
            if (!observingOtherId) {
            LiveEventBus.get("other_id", String.class).observeSticky(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    if (ObjectUtils.isNotEmpty(s)) {
                        otherId = s;
                    }
                }
            });

            // The chat channel is observed only if no id has arrived yet. Both observers write the
            // same field, so the last non-empty value delivered wins.
            if (ObjectUtils.isEmpty(otherId)) {
                LiveEventBus.get(ChatFragment.TAG, String.class).observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String s) {
                        if (ObjectUtils.isNotEmpty(s)) {
                            otherId = s;
                        }
                    }
                });
            }
            observingOtherId = true;
            }

            // The URL is built from whatever otherId holds at this moment; a value delivered later
            // by an observer affects only the next call.
            HttpClient.getInstance().getWithAuth("https://api.example/api/master/" + otherId + "/games", authorization, new HttpClient.ResponseCallback() {
                @Override
                public void success(Call call, Response response) throws IOException {
                    // Unsuccessful responses send no message, so the shown list and refreshPending
                    // stay as they were.
                    if (response.isSuccessful()) {
                        // The body is read as a string, turned into bytes with the platform
                        // charset and decoded again as UTF-8 before Gson parses it.
                        String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        MySkillsBean mySkillsBean = new Gson().fromJson(json, MySkillsBean.class);
                        // The new list is built on the callback's thread and handed over through
                        // the handler, so skillList itself changes only on the handler's thread.
                        List<Map<String, Object>> newSkills = new ArrayList<>();
                        for (int i = 0; i < mySkillsBean.getData().size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("icon", mySkillsBean.getData().get(i).getGame().getIcon());
                            map.put("skill_image", mySkillsBean.getData().get(i).getSkill_image());
                            map.put("cover", mySkillsBean.getData().get(i).getGame().getCover());
                            map.put("game_name", mySkillsBean.getData().get(i).getGame().getGame_name());
                            map.put("id", mySkillsBean.getData().get(i).getUser_id());
                            map.put("user_game_id", mySkillsBean.getData().get(i).getUser_game_id());
                            // There are three outcomes for the level: no level object gives "", a
                            // level with a name gives that name, and a level without a name leaves
                            // the key out of the map.
                            if (ObjectUtils.isNotEmpty(mySkillsBean.getData().get(i).getGame_level())) {
                                if (ObjectUtils.isNotEmpty(mySkillsBean.getData().get(i).getGame_level().getLevel_name())) {
                                    map.put("game_level", mySkillsBean.getData().get(i).getGame_level().getLevel_name());
                                }
                            } else {
                                map.put("game_level", "");
                            }
                            // Empty counts, prices and units are stored as "" so each map carries
                            // these keys even when the server omits them.
                            if (ObjectUtils.isNotEmpty(mySkillsBean.getData().get(i).getOrder_count())) {
                                map.put("order_count", mySkillsBean.getData().get(i).getOrder_count());
                            } else {
                                map.put("order_count", "");
                            }
                            if (ObjectUtils.isNotEmpty(mySkillsBean.getData().get(i).getPrice())) {
                                map.put("price", mySkillsBean.getData().get(i).getPrice());
                            } else {
                                map.put("price", "");
                            }
                            if (ObjectUtils.isNotEmpty(mySkillsBean.getData().get(i).getUnit())) {
                                map.put("unit", mySkillsBean.getData().get(i).getUnit());
                            } else {
                                map.put("unit", "");
                            }
                            newSkills.add(map);
                        }
                        // Message 1 is the only message the handler acts on; it carries the
                        // freshly built list.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.obj = newSkills;
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void failed(Call call, IOException e) {

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_skill;
    }

    /**
     * Uses rootView, so it depends on initView3 having assigned it first.
     */
    public final void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_skill_list);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh waits 1000 ms through the handler, then calls loadData and calls finishRefresh() on
        // the layout; the snackbar shows when the answer arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                //主线程
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is raised before the request goes out, so the answer to this
                        // very request clears it and shows the snackbar.
                        refreshPending = true;
                        loadData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // The empty view is shown or hidden by the handler depending on whether the answer's list
        // is empty.
        emptyView = (RelativeLayout) rootView.findViewById(R.id.my_skill_empty);
    }
}
