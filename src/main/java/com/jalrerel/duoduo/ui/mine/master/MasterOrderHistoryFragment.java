/*
 * Lists the master's finished orders page by page from an authenticated HTTP endpoint. Each
 * onResume resets the empty-state view and reloads from ordersUrl. Pull-to-refresh does the same
 * after a half-second delay, and load-more fetches nextUrl only while the last reported page has
 * not been reached. loadOrders parses the JSON into HistoryGadBean and records paging state in
 * nextUrl, pageNum and lastPage. Then, on the UI thread, it replaces the list for page 1 or
 * appends for later pages. Tapping a child view of a row opens ReceivingOrderAct for that order.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.mine.MasrerHisAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.HistoryGadBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.ui.mine.neworder.ReceivingOrderAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class MasterOrderHistoryFragment extends BaseFragment {


  /**
   * Read once, when the fragment object is created; every request from this fragment sends this
   * value.
   */
  public String authToken = AppUtils.getAuthorization();
  public String ordersUrl = "https://service.example/api/master/orders";
  public MasrerHisAdapter adapter;
  /**
   * pageNum and lastPage hold current_page and last_page from the latest reply's meta, and both
   * are 0 before any reply. Load-more compares the two.
   */
  public int pageNum;
  public int lastPage;
  public List<HistoryGadBean.DataBean> orders = new ArrayList<>();
  public RecyclerView recyclerView;
  public SmartRefreshLayout refreshLayout;
  /**
   * Set from links.next of each successful reply and used only by load-more.
   */
  public String nextUrl;
  public StatusView statusView;

  @Override
  public int getLayoutId() {
    return 2131493160;
  }

  @Override
  public void initView3(Bundle savedInstanceState) {
    View rootView = getRootView();
    recyclerView = rootView.findViewById(R.id.master_order_history_recycler);
    refreshLayout = rootView.findViewById(R.id.master_order_history_refresh);

    LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new MasrerHisAdapter(AppUtils.getAppContext(),2131493265,"gad");
    recyclerView.setAdapter(adapter);

    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundleData = new Bundle();
        bundleData.putString("ReceivingOrderAct", "gad");
        // The order id comes from the adapter's own item at the tapped position and is passed on
        // as a string.
        bundleData.putString("order_id", ((HistoryGadBean.DataBean) adapter.getItem(position)).getOrder_id() + "");
        ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), ReceivingOrderAct.class, bundleData);
      }
    });

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // finishRefresh is called right after loadOrders returns, within the same delayed task.
        AppUtils.getMainHandler().postDelayed(new Runnable() {
          @Override
          public void run() {
            loadOrders(ordersUrl);
            refreshLayout.finishRefresh();
          }
        },500l);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        AppUtils.getMainHandler().postDelayed(new Runnable() {
          @Override
          public void run() {

            // Example: after a reply with current_page 2 and last_page 3, load-more fetches
            // nextUrl. Once a reply reports current_page 3, it shows a snackbar message instead of
            // fetching.
            if (pageNum < lastPage) loadOrders(nextUrl);
            else SnackbarUtils.showSnackbarMessage(AppUtils.getString2(2131755477));
            refreshLayout.finishLoadMore();
          }
        },500l);
      }
    });

  }

  @Override
  public void onResume() {
    // Reloading on every resume starts again from page 1, which replaces any rows that load-more
    // appended.
    super.onResume();
    initStatusView();
    loadOrders(ordersUrl);
  }

  /**
   * Sets the text the status view shows when a reply carries no orders.
   */
  public final void initStatusView() {
    statusView = (StatusView) this.getRootView().findViewById(R.id.status_view);
    DialogItem.Builder builder = new DialogItem.Builder();
    builder.setSubtitle("你还没有历史订单哦" );
    builder.setTextColor(2131099757);
    builder.setHeight(2131230991);
    DialogItem loadError = builder.build();
    statusView.setConfig(loadError);
  }

  public final void loadOrders(String ordersUrl) {
    HttpClient.getInstance().getWithAuth(ordersUrl, authToken, new HttpClient.ResponseCallback() {
      private String temp;

      @Override
      public void success(Call call, Response response) throws IOException {
        // A reply with a non-success status is ignored: nothing is parsed and the UI does not
        // change.
        if (response.isSuccessful()) {
          temp = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
          Gson gsonParser = new Gson();
          HistoryGadBean historyGadBean = gsonParser.fromJson(temp, HistoryGadBean.class);
          // Paging state is stored before the activity check, so it still updates when the
          // fragment has no activity.
          nextUrl = historyGadBean.getLinks().getNext() + "";
          pageNum = historyGadBean.getMeta().getCurrent_page();
          lastPage = historyGadBean.getMeta().getLast_page();

          // getActivity returns null once the fragment is detached; the reply is then dropped
          // without touching any views.
          final android.app.Activity activity = getActivity();
          if (activity == null) {
            return;
          }
          activity.runOnUiThread(()->{
            // orders is replaced by the new page rather than added to, so it holds only the latest
            // page. The adapter's contents are what grow across pages.
            if (historyGadBean.getData()!=null && historyGadBean.getData().size()>0){
              orders = historyGadBean.getData();
              // Page 1 goes through adapter.setNewData and later pages through adapter.addData. A response with
              // no data shows the empty view instead.
              if (historyGadBean.getMeta().getCurrent_page() == 1) {
                adapter.setNewData(orders);
              } else {
                adapter.addData(orders);
              }
            }else {
              statusView.showEmptyView();
            }
          });
        }
      }

      @Override
      public void failed(Call call, IOException error) {
        // Failures only show a snackbar on the top activity; paging state and rows stay as they
        // were.
        ActivityStack.getInstance().getTopActivity().runOnUiThread(() ->
                SnackbarUtils.showSnackbarMessage("订单加载失败，请稍后重试"));
      }
    });
  }
}
