/*
 * Shows the paged order-message list. loadOrders fetches a page with the cached token, parses it
 * on the callback thread into map rows and hands them to handler as message 1. It sends message 2
 * when the request, the status or the JSON check fails. handler owns orderList and the adapter:
 * page 1 replaces the rows, later pages append, and an empty result shows the status view.
 * Pull-down reloads orderUrl and pull-up follows nextPageUrl while currentPage is below lastPage,
 * both after a 500 ms delay on handler.
 */
package com.jalrerel.duoduo.ui.message.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrerel.duoduo.adapter.message.MessageOrderAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.message.OrderMessageBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderDetailActivity;
import com.jalrerel.duoduo.ui.mine.master.MasterOrderDetailFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.ui.holder.DialogItem;
import app.ui.helper.ActivityNavigator;
import app.ui.helper.LoadingPopups;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

public class MessageOrderFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Page numbers from the latest response's meta, compared by load-more. For example, page 2 of
     * 3 fetches once more, while 3 of 3 shows the no-more-data text.
     */
    private int currentPage;
    private int lastPage;

    /**
     * Null until the first response; cleared whenever page 1 arrives and appended to by later
     * pages.
     */
    private List<Map<String, Object>> orderList;

    /**
     * Created on the first non-empty message and kept afterwards. Later messages change orderList
     * and then notify it.
     */
    private MessageOrderAdapter adapter;

    private View rootView;
    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    private StatusView statusView;
    private SmartRefreshLayout refreshLayout;


    /**
     * Next-page link from the latest response. Appending "" turns a missing link into the text
     * "null", but load-more reads it only while currentPage is below lastPage.
     */
    private String nextPageUrl;
    /**
     * Read once when the fragment object is built; every request from this fragment sends this
     * value.
     */
    private String authToken = AppUtils.getAuthorization();
    private String orderUrl = "https://app.example/api/order/operation";



    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_order;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // initView must run first because the later steps use the views it finds. initStatusView
        // sets statusView, which the handler needs once a message arrives.
        initView();
        initListener();
        initStatusView();
        loadOrders(orderUrl);
        initRefresh();
        // Dismissed when the handler shows the list, the empty view or a failed load.
        LoadingPopups.showLoading();
    }

    /**
     * Created without a Looper argument, so it runs on the thread that constructs the fragment.
     * Message 1 carries parsed rows in obj and their page in arg1; message 2 means the load failed.
     * Returning false leaves the default handleMessage to run too.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // Rows built on the callback thread; arg1 holds the page they came from.
                List<Map<String, Object>> rows = (List<Map<String, Object>>) msg.obj;
                // The first message creates the list whatever its page, and after that a page-1
                // message clears it. For example, 10 rows from page 1 plus 10 from page 2 make 20,
                // and a pull-down that returns page 1 again leaves 10.
                if (orderList == null) {
                    orderList = new ArrayList<>();
                } else if (msg.arg1 == 1) {
                    orderList.clear();
                }
                orderList.addAll(rows);
                if (orderList.size() == 0) {
                    // Notifying an existing adapter removes rows cleared by a page-1 reload before
                    // the empty view shows.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    statusView.showEmptyView();
                    LoadingPopups.dismissLoading();
                } else {
                    // The layout manager and adapter over orderList are set on the first
                    // non-empty message only.
                    if (adapter == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new MessageOrderAdapter(AppUtils.getAppContext(), R.layout.adapter_message_order, orderList);
                        recyclerView.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                    LoadingPopups.dismissLoading();

                    // Set again on every non-empty message, replacing the previous listener. The
                    // position indexes orderList, which the adapter was built over.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            String orderDetailId = orderList.get(position).get("order_id") + "";
                            // The order id is sent as a string on the "order_id" event channel
                            // before the detail activity starts.
                            LiveEventBus.get("order_id").post(orderDetailId);
                            ActivityNavigator.startActivity(MasterOrderDetailActivity.class);

                        }
                    });

                }
            } else if (msg.what == 2) {
                LoadingPopups.dismissLoading();
                // A failure keeps any rows already shown; the empty view appears only when nothing
                // has been loaded.
                if (orderList == null || orderList.size() == 0) {
                    statusView.showEmptyView();
                }
            }
            return false;
        }
    });

    /**
     * Requests one page, where orderUrl is either the first-page endpoint or a next-page link.
     * Each path through the callback that returns normally sends one message to handler.
     */
    private void loadOrders(String orderUrl) {

        HttpClient.getInstance().getWithAuth(orderUrl, authToken, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    String jsonData = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(jsonData, OrderMessageBean.class)) {

                        Gson gson = new Gson();
                        OrderMessageBean bean = gson.fromJson(jsonData, OrderMessageBean.class);



                        nextPageUrl = bean.getLinks().getNext()+"";

                        // These page numbers are written on the callback thread, and load-more
                        // reads them later on handler's thread.
                        currentPage = bean.getMeta().getCurrent_page();
                        lastPage = bean.getMeta().getLast_page();

                        List<Map<String, Object>> rows = new ArrayList<>();
                        if (currentPage==1) {

                            // A first-page response hides the no-more-data text left by an earlier
                            // pull-up.
                            AppUtils.runOnUiThread(() -> tvNoData.setVisibility(View.GONE));
                        }

                            for (int i = 0; i < bean.getData().size(); i++) {

                                Map<String, Object> orderDetails = new HashMap<>();
                                orderDetails.put("describe", bean.getData().get(i).getDescribe());
                                orderDetails.put("game_name", bean.getData().get(i).getGame().getGame_name());
                                orderDetails.put("icon", bean.getData().get(i).getGame().getIcon());
                                orderDetails.put("unit", bean.getData().get(i).getUnit());
                                orderDetails.put("unit_price", bean.getData().get(i).getUnit_price());
                                orderDetails.put("num", bean.getData().get(i).getNum());
                                orderDetails.put("status_name", bean.getData().get(i).getStatus_name());
                                // Orders without a user object get no "no" key at all.
                                if (ObjectUtils.isNotEmpty(bean.getData().get(i).getUser())) {
                                    orderDetails.put("no", bean.getData().get(i).getUser().getNo());
                                }
                                orderDetails.put("start_date", bean.getData().get(i).getStart_date());
                                orderDetails.put("created_at", bean.getData().get(i).getCreated_at());
                                orderDetails.put("order_id", bean.getData().get(i).getOrder_id());

                                rows.add(orderDetails);

                            }
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            // arg1 tells the handler whether to clear the list; only page 1 does.
                            message.arg1 = currentPage;
                            message.obj = rows;
                            handler.sendMessage(message);
                            // Returning here skips the failure message below, which every other
                            // outcome of success reaches.
                            return;
                        }
                    }
                // Reached on a non-success status or on JSON that JsonValidator rejects.
                handler.sendEmptyMessage(2);

            }

            // Failures send message 2, which dismisses the loading popup.
            @Override
            public void failed(Call call, IOException e) {
                handler.sendEmptyMessage(2);
            }
        });
    }

    private void initView() {
        // Apart from tvNoData and statusView, the fragment's views are looked up here from its
        // root view.
        rootView = getRootView();
        ivBack = rootView.findViewById(R.id.common_title_back);
        tvTitle = rootView.findViewById(R.id.common_title_content);
        recyclerView = rootView.findViewById(R.id.rv_order);
        refreshLayout = rootView.findViewById(R.id.refresh);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvTitle.setText("订单消息");
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // orderUrl returns page 1, so the handler clears the list before adding
                        // rows. finishRefresh runs at once, before the response arrives.
                        loadOrders(orderUrl);
                        refreshLayout.finishRefresh();
                    }
                }, 500);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops at the last page according to the most recent meta.
                        if (currentPage < lastPage) {
                            loadOrders(nextPageUrl);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishLoadMore();
                    }
                }, 500);

            }
        });
    }



    private void initStatusView() {
        statusView = rootView.findViewById(R.id.order_status_view);
        // Empty-state subtitle and colour shown when the handler calls showEmptyView.
        statusView.setConfig(new DialogItem.Builder()
                .setSubtitle("暂无消息")
                .setTextColor(R.color.textColor_two_level)
                .setHeight(2131230993).build());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_title_back) {

            // Closes the activity that ActivityStack reports as topmost.
            ActivityStack.getInstance().getTopActivity().finish();
        }
    }
}
