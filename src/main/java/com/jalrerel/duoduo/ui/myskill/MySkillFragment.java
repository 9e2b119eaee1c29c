/*
 * Lists the user's linked games. initView wires the back and confirm buttons and starts loadGames,
 * which fetches the games with the stored Authorization header and flattens each entry into a map
 * keyed game_name, user_game_id and status. Message 1 to messageHandler then sets a vertical
 * layout manager and a MySkillAdapter over gameList, with MySkillItemChildClickListener handling
 * item child clicks. Confirm calls the target fragment's onActivityResult with request and result
 * code 50, then pops the back stack.
 */
package com.jalrerel.duoduo.ui.myskill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityStack;
import app.common.core.ui.myskill.MySkillItemChildClickListener;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.net.http.HttpClient;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.home.MySkillAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MySkillsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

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

public class MySkillFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    /**
     * Read once when the fragment object is built, so a value stored later is not picked up by
     * this instance.
     */
    public String authHeader = (String) SharedPrefsHelper.getValue(AppUtils.getContext(), "Authorization", "");
    /**
     * Replaced with a new list on each successful load in the HTTP callback, and read by
     * messageHandler only after message 1.
     */
    public List<Map<String, Object>> gameList;
    @Override
    public int getLayoutId() {
        return R.layout.myskill_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View rootView = getRootView();
        ImageView backButton = rootView.findViewById(R.id.myskill_title_back);
        TextView titleView = rootView.findViewById(R.id.myskill_title_text);
        backButton.setOnClickListener(this);
        titleView.setText("关联技能");
        TextView confirmTV = rootView.findViewById(R.id.fragment_myskill_confirm);
        recyclerView = rootView.findViewById(R.id.fragment_myskill_recyclerview);
        confirmTV.setOnClickListener(this);
        loadGames();
    }

    public void loadGames() {
        String url = "https://api.service.example/api/master/games";
        HttpClient.getInstance().get(url, authHeader, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if(response.isSuccessful()) {
                    // The body can be read only once, so it is read here into a string and parsed
                    // from that.
                    String responseString = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);

                    //具体json数据解析
                    MySkillsBean mySkillsBean =new Gson().fromJson(responseString, MySkillsBean.class);
                    // A fresh list per response, so the adapter built afterwards gets only this
                    // response's entries.
                    gameList = new ArrayList<>();
                    // Keeps the server's order; empty data yields an empty list, and message 1 is
                    // still sent, so an empty list is shown.
                    for(int i = 0; i < mySkillsBean.getData().size(); i++) {
                        Map<String, Object> thisGame = new HashMap<>();
                        thisGame.put("game_name", mySkillsBean.getData().get(i).getGame().getGame_name());
                        thisGame.put("user_game_id", mySkillsBean.getData().get(i).getUser_game_id());
                        thisGame.put("status", mySkillsBean.getData().get(i).getStatus());

                        gameList.add(thisGame);
                    }

                    Message message = messageHandler.obtainMessage();
                    message.what = 1;
                    messageHandler.sendMessage(message);
                }
            }

            @Override
            public void failed(Call call, IOException ex) {
                // Posted to messageHandler so the Toast is shown on the handler's Looper thread
                // instead of the HTTP callback thread.
                messageHandler.post(() -> Toast.makeText(AppUtils.getContext(), "网络请求失败", Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * Created while the fragment is constructed, so it is bound to that thread's Looper, where
     * recyclerView can be touched.
     */
    public Handler messageHandler = new Handler(msg -> {
        if(msg.what == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            //适配器
            BaseQuickAdapter<Map<String, Object>, BaseViewHolder> baseQuickAdapter = new MySkillAdapter(AppUtils.getContext(), R.layout.myskill_content_item, gameList);

            recyclerView.setAdapter(baseQuickAdapter);
            // Inside this lambda this is the fragment itself, which is what the listener receives.
            baseQuickAdapter.setOnItemChildClickListener(new MySkillItemChildClickListener(this));

        }
        // Returning false lets Handler.handleMessage run as well after this callback.
        return false;
    });


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.myskill_title_back:
                // popBackStackImmediate returns false when there is no entry to pop, and the
                // activity is then finished, so back on the first screen closes it.
                if (!ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStackImmediate()) ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.fragment_myskill_confirm:
                if(getTargetFragment() != null) {
                    // Codes 50 and 50 with no Intent are what the target fragment receives to
                    // learn that confirm was pressed.
                    getTargetFragment().onActivityResult(50, 50, null);
                }
                // Runs whether or not a target fragment was set.
                ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
