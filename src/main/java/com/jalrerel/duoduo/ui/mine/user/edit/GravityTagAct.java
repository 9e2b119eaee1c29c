/*
 * Lets the user pick favourite games, grouped under tag categories, and save them to the profile.
 * initView sets up the list and the save button, then starts a chain. loadUserInfo fetches the
 * current profile and keeps its favourite games, and only then calls initData. initData fetches
 * the categories, marks the games whose names match a favourite as chosen, and seeds their ids
 * into selectedGameIds. After that, EventBus events add or remove ids in the same list, and
 * saveFavoriteGames sends whatever it holds.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrerel.duoduo.adapter.GravityTagAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.GravityTagActBinding;
import com.jalrerel.duoduo.entry.GravityTagBean;
import com.jalrerel.duoduo.entry.message.OrderMessageBean;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.view.ScrollGridLayoutManager;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import com.jalrerel.duoduo.entry.MessageEvent;
import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import app.toast.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import app.lifecycle.hook.ActivityHook;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GravityTagAct extends BaseActivity {
    public GravityTagActBinding binding;
    public GravityTagAdapter adapter;
    /**
     * Replaced wholesale by the list parsed in initData. The adapter is built with the initial
     * empty instance and receives the parsed list through setData.
     */
    public List<GravityTagBean.DataBean> tagList = new ArrayList<>();
    /**
     * Filled from the profile response before initData runs, because initData matches categories
     * against it. It stays empty if the profile has no favourites.
     */
    public List<MineInfo.DataBean.FavoriteGamesBean> favoriteGames = new ArrayList<>();
    /**
     * Written both by initData (pre-selected favourites) and by onGetMessage (user toggles), and
     * read by the save button and saveFavoriteGames. Ids keep their insertion order and may
     * repeat.
     */
    public List<String> selectedGameIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.gravity_tag_act);
        // Needed so onGetMessage receives selection events. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // initView reads binding, so setContentView must come first.
        initView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    /**
     * POSTING runs the handler on whichever thread posted the event, with no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(MessageEvent event){
        if (event.action.equals("添加引力签")){
            //"2" 为选中，其余为取消选中
            if (event.state.equals("2")){
                selectedGameIds.add(event.value);
            }else {
                // Removes every occurrence, not just the first, because the i-- re-checks the slot
                // that shifted down. For example, [a,b,a] with value a: index 0 is removed, i goes
                // back to 0 and finds b, then finds a at index 1 and removes it, leaving [b].
                for (int i = 0; i< selectedGameIds.size(); i++){
                    if (event.value.equals(selectedGameIds.get(i))){
                        selectedGameIds.remove(i);
                        i--;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    public final void initView(){
        binding.titleBar.back.setOnClickListener(view -> finish());
        binding.titleBar.title.setText("引力签");
        binding.titleBar.rightText.setText("保存");
        adapter = new GravityTagAdapter(this,tagList);
        // The manager is held as a LinearLayoutManager, so the vertical orientation below is set
        // through that type.
        LinearLayoutManager linearLayoutManager = new ScrollGridLayoutManager(context ,1);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(adapter);
        //保存
        binding.titleBar.rightText.setOnClickListener(view -> {
            // Saving needs at least one selected id; otherwise only a toast is shown and nothing
            // is sent.
            if (ObjectUtils.isNotEmpty(selectedGameIds)){
                saveFavoriteGames();
            }else {
                ToastUtils.show("请选择一个您喜欢的游戏");
            }
        });
        // The game list is not requested here. initData runs only after the profile arrives, so
        // favourites are known before matching.
        loadUserInfo();
    }

    public final void initData(){
        // This request authorises with UserPrefs.getAuthorization, while the other two requests
        // use AppUtils.getToken.
        HttpClient.getInstance().get("https://api-server.example/api/games" , UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String value = ViewBindings.readResponseBody(response);
                if (ObjectUtils.isNotEmpty(value)){
                    if (JsonValidator.isValidJson(value, GravityTagBean.class)){
                        GravityTagBean tagBean = new Gson().fromJson(value,GravityTagBean.class);
                        // With a null data list a retry toast is shown. An empty body or invalid
                        // JSON ends silently, leaving the list empty.
                        if (tagBean.getData() != null){
                            tagList = tagBean.getData();
                            // Matching is by game name, not id, across every category. For
                            // example, favourites [X] with categories A{X,Y} and B{X} mark X in
                            // both and add its id twice.
                            for (int i = 0; i < favoriteGames.size(); i++){
                                for (int a = 0; a < tagList.size(); a ++){
                                    for (int b = 0; b < tagList.get(a).getGames().size(); b ++){
                                        if (favoriteGames.get(i).getGame_name().equals(tagList.get(a).getGames().get(b).getGame_name())){
                                            // "2" is the same selected code that onGetMessage
                                            // checks.
                                            tagList.get(a).getGames().get(b).setChoose("2");
                                            selectedGameIds.add(tagList.get(a).getGames().get(b).getGame_id());
                                        }
                                    }
                                }

                            }
                            // The adapter must be updated on the UI thread, since this callback
                            // runs on the request's thread.
                            AppUtils.runOnUi(() -> {
                                adapter.setData(tagList);
                            });
                        }else {
                            AppUtils.runOnUi(() -> {
                                ToastUtils.show("请稍后再试");
                            });
                        }
                    }

                }

            }

            @Override
            public void failed(Call call, IOException e) {
                ToastUtils.show("请稍后再试");
            }
        });
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo(){
        String token = AppUtils.getToken();
        HttpClient.getInstance().get("https://api-server.example/api/auth/me" , token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    String value = ViewBindings.readResponseBody(response);
                    if (ObjectUtils.isNotEmpty(value)){
                        if (JsonValidator.isValidJson(value, MineInfo.class)){
                            MineInfo mineInfo = new Gson().fromJson(value,MineInfo.class);
                            // With no data or a null favorites list favoriteGames stays empty,
                            // and initData is still called.
                            if (mineInfo.getData() != null && mineInfo.getData().getFavorite_games() != null){
                                favoriteGames = mineInfo.getData().getFavorite_games();
                            }
                            // initData runs only for a non-empty body that passes JSON validation.
                            // Any exception in parsing shows the retry toast instead.
                            AppUtils.runOnUi(() -> {
                                initData();
                            });
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                    AppUtils.runOnUi(() -> {
                        ToastUtils.show("请稍后再试");
                    });
                }


            }

            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUi(() -> {
                    ToastUtils.show("请稍后再试");
                });
            }
        });
    }


    /**
     * 保存用户选择的游戏
     */
    public final void saveFavoriteGames(){
        // Keys are kept in string order, but each key carries its own index, so the order of the
        // ids is still recoverable from the keys.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        for (int i = 0; i< selectedGameIds.size(); i++){
            // Ids ["7","9"] become favorite_games[0]=7 and favorite_games[1]=9.
            params.put("favorite_games[" + i + "]" ,selectedGameIds.get(i).toString());
        }
        HttpClient.getInstance().putJson("https://api-server.example/api/me",AppUtils.getToken(), params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // The body is read and then ignored. Only the HTTP status decides the outcome.
                ViewBindings.readResponseBody(response);
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                    // Closes the screen on a 2xx status only. Any other status leaves it open with
                    // no message.
                    if (response.isSuccessful()){
                        finish();
                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUi(() -> {
                    ToastUtils.show("请稍后再试");
                });
            }
        });

    }


}
