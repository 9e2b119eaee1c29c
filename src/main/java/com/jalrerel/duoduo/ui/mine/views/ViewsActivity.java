/*
 * Loads pages of records from a fixed endpoint with an authorization header and shows them in a
 * vertical RecyclerView through ViewsAdapter, each record turned into a map keyed id, avatar,
 * nickname, age, gender and updated_at. onCreate lays out the screen, wires the listeners in
 * initView, then requests the first page. Pull-to-refresh reloads the first URL, and load-more
 * follows nextUrl while currentPage is below lastPage, each after a one-second delay on the main
 * handler. The network callback parses JSON, stores the paging fields that the load-more listener
 * reads, builds the page's rows off the UI thread, and posts the list and adapter changes to it.
 * ViewsHandler and getItems expose the activity and its rows to ViewsItemClickListener.
 */
package com.jalrerel.duoduo.ui.mine.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.mine.ViewsAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.user.ViewsBean;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.mine.views.ViewsItemClickListener;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

public class ViewsActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ViewsAdapter adapter;
    /**
     * nextUrl is the next-page link from the latest parsed response, kept as text, so a null link
     * becomes "null" through string concatenation; viewsUrl is the first-page endpoint, set once
     * in the constructor.
     */
    private String nextUrl, viewsUrl;
    /**
     * Rows shared with the adapter: a new list on each page-1 response and appended to by later
     * pages; it stays null until the first successful page is posted to the UI thread.
     */
    private List<Map<String, Object>> items;
    private SmartRefreshLayout refreshLayout;
    /**
     * Both start at 0, so a load-more before any response sees 0 < 0 as false and shows the
     * no-data message instead of requesting.
     */
    private int currentPage, lastPage;

    public ViewsActivity() {
        this.viewsUrl = "https://backend.example/api/my/views";
    }

    /**
     * Must run after setContentView because it looks views up by id; no adapter is set here, since
     * loadPage installs one when page 1 arrives.
     */
    private void initView() {
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        textView.setText("浏览足迹");
        imageView.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // loadPage only starts the request, so finishRefresh runs as soon as the request
                // is sent, not when the new page arrives.
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When the reloaded response reports current_page 1, the callback starts a
                        // new list and adapter rather than appending.
                        loadPage(viewsUrl);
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
                            // With currentPage 2 and lastPage 5 this follows the link stored from
                            // the page-2 response and fetches page 3.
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
     * The back icon closes the top activity on ActivityStack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTopActivity();
                break;
            case R.id.tv_right:
                onExtraAction();
                break;
        }
    }

    /**
     * The layout must be set before initView looks up its views; the first page is requested right
     * after the listeners are in place.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_mine_views);

        initView();
        loadPage(viewsUrl);
    }

    // Fetches one page of records; the first page starts a new list
    private void loadPage(String requestUrl) {
        // Both the non-success branch and the failed callback show the same message on the UI
        // thread and leave items and the paging fields as they were.
        HttpClient.getInstance().getWithAuth(requestUrl, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Only a response passing response.isSuccessful() is parsed. Otherwise the list and paging
                // state stay as they were.
                if (response.isSuccessful()) {
                    // Reading the body and parsing it with Gson happen in the callback, before
                    // anything is posted to the UI thread.
                    String resultBody = ViewBindings.readResponseBody(response);
                    ViewsBean viewsBean = new Gson().fromJson(resultBody, ViewsBean.class);
                    nextUrl = viewsBean.getLinks().getNext() + "";
                    currentPage = viewsBean.getMeta().getCurrent_page();
                    lastPage = viewsBean.getMeta().getLast_page();
                    // Later pages append to the list created for page 1, so page 1 must load before
                    // any other page.
                    final boolean firstPage = currentPage == 1;
                    // Each record becomes one map; avatar, nickname, age, gender and updated_at
                    // that are empty fall back to empty strings, while id is stored exactly as
                    // returned.
                    final List<Map<String, Object>> pageItems = new ArrayList<>();
                    for (int i = 0; i < viewsBean.getData().size(); i++) {
                        Map<String, Object> dataMap = new HashMap<>();
                        dataMap.put("id", viewsBean.getData().get(i).getUser_id());
                        if (ObjectUtils.isNotEmpty(viewsBean.getData().get(i).getAvatar())) {
                            dataMap.put("avatar", viewsBean.getData().get(i).getAvatar());
                        } else {
                            dataMap.put("avatar", "");
                        }
                        if (ObjectUtils.isNotEmpty(viewsBean.getData().get(i).getNickname())) {
                            dataMap.put("nickname", viewsBean.getData().get(i).getNickname());
                        } else {
                            dataMap.put("nickname", "");
                        }
                        if (ObjectUtils.isNotEmpty(viewsBean.getData().get(i).getAge())) {
                            dataMap.put("age", viewsBean.getData().get(i).getAge());
                        } else {
                            dataMap.put("age", "");
                        }
                        if (ObjectUtils.isNotEmpty(viewsBean.getData().get(i).getGender())) {
                            dataMap.put("gender", viewsBean.getData().get(i).getGender());
                        } else {
                            dataMap.put("gender", "");
                        }
                        if (ObjectUtils.isNotEmpty(viewsBean.getData().get(i).getUpdated_at())) {
                            dataMap.put("updated_at", viewsBean.getData().get(i).getUpdated_at());
                        } else {
                            dataMap.put("updated_at", "");
                        }
                        pageItems.add(dataMap);
                    }
                    // RecyclerView may only be changed on the main thread, so the list and view
                    // update are posted there.
                    runOnUiThread(() -> {
                        if (firstPage) {
                            items = new ArrayList<>();
                        }
                        // start is the size before appending: with 20 rows shown and 10 new ones,
                        // rows 20 to 29 are reported as inserted.
                        int start = items.size();
                        items.addAll(pageItems);
                        // The first page builds a new layout manager and adapter over the items
                        // list; later pages are appended to it and only the new rows are notified.
                        if (firstPage) {
                            layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
                            recyclerView.setLayoutManager(layoutManager);
                            adapter = new ViewsAdapter(AppUtils.getAppContext(), items);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            // The click listener gets a ViewsHandler wrapping this activity, and a
                            // new one is attached with each new page-1 adapter.
                            adapter.setItemClickListener(new ViewsItemClickListener(new ViewsHandler(ViewsActivity.this)));
                        } else {
                            adapter.notifyItemRangeInserted(start, pageItems.size());
                        }
                    });
                } else {
                    runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败，请重试"));
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败，请重试"));
            }
        });
    }

    private void onExtraAction() {

    }

    /**
     * fitsSystemWindows keeps the layout clear of the status bar, which is set to white; init
     * applies these settings.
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
     * What ViewsItemClickListener needs of this screen: the activity whose rows it opens.
     */
    public static class ViewsHandler {
        public final ViewsActivity activity;

        public ViewsHandler(ViewsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Returns the same list that was passed to ViewsAdapter, or null before the first page has
     * been posted.
     */
    public static List<Map<String, Object>> getItems(ViewsActivity activity) {
        return activity.items;
    }
}
