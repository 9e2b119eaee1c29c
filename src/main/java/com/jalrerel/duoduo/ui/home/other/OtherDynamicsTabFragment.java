/*
 * Lists another user's posts in a paged, pull-to-refresh list. initView3 takes the user id from
 * sticky "other_id" or ChatFragment.TAG events. If an id is set by then, it builds the posts URL,
 * wires the refresh and load-more listeners and fetches page one. loadPosts parses each page's
 * meta and links into currentPage, lastPage and nextPageUrl, flattens every post into a map added
 * to dataList, then sends message 0. handler runs on its looper thread, where it creates or
 * refreshes the adapter over dataList, toggles the empty view and reports a finished
 * pull-to-refresh.
 */
package com.jalrerel.duoduo.ui.home.other;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.mine.MyDynamicsAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MyDynamicsBean;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

public class OtherDynamicsTabFragment extends BaseFragment {

    public View contentView;
    public RecyclerView recyclerView;
    public MyDynamicsAdapter adapter;
    /**
     * Rows handed to the adapter. A new list replaces it when page 1 arrives; later pages are
     * appended.
     */
    public List<Map<String, Object>> dataList = new ArrayList<>();
    /**
     * Taken from the response meta together with lastPage; load-more continues only while
     * currentPage is below lastPage.
     */
    public int currentPage;
    /**
     * Link to the following page. It is overwritten only when a response has a non-empty next
     * link, so on the last page it keeps the previous value.
     */
    public String nextPageUrl;
    public int lastPage;
    public RelativeLayout emptyView;
    public SmartRefreshLayout refreshLayout;
    public MyDynamicsBean bean;
    public String otherId, postsUrl;
    /**
     * Set by a pull-to-refresh and cleared when the next list message is handled, so the
     * completion snackbar shows once per refresh.
     */
    private boolean refreshPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_dynamics;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        contentView = getRootView();
        LiveEventBus
                .get("other_id", String.class)
                .observeSticky(this, s -> {
                    if (ObjectUtils.isNotEmpty(s)) {
                        otherId = s;
                    }
                });
        // Fall back to the id passed from the chat screen
        if (ObjectUtils.isEmpty2(otherId)) {
            LiveEventBus
                    .get(ChatFragment.TAG, String.class)
                    .observeSticky(this, s -> {
                        if (ObjectUtils.isNotEmpty(s)) {
                            otherId = s;
                        }
                    });
        }
        // Loading starts here only if an observer has set otherId by this point. An id delivered
        // later is stored but does not start a load by itself.
        if (ObjectUtils.isNotEmpty(otherId)) {
            postsUrl = "https://app-backend.example/api/user/" + otherId + "/posts";
            initView();
            loadPosts(postsUrl);
        }
    }

    public final void initView() {
        recyclerView = contentView.findViewById(R.id.my_dynamics_rv);
        refreshLayout = contentView.findViewById(R.id.refreshLayout8);
        // A refresh re-requests the first page, which resets dataList. The spinner is closed after
        // a fixed 500 ms whether or not the response has arrived.
        refreshLayout.setOnRefreshListener(layout -> {
            refreshPending = true;
            loadPosts(postsUrl);
            handler.postDelayed(() -> {
                refreshLayout.finishRefresh();
            }, 500);
        });
        // After 500 ms, current_page 2 with last_page 3 loads nextPageUrl, while 3 with 3 shows
        // the no-more message. Either way the footer is closed.
        refreshLayout.setOnLoadMoreListener(layout ->
                handler.postDelayed(() -> {
                    if (currentPage < lastPage) loadPosts(nextPageUrl);
                    else SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.nomore));
                    layout.finishLoadMore();
                }, 500));
        emptyView = contentView.findViewById(R.id.my_dynamics_rl_null);
    }

    public final void loadPosts(String url) {
        // A response with a non-successful status is ignored just like a transport failure:
        // nothing changes and no message is sent.
        HttpClient.getInstance().get(url, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    bean = new Gson().fromJson(json, MyDynamicsBean.class);
                    // currentPage, lastPage and nextPageUrl are written on the callback thread
                    // before the message is sent, so handler sees this page's values.
                    currentPage = bean.getMeta().getCurrent_page();
                    lastPage = bean.getMeta().getLast_page();
                    if (ObjectUtils.isNotEmpty(bean.getLinks().getNext()))
                        nextPageUrl = bean.getLinks().getNext() + "";
                    // First page starts a fresh list
                    if (currentPage == 1) {
                        // Replacing rather than clearing the list leaves the adapter holding the
                        // old list until handler rebuilds it for page 1.
                        dataList = new ArrayList<>();
                    }
                    // Each post becomes a map keyed by the names the adapter reads. Counts and
                    // praise_status default to 0 and created_at to "0" when empty, while images is
                    // left out entirely when empty.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("avatar", bean.getData().get(i).getUser().getAvatar());
                        map.put("nickname", bean.getData().get(i).getUser().getNickname());
                        map.put("gender", bean.getData().get(i).getUser().getGender());
                        map.put("age", bean.getData().get(i).getUser().getAge());
                        map.put("content", bean.getData().get(i).getContent());
                        if (ObjectUtils.isNotEmpty(bean.getData().get(i).getImages()))
                            map.put("images", bean.getData().get(i).getImages());
                        if (ObjectUtils.isNotEmpty(bean.getData().get(i).getComment_count()))
                            map.put("comment_count", bean.getData().get(i).getComment_count());
                        else map.put("comment_count", 0);
                        if (ObjectUtils.isNotEmpty(bean.getData().get(i).getPost_id()))
                            map.put("post_id", bean.getData().get(i).getPost_id());
                        else map.put("post_id", 0);
                        if (ObjectUtils.isNotEmpty(bean.getData().get(i).getPraise_count()))
                            map.put("praise_count", bean.getData().get(i).getPraise_count());
                        else map.put("praise_count", 0);
                        if (ObjectUtils.isNotEmpty(bean.getData().get(i).getPraise_status()))
                            map.put("praise_status", bean.getData().get(i).getPraise_status());
                        else map.put("praise_status", 0);
                        if (ObjectUtils.isNotEmpty(bean.getData().get(i).getCreated_at()))
                            map.put("created_at", bean.getData().get(i).getCreated_at());
                        else map.put("created_at", "0");
                        // Video fields are copied as they are, null included.
                        map.put("video", bean.getData().get(i).getVideo());
                        map.put("video_height", bean.getData().get(i).getVideo_height());
                        map.put("video_width", bean.getData().get(i).getVideo_width());
                        // With a game attached, only its non-empty name, price and unit are added.
                        // With none, all three are set to empty strings.
                        if (ObjectUtils.isNotEmpty(bean.getData().get(i).getUser_game())) {
                            if (ObjectUtils.isNotEmpty(bean.getData().get(i).getUser_game().getGame_name()))
                                map.put("game_name", bean.getData().get(i).getUser_game().getGame_name());
                            if (ObjectUtils.isNotEmpty(bean.getData().get(i).getUser_game().getPrice()))
                                map.put("price", bean.getData().get(i).getUser_game().getPrice());
                            if (ObjectUtils.isNotEmpty(bean.getData().get(i).getUser_game().getUnit()))
                                map.put("unit", bean.getData().get(i).getUser_game().getUnit());
                        } else {
                            map.put("game_name", "");
                            map.put("price", "");
                            map.put("unit", "");
                        }
                        dataList.add(map);
                    }
                    // Message 0 is sent only once every post on the page has been added.
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    // what: 0 = list loaded, 1 = liked, 2 = like cancelled
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The adapter is rebuilt on the first load and on page 1, when loadPosts replaces
            // dataList, so it always wraps the current list.
            if (msg.what == 0) {
                if (adapter == null || currentPage == 1) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new MyDynamicsAdapter(AppUtils.getAppContext(), R.layout.item_my_dynamics, dataList);
                    recyclerView.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
                // The check uses the whole accumulated list, so the empty view shows only when no
                // page loaded so far contained posts.
                if (dataList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else emptyView.setVisibility(View.GONE);
                // Only a load started by pull-to-refresh reports completion; the initial load and
                // load-more stay silent.
                if (refreshPending) {
                    refreshPending = false;
                    SnackbarUtils.showSnackbarMessage("数据加载完成");
                }
            }
            // Messages 1 and 2 only show a snackbar and redraw the list from the data as it
            // stands.
            if (msg.what == 1) {
                SnackbarUtils.showSnackbarMessage("点赞成功");
                adapter.notifyDataSetChanged();
            }
            if (msg.what == 2) {
                SnackbarUtils.showSnackbarMessage("取消点赞");
                adapter.notifyDataSetChanged();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
}
