/*
 * Loads pages of records from a fixed endpoint with an authorization header and lists them in a
 * vertical RecyclerView through VisitorsAdapter, one map per record with keys id, avatar,
 * nickname, age, gender and updated_at. onCreate lays out the screen, wires listeners in initView,
 * then requests the first page. Pull-to-refresh reloads the first URL and load-more follows
 * nextUrl while currentPage is below lastPage, each after a one-second delay on the main handler.
 * The callback parses the JSON and stores paging fields, then builds rows and updates the adapter
 * in one runnable on the UI thread. VisitorsHandler and getItems expose the activity and its rows
 * to VisitorsItemClickListener.
 */
package com.jalrerel.duoduo.ui.mine.visitors;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.mine.VisitorsAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.user.VisitorsBean;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.mine.visitors.VisitorsItemClickListener;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class VisitorsActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private VisitorsAdapter adapter;
    /**
     * nextUrl holds the next-page link from the latest response as text, so a null link becomes
     * "null"; visitorsUrl is the first-page endpoint, set once in the constructor.
     */
    private String nextUrl, visitorsUrl;
    /**
     * Shared with the adapter; a new list is made for each page-1 response and later pages append
     * to it, and it is null until the first successful page is handled on the UI thread.
     */
    private List<Map<String, Object>> items;
    private SmartRefreshLayout refreshLayout;
    /**
     * Both start at 0, so load-more before any response sees 0 < 0 as false and shows the no-data
     * message.
     */
    private int currentPage, lastPage;

    public VisitorsActivity() {
        this.visitorsUrl = "https://backend.example/api/my/visitors";
    }

    /**
     * Must run after setContentView since it looks views up by id; the adapter is set later, when
     * page 1 arrives in loadPage.
     */
    private void initView() {
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        textView.setText("最近来访");
        imageView.setOnClickListener(this);

        recyclerView = findViewById(R.id.visitors_recyclerView);
        refreshLayout = findViewById(R.id.visitors_refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // loadPage only sends the request, so finishRefresh runs before the
                        // reloaded page arrives.
                        loadPage(visitorsUrl);
                        refresh.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load the next page while there are pages left, otherwise tell the user
                        if (currentPage < lastPage) {
                            // With currentPage 1 and lastPage 3 this requests the link stored from
                            // the page-1 response, which is page 2.
                            loadPage(nextUrl);
                        } else {
                            SnackbarUtils.showSnackbarMessage(AppUtils.getString(R.string.text_no_data));
                        }
                        refresh.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        ActivityStack.getInstance().finishTopActivity();
    }

    /**
     * Only the back icon's id is handled; it closes the top activity on ActivityStack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTopActivity();
                break;
        }
    }

    /**
     * The layout has to be set before initView finds its views; the first page is requested once
     * the listeners are attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_mine_visitors);

        initView();
        loadPage(visitorsUrl);
    }

    // Fetches one page of records; the first page starts a new list
    private void loadPage(String requestUrl) {
        // A non-success status and an I/O failure both show the same message on the UI thread and
        // leave items and the paging fields untouched.
        HttpClient.getInstance().getWithAuth(requestUrl, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Objects.requireNonNull throws NullPointerException here if response.body()
                    // returns null, which ends this callback before any paging state changes.
                    String resultBody = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    VisitorsBean visitorsBean = new Gson().fromJson(resultBody, VisitorsBean.class);
                    nextUrl = visitorsBean.getLinks().getNext() + "";
                    currentPage = visitorsBean.getMeta().getCurrent_page();
                    lastPage = visitorsBean.getMeta().getLast_page();
                    // RecyclerView and the list it shows may only be changed on the main thread, so
                    // the list and view update are posted there.
                    runOnUiThread(() -> {
                    // The runnable reads current_page from the same captured bean, so it matches
                    // the currentPage field set above.
                    if (visitorsBean.getMeta().getCurrent_page() == 1) {
                        items = new ArrayList<>();
                    }
                    // Rows are built on the UI thread; only avatar and nickname fall back to empty
                    // strings, while id, age, gender and updated_at are stored as returned, which
                    // may be null.
                    for (int i = 0; i < visitorsBean.getData().size(); i++) {
                        Map<String, Object> dataMap = new HashMap<>();
                        dataMap.put("id", visitorsBean.getData().get(i).getUser_id());
                        if (ObjectUtils.isNotEmpty(visitorsBean.getData().get(i).getAvatar())) {
                            dataMap.put("avatar", visitorsBean.getData().get(i).getAvatar());
                        } else {
                            dataMap.put("avatar", "");
                        }
                        if (ObjectUtils.isNotEmpty(visitorsBean.getData().get(i).getNickname())) {
                            dataMap.put("nickname", visitorsBean.getData().get(i).getNickname());
                        } else {
                            dataMap.put("nickname", "");
                        }
                        dataMap.put("age", visitorsBean.getData().get(i).getAge());
                        dataMap.put("gender", visitorsBean.getData().get(i).getGender());
                        dataMap.put("updated_at", visitorsBean.getData().get(i).getUpdated_at());
                        // Later pages append to the list made for page 1, so a page-1 response
                        // must be handled before any other page.
                        items.add(dataMap);
                    }
                        // A layout manager and adapter are built over a new items list on the first
                        // page only; later pages are appended and the adapter is notified.
                        if (visitorsBean.getMeta().getCurrent_page() == 1) {
                            layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            adapter = new VisitorsAdapter(AppUtils.getAppContext(), items);
                            recyclerView.setAdapter(adapter);
                            adapter.setItemClickListener(new VisitorsItemClickListener(new VisitorsHandler(VisitorsActivity.this)));
                        }
                        // Every page ends in a full notifyDataSetChanged, so all rows are rebound,
                        // not only the appended ones.
                        adapter.notifyDataSetChanged();
                    });
                } else {
                    runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败"));
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败"));
            }
        });
    }

    /**
     * fitsSystemWindows keeps the layout clear of the status bar, which is made white; init
     * applies the settings.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
    }

    /**
     * What VisitorsItemClickListener needs of this screen: the activity whose rows it opens.
     */
    public static class VisitorsHandler {
        public final VisitorsActivity activity;

        public VisitorsHandler(VisitorsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Returns the list passed to VisitorsAdapter, or null before the first page has been handled.
     */
    public static List<Map<String, Object>> getItems(VisitorsActivity activity) {
        return activity.items;
    }
}
