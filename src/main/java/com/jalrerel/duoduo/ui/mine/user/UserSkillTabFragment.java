/*
 * Lists the signed-in user's skills as the second tab of the profile page. initView3 finds the
 * views and wires pull-to-refresh, then requestSkills fetches the skill list with the stored
 * authorization. The network callback flattens each entry into a map of display fields and sends
 * the list to the handler as message 1. The handler then shows either the empty state or a freshly
 * built adapter. A tap on a row posts the user id and skill id on an event bus, then opens the
 * skill screen.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.mine.MineSkillAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MySkillsBean;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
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

/**
 * 个人中心-技能
 */
public class UserSkillTabFragment extends BaseFragment {

    public RecyclerView skillList;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout emptyLayout;

    public TextView emptyText;
    public View rootView;
    /**
     * Current rows, each a map keyed by the names the adapter reads; replaced wholesale on every
     * handled response.
     */
    public List<Map<String, Object>> skills;
    /**
     * The stored user id is read once when the fragment is constructed; a missing value gives an
     * empty string.
     */
    public String userId = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "");

    /**
     * The callback-only Handler binds to the creating thread's looper, so the list views are
     * updated there rather than on the network callback thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                skills = (List<Map<String, Object>>) msg.obj;
                // Zero skills shows the empty layout with its message and leaves the list's old
                // adapter in place.
                if (skills.size() == 0) {
                    emptyText.setText(AppUtils.getString2(2131755479));
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                    LinearLayoutManager layoutManager;
                    MineSkillAdapter myAdapter;
                    layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
                    skillList.setLayoutManager(layoutManager);
                    // A new layout manager and adapter are created on every response instead of
                    // updating an existing adapter.
                    myAdapter = new MineSkillAdapter(AppUtils.getAppContext(), 2131493358, skills);
                    skillList.setAdapter(myAdapter);
                    myAdapter.notifyDataSetChanged();
                    myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The event carries "userId,user_game_id", for example "12,345", and
                            // is posted before the skill screen starts.
                            LiveEventBus.get("user_game_id").post(userId + "," + skills.get(position).get("user_game_id"));
                            Intent go = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
                            ActivityStack.getInstance().getTopActivity().startActivity(go);
                        }
                    });
                }
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return 2131493206;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        rootView = getRootView();
        initView();
        requestSkills();
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        skillList = rootView.findViewById(2131298457);
        refreshLayout = rootView.findViewById(2131298458);
        emptyLayout = rootView.findViewById(2131298456);
        emptyText = rootView.findViewById(2131298499);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // After a one-second delay the list is re-requested, but the refresh indicator is
                // finished and the message shown at once, before the new response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestSkills();
                        refreshLayout.finishRefresh();
                        SnackbarUtils.showSnackbarMessage(AppUtils.getString2(2131755410));
                    }
                }, 1000L);
            }
        });
    }

    /**
     * 请求技能列表
     */
    public final void requestSkills() {
        HttpClient.getInstance().getWithAuth("https://app-backend.example/api/master/games",
                AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // requireNonNull throws if the successful response has no body.
                            String read = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                            MySkillsBean mySkillsBean = new Gson().fromJson(read, MySkillsBean.class);
                            List<Map<String, Object>> newSkills = new ArrayList<>();

                            // Each entry becomes one map. The "id" key holds the entry's user id
                            // as text, and "level_name" is added only when the entry has a level
                            // with a non-empty name.
                            for (int i = 0; i < mySkillsBean.getData().size(); i++) {
                                Map<String, Object> skill = new HashMap<>();
                                skill.put("icon", mySkillsBean.getData().get(i).getGame().getIcon());
                                skill.put("cover", mySkillsBean.getData().get(i).getGame().getCover());
                                skill.put("game_name", mySkillsBean.getData().get(i).getGame().getGame_name());
                                skill.put("id", mySkillsBean.getData().get(i).getUser_id() + "");
                                skill.put("skill_image", mySkillsBean.getData().get(i).getSkill_image() + "");
                                //检查等级状况
                                if (ObjectUtils.isNotEmpty(mySkillsBean.getData().get(i).getGame_level())
                                        && ObjectUtils.isNotEmpty(mySkillsBean.getData().get(i).getGame_level().getLevel_name())) {
                                    skill.put("level_name", mySkillsBean.getData().get(i).getGame_level().getLevel_name());
                                }
                                skill.put("order_count", mySkillsBean.getData().get(i).getOrder_count());
                                skill.put("price", mySkillsBean.getData().get(i).getPrice());
                                skill.put("unit", mySkillsBean.getData().get(i).getUnit());

                                // user_game_id is the value the row click sends on the event bus.
                                skill.put("user_game_id", mySkillsBean.getData().get(i).getUser_game_id());

                                newSkills.add(skill);
                            }


                            //发送消息 在handler中处理
                            Message msg = handler.obtainMessage();
                            msg.what = 1;
                            msg.obj = newSkills;
                            // A non-successful response or a network failure sends nothing, so the
                            // list shown before stays as it was.
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                    }
                });
    }
}
