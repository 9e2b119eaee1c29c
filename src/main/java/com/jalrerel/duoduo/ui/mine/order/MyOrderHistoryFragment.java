/*
 * Shows the user's past orders as a paged list with pull-to-refresh and load-more. initView3
 * builds the list and adapter. Tapping a child view of an item opens ReceivingOrderAct with the
 * order id. Every onResume re-registers the refresh listeners, configures the empty view and
 * reloads the first page. loadPage fetches one page with the token, and on the UI thread stores
 * the current page, last page and next link. The first page replaces the adapter's data and later
 * pages are appended. Load-more follows nextUrl until currentPage reaches lastPage.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.mine.MasrerHisAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.HistoryGadBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;
import app.ui.holder.DialogItem;
import app.toast.SnackbarUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MyOrderHistoryFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public MasrerHisAdapter adapter;
    public StatusView statusView;
    /**
     * Holds only the data of the most recently loaded page, not the whole list.
     */
    public List<HistoryGadBean.DataBean> orders = new ArrayList<>();
    public String ordersUrl = "https://api.orders.example/api/orders";

    /**
     * The paging fields are filled from the response meta and links. They are only written on the
     * UI thread, inside loadPage's posted block.
     */
    public int lastPage;
    public int currentPage;
    public String nextUrl;

    public String token = AppUtils.getAuthorization();

    @Override
    public int getLayoutId() {
        return R.layout.masrer_his_fragment;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        View rootView = getRootView();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The "nogad" argument is passed to the adapter as it stands.
        adapter = new MasrerHisAdapter(AppUtils.getAppContext(), R.layout.item_masrer_his, "nogad");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The extra is tagged "Ordinary", and the order id is converted to a string for
                // the bundle.
                bundle.putString("ReceivingOrderAct","Ordinary");
                bundle.putString("order_id", ((HistoryGadBean.DataBean) baseQuickAdapter.getItem(position)).getOrder_id()+"");
                ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundle);
            }
        });
    }

    public final void initEmptyView() {
        statusView = (StatusView) getRootView().findViewById(R.id.statusView);
        DialogItem.Builder builder = new DialogItem.Builder();
        builder.setSubtitle("你还没有历史订单哦");
        builder.setTextColor(R.color.color_8);
        // The no-data image id is passed through setHeight as written.
        builder.setHeight(R.mipmap.nodata);
        statusView.setConfig(builder.build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads page 1 and replaces its content each time the
        // fragment comes back into view.
        initRefresh();
        initEmptyView();
        loadPage(ordersUrl);

    }

    public final void initRefresh() {
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With currentPage 2 and lastPage 3, the next page is fetched. With both
                        // at 3, only the end-of-list hint is shown.
                        if (currentPage < lastPage) {
                            loadPage(nextUrl);
                        } else {
                            SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.bottom_hint));
                        }
                        // The spinner stops right after the request is started, without waiting
                        // for the response.
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads the base url. Its response reports page 1, so the adapter's data
                        // is replaced.
                        loadPage(ordersUrl);
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
    }

    public final void loadPage(String url) {
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // On a network failure, the error message is shown on the top activity's UI
                // thread.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->
                        SnackbarUtils.showSnackbarMessage("订单加载失败，请稍后重试"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The response is parsed on the callback thread, before any switch to the UI
                    // thread.
                    String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    Gson gsonParser = new Gson();
                    HistoryGadBean historyGadBean = gsonParser.fromJson(result, HistoryGadBean.class);
                    int page = historyGadBean.getMeta().getCurrent_page();
                    int last = historyGadBean.getMeta().getLast_page();
                    String next = historyGadBean.getLinks().getNext();
                    // A fragment that is no longer attached has no activity, so the result is
                    // dropped.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        currentPage = page;
                        lastPage = last;
                        // An empty next link leaves the previous nextUrl in place.
                        if (ObjectUtils.isNotEmpty((next))) {
                            nextUrl = next;
                        }
                        if (historyGadBean.getData() != null && historyGadBean.getData().size() > 0) {
                            orders = historyGadBean.getData();
                            // Page 1 replaces the list and any later page is appended; for
                            // example, loading page 2 after page 1 shows both in order.
                            if (page == 1) {
                                adapter.setNewData(orders);

                            } else {
                                adapter.addData(orders);
                            }

                        } else {
                            // A page with no items shows the empty view.
                            statusView.showEmptyView();
                        }
                    });
                }
            }

        });
    }

}
