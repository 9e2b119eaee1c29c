/*
 * Shows the coin_in history as a paged list with pull-to-refresh and load-more, layered over the
 * wallet screen through the back stack. initView3 binds the views and listeners and requests the
 * first page. requestCoinIn fetches a page with the auth token, stores the paging fields, turns
 * each record into a map and rebuilds the list view on the UI thread. coinInList is created by the
 * first page and extended by later ones, and loadingMore keeps load-more from issuing a new page
 * request while one it started is pending.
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

import com.jalrerel.duoduo.adapter.mine.CoinInAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.CoinInBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class MyWalletCoinInFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public Handler handler = new Handler();
    /**
     * Paging bounds from the last successful response; at their initial 0 and 0, load-more only
     * shows the snackbar.
     */
    public int currentPage;
    public int lastPage;
    public String nextPageUrl;
    /**
     * Raised when load-more starts a request, cleared in both callbacks, and checked before
     * another is started.
     */
    private volatile boolean loadingMore;
    /**
     * Null until a first page arrives; holds one map per record with the keys num and updated_at,
     * and is handed to CoinInAdapter.
     */
    public List<Map<String, Object>> coinInList;
    public LinearLayoutManager layoutManager;
    public CoinInAdapter adapter;


    public View contentView;

    public String token = AppUtils.getAuthorization();
    public String url = "https://app-server.example/api/coin_in/log";


    @Override
    public int getLayoutId() {
        return 2131493183;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        contentView = getRootView();
        ImageView returnView = contentView.findViewById(R.id.iv_return);
        TextView title = contentView.findViewById(R.id.tv_header_title);
        title.setText(getString(2131755252));
        returnView.setOnClickListener(this);

        recyclerView = contentView.findViewById(2131297495);
        refreshLayout = contentView.findViewById(2131298564);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh waits one second, reloads from the first URL and closes the indicator
                // right away, before the response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestCoinIn(url);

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
                        // Closed first so the indicator stops even when the request is skipped.
                        layout.finishLoadMore();
                        if (loadingMore) {
                            return;
                        }
                        // Example: page 1 of 4 requests nextPageUrl for page 2; page 4 of 4 shows
                        // the snackbar instead.
                        if (currentPage < lastPage) {
                            loadingMore = true;
                            requestCoinIn(nextPageUrl);
                        } else {
                            SnackbarUtils.showSnackbarMessage(AppUtils.getString2(2131755477));
                        }
                    }
                }, 1000);
            }
        });


        requestCoinIn(url);
    }


    public final void requestCoinIn(String url) {
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                loadingMore = false;
                if (response.isSuccessful()) {
                    // string() consumes the body; the UTF-8 round trip matches Android's default
                    // charset, so the text is unchanged.
                    String jsonData = new String(response.body().string().getBytes(), StandardCharsets.UTF_8);
                    CoinInBean coinInBean = new Gson().fromJson(jsonData, CoinInBean.class);
                    // A null next-page URL becomes the text "null" here; it is only requested
                    // while currentPage is below lastPage.
                    nextPageUrl = coinInBean.getNext_page_url() + "";
                    currentPage = coinInBean.getCurrent_page();
                    lastPage = coinInBean.getLast_page();

                    ActivityStack.getInstance().getTopActivity().runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The first page starts a new list
                                    if (coinInBean.getCurrent_page() == 1) {
                                        coinInList = new ArrayList<>();
                                    }
                                    // Later pages append to the list started by page 1, so with 10
                                    // records per page it grows from 10 to 20 after page 2.
                                    for (int i = 0; i < coinInBean.getData().size(); i++) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("num", coinInBean.getData().get(i).getNum());
                                        map.put("updated_at", coinInBean.getData().get(i).getUpdated_at());
                                        coinInList.add(map);
                                    }
                                    // A new layout manager and adapter are built over the whole
                                    // list after each successful response, so the view shows the
                                    // full accumulated list rather than just this page.
                                    layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
                                    recyclerView.setLayoutManager(layoutManager);
                                    adapter = new CoinInAdapter(AppUtils.getAppContext(), coinInList);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    // An empty result shows the status view; any rows hide it.
                                    if (coinInList.size() == 0) {
                                        renderEmptyView();
                                    } else {
                                        contentView.findViewById(R.id.statusView).setVisibility(View.GONE);
                                    }


                                }
                            }
                    );
                } else {
                    // Non-2xx responses go through failed, so they share its flag reset, empty
                    // view and message.
                    failed(call, new IOException("HTTP " + response.code()));
                }

            }

            @Override
            public void failed(Call call, IOException e) {
                loadingMore = false;
                ActivityStack.getInstance().getTopActivity().runOnUiThread(
                        () -> {
                            // The null check covers a failure before any page has loaded, when
                            // coinInList was never created.
                            if (coinInList == null || coinInList.size() == 0) {
                                renderEmptyView();
                            }
                            SnackbarUtils.showSnackbarMessage("加载失败，请重试");
                        }
                );
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Pops the transaction that MyWalletFragment pushed, which removes this fragment and shows
        // the hidden wallet fragment again.
        if (v.getId() == R.id.iv_return) {
            ActivityStack.getInstance().getTopActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Configures the StatusView with a subtitle, text color and height and shows it; the success
     * path hides it by setting it GONE when rows exist.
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
}
