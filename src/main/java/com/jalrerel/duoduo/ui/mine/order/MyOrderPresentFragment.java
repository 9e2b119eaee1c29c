/*
 * Shows the orders of the "present" type in a vertical list with pull-to-refresh. Each onResume
 * sets up the empty-state view and then fetches the list with the stored authorization token. The
 * HTTP callback parses the JSON into PresentBean and then, on the top activity's UI thread, either
 * hands the items to the adapter or shows the empty view. The callback uses the adapter and click
 * listener that initView3 creates, so initView3 must have run before a response arrives. The
 * orders field is shared between the callback, which replaces it, and item clicks, which read
 * order ids from it.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrerel.duoduo.adapter.master.MasterOrderAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.PresentBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.google.gson.Gson;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.ui.holder.DialogItem;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MyOrderPresentFragment extends BaseFragment {

    public LinearLayoutManager manager;
    @BindView(R.id.myOrder_present_tab_recyclerView)
    public RecyclerView myOrder_present_tab_recyclerView;
    public MasterOrderAdapter adapter;
    @BindView(R.id.order_present_tab_refresh)
    public SmartRefreshLayout order_present_tab_refresh;
    /**
     * Read once when the fragment object is created, so every later request reuses this value
     * rather than fetching the authorization again.
     */
    public String token = AppUtils.getAuthorization();
    public String presentUrl = "https://service.example/api/orders?type=present";
    /**
     * Holds the list last received with at least one item and is the same list object passed to
     * the adapter. Click positions index into it, so the two stay in step.
     */
    public List<PresentBean.DataBean> orders = new ArrayList<>();
    /**
     * Assigned in showEmptyView, so it is null until the first onResume has run.
     */
    public StatusView statusView;

    @Override
    public int getLayoutId() {
        return 2131493180;
    }

    /**
     * 配置空页面
     */
    public final void showEmptyView() {
        // Looked up again on every resume, so the field always points at the view in the current
        // root.
        statusView = getRootView().findViewById(R.id.statusView);
        DialogItem.Builder builder = new DialogItem.Builder();
        builder.setSubtitle("你还没有新的订单哦");
        builder.setTextColor(R.color.meizi_font_666666);
        builder.setHeight(2131230991);
        statusView.setEmptyConfig(builder.build());
    }

    /**
     * Runs on every return to the fragment, so the list is fetched each time and not only on first
     * display. showEmptyView comes first so that statusView is set before the callback's empty
     * branch can use it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //配置空页面
        showEmptyView();
        requestOrders(presentUrl);
    }

    /**
     * 网络请求接口列表数据
     *
     * @param url 请求接口
     */

    public final void requestOrders(String url) {
        // Both callbacks route their view work through the top activity's runOnUiThread, so views
        // are touched only on the main thread.
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // On a network failure only a snackbar appears, and the list keeps what it showed
                // before.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->
                        SnackbarUtils.showSnackbarMessage("订单加载失败，请稍后重试"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // A non-2xx status takes no branch at all: no message, and the list is unchanged.
                if (response.isSuccessful()) {
                    // requireNonNull throws NullPointerException for a missing body. The body is
                    // read once here as text.
                    String string = Objects.requireNonNull(response.body()).string();
                    // The text is turned back into bytes with the platform default charset and
                    // decoded as UTF-8 before Gson maps it onto PresentBean.
                    PresentBean orderBean = new Gson().fromJson(new String(string.getBytes(), StandardCharsets.UTF_8), PresentBean.class);
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        // A null or empty data list shows the empty view and leaves the adapter's
                        // previous items in place. A list of 3 orders replaces both the field and
                        // the adapter data.
                        if (orderBean.getData() != null && orderBean.getData().size() > 0) {
                            // The field is reassigned so that the click listener reads ids from
                            // the same list the adapter now shows.
                            orders = orderBean.getData();
                            adapter.setNewData(orders);
                        } else {
                            statusView.showEmptyView();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        //设置LayoutManager为LinearLayoutManager
        manager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
        myOrder_present_tab_recyclerView.setLayoutManager(manager);
        adapter = new MasterOrderAdapter(R.layout.item_master_order, "nogad");
        myOrder_present_tab_recyclerView.setAdapter(adapter);
        // position indexes orders. The bundle carries the fixed mode string "Ordinary" and the
        // order id. The "" + concatenation turns the id into a String whatever its type, so 42
        // becomes "42".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("ReceivingOrderAct", "Ordinary");
            bundle.putString("order_id", "" + orders.get(position).getOrder_id());
            ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundle);
        });
        //下拉刷新监听
        order_present_tab_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After 1000 ms a new request is started and the spinner is closed at once,
                // without waiting for the response to arrive.
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestOrders(presentUrl);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Load-more does not request a next page. After 1000 ms it only shows the loadMore string
        // and ends the load-more state.
        order_present_tab_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage(AppUtils.getString(R.string.loadMore));
                        layout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }
}
