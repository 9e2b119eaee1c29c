/*
 * Lists the user's owned decorations in a vertical RecyclerView under two tabs, avatar frames and
 * home effects. initView starts on the avatar-frame endpoint and wires each tab to swap the
 * highlight colours and underline visibility, set url and call initData. onResume calls initData
 * again with whichever url was chosen last. initData parses the grouped MyMallListBean response
 * and hands its group list to MyMallAdapter on the UI thread.
 */
package com.jalrerel.duoduo.ui.mine.dress;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrerel.duoduo.adapter.MyMallAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.MyMallActBinding;
import com.jalrerel.duoduo.entry.MyMallListBean;
import com.google.gson.Gson;
import com.hyphenate.easeui.R;

import com.gyf.immersionbar.ImmersionBar;
import app.lifecycle.hook.ActivityHook;

import app.screen.AppUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class MyMallAct extends BaseActivity {
    private MyMallActBinding binding;
    private String token;
    private String TAG = MyMallAct.class.getSimpleName();
    /**
     * Holds groups (ResBean) rather than single items; the adapter receives the whole grouped
     * list.
     */
    private List<MyMallListBean.DataBeanX.ResBean> decorations = new ArrayList<>();
    private MyMallAdapter adapter;
    /**
     * Set by initView and both tab handlers and read by initData, so a tab choice also holds for
     * later resumes.
     */
    private String url;


    private void initData() {
        // The callbacks run on the HTTP client's thread; only the adapter update is posted to the
        // UI thread.
        HttpClient.getInstance().get(url,token, new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, final IOException e) {
                ToastUtils.show("请稍后再试");
            }

            @Override
            public void success(Call call, final Response response) throws IOException {
                final String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                if (response.isSuccessful()) {
                    MyMallListBean myMallAct = new Gson().fromJson(result, MyMallListBean.class);
                    // When data or res is missing, the adapter keeps showing the previous list.
                    if(myMallAct.getData()!=null && myMallAct.getData().getRes()!=null){
                        decorations.clear();
                        // The parsed list replaces the field, and setMallList passes that new list
                        // to the adapter.
                        decorations = myMallAct.getData().getRes();
                        runOnUiThread(() -> {
                            adapter.setMallList(decorations);
                        });
                    }
                } else {
                    ToastUtils.show("请稍后再试");
                }
            }
        });
    }


    private void initView() {
        token = AppUtils.getToken();
        url = "https://api.example/api/my/decorations?category="+"avatar_frame";
        binding.layoutTitlebar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutTitlebar.title.setText("我的装扮");
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.secondText.setTextColor(getResources().getColor(R.color.textColor_two_level));
                binding.firstText.setTextColor(getResources().getColor(R.color.colorBlue_main));
                // The first tab hides the other underline with GONE, while the second tab uses
                // INVISIBLE, which keeps its layout space.
                binding.secondView.setVisibility(View.GONE);
                binding.firstView.setVisibility(View.VISIBLE);
                url = "https://api.example/api/my/decorations?category="+"avatar_frame";
                initData();
            }
        });
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               binding.secondView.setVisibility(View.VISIBLE);
               binding.secondText.setTextColor(getResources().getColor(R.color.colorBlue_main));
               binding.firstText.setTextColor(getResources().getColor(R.color.textColor_two_level));
               binding.firstView.setVisibility(View.INVISIBLE);
                url = "https://api.example/api/my/decorations?category="+"home_effects";
               initData();
            }
        });
        // The adapter is created with the empty starting list and gets its data later through
        // setMallList.
        adapter = new MyMallAdapter(this,decorations);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, com.hyphenate.chatuidemo.R.layout.my_mall_act);

        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume reloads the tab last chosen, since url keeps its value.
        initData();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Dark status-bar icons stay readable on the white status-bar colour set below.
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(com.hyphenate.chatuidemo.R.color.white);
        statusBar.init();
    }
}
