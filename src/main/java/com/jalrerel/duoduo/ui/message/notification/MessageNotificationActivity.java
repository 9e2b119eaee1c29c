/*
 * Shows a paged list of interaction notifications, fetched with the user's authorization header.
 * loadPage requests a page, parses it as NotificationBean and stores its page links. On the UI
 * thread it then turns each item into a map row, appends the rows to dataList and installs a fresh
 * adapter over that list. A response with no previous-page link starts a new list, so reloading
 * the first URL replaces the rows, while next-page responses add to them. initRefresh wires
 * pull-down to reload the first page and pull-up to follow nextPageUrl.
 */
package com.jalrerel.duoduo.ui.message.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.adapter.message.MessageNotificationAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.message.NotificationBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.holder.DialogItem;
import app.ui.helper.ActivityNavigator;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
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

public class MessageNotificationActivity extends BaseActivity {
    @BindView(R.id.common_title_back)
    ImageView commonTitleBack;
    @BindView(R.id.common_title_content)
    TextView commonTitleContent;
    @BindView(R.id.common_title_option)
    TextView commonTitleOption;
    @BindView(R.id.notification_status_view)
    StatusView notificationStatusView;
    @BindView(R.id.rv_message_notification)
    RecyclerView rvMessageNotification;
    @BindView(R.id.refresh_message_notification)
    SmartRefreshLayout refreshMessageNotification;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * First-page endpoint. Both the initial load and every pull-down refresh start here.
     */
    private String notificationUrl = "https://app.example/api/my/notifications";

    /**
     * Written by each successful parse; pull-up follows this link.
     */
    private String nextPageUrl;
    private String lastPageUrl;
    private String prevPageUrl;
    /**
     * Shared row list for the adapter. It stays null until a response with an empty previous-page
     * link creates it on the UI thread.
     */
    private List<Map<String, Object>> dataList;


    private void initData() {
        commonTitleContent.setText("互动消息");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);
        // ButterKnife.bind needs the layout inflated by setContentView, and it must run before
        // initData, which writes to the bound title view.
        ButterKnife.bind(this);
        initData();
        // The status view is configured before the first request so that an empty response shows
        // the configured empty message.
        initStatusView();
        loadPage(notificationUrl);
        initRefresh();
    }


    @OnClick(R.id.common_title_back)
    public void onViewClicked() {
        // Closes the screen; the generated binding routes back-arrow clicks here.
        finish();
    }

    /**
     * Fetches one page, where url is either notificationUrl or a next-page link from an earlier
     * response. Parsing happens on the callback thread, and list and view changes are posted to
     * the UI thread. A non-success status, or JSON that JsonValidator rejects, leaves the screen
     * unchanged.
     */
    private void loadPage(final String url) {
        HttpClient.getInstance().getWithAuth(url, UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    String jsonData = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(jsonData, NotificationBean.class)) {
                        Gson gson = new Gson();
                        NotificationBean bean = gson.fromJson(jsonData, NotificationBean.class);

                        // A missing link stays null, which marks the last page.
                        nextPageUrl = bean.getNext_page_url();
                        lastPageUrl = bean.getLast_page_url();
                        prevPageUrl = bean.getPrev_page_url();

                        // No previous page means this is the first page: start a new list
                        if (ObjectUtils.isEmpty2(prevPageUrl)) {
                            // Queued ahead of the row-appending block below. For example, page 1
                            // with an empty previous link gets a new list, while page 2, which has
                            // a previous link, keeps page 1's rows and adds to them.
                            AppUtils.runOnUiThread(() -> {
                                dataList = new ArrayList<>();
                                // Hides the no-more-data text that a pull-up past the last page
                                // may have shown.
                                tvNoData.setVisibility(View.GONE);
                            });

                        }


                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Rows are added only when the page has items. An empty data array
                                // on any page takes the else branch.
                                if (bean.getData().size() > 0) {


                                    for (int i = 0; i < bean.getData().size(); i++) {

                                        NotificationBean.DataBeanX item = bean.getData().get(i);
                                        // Each item becomes a string-keyed map, and the sender's
                                        // user_id is stored under "id", which the click handler
                                        // reads.
                                        Map<String, Object> map = new HashMap<>();

                                        map.put("avatar", item.getData().getAvatar());
                                        map.put("nickname", item.getData().getNickname());
                                        map.put("level", item.getData().getLevel());
                                        map.put("id", item.getData().getUser_id());
                                        map.put("created_at", item.getCreated_at());
                                        map.put("type", item.getType());

                                        dataList.add(map);
                                    }


                                    RecyclerLayoutUtils.setVerticalLayout(rvMessageNotification);
                                    // A new adapter is built for every non-empty page, always over
                                    // the whole dataList, so after page 2 it shows page 1 and page
                                    // 2 rows together.
                                    BaseQuickAdapter<Map<String, Object>, BaseViewHolder> adapter = new MessageNotificationAdapter(AppUtils.getAppContext(), R.layout.adapter_message_notification, dataList);


                                    rvMessageNotification.setAdapter(adapter);

                                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                            // The clicked row's id is sent in string form on the
                                            // "other_id" event channel before OtherInfoActivity
                                            // starts.
                                            LiveEventBus.get("other_id").post(((Map) adapter.getData().get(position)).get("id") + "");
                                            ActivityNavigator.startActivity(OtherInfoActivity.class);
                                        }
                                    });

                                } else {
                                    // The empty view replaces the list and both gestures are
                                    // turned off, so pulling can no longer start a load.
                                    notificationStatusView.showEmptyView();
                                    refreshMessageNotification.setEnableLoadMore(false);
                                    refreshMessageNotification.setEnableRefresh(false);
                                }
                            }
                        });

                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });


    }


    /**
     * Both gestures act 500 ms later on the main handler. Pull-down reloads the first page.
     * Pull-up loads nextPageUrl when there is one; otherwise the no-more-data text is shown.
     */
    private void initRefresh() {
        refreshMessageNotification.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Reloading notificationUrl returns a page with no previous link, which
                        // makes loadPage start a new list. finishRefresh runs at once, not when
                        // the response arrives.
                        loadPage(notificationUrl);
                        refreshLayout.finishRefresh();
                    }
                }, 500);

            }
        });

        refreshMessageNotification.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                AppUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // nextPageUrl is set only in loadPage and is null when there is no next page.
                        if (nextPageUrl != null) {
                            loadPage(nextPageUrl);

                        } else {
                            // Shown when the last loaded page had no next link; the next
                            // first-page load hides it again.
                            tvNoData.setVisibility(View.VISIBLE);
                        }


                        refreshLayout.finishLoadMore();
                    }
                }, 500);

            }
        });
    }


    private void initStatusView() {
        // Sets the empty-state subtitle and text colour used later by showEmptyView.
        notificationStatusView.setConfig(new DialogItem.Builder()
                .setSubtitle("暂无消息")
                .setTextColor(R.color.textColor_two_level)
                .setHeight(2131230993).build());
    }


    /*----------------------------------------------------沉浸式------------------------------------------------------*/

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        // fitsSystemWindows keeps the content below the status bar, which is painted white using a
        // colour from another module's R class.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(com.hyphenate.chatuidemo.R.color.white).init();
    }
}
