/*
 * Shows a paged list of the accounts being followed, fetched from the follows endpoint with the
 * app's authorization header. loadData maps each FollowsBean entry to a row map and hands the page
 * to handler, which rebuilds the adapter for page 1 and appends later pages. Refresh reloads url
 * and load-more requests nextUrl, both after a one-second delay, with loadingMore blocking
 * overlapping load-mores. Unlike the fans tab, request failures and malformed bodies show
 * LoadingPopups messages. initView3 looks up both views before the first load and before the
 * listeners are registered.
 */
package com.jalrerel.duoduo.ui.mine.follows;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.mine.FollowsAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.FollowsBean;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.hyphenate.chatuidemo.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.activity.ActivityStack;
import app.ui.helper.LoadingPopups;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

//关注
public class FollowsTabFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list of the current adapter; appends modify it in place, so it must not be swapped
     * without also replacing the adapter.
     */
    private List<Map<String, Object>> dataList;
    /**
     * Both come from the meta of the last usable response and start at 0, so load-more before any
     * response only reports no more content.
     */
    private int currentPage;
    private int lastPage;
    /**
     * links.next joined with "", so a null link becomes "null"; it is requested only while
     * currentPage < lastPage.
     */
    private String nextUrl;
    /**
     * Raised only by load-more and lowered on every callback outcome, so at most one load-more
     * request is pending at a time.
     */
    private volatile boolean loadingMore;
    /**
     * First-page endpoint, used by the initial load and every refresh.
     */
    private String url = "https://app-server.example/api/follows";
    /**
     * Handles what == 1 page messages and also runs the delayed refresh and load-more runnables on
     * the looper of the thread that built the fragment.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // A first page builds a fresh layout manager and adapter over a new dataList.
            // Appended pages are added to dataList here and shown through item-range notifications.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> pageList = (List<Map<String, Object>>) msg.obj;
                // Example: 10 rows shown and page 3 brings 10 more, so start is 10 and rows 10 to
                // 19 are inserted. Page 1, or no list or adapter yet, rebuilds instead.
                if (msg.arg1 != 1 && dataList != null && recyclerView.getAdapter() != null) {
                    int start = dataList.size();
                    dataList.addAll(pageList);
                    recyclerView.getAdapter().notifyItemRangeInserted(start, pageList.size());
                    return false;
                }
                // Copying the page means later appends change only this list, not the one carried
                // by the message.
                dataList = new ArrayList<>(pageList);
                /* 布局展示类*/
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext(),
                        RecyclerView.VERTICAL, false);
                /* 设置布局管理器*/
                recyclerView.setLayoutManager(linearLayoutManager);
                /* 设置适配器*/
                FollowsAdapter adapter = new FollowsAdapter(AppUtils.getAppContext(), dataList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The listener reads dataList when a row is tapped, so appended rows resolve by
                // position as well.
                adapter.setOnItemClickListener(new FollowsAdapter.FollowsItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The id is published as text on "other_id" before OtherInfoActivity
                        // starts; a null id becomes "null".
                        LiveEventBus.get("other_id").post(dataList.get(position).get("id") + "");
                        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(),
                                OtherInfoActivity.class);
                        startActivity(intent);
                    }
                });
            }
            // false lets dispatch continue to Handler's own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Reloads the first-page url after one second. layout.finishRefresh() is called right after
                // the request is issued, not when its response comes back.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(url);
                        layout.finishRefresh();
                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with current_page 2 and last_page 3, nextUrl is loaded. At 3 of
                        // 3 only the no-more-content message appears, and layout.finishLoadMore() still runs.
                        if (loadingMore) {
                            // The previous page is still loading.
                        } else if (currentPage < lastPage) {
                            // Raised before the request so load-mores arriving during it are
                            // skipped until the callback lowers it.
                            loadingMore = true;
                            loadData(nextUrl);
                        } else {
                            SnackbarUtils.showSnackbarMessage(
                                    AppUtils.getString(R.string.no_more_content)
                            );
                        }
                        // Called on every branch, so the footer is finished even when nothing was
                        // requested.
                        layout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    /* 加载数据*/
    private void loadData(String url) {
        // Shared by the first load, refresh and load-more; rows reach the list only through a
        // handler message.
        HttpClient.getInstance().getWithAuth(url, AppUtils.getAuthorization(),
                new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                        // A network failure shows the fetch-failed popup. A response that fails
                        // response.isSuccessful() shows nothing.
                        LoadingPopups.showDataFetchFailed();
                        // Lowering the flag lets a later load-more retry the same nextUrl.
                        loadingMore = false;
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String bodyStr = ViewBindings.readResponseBody(response);
                            // A body that fails the FollowsBean check shows the data-fetch-error
                            // popup and leaves all state unchanged.
                            if (JsonValidator.isValidJson(bodyStr, FollowsBean.class)) {
                                FollowsBean bean = new Gson().fromJson(bodyStr,
                                        FollowsBean.class);
                                // Paging fields are set before the rows are handed over, so the
                                // next load-more already uses this response's page numbers.
                                nextUrl = bean.getLinks().getNext() + "";
                                currentPage = bean.getMeta().getCurrent_page();
                                lastPage = bean.getMeta().getLast_page();
                                List<Map<String, Object>> pageList = new ArrayList<>();
                                // Each entry yields one map with all seven keys: id is copied as
                                // is and the other six default to "" when ObjectUtils.isNotEmpty
                                // rejects them.
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    Map<String, Object> map = new HashMap<>();

                                    /*头像*/
                                    if (ObjectUtils.isNotEmpty(bean.getData().get(i).getAvatar())) {
                                        map.put("avatar", bean.getData().get(i).getAvatar());
                                    } else {
                                        map.put("avatar", "");
                                    }
                                    /*id*/
                                    map.put("id", bean.getData().get(i).getId());
                                    /*nickname*/
                                    if (ObjectUtils.isNotEmpty(bean.getData().get(i).getNickname())) {
                                        map.put("nickname", bean.getData().get(i).getNickname());
                                    } else {
                                        map.put("nickname", "");
                                    }
                                    /*年龄*/
                                    if (ObjectUtils.isNotEmpty(bean.getData().get(i).getAge())) {
                                        map.put("age", bean.getData().get(i).getAge());
                                    } else {
                                        map.put("age", "");
                                    }
                                    /*性别*/
                                    if (ObjectUtils.isNotEmpty(bean.getData().get(i).getGender())) {
                                        map.put("gender", bean.getData().get(i).getGender());
                                    } else {
                                        map.put("gender", "");
                                    }
                                    /*时间*/
                                    if (ObjectUtils.isNotEmpty(bean.getData().get(i).getUpdated_at())) {
                                        map.put("updated_at", bean.getData().get(i).getUpdated_at());
                                    } else {
                                        map.put("updated_at", "");
                                    }
                                    /*个人签名*/
                                    if (ObjectUtils.isNotEmpty(bean.getData().get(i).getSign())) {
                                        map.put("sign", bean.getData().get(i).getSign());
                                    } else {
                                        map.put("sign", "");
                                    }
                                    pageList.add(map);
                                }
                                /*设置布局循环*/
                                Message msg = handler.obtainMessage();
                                msg.what = 1;
                                // arg1 carries the page number that selects append or rebuild; a
                                // refresh returns page 1 and replaces the list.
                                msg.arg1 = bean.getMeta().getCurrent_page();
                                msg.obj = pageList;
                                handler.sendMessage(msg);
                            } else {
                                LoadingPopups.showDataFetchError();
                            }
                        }
                        // Lowered after every response, used or not.
                        loadingMore = false;
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the follows_rv list and the refresh_follows layout found in
        // initView3.
        return R.layout.fragment_follows_tab;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        View view = getRootView();
        recyclerView = view.findViewById(R.id.follows_rv);
        refreshLayout = view.findViewById(R.id.refresh_follows);
        // The first page is requested before the refresh listeners are registered; its rows arrive
        // later through handler.
        loadData(url);
        initRefresh();
    }

    /**
     * Clicks routed to this listener take no action.
     */
    @Override
    public void onClick(View v) {

    }
}
