/*
 * Fetches the user's skills from the server, lists them, and returns the tapped one to the calling
 * screen as the activity result. onCreate binds the views, sets the title and starts loadSkills.
 * The HTTP callback parses the JSON into MySkillsBean, turns each entry into a map in skillList,
 * and then on the UI thread attaches a vertical layout manager and a MySkillAdapter over that
 * list. Tapping a row child whose status is 1 returns the game name and user game id as strings
 * and closes the page; any other status shows a message instead. A network failure shows an error
 * snackbar, and an unsuccessful response shows nothing.
 */
package com.jalrerel.duoduo.ui.dynamics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.adapter.home.MySkillAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.user.MySkillsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.UserPrefs;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class SkillListActivity extends BaseActivity {

    @BindView(R.id.content_title_location)
    public TextView contentTitleLocation;
    @BindView(R.id.my_skill_recycler)
    public RecyclerView mySkillRecycler;
    /**
     * Replaced by each successful load. The click listener reads rows from it by adapter position,
     * so it must stay in the same order as the adapter's data.
     */
    public List<Map<String, Object>> skillList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_list);
        // Binding must come after setContentView so that contentTitleLocation exists before its
        // text is set.
        ButterKnife.bind(this);
        contentTitleLocation.setText("关联技能");
        loadSkills();
    }

    public final void loadSkills() {
        // A GET request carrying the stored authorization. Both callbacks pass UI work to
        // AppUtils.runOnUiThread instead of touching views directly.
        HttpClient.getInstance().getWithAuth("https://app-server.example/api/master/games", UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // For a non-2xx status nothing happens, so the list stays empty or keeps what it
                // showed before.
                if (response.isSuccessful()) {
                    // requireNonNull makes a missing body throw NullPointerException out of this
                    // callback instead of failing silently.
                    String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    Gson parser = new Gson();
                    MySkillsBean gamesBean = parser.fromJson(result, MySkillsBean.class);

                    skillList = new ArrayList<>();
                    //循环获取技能列表
                    for (int i = 0; i < gamesBean.getData().size(); i++) {
                        // The values keep the types the getters return, which is why status is
                        // compared by Objects.equals and not as a string.
                        Map ret = new HashMap<>();//直接使用Map传参数
                        ret.put("game_name", gamesBean.getData().get(i).getGame().getGame_name());
                        ret.put("user_game_id", gamesBean.getData().get(i).getUser_game_id());
                        ret.put("status", gamesBean.getData().get(i).getStatus());
                        skillList.add(ret);
                    }
                    AppUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //布局管理器
                            LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(),LinearLayoutManager.VERTICAL,false);
                            mySkillRecycler.setLayoutManager(layoutManager);
                            //适配器
                            MySkillAdapter adapter = new MySkillAdapter(AppUtils.getAppContext(),R.layout.item_my_skills_layout,skillList);
                            mySkillRecycler.setAdapter(adapter);
                            //点击事件
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // This matches only when the stored status equals Integer 1;
                                    // for example, a status of 0 goes to the snackbar branch.
                                    if (Objects.equals(skillList.get(position).get("status"), 1)) {
                                        Intent returnIntent = new Intent();
                                        // Concatenating with an empty string turns each value into
                                        // a String, so a null value would arrive as the text
                                        // "null".
                                        returnIntent.putExtra("add_dynamic_game_name", skillList.get(position).get("game_name") + "");
                                        returnIntent.putExtra("add_dynamic_user_game_id", skillList.get(position).get("user_game_id") + "");
                                        // The result is set before the activity closes so that the
                                        // caller receives RESULT_OK together with these extras.
                                        setResult(RESULT_OK, returnIntent);

                                        // 此页面弹出
                                        ActivityStack.getInstance().finishTopActivity();
                                    } else {
                                        // Shows a message refusing skills that are not taking
                                        // orders, and the page stays open.
                                        SnackbarUtils.showSnackbarMessage("不能选择未接单技能哦");
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // Failure is reported on the UI thread, and skillList and the adapter stay as they
                // were.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("网络异常，请稍后重试");
                    }
                });
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons on a white bar keep them readable.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    //  定义的一个点击事件的监听器
    @OnClick({R.id.back_title_location, R.id.close_clicked})
    public void onViewClicked(View v) {
        // Both the back button and the close button just close the page; neither sets a result.
        switch (v.getId()) {
            case R.id.back_title_location:
                ActivityStack.getInstance().finishTopActivity();
                break;
            case R.id.close_clicked:
                ActivityStack.getInstance().finishTopActivity();
                break;
        }
    }
}
