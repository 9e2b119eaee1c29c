/*
 * Shows a paged list of gift income for one month, with the month's total and an option to chat
 * with each sender. initView builds the first-page URL for the current month, wires up the month
 * picker, pull-to-refresh, load-more and the adapter, then loads page one. Each loadGifts response
 * updates the paging fields currentPage, lastPage and nextUrl that onLoadMore relies on. A first
 * page replaces both giftList and the adapter data, and later pages are appended to both. giftList
 * mirrors the adapter rows so item clicks can look up the sender by position.
 */
package com.jalrerel.duoduo.ui.mine.wallet;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrerel.duoduo.adapter.GiftIncomeAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.WallGiftMoneyActBinding;
import com.jalrerel.duoduo.entry.GiftIncomeBean;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;

import app.activity.ActivityStack;
import app.ui.helper.ViewBindings;
import com.jalrerel.duoduo.MainActivity;
import app.shared.core.page.wallet.picker.GiftTimeSelectListener;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import app.toast.ToastUtils;
import com.jalrerel.duoduo.ex.statusview.StatusViewConfig;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Response;
import okhttp3.Call;

/**
 * @remark: 礼物收入
 */
public class WallGiftMoneyAct extends BaseActivity implements OnRefreshLoadMoreListener {
    public WallGiftMoneyActBinding binding;
    /**
     * Year, a hyphen, and a month that is not zero-padded, so Calendar month index 2 gives "-3".
     */
    public String yearMonth;
    /**
     * Always points at the first page of the selected month. onRefresh reloads it.
     */
    public String requestUrl;  //加载、刷新
    public int currentPage;
    public int lastPage;
    /**
     * Taken from links.next of the latest response and used only when currentPage is below
     * lastPage.
     */
    public String nextUrl; //上拉加载
    public GiftIncomeAdapter giftAdapter;
    /**
     * Read once when the activity object is created and reused for every page request.
     */
    public String requestToken = AppUtils.getToken();
    public List<GiftIncomeBean.DataBean> giftList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wall_gift_money_act);
        initView();
    }

    public final void initView(){
        binding.titlebar.back.setOnClickListener(view -> finish());
        binding.titlebar.title.setText("礼物收入");
        Calendar calendar=Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. Index 0 becomes "1", not "01".
        yearMonth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) +1);
        requestUrl = "https://api-server.example/api/log/gifts?time=" + yearMonth;

        binding.secondText.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) +1) + "月");
        //选择日期
        binding.contentLayout.setOnClickListener(view -> {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Calendar months start at 0, so 0 here is January. This is the earliest date the
            // picker allows.
            startDate.set(1900, 0, 23);
            Calendar rangeEnd = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // The latest selectable date is today's year, month and day. The time of day is left
            // as it is.
            rangeEnd.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
            //时间选择器
            TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, new GiftTimeSelectListener(this));
            // In this picker library the flags stand for year, month, day, hour, minute and
            // second, so only year and month are shown.
            boolean[] type = new boolean[]{true, true, false, false, false, false};
            pickerBuilder.setType(type);
            pickerBuilder.isCyclic(false);
            pickerBuilder.setDecorView(null);
            pickerBuilder.setDate(selectedDate);
            pickerBuilder.setRangDate(startDate, rangeEnd);
            pickerBuilder.build().show();
        });

        //刷新加载布局
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        //适配器
        giftAdapter = new GiftIncomeAdapter();
        //子类控件事件
        giftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击咨询
            if (MainActivity.loggedIn){
                // Before opening the chat, the sender's nickname, avatar and no are stored under
                // their id, joined by commas. position indexes giftList, which must stay in step
                // with the adapter rows. Nothing happens when the user is not logged in.
                HxPreferencesUtils.put(DemoApplication.getAppContext(), giftList.get(position).getFrom_user().getId()+"",
                        giftList.get(position).getFrom_user().getNickname() + "," + giftList.get(position).getFrom_user().getAvatar() + "," + giftList.get(position).getFrom_user().getNo());
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                intent.putExtra("userId", giftList.get(position).getFrom_user().getId() + "");
                startActivity(intent);
            }

        });
        //列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(giftAdapter);

        initStatusView();
        loadGifts(requestUrl);
    }



    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    /**
     * 初始化空数据
     */
    public final void initStatusView(){
        StatusViewConfig.Builder config = new StatusViewConfig.Builder();
        config.setText("这里什么都没有，先去别的地方看看吧");
        config.setTextColor(2131099748);
        config.setImage(2131230991);
        binding.statusView.setConfig(config.build());
    }

    /**
     * 加载礼物列表
     */
    public final void loadGifts(String url){
        HttpClient.getInstance().get(url, requestToken, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    String value = ViewBindings.readResponseBody(response);
                    if (ObjectUtils.isNotEmpty(value)){
                        if (JsonValidator.isValidJson(value, GiftIncomeBean.class)){
                            GiftIncomeBean bean = new Gson().fromJson(value,GiftIncomeBean.class);
                            // Appending "" turns a missing next link into the text "null".
                            // onLoadMore only uses it when more pages exist.
                            nextUrl = bean.getLinks().getNext() + "";
                            currentPage = bean.getMeta().getCurrent_page();
                            lastPage = bean.getMeta().getLast_page();
                            List<GiftIncomeBean.DataBean> pageData = bean.getData();
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                                // Page 1 comes from the first load or from a refresh and replaces
                                // all rows. Any other page is appended. giftList gets its own
                                // copy, so later appends to it do not alter pageData.
                                if (currentPage == 1){
                                    giftList = new ArrayList<>(pageData);
                                    // An empty first page shows the empty view, and the adapter is
                                    // still set so old rows are cleared.
                                    if (pageData.size() == 0){
                                        showEmptyStatus();
                                    }
                                    giftAdapter.setNewData(pageData);
                                    // A missing or empty sum is shown as 0.00.
                                    if (ObjectUtils.isNotEmpty(bean.getSum())){
                                        binding.firstText.setText("收入: " + bean.getSum());
                                    }else {
                                        binding.firstText.setText("收入: 0.00");
                                    }

                                }else {
                                    giftList.addAll(pageData);
                                    giftAdapter.addData(pageData);
                                }


                            });
                        }else {
                            // Invalid JSON, an empty body and a network failure with no rows
                            // loaded all end in the same empty view.
                            showEmptyStatus();
                        }

                    }else {
                        showEmptyStatus();
                    }
                }catch (Exception e){
                    // Failures such as a missing links or meta object are only logged. The refresh
                    // indicator does not wait for this, because hideRefreshing is called as soon
                    // as the request starts.
                    e.printStackTrace();
                }


            }

            @Override
            public void failed(Call call, IOException e) {
                // A failed request shows the empty view only when no rows have been loaded. Rows
                // already shown are kept.
                if (giftList.isEmpty()){
                    showEmptyStatus();
                }
            }
        });
    }

    public final void showEmptyStatus(){
        // Posted to the UI thread because it is called from request callbacks.
        AppUtils.runOnUi(() -> {
            binding.statusView.showEmptyView();
        });
    }

    /**
     * 刷新加载
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After 500 ms this loads the next page if one exists. For example, with currentPage 2 and
        // lastPage 3 it fetches nextUrl, while with 3 and 3 it shows a toast. The indicator is
        // then hidden at once, without waiting for the response.
        binding.refreshLayout.getLayout().postDelayed(() -> {
            if (currentPage < lastPage){
                loadGifts(nextUrl);
            }else {
                ToastUtils.show(AppUtils.getString(2131755480));
            }
            hideRefreshing();
        }, 500);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.getLayout().postDelayed(() -> {
            // The response is page 1, so loadGifts replaces the list rather than appending.
            loadGifts(requestUrl);
            hideRefreshing();
        }, 500);
    }

    /**
     * 隐藏刷新
     */
    public final void hideRefreshing(){
        // Both are called so the same method can close either the refresh or the load-more
        // gesture.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
