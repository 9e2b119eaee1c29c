/*
 * Lazily loads and shows one home feed tab, chosen by the "tab_id" argument: 0 is the follow feed,
 * 1 the recommend grid, 2 the nearby feed, and 3 or more a game's posts, where the game id is
 * taken from the "gameIdLists" argument at index tabId - 3. initView2 binds the views and the
 * load-more footer, and loadData then resets that tab's lists and requests its first page. Each
 * load method sends an HTTP request and flattens the posts in the JSON response into maps with
 * string keys. The recommend grid is shown through AppUtils.runOnUiThread and
 * HomeRecommendAdapter, while the other feeds go through the handler to showDynamics and
 * HomeDynamicsAdapter. The paging fields currentPage, lastPage and nextPageUrl are written by the
 * follow, recommend and nearby loads and are read by the load-more listener.
 */
package com.jalrerel.duoduo.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.adapter.home.HomeDynamicsAdapter;
import com.jalrerel.duoduo.adapter.home.HomeRecommendAdapter;
import com.jalrerel.duoduo.base.LazyLoadFragment;
import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean;
import com.jalrerel.duoduo.entry.dynamic.HomeGameBean;
import com.jalrerel.duoduo.entry.dynamic.HomeNearbyBean;
import com.jalrerel.duoduo.entry.home.HomeRecommendBean;
import com.jalrerel.duoduo.ui.home.dynamic.DynamicDetailActivity;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import app.home.listener.NonScrollableLayoutManager;
import app.ui.helper.DouYinVideoLoader;
import app.ui.helper.ObjectUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import com.google.gson.Gson;
import app.json.JsonValidator;
import app.toast.SnackbarUtils;
import app.activity.ActivityStack;
import app.util.click.ClickIntervalChecker;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

/**
 * initView2 must run before loadData, because loadData reads tabId, gameIds and refreshLayout,
 * which initView2 sets.
 */
public class HomeTabFragment extends LazyLoadFragment {

    /**
     * Values 0 to 2 pick a built-in feed, and 3 and above index gameIds with tabId - 3, so tab 5
     * loads gameIds.get(2); a negative value loads nothing.
     */
    public int tabId;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Read once, when the fragment object is created, and sent as the authorization value by
     * loadRecommend and loadNearby; loadFollow instead reads UserPrefs.getAuthorization() on every
     * call.
     */
    public String deviceId = AppUtils.getAuthorization();
    /**
     * Static, so it is shared by every instance in the process: only the first recommend tab ever
     * loaded calls refreshLayout.autoRefresh().
     */
    public static boolean firstLoad = true;
    public HttpClient httpClient = HttpClient.getInstance();
    /**
     * Set from the meta block of each follow, recommend or nearby page. loadGamePosts never sets
     * them, so on a game tab both stay 0 and load-more always reports that there is no more data.
     */
    public int currentPage, lastPage;
    /**
     * Only overwritten when a response has a non-empty next link, so on the last page it still
     * holds the previous link; the currentPage < lastPage check keeps it from being fetched again.
     */
    public String nextPageUrl;
    /**
     * Most recently parsed recommend page; buildRecommendItem reads its data by index.
     */
    public HomeRecommendBean recommendBean;
    /**
     * Backing list of the recommend adapter: each page is appended to it, and only loadData
     * replaces it.
     */
    public List<Map<String, Object>> recommendList;
    /**
     * Each dynamic feed keeps two lists: every item of the feed, and the subset that has a video,
     * with the same map object held in both.
     */
    public List<Map<String, Object>> followVideoList;
    public List<Map<String, Object>> nearbyVideoList;
    public List<Map<String, Object>> gameVideoList;
    public List<Map<String, Object>> followList;
    public List<Map<String, Object>> nearbyList;
    public List<Map<String, Object>> gameList;
    public List<Integer> gameIds;
    /**
     * Kept so that later recommend pages only notify the existing adapter; loadData sets it to
     * null to force a new adapter.
     */
    public HomeRecommendAdapter recommendAdapter;
    /**
     * Network callbacks fill the lists, directly or through a runnable posted to this handler, and
     * then send 1 (follow), 2 (nearby) or 3 (game), so
     * showDynamics runs on the looper of the thread that built this fragment. Returning false lets
     * Handler.handleMessage also run.
     */
    public Handler handler = new Handler(message -> {
        // Any other what value is ignored.
        switch (message.what) {
            case 1:
                showDynamics(followVideoList, followList);
                break;
            case 2:
                showDynamics(nearbyVideoList, nearbyList);
                break;
            case 3:
                showDynamics(gameVideoList, gameList);
                break;
        }
        return false;
    });

    //瀑布流url
    public String recommendUrl = "https://app.example/api/posts/recommend";

    //关注页面url
    public String followUrl = "https://app.example/api/posts/follow";

    //附近页面url
    public String nearbyUrl = "https://app.example/api/posts/nearby?page=1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    /**
     * Binds the list and refresh views; this must happen before setRefreshListener, which
     * configures refreshLayout.
     */
    public void initView() {
        View view = getRootView();
        recyclerView = view.findViewById(R.id.home_list_recyclerview);
        refreshLayout = view.findViewById(R.id.home_list_refreshLayout);
        // Keeps up to 15 off-screen item views cached, so scrolling back to them does not rebind
        // them.
        recyclerView.setItemViewCacheSize(15);
    }

    @Override
    public void initView2() {
        // The views are bound first because setRefreshListener uses refreshLayout straight away.
        initView();
        setRefreshListener();
        // Without arguments the tab falls back to 0, the follow feed, and gameIds stays null.
        tabId = getArguments() != null ? getArguments().getInt("tab_id") : 0;
        // The serializable is cast without checking its element type.
        gameIds = getArguments() != null ? (List<Integer>) getArguments().getSerializable("gameIdLists") : null;
    }

    /**
     * 根据不同的tabId加载数据
     */
    @Override
    public void loadData() {
        // Only 0 to 2 are built-in feeds. Every other value, negatives included, goes to the game
        // branch, where the tabId - 3 >= 0 test filters the negatives out.
        if (tabId >= 0 && tabId < 3) {
            switch (tabId) {
                //关注
                case 0:
                    // Fresh lists are made on each call, so a repeated load starts the feed over
                    // instead of appending to old items.
                    followList = new ArrayList<>();
                    followVideoList = new ArrayList<>();
                    loadFollow(followUrl);
                    break;

                //推荐
                case 1:
                    if (firstLoad) {
                        firstLoad = false;
                        refreshLayout.autoRefresh();
                    }
                    recommendList = new ArrayList<>();
                    // Set to null so the first response builds a new adapter over the new list,
                    // rather than notifying an adapter that is still bound to the old list.
                    recommendAdapter = null;
                    loadRecommend(recommendUrl);
                    break;

                //附近
                case 2:
                    // Same reset as the follow tab, for the nearby lists.
                    nearbyList = new ArrayList<>();
                    nearbyVideoList = new ArrayList<>();
                    //附近页面直接加载接口
                    loadNearby(nearbyUrl);
                    break;
            }
        } else {
            // When gameIds is empty the arguments are read again, and the load then also needs
            // gameList to already hold items; when gameIds is present the posts load directly.
            if (ObjectUtils.isEmpty2(gameIds)) {
                if (getArguments() != null) {
                    gameIds = (List<Integer>) getArguments().getSerializable("gameIdLists");
                }
                if (ObjectUtils.isNotEmpty(gameList) && tabId - 3 >= 0 && gameIds.size() > 0) {
                    // For example, tab 3 loads gameIds.get(0).
                    loadGamePosts(gameIds.get(tabId - 3)); //游戏动态直接加载接口
                }
            } else if (tabId - 3 >= 0 && gameIds.size() > 0) {
                loadGamePosts(gameIds.get(tabId - 3)); //游戏动态直接加载接口
            }
        }
    }

    /**
     * SmartRefreshLayout的初始化及设置
     */
    public final void setRefreshListener() {
        // The footer is built with the application context.
        refreshLayout.setRefreshFooter(new ClassicsFooter(AppUtils.getAppContext()));
        // Pull-to-refresh is turned off, so pulling up to load more is the only gesture used.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setPrimaryColorsId(R.color.duoduo_bg, R.color.colorBlue_main);
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setReboundDuration(1000);
        refreshLayout.setFooterHeight(60.0f);
        refreshLayout.setFooterInsetStart(0.0f);
        refreshLayout.setFooterMaxDragRate(1.5f);
        // REFRESH_FOOTER_PULLING is a static field, so this text applies to every ClassicsFooter
        // in the process, not only this one.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        refreshLayout.setOnLoadMoreListener(layout -> {
            // With meta current_page 2 and last_page 3 the next link is fetched; once a page
            // reports 3 of 3, the snackbar shows instead. Game tabs always end up at the snackbar,
            // because their paging fields stay at 0.
            if (currentPage < lastPage)
                loadPage(tabId, nextPageUrl);
            else
                SnackbarUtils.showSnackbarMessage("没有更多数据了~");
            // The footer is closed after a fixed 1000 ms whether or not the request has finished;
            // the response appends its items later, on its own.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishLoadMore();
                }
            }, 1000);
        });
    }

    /**
     * @param url 获取瀑布流数据
     */
    public final void loadRecommend(String url) {
        httpClient.getWithAuth(url, deviceId, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // A failure only shows a snackbar, and the lists and paging fields stay unchanged.
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败，请稍后重试"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                // Nothing changes unless response.isSuccessful() holds and the body validates against
                // HomeRecommendBean. Failures leave the list as it was.
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    //检查json格式是否正确
                    if (JsonValidator.isValidJson(body, HomeRecommendBean.class)) {
                        recommendBean = new Gson().fromJson(body, HomeRecommendBean.class);
                        // The paging fields are written in the callback itself, before the UI work
                        // is queued.
                        currentPage = recommendBean.getMeta().getCurrent_page();
                        lastPage = recommendBean.getMeta().getLast_page();
                        if (ObjectUtils.isNotEmpty(recommendBean.getLinks().getNext()))
                            nextPageUrl = recommendBean.getLinks().getNext();

                        // Captured in a local so that the UI runnable works on this response even
                        // if a later page replaces recommendBean first. buildRecommendItem reads
                        // the field, which is why the runnable assigns it back.
                        HomeRecommendBean pageBean = recommendBean;
                        //渲染页面
                        AppUtils.runOnUiThread(() -> {
                            // Items are appended on the UI thread, so each load-more page adds to
                            // recommendList rather than replacing it.
                            recommendBean = pageBean;
                            for (int i = 0; i < recommendBean.getData().size(); i++) {
                                buildRecommendItem(i);
                            }
                            // The adapter is only reused while it is still the one attached to
                            // recyclerView; otherwise the grid setup below is built again.
                            if (recommendAdapter != null && recyclerView.getAdapter() == recommendAdapter) {
                                recommendAdapter.notifyDataSetChanged();
                                return;
                            }
                            NonScrollableLayoutManager gridLayoutManager = new NonScrollableLayoutManager(this, 2, 1);
                            if (tabId == 1) { //rv布局加间距
                                // The cast needs the RecyclerView's layout params to be
                                // RelativeLayout params. The margins are 7 dp left and right and
                                // 10 dp at the top.
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                                lp.setMargins(AppUtils.dp2px(7.0f), AppUtils.dp2px(10.0f), AppUtils.dp2px(7.0f), 0);
                                recyclerView.setLayoutParams(lp);
                            }
                            recyclerView.setLayoutManager(gridLayoutManager);
                            // The adapter holds recommendList itself, so items appended later show
                            // up after notifyDataSetChanged.
                            recommendAdapter = new HomeRecommendAdapter(AppUtils.getAppContext(), R.layout.item_rv_video, recommendList);
                            recyclerView.setAdapter(recommendAdapter);
                            recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                // ClickIntervalChecker gates repeat taps. The post id becomes a
                                // string by concatenation, so a null id turns into "null".
                                if (ClickIntervalChecker.isClickAllowed())
                                    DouYinVideoLoader.loadDouYinVideos("" + recommendList.get(position).get("post_id"));
                            });
                        });
                    }
                }
            }
        });
    }

    /**
     * @param i 创建瀑布流字典数据
     */
    public final void buildRecommendItem(int i) {
        // Flattens entry i of recommendBean's data into a map with string keys and appends it to
        // recommendList. recommendList must be non-null, which loadData ensures, and i must be
        // below the size of the data.
        Map<String, Object> recommendItem = new HashMap<>();
        recommendItem.put("video", recommendBean.getData().get(i).getVideo());
        recommendItem.put("video_width", recommendBean.getData().get(i).getVideo_width());
        recommendItem.put("video_height", recommendBean.getData().get(i).getVideo_height());
        recommendItem.put("content", recommendBean.getData().get(i).getContent());
        recommendItem.put("praise_count", recommendBean.getData().get(i).getPraise_count());
        recommendItem.put("comment_count", recommendBean.getData().get(i).getComment_count());
        recommendItem.put("praise_status", recommendBean.getData().get(i).getPraise_status());
        // "id" holds the author's user id, while "post_id" holds the post's own id.
        recommendItem.put("id", recommendBean.getData().get(i).getUser().getId());
        recommendItem.put("post_id", recommendBean.getData().get(i).getPost_id());
        recommendItem.put("is_master", recommendBean.getData().get(i).getUser().getIs_master());
        recommendItem.put("avatar", recommendBean.getData().get(i).getUser().getAvatar());
        recommendItem.put("nickname", recommendBean.getData().get(i).getUser().getNickname());
        recommendItem.put("age", recommendBean.getData().get(i).getUser().getAge());
        recommendItem.put("gender", recommendBean.getData().get(i).getUser().getGender());
        recommendItem.put("user_game_id", recommendBean.getData().get(i).getUser_game_id());
        // Without a user game the four game keys are still present, with "" as their values, so
        // every recommend map carries the same keys.
        if (ObjectUtils.isNotEmpty(recommendBean.getData().get(i).getUser_game())) {
            recommendItem.put("game_name", recommendBean.getData().get(i).getUser_game().getGame_name());
            recommendItem.put("icon", recommendBean.getData().get(i).getUser_game().getIcon());
            recommendItem.put("price", recommendBean.getData().get(i).getUser_game().getPrice());
            recommendItem.put("unit", recommendBean.getData().get(i).getUser_game().getUnit());
        } else {
            recommendItem.put("game_name", "");
            recommendItem.put("icon", "");
            recommendItem.put("price", "");
            recommendItem.put("unit", "");
        }
        recommendList.add(recommendItem);
    }

    /**
     * @param url 加载更多
     */
    public final void loadPage(int tabId, String url) {
        // Only tabs 0 to 2 paginate; any other tabId does nothing here.
        switch (tabId) {
            //关注
            case 0:
                loadFollow(url);
                break;
            //推荐
            case 1:
                loadRecommend(url);
                break;
            //附近
            case 2:
                loadNearby(url);
                break;
        }
    }

    /**
     * @param url 获取关注数据
     */
    public final void loadFollow(String url) {
        // The authorization value comes from UserPrefs at call time, not from deviceId.
        httpClient.getWithAuth(url, UserPrefs.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败，请稍后重试"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    //检查json格式是否正确
                    if (JsonValidator.isValidJson(body, HomeFollowBean.class)) {

                        HomeFollowBean followBean = new Gson().fromJson(body, HomeFollowBean.class);
                        // An empty page changes nothing and sends no message, so the view keeps
                        // its last content.
                        if (followBean.getData().size() > 0) {
                            currentPage = followBean.getMeta().getCurrent_page();
                            lastPage = followBean.getMeta().getLast_page();
                            if (ObjectUtils.isNotEmpty(followBean.getLinks().getNext()))
                                nextPageUrl = followBean.getLinks().getNext();

                            // Each page's items are first collected in local lists, so the shared
                            // lists are only changed inside the handler runnable.
                            List<Map<String, Object>> followPageVideos = new ArrayList<>();
                            List<Map<String, Object>> followPageItems = new ArrayList<>();
                            for (int i = 0; i < followBean.getData().size(); i++) {
                                Map<String, Object> followItem = new HashMap<>();
                                followItem.put("avatar", followBean.getData().get(i).getUser().getAvatar());
                                followItem.put("nickname", followBean.getData().get(i).getUser().getNickname());
                                followItem.put("gender", followBean.getData().get(i).getUser().getGender());
                                followItem.put("age", followBean.getData().get(i).getUser().getAge());
                                followItem.put("content", followBean.getData().get(i).getContent());
                                followItem.put("id", followBean.getData().get(i).getUser().getId());
                                // The images key, the game keys and the video keys are only
                                // present when the post has them, so any code that reads these
                                // maps must allow them to be missing.
                                if (ObjectUtils.isNotEmpty(followBean.getData().get(i).getImages())) {
                                    followItem.put("images", followBean.getData().get(i).getImages());
                                }
                                followItem.put("comment_count", followBean.getData().get(i).getComment_count());
                                followItem.put("post_id", followBean.getData().get(i).getPost_id());
                                followItem.put("praise_count", followBean.getData().get(i).getPraise_count());
                                followItem.put("praise_status", followBean.getData().get(i).getPraise_status());
                                followItem.put("created_at", followBean.getData().get(i).getCreated_at());
                                if (ObjectUtils.isNotEmpty(followBean.getData().get(i).getUser_game())) {
                                    followItem.put("game_name",
                                            followBean.getData().get(i).getUser_game().getGame_name());
                                    followItem.put("price", followBean.getData().get(i).getUser_game().getPrice());
                                    followItem.put("unit", followBean.getData().get(i).getUser_game().getUnit());
                                    followItem.put("user_game_id",
                                            followBean.getData().get(i).getUser_game().getUser_game_id());
                                }

                                if (ObjectUtils.isNotEmpty(followBean.getData().get(i).getVideo())) {
                                    followItem.put("video", followBean.getData().get(i).getVideo());
                                    followItem.put("video_height", followBean.getData().get(i).getVideo_height());
                                    followItem.put("video_width", followBean.getData().get(i).getVideo_width());
                                    // A video post is added to both lists as the same map object.
                                    followPageVideos.add(followItem);
                                }
                                followPageItems.add(followItem);
                            }
                            // The runnable is queued on the same handler before message 1, and
                            // messages due at the same time run in queue order, so the lists are
                            // appended before showDynamics reads them.
                            handler.post(() -> {
                                followVideoList.addAll(followPageVideos);
                                followList.addAll(followPageItems);
                            });
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }

                }
            }
        });
    }

    /**
     * @param list 渲染布局 listView嵌套纵向item
     */
    public final void showDynamics(List<Map<String, Object>> videoList, List<Map<String, Object>> list) {
        // Each call builds a new layout manager and a new adapter over the whole accumulated list,
        // so a new page rebuilds the view rather than notifying an existing adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(),
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        HomeDynamicsAdapter homeDynamicsAdapter = new HomeDynamicsAdapter(AppUtils.getAppContext(),
                R.layout.item_rv_follow_dynamics, list);
        recyclerView.setAdapter(homeDynamicsAdapter);
        homeDynamicsAdapter.notifyDataSetChanged();
        LogHelper.logInfo("---" + tabId);
        homeDynamicsAdapter.setOnItemClickListener((parent, view, position) -> {
            // Posts with a video open through DouYinVideoLoader. Other posts publish their id on
            // the "post_id" LiveEventBus channel and then open DynamicDetailActivity from the top
            // activity on ActivityStack.
            if (ObjectUtils.isNotEmpty(list.get(position).get("video"))) {
                DouYinVideoLoader.loadDouYinVideos("" + list.get(position).get("post_id"));
            } else {
                // The id is posted before the activity is started.
                LiveEventBus.get("post_id").post("" + list.get(position).get("post_id"));
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(),
                        DynamicDetailActivity.class));
            }
        });
    }

    /**
     * @param url 获取附近数据
     */
    public final void loadNearby(String url) {
        // The same fixed coordinates are appended to every nearby request, the first page and each
        // next link alike. The first URL becomes .../nearby?page=1&lat=39.923323&lon=116.368904,
        // and the leading "&" relies on the URL already having a query.
        String longLat = "&lat=" + 39.923323 + "&lon=" + 116.368904;
        httpClient.getWithAuth(url + longLat, deviceId, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败，请稍后重试"));
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = ViewBindings.readResponseBody(response);
                    //检查json格式是否正确
                    if (JsonValidator.isValidJson(body, HomeNearbyBean.class)) {
                        HomeNearbyBean nearbyBean = new Gson().fromJson(body, HomeNearbyBean.class);
                        // As in the follow feed, an empty page changes nothing and sends no
                        // message.
                        if (nearbyBean.getData().size() > 0) {
                            currentPage = nearbyBean.getMeta().getCurrent_page();
                            lastPage = nearbyBean.getMeta().getLast_page();
                            if (ObjectUtils.isNotEmpty(nearbyBean.getLinks().getNext()))
                                nextPageUrl = nearbyBean.getLinks().getNext();

                            List<Map<String, Object>> nearbyPageVideos = new ArrayList<>();
                            List<Map<String, Object>> nearbyPageItems = new ArrayList<>();
                            for (int i = 0; i < nearbyBean.getData().size(); i++) {
                                Map<String, Object> nearbyItem = new HashMap<>();
                                nearbyItem.put("avatar", nearbyBean.getData().get(i).getUser().getAvatar());
                                nearbyItem.put("nickname", nearbyBean.getData().get(i).getUser().getNickname());
                                nearbyItem.put("gender", nearbyBean.getData().get(i).getUser().getGender());
                                nearbyItem.put("age", nearbyBean.getData().get(i).getUser().getAge());
                                nearbyItem.put("content", nearbyBean.getData().get(i).getContent());
                                nearbyItem.put("id", nearbyBean.getData().get(i).getUser().getId());
                                // Here user_game_id is read from the post itself, not from
                                // user_game as in the follow feed.
                                nearbyItem.put("user_game_id", nearbyBean.getData().get(i).getUser_game_id());
                                if (ObjectUtils.isNotEmpty(nearbyBean.getData().get(i).getImages())) {
                                    nearbyItem.put("images", nearbyBean.getData().get(i).getImages());
                                }

                                nearbyItem.put("comment_count", nearbyBean.getData().get(i).getComment_count());
                                nearbyItem.put("post_id", nearbyBean.getData().get(i).getPost_id());
                                nearbyItem.put("praise_count", nearbyBean.getData().get(i).getPraise_count());
                                nearbyItem.put("praise_status", nearbyBean.getData().get(i).getPraise_status());
                                nearbyItem.put("created_at", nearbyBean.getData().get(i).getCreated_at());
                                if (ObjectUtils.isNotEmpty(nearbyBean.getData().get(i).getUser_game())) {
                                    nearbyItem.put("game_name",
                                            nearbyBean.getData().get(i).getUser_game().getGame_name());
                                    nearbyItem.put("price", nearbyBean.getData().get(i).getUser_game().getPrice());
                                    nearbyItem.put("unit", nearbyBean.getData().get(i).getUser_game().getUnit());
                                }

                                if (ObjectUtils.isNotEmpty(nearbyBean.getData().get(i).getVideo())) {
                                    nearbyItem.put("video", nearbyBean.getData().get(i).getVideo());
                                    nearbyItem.put("video_height", nearbyBean.getData().get(i).getVideo_height());
                                    nearbyItem.put("video_width", nearbyBean.getData().get(i).getVideo_width());
                                    nearbyPageVideos.add(nearbyItem);
                                }
                                nearbyPageItems.add(nearbyItem);
                            }
                            // Same ordering as the follow feed: the lists are appended by this
                            // runnable before message 2 is handled.
                            handler.post(() -> {
                                nearbyVideoList.addAll(nearbyPageVideos);
                                nearbyList.addAll(nearbyPageItems);
                            });
                            Message message = handler.obtainMessage();
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    }

                }
            }
        });
    }

    /**
     * 获取游戏动态数据
     *
     * @param gameId
     */
    public final void loadGamePosts(int gameId) {
        // A plain get with no authorization value; the game id goes into the path, so id 7
        // requests .../games/7/posts.
        HttpClient.getInstance().get("https://app.example/api/games/" + gameId + "/posts",
                new HttpClient.ResponseCallback() {
                    @Override
                    public void failed(Call call, IOException e) {
                        AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("加载失败，请稍后重试"));
                    }

                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // Objects.requireNonNull throws if response.body() is null. The text is
                            // turned into bytes and decoded again as UTF-8.
                            String responseBody =
                                    new String(Objects.requireNonNull(response.body()).string().getBytes(),
                                            StandardCharsets.UTF_8);
                            // Unlike the other feeds, there is no JSON check here: the body goes
                            // straight to Gson.
                            HomeGameBean gameBean = new Gson().fromJson(responseBody, HomeGameBean.class);
                            if (gameBean.getData().size() > 0) {
                                // The lists are replaced on each response rather than appended to,
                                // and they are assigned in the callback itself, not through
                                // handler.post. There is no paging, so only this one page is ever
                                // shown.
                                gameList = new ArrayList<>();
                                gameVideoList = new ArrayList<>();
                                for (int i = 0; i < gameBean.getData().size(); i++) {
                                    Map<String, Object> gameItem = new HashMap<>();
                                    gameItem.put("avatar", gameBean.getData().get(i).getUser().getAvatar());
                                    gameItem.put("nickname", gameBean.getData().get(i).getUser().getNickname());
                                    gameItem.put("gender", gameBean.getData().get(i).getUser().getGender());
                                    gameItem.put("age", gameBean.getData().get(i).getUser().getAge());
                                    gameItem.put("content", gameBean.getData().get(i).getContent());
                                    gameItem.put("id", gameBean.getData().get(i).getUser().getId());
                                    if (ObjectUtils.isNotEmpty(gameBean.getData().get(i).getImages()))
                                        gameItem.put("images", gameBean.getData().get(i).getImages());
                                    gameItem.put("post_id", gameBean.getData().get(i).getPost_id());
                                    gameItem.put("comment_count", gameBean.getData().get(i).getComment_count());
                                    gameItem.put("praise_count", gameBean.getData().get(i).getPraise_count());
                                    gameItem.put("praise_status", gameBean.getData().get(i).getPraise_status());
                                    gameItem.put("created_at", gameBean.getData().get(i).getCreated_at());
                                    if (ObjectUtils.isNotEmpty(gameBean.getData().get(i).getVideo())) {
                                        gameItem.put("video", gameBean.getData().get(i).getVideo());
                                        gameItem.put("video_height", gameBean.getData().get(i).getVideo_height());
                                        gameItem.put("video_width", gameBean.getData().get(i).getVideo_width());
                                        gameVideoList.add(gameItem);
                                    }
                                    gameList.add(gameItem);
                                }
                                // Message 3 makes the handler show gameList through showDynamics.
                                Message message = handler.obtainMessage();
                                message.what = 3;
                                handler.sendMessage(message);
                            }
                        }
                    }
                });
    }

}
