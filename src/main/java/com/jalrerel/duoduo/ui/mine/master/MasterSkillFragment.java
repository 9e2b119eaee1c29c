/*
 * Shows the master's game skills as a two-column grid, along with the coin balance and total
 * income, and links to order settings, the order list and skill editing. loadMineInfo runs once
 * when the view is set up, and loadSkills runs on every onResume. Each one parses its response in
 * the HTTP callback, stores the result in a field and posts a message to handler. The handler then
 * fills the views: message 1 builds the skill grid and message 2 writes the income. The
 * order-settings screen is added over this fragment in the activity's container and put on the
 * back stack, so its back button returns here.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.master.MasterSkillAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.master.MasterSkillBean;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.applymaster.MasterActivity;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

public class MasterSkillFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;

    public RecyclerView skillList;
    /**
     * Holds one map per skill with keys icon, game_name, price, unit, status, user_game_id and
     * game_id. loadSkills builds it, and the adapter and the item click handler read it.
     */
    public List<Map<String, Object>> skillItems;

    public MineInfo mineInfo;

    public TextView balanceText;
    public TextView incomeText;
    public TextView orderEntry;

    public MasterSkillBean skillBean;
    /**
     * Read once, when the fragment is constructed.
     */
    public String token = AppUtils.getAuthorization();

    /**
     * Bound to the thread that constructs the fragment. The HTTP callbacks only fill fields and
     * send messages, and all view changes happen here.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {


            if (msg.what == 1) {
                // A new layout manager and adapter are set on every message 1, so each reload
                // replaces the whole grid.
                GridLayoutManager manager = new GridLayoutManager(AppUtils.getAppContext(), 2);
                skillList.setLayoutManager(manager);


                MasterSkillAdapter masterSKillAdapter = new MasterSkillAdapter(AppUtils.getAppContext(), skillItems);
                skillList.setAdapter(masterSKillAdapter);
                masterSKillAdapter.notifyDataSetChanged();
                masterSKillAdapter.setOnItemClickListener(position -> {
                    // A position equal to skillItems.size(), one past the last skill, opens
                    // MasterActivity. Any other position opens the editor for that skill.
                    if (position == skillItems.size()) {


                        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), MasterActivity.class);
                        startActivity(intent);

                    } else {

                        // Stores user_game_id and game_id joined by a comma, for example 12,3, in
                        // shared preferences before MasterUpdateSkillActivity starts.
                        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "update_game_id", skillItems.get(position).get("user_game_id") + "," + skillItems.get(position).get("game_id"));
                        startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), MasterUpdateSkillActivity.class));

                    }


                });

            }

            if (msg.what == 2) {
                // coin_in fills the balance and positive_coin_in the accumulated income. Either
                // one, if empty, shows as 0.00.
                String allIncome = mineInfo.getData().getCurrency().getCoin_in();
                String addIncome = mineInfo.getData().getCurrency().getPositive_coin_in();

                if (ObjectUtils.isNotEmpty(allIncome)) {
                    balanceText.setText(allIncome);
                } else {
                    balanceText.setText("0.00");
                }

                if (ObjectUtils.isNotEmpty(addIncome)) {
                    incomeText.setText(String.format("累计收入%s币", addIncome));
                } else {
                    incomeText.setText("累计收入0.00币");
                }


            }

            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.master_skill_layout;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {

        rootView = getRootView();
        // Views are bound before loadMineInfo, so message 2 finds balanceText and incomeText set.
        // The skill list loads later, in onResume.
        initView();
        loadMineInfo();

    }

    public final void initView() {

        ImageView goBackIcon = rootView.findViewById(R.id.iv_skill_back);
        TextView getMoney = rootView.findViewById(R.id.tv_skill_get_money);

        balanceText = rootView.findViewById(R.id.tv_skill_balance);
        incomeText = rootView.findViewById(R.id.tv_skill_income);
        orderEntry = rootView.findViewById(R.id.tv_skill_order);

        goBackIcon.setOnClickListener(this);
        getMoney.setOnClickListener(this);
        orderEntry.setOnClickListener(this);


        skillList = rootView.findViewById(R.id.rv_master_skill);


    }

    @Override
    public void onClick(View v) {

        // Looks up the fragment currently in the activity's master_skill_layout container; this is
        // the one hidden when the order settings open.
        Fragment fragment = ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().findFragmentById(R.id.master_skill_layout);

        switch (v.getId()) {
            case R.id.iv_skill_back:

                // Finishes the activity at the top of ActivityStack instead of popping a fragment.
                ActivityStack.getInstance().finishTopActivity();

                break;

            case R.id.tv_skill_get_money:

                if (ObjectUtils.isNotEmpty(fragment)) {
                    // Hiding instead of replacing keeps this fragment and its views alive. The
                    // four animations cover enter and exit, plus the reverse pair used when
                    // MasterOrderSettingFragment pops the back stack.
                    ActivityStack.getInstance().getTopActivity().getSupportFragmentManager()
                            .beginTransaction().setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
                            R.anim.in_from_left, R.anim.out_to_right)
                            .hide(fragment)
                            .add(R.id.master_skill_layout, new MasterOrderSettingFragment())
                            .addToBackStack(null).commit();
                }


                break;
            case R.id.tv_skill_order:


                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), MasterOrderActivity.class);
                startActivity(intent);

                break;

            default:
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches the skills each time the fragment resumes, including on return from
        // MasterActivity or MasterUpdateSkillActivity.
        loadSkills();
    }

    /**
     * 获取打手技能
     */
    public final void loadSkills() {

        String url = "https://backend.example/api/master/games";
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The list is rebuilt only when response.isSuccessful() holds, the body is non-empty and the
                // JSON is valid. On any other response the old grid stays.
                if (response.isSuccessful()) {
                    if (ObjectUtils.isNotEmpty(response.body())) {
                        String skill = ViewBindings.readResponseBody(response);
                        if (JsonValidator.isValidJson(skill, MasterSkillBean.class)) {

                            skillBean = new Gson().fromJson(skill, MasterSkillBean.class);
                            skillItems = new ArrayList<>();

                            // Each entry of getData() becomes one map in skillItems, so an empty
                            // data list leaves skillItems empty.
                            for (int i = 0; i < skillBean.getData().size(); i++) {

                                Map<String, Object> skillMap = new HashMap<>();
                                skillMap.put("icon", skillBean.getData().get(i).getGame().getIcon());
                                skillMap.put("game_name", skillBean.getData().get(i).getGame().getGame_name());
                                skillMap.put("price", skillBean.getData().get(i).getPrice());
                                skillMap.put("unit", skillBean.getData().get(i).getUnit());
                                skillMap.put("status", skillBean.getData().get(i).getStatus());
                                skillMap.put("user_game_id", skillBean.getData().get(i).getUser_game_id());
                                skillMap.put("game_id", skillBean.getData().get(i).getGame().getGame_id());

                                skillItems.add(skillMap);

                            }

                            Message message = handler.obtainMessage();
                            message.what = 1;
                            handler.sendMessage(message);

                        }
                    }
                }
            }

            // Network failures are ignored, and the grid keeps its last content.
            @Override
            public void failed(Call call, IOException err) {

            }
        });


    }

    /**
     * 请求用户信息
     */
    public final void loadMineInfo() {

        String url = "https://backend.example/api/auth/me";

        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Unlike loadSkills, this reads the body without a non-empty check. JSON that
                // fails validation sends no message, and the income labels are left as the layout
                // set them.
                if (response.isSuccessful()) {
                    String mine = ViewBindings.readResponseBody(response);

                    if (JsonValidator.isValidJson(mine, MineInfo.class)) {

                        mineInfo = new Gson().fromJson(mine, MineInfo.class);

                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);


                    }

                }
            }

            @Override
            public void failed(Call call, IOException err) {

            }
        });

    }
}
