/*
 * Lists the master's current orders from an authenticated HTTP endpoint. The views come from
 * @BindView fields that the binding class fills. initView3 sets up the list, row clicks,
 * pull-to-refresh after a one-second delay, and a load-more that makes no request. Each onResume
 * resets the empty-state view and reloads presentUrl. loadPresents parses the reply into
 * PresentBean and, on the UI thread, either replaces all rows or shows the empty view. Unlike the
 * history list, it keeps no paging state, and each load brings one whole list.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.master.MasterOrderAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.PresentBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.ui.holder.DialogItem;
import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.LogHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MasterOrderPresentFragment extends BaseFragment {

    /**
     * Both view fields stay null until the binding constructor runs, and become null again after
     * unbind.
     */
    @BindView(R.id.master_order_present_recycler)
    public RecyclerView master_order_present_recycler;
    @BindView(R.id.master_order_present_refresh)
    public SmartRefreshLayout master_order_present_refresh;

    /**
     * Assigned in initView3, so a load made before that method runs would pass a null URL.
     */
    public String presentUrl;
    public MasterOrderAdapter adapter;
    /**
     * Holds the rows of the latest non-empty load. The click handler reads order ids from it by
     * position, so it has to match what the adapter shows.
     */
    public List<PresentBean.DataBean> presents = new ArrayList<>();
    public String authToken = AppUtils.getAuthorization();
    public StatusView statusView;

    @Override
    public int getLayoutId() {
        return 2131493161;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        presentUrl = "https://service.example/api/master/orders?type=present";
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
        master_order_present_recycler.setLayoutManager(layoutManager);

        adapter = new MasterOrderAdapter(2131493355, "gad");
        master_order_present_recycler.setAdapter(adapter);

        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {

            Bundle bundleData = new Bundle();
            bundleData.putString("ReceivingOrderAct", "gad");
            // The order id is read from presents at the tapped position, not from the adapter.
            bundleData.putString("order_id", presents.get(position).getOrder_id() + "");
            ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundleData);

        });

        master_order_present_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reload waits one second, and finishRefresh runs as soon as loadPresents
                // returns.
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadPresents(presentUrl);
                        refreshLayout.finishRefresh();
                    }
                }, 1000l);
            }
        });
        master_order_present_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Load-more makes no request; it only shows a message and then closes the
                        // footer.
                        SnackbarUtils.showSnackbarMessage(AppUtils.getString2(2131755477));
                        refreshLayout.finishLoadMore();
                    }
                }, 1000l);
            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();

        // Each resume resets the status view and reloads the whole list, so coming back to this
        // screen refreshes it.
        initStatusView();
        loadPresents(presentUrl);
    }

    public final void initStatusView() {
        statusView = (StatusView) this.getRootView().findViewById(R.id.status_view);
        DialogItem.Builder builder = new DialogItem.Builder();
        builder.setSubtitle("你还没有新的订单哦" );
        builder.setTextColor(2131099757);
        builder.setHeight(2131230991);
        DialogItem loadError = builder.build();
        statusView.setConfig(loadError);
    }

    public final void loadPresents(String presentUrl) {
        HttpClient.getInstance().getWithAuth(presentUrl, authToken, new HttpClient.ResponseCallback() {
            private String temp;

            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read and logged before the status check, so replies with an error
                // status are logged too. An OkHttp body can be consumed only once, so temp is the
                // single copy.
                temp = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                LogHelper.logDebug(temp);
                if (response.isSuccessful()) {
                    Gson gsonParser = new Gson();
                    PresentBean presentBean = gsonParser.fromJson(temp, PresentBean.class);
                    final android.app.Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(()->{

                        // A missing or empty data list leaves the adapter's rows and presents
                        // unchanged and calls showEmptyView.
                        if (presentBean.getData()!=null && presentBean.getData().size()>0){
                            presents = presentBean.getData();
                            adapter.setNewData(presents);
                        }else {
                            statusView.showEmptyView();
                        }
                    });


                }
            }

            // Network failures show a message, and the list keeps its rows.
            @Override
            public void failed(Call call, IOException error) {
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->
                        SnackbarUtils.showSnackbarMessage("订单加载失败，请稍后重试"));
            }
        });
    }

}
