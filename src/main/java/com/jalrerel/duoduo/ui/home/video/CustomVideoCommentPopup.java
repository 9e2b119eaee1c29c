/*
 * Bottom sheet that lists a post's comments page by page and lets a signed-in user publish a new
 * one. fetchComments sends its results to handler as messages. Message 0 shows a zero count,
 * message 1 merges a page of comment maps into commentItems and the adapter, and message 4 reloads
 * page 1 after a successful post. Each fetch refreshes the paging state (currentPage, lastPage,
 * nextUrl), and the load-more listener set up in initRefresh reads it. onCreate has to run before
 * any fetch, because it binds the views and builds commentUrl from postId.
 */
package com.jalrerel.duoduo.ui.home.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.adapter.home.CommentAdapter;
import com.jalrerel.duoduo.entry.home.CommentBean;
import com.jalrerel.duoduo.ui.home.player.VideoPlayActivity;
import com.jalrerel.duoduo.view.popup.CustomEditTextBottomPopup;
import com.hyphenate.chatuidemo.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.ui.helper.LogHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

@SuppressLint("ViewConstructor")
public class CustomVideoCommentPopup extends BottomPopupView {


    public RecyclerView commentList;
    public TextView commentCountView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Page number from the most recent successful fetch; load-more compares it with lastPage to
     * decide whether to fetch nextUrl.
     */
    public int currentPage;
    public int lastPage;
    /**
     * Link to the next page from the last response; string concatenation turns a null link into
     * the text "null".
     */
    public String nextUrl;


    /**
     * Last parsed response; handler reads its meta total for the count label, so it has to be set
     * before message 1 or 4 is handled.
     */
    public CommentBean commentBean;

    /**
     * Cleared when page 1 arrives and appended to for later pages, on the handler's thread; the
     * adapter is built over this same list.
     */
    public List<Map<String, Object>> commentItems;

    public CommentAdapter commentAdapter;


    /**
     * Parsed from the whole comment-list body as a single DataBean; the publish flow uses its pid
     * and falls back to an empty DataBean when this is null.
     */
    public CommentBean.DataBean replyTarget;

    public String token = AppUtils.getAuthorization();

    /**
     * Appending "" turns whatever getValue returns into a String; the publish flow reads the value
     * again before each post.
     */
    public String userId = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "") + "";

    public String postId;
    public static com.jalrerel.duoduo.ui.home.dynamic.DynamicCommAct.ChooseListener chooseListener;

    /**
     * onCreate() overwrites this with the post's comment URL before the first fetch.
     */
    public String commentUrl = "https://api.service.example/api/fans";


    /**
     * Built in a field initializer, so the handler runs its callbacks on the looper of the thread
     * that constructs the popup.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        @SuppressWarnings("unchecked")
        public boolean handleMessage(@NonNull Message msg) {


            if (msg.what == 0) {
                // Empty page: the label shows zero comments and the list is left as it was.
                String total = String.format("%s条评论", 0);
                commentCountView.setText(total);
            }

            // The adapter is built once over commentItems; later pages only notify it.
            if (msg.what == 1) {
                if (commentItems == null) {
                    commentItems = new ArrayList<>();
                }
                // arg1 carries the page number, so page 1 replaces the items and any later page
                // appends; e.g. page 1 with 10 comments then page 2 with 10 leaves 20 items.
                if (msg.arg1 == 1) {
                    commentItems.clear();
                }
                commentItems.addAll((List<Map<String, Object>>) msg.obj);
                // The first page creates the layout manager and an adapter over commentItems
                // itself, so later addAll calls appear after notifyDataSetChanged alone.
                if (commentAdapter == null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext(),
                            LinearLayoutManager.VERTICAL,
                            false);
                    commentList.setLayoutManager(linearLayoutManager);
                    commentAdapter = new CommentAdapter(R.layout.video_comment_item, commentItems, AppUtils.getAppContext());
                    commentList.setAdapter(commentAdapter);
                }
                commentAdapter.notifyDataSetChanged();
                // The label uses the server's meta total, not commentItems.size(), so it can be
                // larger than the number of rows loaded so far.
                String total = String.format("%s条评论", commentBean.getMeta().getTotal() + "");
                commentCountView.setText(total);
            }


            if (msg.what == 4) {
                // Page 1 is fetched again; when its message 1 arrives, commentItems is cleared and
                // refilled.
                fetchComments(commentUrl);
                // Skipped when no page has created the adapter yet.
                if (ObjectUtils.isNotEmpty(commentAdapter)) {
                    commentAdapter.notifyItemInserted(0);
                    commentAdapter.notifyDataSetChanged();
                    commentList.scrollToPosition(0);
                }
                // Sets the static flag on VideoPlayActivity to record that the comments changed.
                VideoPlayActivity.commentChanged = true;
                // The stored count is the last parsed total plus one; e.g. a total of 12 stores
                // "13" under "video_comment_num".
                int num = commentBean.getMeta().getTotal() + 1;
                String video_comment_num = num + "";
                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "video_comment_num", video_comment_num);
            }


            // Returning false passes the message on to Handler's own handleMessage, which is not
            // overridden here.
            return false;
        }
    });

    /**
     * postId has to be set here because onCreate builds both the list URL and the publish URL from
     * it.
     */
    public CustomVideoCommentPopup(@NonNull Context context, String postId) {
        super(context);
        this.postId = postId;
        LogHelper.logDebug("CustomVideoCommentPopup--post_id" + postId);
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at three quarters of XPopupUtils.getWindowHeight(getContext()); for example, 2000 gives 1500.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        commentList = findViewById(R.id.comment_video_recyclerView);
        commentCountView = findViewById(R.id.comment_total_tips);
        refreshLayout = findViewById(R.id.comment_refreshLayout);
        // This post's comment endpoint; both the first fetch and the reload after a post use it.
        commentUrl = "https://api.service.example/api/post/" + postId + "/comment";
        // initRefresh disables pull-to-refresh and keeps only load-more.
        initRefresh();
        fetchComments(commentUrl);
        findViewById(R.id.btn_publish_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users are sent to login instead of getting the editor.
                if (MainActivity.loggedIn) {
                    CustomEditTextBottomPopup customEditTextBottomPopup = new CustomEditTextBottomPopup(getContext());
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    // Opens the keyboard as soon as the editor shows.
                    builder.autoOpenSoftInput(true);
                    SimpleCallback listener = new SimpleCallback() {
                        @Override
                        public void onDismiss() {
                            // The text is read when the editor closes; an empty comment sends
                            // nothing.
                            String content = customEditTextBottomPopup.getComment();
                            if (content.length() > 0) {
                                // The skip-list map keeps its keys sorted, so they iterate as
                                // content, pid, post_id, reply_user_id.
                                Map<String, String> params = new ConcurrentSkipListMap<String, String>();
                                // Token and user id are read again so that a login made after the
                                // popup was built is used.
                                token = AppUtils.getAuthorization();
                                userId = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "") + "";
                                // Without a replyTarget, "{}" parses to a DataBean with default
                                // fields, and that bean's getPid() value is sent as pid.
                                CommentBean.DataBean target = replyTarget != null ? replyTarget : new Gson().fromJson("{}", CommentBean.DataBean.class);
                                params.put("pid", target.getPid() + "");
                                params.put("post_id", postId + "");
                                // reply_user_id carries the current user's own id from
                                // preferences.
                                params.put("reply_user_id", userId + "");
                                params.put("content", content);
                                String url = "https://api.service.example/api/post/" + postId + "/comment";
                                HttpClient.getInstance().postJsonWithAuth(url, token, params, new HttpClient.ResponseCallback() {
                                    @Override
                                    public void success(Call call, Response response) {
                                        // Only a successful status triggers the reload through
                                        // message 4; other statuses and network failures show the
                                        // failure snackbar on the top activity.
                                        if (response.isSuccessful()) {
                                            Message message = handler.obtainMessage();
                                            message.what = 4;
                                            handler.sendMessage(message);
                                        } else {
                                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("发表评论失败"));
                                        }
                                    }

                                    @Override
                                    public void failed(Call call, IOException e) {
                                        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("发表评论失败"));

                                    }
                                });
                            }
                        }

                        @Override
                        public void beforeShow() {

                        }
                    };
                    // The callback is registered before asCustom attaches the editor, and show()
                    // then opens it.
                    builder.setPopupCallback(listener);
                    builder.asCustom(customEditTextBottomPopup);
                    customEditTextBottomPopup.show();
                } else {
                    LoginHelper.startLoginActivity();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void initRefresh() {
        // Only load-more stays enabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                // The check runs one second later on handler's looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // e.g. page 2 of 3 fetches nextUrl, while page 3 of 3 shows the no-more
                        // message instead.
                        if (currentPage < lastPage) {
                            fetchComments(nextUrl);
                        } else {
                            SnackbarUtils.showSnackbarMessage(AppUtils.getString(R.string.no_more));
                        }
                        // finishLoadMore is called on both branches, so the footer stops loading
                        // even when no fetch starts.
                        refresh.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }


    /**
     * 加载评论内容
     *
     * @param url 评论列表地址
     */
    public final void fetchComments(String url) {
        HttpClient.getInstance().getWithAuth(url, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // Non-successful responses are ignored: no message is sent and the list stays as
                // it is.
                if (response.isSuccessful()) {
                    String comments = new String((Objects.requireNonNull(response.body()).string().getBytes()), StandardCharsets.UTF_8);
                    commentBean = new Gson().fromJson(comments, CommentBean.class);
                    // The same body is parsed a second time as a single DataBean for replyTarget.
                    replyTarget = new Gson().fromJson(comments, CommentBean.DataBean.class);
                    // Paging fields are updated here, before the page is posted to handler, so
                    // load-more sees the new page number even before the items are merged.
                    nextUrl = commentBean.getLinks().getNext() + "";
                    currentPage = commentBean.getMeta().getCurrent_page();
                    lastPage = commentBean.getMeta().getLast_page();


                    // getData() has to be non-null here; an empty list sends message 0 instead of
                    // 1.
                    if (commentBean.getData().size() > 0) {
                        List<Map<String, Object>> pageItems = new ArrayList<>();

                        for (int i = 0; i < commentBean.getData().size(); i++) {
                            // Each comment is flattened into a map keyed avatar, nickname,
                            // created_at, content, comment_id, id (the author's user id) and pid.
                            Map<String, Object> comment_item = new HashMap<>();
                            comment_item.put("avatar", commentBean.getData().get(i).getUser().getAvatar());
                            comment_item.put("nickname", commentBean.getData().get(i).getUser().getNickname());
                            comment_item.put("created_at", commentBean.getData().get(i).getCreated_at());
                            comment_item.put("content", commentBean.getData().get(i).getContent());
                            comment_item.put("comment_id", commentBean.getData().get(i).getComment_id());
                            comment_item.put("id", commentBean.getData().get(i).getUser().getId());
                            comment_item.put("pid", commentBean.getData().get(i).getPid());
                            pageItems.add(comment_item);
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        // The handler uses the page number to decide whether to clear the list
                        // first.
                        message.arg1 = currentPage;
                        message.obj = pageItems;
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // Posted through handler so the snackbar runs on its looper instead of on the
                // thread that calls failed.
                handler.post(() -> SnackbarUtils.showSnackbarMessage("加载评论失败"));
            }
        });
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.video_comment_popup;
    }

    @Override
    public void onShow() {

    }
}
