/*
 * Fetches a list of professions from the server, shows it for the user to pick one, and sends the
 * chosen id back when the save label is tapped. initView3 starts the fetch. The callback turns
 * each returned item into a map with "title" and "id" keys, then builds the layout manager and
 * adapter on the UI thread. Tapping a row stores the id in professionId and the id and title in
 * professionParams, and raises the save label to full opacity. On save, professionId decides
 * whether the upload runs; after a successful response the stored title is posted on LiveEventBus,
 * UserInfoEditFragment.waitingProfessionUpdate is set, and the top activity finishes.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrerel.duoduo.adapter.mine.ProfessionAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.Profession;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class UserInfoEditProfessionFragment extends BaseFragment implements View.OnClickListener {
    
    
    @BindView(R.id.user_info_edit_profession_recyclerview)//职业
    public RecyclerView user_info_edit_profession_recyclerview;
    
    
    //数据
    public List<Map<String, Object>> professionList;
    
    
    /**
     * A new layout manager and adapter are created in the UI-thread block of each successful
     * fetch.
     */
    public LinearLayoutManager layoutManager;
    public ProfessionAdapter professionAdapter;
    /**
     * Set in getprofession and reused by onClick for the save request, so a save depends on
     * getprofession having run first.
     */
    public HttpClient mHttpClient;
    
    @BindView(R.id.back_title)
    public ImageView back_title;
    @BindView(R.id.content_title)
    public TextView content_title;
    @BindView(R.id.save_title)
    public TextView save_title;
    
    /**
     * Filled by the row click listener; profession_title is read back after a successful save to
     * post on LiveEventBus.
     */
    public Map<String, Object> professionParams = new HashMap<>();//职业类型请求参数
    /**
     * Stays null until a row is tapped; onClick checks it with ObjectUtils.isNotEmpty to choose
     * between saving and the snackbar prompt.
     */
    public String professionId;//职业类型id
    
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_edit_profession;
    }
    
    @Override
    public void initView3(Bundle savedInstanceState) {
        content_title.setText("选择职业");
        save_title.setTextColor(getResources().getColor(R.color.colorBlue_main));
        save_title.setText("保存");
        // Half opacity marks save as not ready yet. The label still takes clicks, and onClick
        // shows a prompt while nothing is picked.
        save_title.setAlpha(0.5f);
        
        back_title.setOnClickListener(this);
        save_title.setOnClickListener(this);
        
        getprofession();
        
    }
    
    /**
     * The view work is wrapped in runOnUiThread so that it runs on the UI thread whichever thread
     * delivers the callback.
     */
    public final void getprofession() {
        mHttpClient = HttpClient.getInstance();
        mHttpClient.get("https://app.example/api/setting/profession", new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                //获取服务端返回的json字符串
                String sss = new String(response.body().string().getBytes(), StandardCharsets.UTF_8);
                // The body is logged before the status check, so error bodies are logged as well.
                LogHelper.logDebug(sss);
                // A non-successful status returns without touching the list or showing any
                // message.
                if (!response.isSuccessful()) {
                    return;
                }
                Gson gson_class = new Gson();
                // Profession.getData() supplies the items whose getTitle and getId fill the rows.
                Profession profession = gson_class.fromJson(sss, Profession.class);
        
                //处理数据
                professionList = new ArrayList<>();
                // Each entry keeps its index, so with two items in data the row at position 1 maps
                // to data item 1; the click listener depends on this.
                for (int i = 0; i < profession.getData().size(); i++) {
                    Map<String, Object> professionItem = new HashMap<>();
                    professionItem.put("title", profession.getData().get(i).getTitle());
                    professionItem.put("id", profession.getData().get(i).getId());
                    professionList.add(professionItem);
                }
        
                //UI
                if (response.isSuccessful()) {
                    // The response is dropped if the fragment has no activity when it
                    // arrives.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                
                        // The application context is used for the layout manager and adapter, not
                        // the activity.
                        layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
                        user_info_edit_profession_recyclerview.setLayoutManager(layoutManager);
                        professionAdapter = new ProfessionAdapter(AppUtils.getAppContext(), professionList);
                        user_info_edit_profession_recyclerview.setAdapter(professionAdapter);
                        professionAdapter.notifyDataSetChanged();
                        professionAdapter.setItemClickListener(position -> {
                            // Appending "" stores the id in its string form whatever type getId
                            // returns.
                            professionId = professionList.get(position).get("id") + "";
                            professionParams.put("profession_id", professionId + "");
                            professionParams.put("profession_title", professionList.get(position).get("title"));
                            // Full opacity shows that save now has a selection to send.
                            save_title.setAlpha(1);
                        });
                    });
                }
            }
    
            // A network failure is ignored, leaving the list empty with no message.
            @Override
            public void failed(Call call, IOException e) {
        
            }
        });
    }
    
    
    //点击事件总集合
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_title:
                // Finishes the activity that ActivityStack reports on top, not the one from
                // getActivity().
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            
            case R.id.save_title:
                if (ObjectUtils.isNotEmpty(professionId)) {
                    // ConcurrentSkipListMap keeps keys sorted; only profession_id is sent here.
                    Map<String, String> params = new ConcurrentSkipListMap<>();
                    params.put("profession_id", professionId + "");
        
                    //封装好请求参数
                    SharedPreferences preferences = Objects.requireNonNull(getActivity()).getSharedPreferences("login", Context.MODE_PRIVATE);
                    // The token is null if no "Authorization" entry was saved, and it is passed to
                    // putJson as it is.
                    String Token = preferences.getString("Authorization", null);
                    mHttpClient.putJson("https://app.example/api/me", Token, params, new HttpClient.ResponseCallback() {
                        @Override
                        public void success(Call call, Response response) {
                            // Order on success: toast, broadcast the title under ChatFragment.TAG,
                            // set the static update flag, then finish the top activity.
                            if (response.isSuccessful()) {
                                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                                    Toast.makeText(AppUtils.getAppContext(), "保存成功", Toast.LENGTH_SHORT).show();
                                    
                                    //EventBus发广播
                                    LiveEventBus.get(ChatFragment.TAG)
                                            .post(professionParams.get("profession_title") + "");
                                    
                                    UserInfoEditFragment.waitingProfessionUpdate = true;
                                    
                                    //保存职业成功后，关闭当前界面
                                    ActivityStack.getInstance().getTopActivity().finish();
                                });
                            } else {
                                // A non-successful status and a network failure both show the same
                                // "保存失败" toast.
                                ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->
                                        Toast.makeText(AppUtils.getAppContext(), "保存失败", Toast.LENGTH_SHORT).show());
                            }
                        }
                        
                        @Override
                        public void failed(Call call, IOException e) {
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->
                                    Toast.makeText(AppUtils.getAppContext(), "保存失败", Toast.LENGTH_SHORT).show());
                            
                        }
                    });
                } else {
                    // Reached while no row has been tapped, since professionId is still null.
                    SnackbarUtils.showSnackbarMessage("你还没有选择职业~");
                }
                break;
            
        }
    }
    
}
