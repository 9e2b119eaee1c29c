/*
 * Shows a master's earnings, game skills and presents, and lets each skill's status be switched on
 * the server. Three authenticated GET requests fill the screen: the account profile supplies the
 * coin figures, the master games list is rebuilt into gadList for the two-column skill grid, and
 * the presents list feeds the recycler. The same three requests run from initView during creation
 * and again from onResume, and each callback parses JSON with Gson and hands view changes to the
 * UI thread through runOnUiThread. When the skill adapter reports a toggle, onStatusToggle sends a
 * PUT and, after a successful reply, writes the new status into the matching gadList entry.
 */
package com.jalrerel.duoduo.ui.mine.neworder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalrerel.duoduo.adapter.newadapter.GadAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.BigGadActBinding;
import com.jalrerel.duoduo.entry.GadUtilBean;
import com.jalrerel.duoduo.entry.PresentBean;
import com.jalrerel.duoduo.entry.master.MasterSkillBean;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderActivity;
import com.jalrerel.duoduo.view.ScrollGridLayoutManager;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.game.adapter.GameSkillAdapter;
import app.ui.helper.ActivityNavigator;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class BigGodAct extends BaseActivity implements GameSkillAdapter.ToggleListener {

    private BigGadActBinding binding;
    private String tag = BigGodAct.class.getSimpleName();

    private GadAdapter gadAdapter;
    /**
     * Shared with orderAdapter, which receives this same list instance; loadMasterSkills clears
     * and refills it on the UI thread and onStatusToggle edits entries by index, so its order must
     * match the grid's positions.
     */
    List<GadUtilBean> gadList = new ArrayList<>();
    private GameSkillAdapter orderAdapter;
    private String token;
    /**
     * Replaced as a whole by each successful presents response, never appended to.
     */
    List<PresentBean.DataBean> presentList = new ArrayList<>();
    private String presentUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, so whatever the hook does happens before the base
        // class's creation logic runs.
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every listener and adapter below is
        // attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.big_gad_act);
        initView();
    }

    private void initView() {

        // Read once and kept in the field, so every request from this screen, including later
        // toggles, uses the token present at creation time.
        token = AppUtils.getAuthorization();

        presentUrl = "https://api.service.example/api/master/orders?type=present";

        binding.back.setOnClickListener(view -> finish());

        // 接单设置
        binding.orderSetting.setOnClickListener(view -> {
            // Navigation starts from the activity on top of ActivityStack rather than from this
            // instance directly.
            ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), GadSetingAct.class);
        });
        binding.masterOrder.setOnClickListener(view -> ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), MasterOrderActivity.class));

        binding.masterOrderMore.setOnClickListener(view -> ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), MasterOrderActivity.class));

        // The adapter gets gadList itself, so later in-place edits to the list are what it
        // displays once setItems is called.
        orderAdapter = new GameSkillAdapter(this, gadList);
        orderAdapter.setToggleListener(this);

        binding.skillGrid.setNumColumns(2);
        binding.skillGrid.setAdapter(orderAdapter);

        gadAdapter = new GadAdapter();
        // One span in vertical orientation gives a single-column list, and scrolling is switched
        // off on the manager so the recycler does not scroll on its own.
        ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setScrollEnabled(false);
        binding.presentRecycler.setLayoutManager(layoutManager);
        binding.presentRecycler.setAdapter(gadAdapter);

        // Android calls onResume right after onCreate, so on first open each of these requests is
        // sent twice; every response overwrites rather than adds, so the screen ends up in the
        // same state.
        initData();

        loadMasterSkills();

        loadPresents(presentUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        loadMasterSkills();
        loadPresents(presentUrl);
    }

    /**
     * Fetches the presents from the given URL with the cached token. A response whose data is
     * present replaces presentList and is handed to gadAdapter; a null data field hides the
     * section instead. Network failures and parse errors are ignored, leaving whatever was shown
     * before.
     */
    private void loadPresents(String url) {
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    // The body is read before the status check because it can be consumed only
                    // once; a null body makes requireNonNull throw, and the catch below leaves the
                    // screen unchanged.
                    String responseBody = Objects.requireNonNull(response.body()).string();
                    String utf8String = new String((responseBody).getBytes(), StandardCharsets.UTF_8);
                    if (response.isSuccessful()) {
                        Gson gsonParser = new Gson();
                        PresentBean presentBean = gsonParser.fromJson(utf8String, PresentBean.class);
                        // Only a null data field hides the presents section; an empty but non-null
                        // list is still passed to the adapter.
                        if(presentBean.getData()!=null){
                            presentList = presentBean.getData();
                            runOnUiThread(() -> gadAdapter.setData(presentList));
                        } else {
                            runOnUiThread(() -> binding.presentLayout.setVisibility(View.GONE));
                        }
                    } else {
                        // A non-2xx reply shows a message and keeps the current list in place.
                        SnackbarUtils.showSnackbarMessage("数据错误");
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Turning the dark font off keeps status-bar icons and text light.
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(false);
        statusBarConfig.init();
    }

    /**
     * Loads the signed-in account and writes two coin figures into the header. The response is
     * parsed as MineInfo and the text is set on the UI thread; an unsuccessful status or a failed
     * request changes nothing on screen.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        HttpClient.getInstance().getWithAuth("https://api.service.example/api/auth/me", token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void success(Call call, Response response) throws IOException {

                try {
                    if (response.isSuccessful()) {
                        String utf8String = ViewBindings.readResponseBody(response);
                        String json = utf8String + "关闭接单设置";
                        Gson gsonParser = new Gson();
                        MineInfo mineInfo = gsonParser.fromJson(utf8String, MineInfo.class);
                        runOnUiThread(() -> {
                            // An empty or missing coin_in shows as "0.00"; a positive_coin_in of
                            // "12.50" becomes "累计收入12.50币", and an empty one falls back to the
                            // zero text.
                            String jin = mineInfo.getData().getCurrency().getCoin_in();
                            String jout = mineInfo.getData().getCurrency().getPositive_coin_in();
                            if (ObjectUtils.isNotEmpty((jin))) {
                                binding.coinIn.setText(jin);
                            }else {
                                binding.coinIn.setText("0.00");
                            }
                            if (ObjectUtils.isNotEmpty((jout))) {
                                binding.totalIncome.setText(String.format("累计收入%s币", jout));
                            }else {
                                binding.totalIncome.setText("累计收入0.00币");
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Loads the master's games and rebuilds gadList from them for the skill grid. It only proceeds
     * on a 2xx reply with a body that JsonValidator accepts for MasterSkillBean; otherwise the
     * grid keeps its current items.
     */
    private void loadMasterSkills() {
        HttpClient.getInstance().getWithAuth("https://api.service.example/api/master/games", token, new HttpClient.ResponseCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && ObjectUtils.isNotEmpty(response.body())) {
                        String json = ViewBindings.readResponseBody(response);
                        if (JsonValidator.isValidJson(json, MasterSkillBean.class)) {
                            Gson gsonParser = new Gson();
                            MasterSkillBean skillListBean = gsonParser.fromJson(json, MasterSkillBean.class);
                            List<MasterSkillBean.DataBean> datas = skillListBean.getData();
                            runOnUiThread(() -> {
                                // Clearing, refilling and setItems happen inside one UI-thread
                                // task, so the adapter is never drawn from a half-built list
                                // between these steps.
                                gadList.clear();
                                for (int i = 0; i < datas.size(); i++) {
                                    // Numbers become strings by concatenation with an empty
                                    // string, so a price of 30 becomes "30"; every server entry
                                    // gets "1" as the fifth argument.
                                    gadList.add(new GadUtilBean(datas.get(i).getGame().getIcon(),
                                            datas.get(i).getGame().getGame_name(),
                                            datas.get(i).getPrice() + "",
                                            datas.get(i).getUnit(),
                                            "1",
                                            datas.get(i).getStatus() + "",
                                            datas.get(i).getUser_game_id() + "",
                                            datas.get(i).getGame_id() + ""
                                    ));
                                }
                                datas.clear();
                                // One extra entry is appended after the server entries, with "2"
                                // in the fifth argument and blank fields, so the grid always holds
                                // one more item than the response: three skills give four items.
                                gadList.add(new GadUtilBean("", "", "", "", "2", "0","",""));
                                orderAdapter.setItems(gadList);
                            });
                        }
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    /**
     * Called by GameSkillAdapter through ToggleListener with the tapped item's position, its id
     * and the requested status.
     */
    @Override
    public void onStatusToggle(int position, String id, String status) {
        ConcurrentSkipListMap<String,String> jsonParams = new ConcurrentSkipListMap<>();
        jsonParams.put("status", status);
        // Sends the status as JSON in a PUT to the set endpoint for that id; the local item
        // changes only after a 2xx reply, so a failed request leaves the grid showing the old
        // status.
        HttpClient.getInstance().putJson("https://api.service.example/api/master/games/set/" + id, token, jsonParams, new HttpClient.ResponseCallback() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void success(Call call, Response response) {
                try {
                    String json = ViewBindings.readResponseBody(response);
                    if (response.isSuccessful() && ObjectUtils.isNotEmpty(response.body())) {
                        AppUtils.runOnUiThread(() -> {
                            // 根据切换结果刷新列表
                            gadList.get(position).setStatus(status);
                            // Handing the same list back to the adapter makes it redraw with the
                            // updated entry.
                            orderAdapter.setItems(gadList);
                        });
                    }

                } catch (Exception ignored) {
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }
}
