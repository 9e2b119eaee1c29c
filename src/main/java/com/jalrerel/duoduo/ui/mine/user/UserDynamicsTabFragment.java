/*
 * Shows the posts returned by the user posts endpoint as a paged list with pull-to-refresh and
 * load-more. requestDynamics sends an authorized GET, and the shared callback parses the reply
 * into MyDynamicsBean. The callback flattens each post into a map with default values and posts
 * the page to the handler. The handler, on the thread that created it, replaces or extends
 * dynamicsList, builds the adapter once and toggles the empty view. currentPage, lastPage,
 * nextPageUrl and loadingMore are written by the callback and read by the load-more listener, and
 * initView must find the views before the first reply reaches the handler.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.mine.MyDynamicsAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MyDynamicsBean;
import com.jalrerel.duoduo.ui.home.dynamic.DynamicDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.DouYinVideoLoader;
import app.ui.helper.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.google.gson.Gson;
import okhttp3.Response;
import okhttp3.Call;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UserDynamicsTabFragment extends BaseFragment {
    public View rootView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public MyDynamicsAdapter dynamicsAdapter;
    public RelativeLayout emptyLayout;
    /**
     * Read once, when the fragment is constructed, and reused for every request, including
     * refreshes and later pages.
     */
    public String authorization = AppUtils.getAuthorization();
    public String postsUrl = "https://backend.example/api/user/posts";
    public TextView emptyText;
    /**
     * Overwritten only when a reply carries a non-empty next link, so after the last page it keeps
     * the previous link; the currentPage < lastPage check keeps it from being requested again.
     */
    public String nextPageUrl;
    /**
     * Set true just before a next-page request, and cleared on failure, on a non-success reply, or
     * once the handler has applied a page. It is volatile because the HTTP callback thread writes
     * it.
     */
    private volatile boolean loadingMore;

    public int currentPage;
    /**
     * Taken from the reply's meta; load-more fetches only while currentPage is below this value.
     */
    public int lastPage;
    public MyDynamicsBean dynamicsBean;
    /**
     * Created lazily in the handler and passed to the adapter as its data, so clear and addAll
     * followed by notifyDataSetChanged update the shown rows.
     */
    public List<Map<String, Object>> dynamicsList;

    /**
     * Holds the id of the most recently clicked post, as a string.
     */
    public String postId;
    private HttpClient.ResponseCallback callback = new HttpClient.ResponseCallback() {
        @Override
        public void success(Call call, Response response) throws IOException {
            if (response.isSuccessful()) {
                // requireNonNull throws NullPointerException if a successful response has no body.
                String downResourseData = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);

                dynamicsBean = new Gson().fromJson(downResourseData, MyDynamicsBean.class);

                // Both page numbers are read before the loop, so a reply whose meta or links is
                // missing fails here before any message is sent.
                currentPage = dynamicsBean.getMeta().getCurrent_page();
                lastPage = dynamicsBean.getMeta().getLast_page();

                if (ObjectUtils.isNotEmpty(dynamicsBean.getLinks().getNext())) {
                    nextPageUrl = dynamicsBean.getLinks().getNext() + "";
                }

                // Each reply is collected into its own list. The handler starts a new list for
                // the first page, and later pages are appended
                List<Map<String, Object>> pageList = new ArrayList<>();

                for (int i = 0; i < dynamicsBean.getData().size(); i++) {
                    Map<String, Object> map = new HashMap<>();

                    // Each text field falls back to an empty string so the adapter always finds
                    // the key; counts below fall back to 0, and created_at and address fall back
                    // to the string "0".
                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser().getAvatar())) {
                        map.put("avatar", dynamicsBean.getData().get(i).getUser().getAvatar());
                    } else {
                        map.put("avatar", "");
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser().getNickname())) {
                        map.put("nickname", dynamicsBean.getData().get(i).getUser().getNickname());
                    } else {
                        map.put("nickname", "");
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser().getGender())) {
                        map.put("gender", dynamicsBean.getData().get(i).getUser().getGender());
                    } else {
                        map.put("gender", "");
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser().getAge())) {
                        map.put("age", dynamicsBean.getData().get(i).getUser().getAge());
                    } else {
                        map.put("age", "");
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getContent())) {
                        map.put("content", dynamicsBean.getData().get(i).getContent());
                    } else {
                        map.put("content", "");
                    }

                    // Unlike the other fields, images has no default, so the key is absent for
                    // posts without images.
                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getImages())) {
                        map.put("images", dynamicsBean.getData().get(i).getImages());
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getComment_count())) {
                        map.put("comment_count", dynamicsBean.getData().get(i).getComment_count());
                    } else {
                        map.put("comment_count", 0);
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getPost_id())) {
                        map.put("post_id", dynamicsBean.getData().get(i).getPost_id());
                    } else {
                        map.put("post_id", 0);
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getPraise_count())) {
                        map.put("praise_count", dynamicsBean.getData().get(i).getPraise_count());
                    } else {
                        map.put("praise_count", 0);
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getPraise_status())) {
                        map.put("praise_status", dynamicsBean.getData().get(i).getPraise_status());
                    } else {
                        map.put("praise_status", 0);
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getCreated_at())) {
                        map.put("created_at", dynamicsBean.getData().get(i).getCreated_at());
                    } else {
                        map.put("created_at", "0");
                    }

                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getAddress())) {
                        map.put("address", dynamicsBean.getData().get(i).getAddress());
                    } else {
                        map.put("address", "0");
                    }

                    // Video fields are copied as they are, possibly null; the click handler uses
                    // an empty video to send the post to the detail screen instead of the video
                    // loader.
                    map.put("video", dynamicsBean.getData().get(i).getVideo());
                    map.put("video_width", dynamicsBean.getData().get(i).getVideo_width());
                    map.put("video_height", dynamicsBean.getData().get(i).getVideo_height());

                    // With a user_game present, each of its three keys is added only when
                    // non-empty; without one, all three are set to empty strings.
                    if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser_game())) {
                        if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser_game().getGame_name())) {
                            map.put("game_name", dynamicsBean.getData().get(i).getUser_game().getGame_name());
                        }
                        if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser_game().getPrice())) {
                            map.put("price", dynamicsBean.getData().get(i).getUser_game().getPrice());
                        }
                        if (ObjectUtils.isNotEmpty(dynamicsBean.getData().get(i).getUser_game().getUnit())) {
                            map.put("unit", dynamicsBean.getData().get(i).getUser_game().getUnit());
                        }
                    } else {
                        map.put("game_name", "");
                        map.put("price", "");
                        map.put("unit", "");
                    }

                    pageList.add(map);

                }

                // The page is built on the callback's thread. The list and views are only touched
                // through the handler, on the thread that created it.
                Message msg = handler.obtainMessage();
                msg.what = 0;
                // The page number tells the handler whether to reset the list: a reply with
                // current_page 1 clears it before filling, while page 3 is appended after pages 1
                // and 2.
                msg.arg1 = currentPage;
                msg.obj = pageList;
                handler.sendMessage(msg);
            } else {
                loadingMore = false;
            }
        }

        @Override
        public void failed(Call call, IOException e) {
            loadingMore = false;
        }
    };

    // what: 0 = data loaded, 1 = refreshed, 2 = more loaded
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // Runs on every loaded page. The page is applied to dynamicsList here, and the
                // adapter is created once over it.
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> pageList = (List<Map<String, Object>>) msg.obj;
                if (dynamicsList == null) {
                    dynamicsList = new ArrayList<>();
                }
                if (msg.arg1 == 1) {
                    dynamicsList.clear();
                }
                dynamicsList.addAll(pageList);
                // Cleared only after the page is in the list, so a load-more that fires in between
                // does not fetch the same next page twice.
                loadingMore = false;

                if (dynamicsAdapter == null) {
                    LinearLayoutManager manager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
                    recyclerView.setLayoutManager(manager);

                    // The adapter is built on the application context, over the same list instance
                    // that later pages change in place.
                    dynamicsAdapter = new MyDynamicsAdapter(AppUtils.getAppContext(), R.layout.item_mine_my_dynamics, dynamicsList);

                    recyclerView.setAdapter(dynamicsAdapter);
                }

                dynamicsAdapter.notifyDataSetChanged();

                // Re-registered on every page; the position is looked up in dynamicsList when the
                // row is clicked, so it reflects the list at that moment.
                dynamicsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    postId = dynamicsList.get(position).get("post_id") + "";

                    // A post without video publishes its id on the "post_id" LiveEventBus channel
                    // before DynamicDetailActivity starts from the top activity; a post with video
                    // passes its id to DouYinVideoLoader instead.
                    if (ObjectUtils.isEmpty2(dynamicsList.get(position).get("video"))) {
                        LiveEventBus.get("post_id").post(postId);
                        startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), DynamicDetailActivity.class));
                    } else {
                        DouYinVideoLoader.loadDouYinVideos(postId);
                    }
                });

                // Checked after the page is applied, so the empty view appears only when the
                // combined list has no posts.
                if (dynamicsList.size() == 0) {
                    emptyText.setText(AppUtils.getString2(R.string.list_empty_information));
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }

            if (msg.what == 1) {
                SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.refresh_success));
                dynamicsAdapter.notifyDataSetChanged();
            }

            if (msg.what == 2) {
                SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.load_more_success));
                dynamicsAdapter.notifyDataSetChanged();
            }

            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamics_my;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // rootView must be set before initView, which looks up every view through it.
        rootView = getRootView();
        initView();

        // The first request uses the base URL without a page link, so the reply is the server's
        // first page, which resets the list.
        requestDynamics(postsUrl);
    }

    public final void initView() {
        recyclerView = rootView.findViewById(R.id.rv_my_record);

        smartRefreshLayout = rootView.findViewById(R.id.refresh_my_record);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After 500 ms the base URL is requested again, and its page-1 reply clears and
                // refills the list. finishRefresh runs as soon as the request is sent, not when
                // the reply arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestDynamics(postsUrl);
                        smartRefreshLayout.finishRefresh();
                        SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.refreshing));
                    }
                }, 500);
            }
        });

        // On load-more, waits 500 ms and then fetches only while pages remain and no next page is
        // still loading. For example, page 2 of 5 fetches page 3, while page 5 of 5 shows the
        // "no more" message.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingMore) {
                            // The previous next-page request has not been applied yet
                        } else if (currentPage < lastPage) {
                            // Set before the request, so any further load-more that fires before
                            // this page is applied does nothing.
                            loadingMore = true;
                            requestDynamics(nextPageUrl);
                        } else {
                            SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.load_more_empty));
                        }
                        // Called in every branch, so the load-more footer always stops, whether a
                        // page was requested or not.
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

        // The empty views are found here, before initView3 sends the first request, because the
        // handler shows or hides them on every loaded page.
        emptyLayout = rootView.findViewById(R.id.rl_empty_information);
        emptyText = rootView.findViewById(R.id.tv_empty_information);
    }

    public final void requestDynamics(String url) {
        // The first page, refreshes and next pages all share the same callback, which tells the
        // pages apart only by the current_page number in each reply.
        HttpClient.getInstance().getWithAuth(url, authorization, callback);
    }

}
