/*
 * Shows the user's coin bill history as a paged list with pull-to-refresh and load-more. initView3
 * wires the views and listeners and requests the first page. requestBills fetches any page URL
 * with the auth token, stores the paging fields and posts the list and status-view updates to the
 * UI thread. The load-more handler requests nextPageUrl only while currentPage is below lastPage,
 * and the shared loadingMore flag keeps it to one pending load-more request.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.mine.BillAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.BillBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.hyphenate.easeui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.ui.holder.DialogItem;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class MyWalletBillFragment extends BaseFragment implements View.OnClickListener {
    public RecyclerView recyclerView;


    /**
     * Backing list for the adapter; page 1 replaces this reference, so each successful response
     * hands it back through adapter.setData.
     */
    public List<BillBean.DataBean> billList = new ArrayList<>();
    public View contentView;
    public LinearLayoutManager layoutManager;
    public BillAdapter adapter;
    /**
     * Paging state copied from the last successful response; all start at 0 or null, so load-more
     * only shows the snackbar until a page has loaded (0 < 0 is false).
     */
    public int currentPage;
    public int lastPage;
    public String nextPageUrl;
    /**
     * Raised when load-more starts a request, cleared at the start of both callbacks, and checked
     * before another page is requested; volatile so the callback's write is seen by the handler's
     * runnable.
     */
    private volatile boolean loadingMore;

    public String token = AppUtils.getAuthorization();
    public String url = "https://app-server.example/api/coin/log";
    /**
     * Uses the looper of the thread that constructs the fragment; both swipe listeners delay their
     * work by one second through it.
     */
    public Handler handler = new Handler();


    @Override
    public int getLayoutId() {
        return 2131493182;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        contentView = getRootView();
        ImageView returnImg = contentView.findViewById(R.id.iv_return);
        TextView title = contentView.findViewById(R.id.tv_header_title);
        title.setText(AppUtils.getString2(2131755192));
        returnImg.setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BillAdapter(AppUtils.getAppContext(), billList);
        recyclerView.setAdapter(adapter);

        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // The reload waits one second, and finishRefresh runs as soon as the request is
                // issued, so the indicator closes before the new data arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestBills(url);
                        layout.finishRefresh();
                    }
                }, 1000);
            }
        });


        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Closed first so the indicator stops even when the request is skipped
                        // below.
                        layout.finishLoadMore();
                        if (loadingMore) {
                            return;
                        }
                        // Example: currentPage 2 with lastPage 3 fetches nextPageUrl; at 3 of 3
                        // only the snackbar is shown.
                        if (currentPage < lastPage) {
                            loadingMore = true;
                            requestBills(nextPageUrl);
                        } else {
                            SnackbarUtils.showSnackbarMessage(MyWalletBillFragment.this.getString(2131755477));
                        }
                    }
                }, 1000);
            }
        });


        requestBills(url);
    }

    public final void requestBills(String url) {
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                loadingMore = false;
                if (response.isSuccessful()) {
                    // requireNonNull throws when the response has no body; string() consumes the
                    // body, and with Android's default UTF-8 charset the round trip leaves the
                    // text as read.
                    String jsonData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    BillBean billBean = new Gson().fromJson(jsonData, BillBean.class);

                    // Appending "" turns a null next-page URL into the text "null"; it is only
                    // requested while currentPage is below lastPage.
                    nextPageUrl = billBean.getNext_page_url() + "";
                    currentPage = billBean.getCurrent_page();
                    lastPage = billBean.getLast_page();
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(
                            () -> {
                    // The first page replaces the list, later pages are appended
                    if (billBean.getCurrent_page() == 1) {
                        billList.clear();
                        billList = billBean.getData();

                    } else {
                        List<BillBean.DataBean> dataBeanList = billBean.getData();
                        billList.addAll(dataBeanList);
                        // The items were already copied into billList, so emptying the response's
                        // own list leaves billList intact.
                        dataBeanList.clear();
                    }

                                // An empty list also shows the status view.
                                if (billList.size() == 0) {
                                    renderEmptyView();
                                } else {
                                    contentView.findViewById(R.id.statusView).setVisibility(View.GONE);
                                }
                                adapter.setData(billList);
                            }
                    );

                } else {
                    // A non-2xx status is routed to failed, so both cases share the flag reset,
                    // empty view and message.
                    failed(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                loadingMore = false;
                ActivityStack.getInstance().getTopActivity().runOnUiThread(
                        () -> {
                            // The empty view appears only when nothing has loaded, so a failed
                            // next page keeps the rows already on screen.
                            if (billList.size() == 0) {
                                renderEmptyView();
                            }
                            SnackbarUtils.showSnackbarMessage("加载失败，请重试");
                        }
                );
            }
        });
    }

    /**
     * Fills the StatusView from a DialogItem built with a subtitle, text color and height, then
     * shows it; a later non-empty page hides it by setting the view GONE.
     */
    public final void renderEmptyView() {
        StatusView statusView = contentView.findViewById(R.id.statusView);
        DialogItem.Builder info = new DialogItem.Builder();
        info.setSubtitle(AppUtils.getString2(2131755475));
        info.setTextColor(R.color.textColor_two_level);
        info.setHeight(2131230991);
        statusView.setStatusConfig(info.build());
        statusView.showStatus();
    }

    @Override
    public void onClick(View v) {

        // Finishes the top activity from ActivityStack, which is the bill screen while this
        // fragment is in front.
        if (v.getId() == R.id.iv_return) {
            ActivityStack.getInstance().getTopActivity().finish();
        }

    }
}
