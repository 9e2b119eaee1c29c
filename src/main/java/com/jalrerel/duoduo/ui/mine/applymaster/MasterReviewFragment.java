/*
 * Shows the pending-review screen for a master application and fetches its check status. The game
 * id arrives in the bundle of a sticky MessageEvent, which is stored in arguments. Registering on
 * EventBus in onCreateView hands over an already-posted sticky event before loadApplyResult reads
 * arguments, so the event must be posted before the view is created. Back pops the fragment back
 * stack, and close finishes the top activity.
 */
package com.jalrerel.duoduo.ui.mine.applymaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.MessageEvent;
import com.jalrerel.duoduo.entry.master.MasterApplyResultBean;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.ui.helper.LogHelper;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MasterReviewFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public int checkStatus;
    public MasterApplyResultBean applyResult;
    public TextView closeButton;
    public Bundle arguments;

    /**
     * 请求技能审核结果
     */
    public final void loadApplyResult() {
        // The token is read from the login preferences file on every call.
        SharedPreferences login = AppUtils.getAppContext().getSharedPreferences("login", Context.MODE_PRIVATE);
        String authorization = login.getString("Authorization", "");
        // The bundle value is cast to int, so game_id must have been stored as an Integer; a
        // missing key unboxes null and throws NullPointerException.
        int game_id = (int) arguments.get("game_id");
        LogHelper.logDebug("game_id"+game_id);
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/apply/games/" + game_id, authorization, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    //将string转换成utf-8
                    String UTF8 = new String(string.getBytes(), StandardCharsets.UTF_8);
                    Gson parser = new Gson();
                    // Both fields are written from the network callback; a non-successful status
                    // leaves checkStatus at its previous value, 0 at first.
                    applyResult = parser.fromJson(UTF8, MasterApplyResultBean.class);
                    checkStatus = applyResult.getData().getCheck_status();
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        ImageView backButton = rootView.findViewById(R.id.back);
        TextView titleView = rootView.findViewById(R.id.title_view);
        titleView.setText("审核中");
        backButton.setOnClickListener(this);
        closeButton = rootView.findViewById(R.id.close_button);
        closeButton.setOnClickListener(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_master_examine;
    }

    /**
     * Left empty because setup runs in onCreateView, which inflates the layout itself.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Registering delivers the sticky MessageEvent to onMessageEvent, filling arguments before
        // loadApplyResult below reads it; the check avoids registering twice when the view is
        // recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        loadApplyResult();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than when the view is destroyed keeps the subscription for the
        // whole fragment lifetime.
        super.onDestroy();
        // 注销事件总线订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // getActivity returns null once the fragment is detached, so the pop is skipped
                // then.
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.close_button:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
        }
    }

    /**
     * POSTING runs on the poster's thread, and sticky also delivers the last posted MessageEvent
     * at registration.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        arguments = messageEvent.bundle;

    }
}
