/*
 * A bottom dialog that lists the comments of one post, page by page. onCreateDialog styles the
 * window and calls initView, which binds the views, builds the comment URL from postId, sets up
 * the adapter and load-more, and requests the first page. Responses are parsed with Gson and
 * applied on the UI thread. With page "1", the list is replaced when the server reports page 1 and
 * appended otherwise, and nextLink, currentPage and lastPage are updated. Any other page value
 * instead replaces the clicked comment. comments mirrors the adapter's rows, so click positions
 * index into it. postId must be set before the dialog is created.
 */
package com.jalrerel.duoduo.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.DynaBrvAdapter;
import com.jalrerel.duoduo.base.BaseApplication;
import com.jalrerel.duoduo.entry.DynaCommBean;
import com.jalrerel.duoduo.ex.statusview.StatusView;
import com.jalrerel.duoduo.ui.home.dynamic.DynamicCommAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.jalrerel.duoduo.ex.statusview.StatusViewConfig;
import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.ui.helper.ViewBindings;
import app.image.PriceFormatter;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;
import app.screen.AppUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import okhttp3.Call;
import okhttp3.Response;

public class HomeCommDialogFragment extends DialogFragment {
    public RecyclerView commentList;
    public RelativeLayout closeLayout;
    public SmartRefreshLayout refreshLayout;


    /**
     * Both currentPage and lastPage come from the response meta, and load-more compares them to
     * decide whether another page exists.
     */
    public int lastPage; //总页数
    public int currentPage; //当前页

    public Dialog dialog;
    public String postId; //主贴ID
    public String authorization = AppUtils.getAuthorization();
    /**
     * Replaced in initView by the post's comment URL.
     */
    public String url = "https://service.example/api/fans";
    public String nextLink; //下一页链接

    public List<DynaCommBean.DataBean> pageData = new ArrayList<>(); //临时List 加载出 一页中size的数据
    public List<DynaCommBean.DataBean> comments = new ArrayList<>(); //动态评论数据
    public DynaBrvAdapter adapter;  //动态评论Adapter

    /**
     * The adapter position of the last reply click; a load with a page other than "1" writes the
     * refreshed comment back at this index.
     */
    public int clickedPosition = 0; //列表View点击
    public StatusView statusView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        // The dialog is built on the activity that ActivityStack reports as current.
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), R.style.Theme_Dialog);
        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(R.layout.dynamic_comments_dialog);
        //点击区域外消失
        dialog.setCanceledOnTouchOutside(true);

        Window win = dialog.getWindow();
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置背景成透明,因为圆角效果需要设置圆角背景，这样会导致会有方角的黑色背景
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Clearing the decor padding lets the window span the full screen width.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        //显示在底部
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Height is three quarters of the value XPopupUtils.getWindowHeight returns for this
        // context. For example, 2000 gives 1500.
        layoutParams.height = (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);

        // Changes to layoutParams take effect only once they are set back on the window.
        win.setAttributes(layoutParams);
        // Must run after setContentView, because it looks up views inside the dialog.
        initView();
        return dialog;
    }

    public final void initView() {
        commentList = dialog.findViewById(R.id.list);
        TextView title = dialog.findViewById(R.id.comments_make);
        refreshLayout = dialog.findViewById(R.id.refreshLayout);
        closeLayout = dialog.findViewById(R.id.lin_close); //关闭弹窗监听
        statusView = dialog.findViewById(R.id.comment_status);

        closeLayout.setOnClickListener(view -> onCloseClicked());

        // If postId is still null here, string concatenation produces "null" in the path.
        url = "https://service.example/api/post/" + postId + "/comment";


        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getContext(), LinearLayoutManager.VERTICAL, false); //布局
        commentList.setLayoutManager(layoutManager);


        adapter = new DynaBrvAdapter();
        // Clicks are told apart by the id of the child view that was clicked.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //回复评论
            if (view.getId() == R.id.tv_digital) {

                clickedPosition = position; //列表范围的点击
                // The comment's info is stored on the application object before the detail screen
                // opens.
                BaseApplication.getInstance().setCommentInfo(comments.get(position).getComment_info());

                String avatarUrl = comments.get(position).getUser().getAvatar();
                String commentContent = comments.get(position).getContent();
                String userNickName = comments.get(position).getUser().getNickname();
                // Prepending "" turns the numeric ids into strings for the bundle.
                String postId = "" + comments.get(position).getPost_id(); //主贴ID
                String userId = "" + comments.get(position).getUser().getId();  //用户ID
                String commentId = "" + comments.get(position).getComment_id(); //评论ID
                String time = comments.get(position).getCreated_at();  //时间
                Bundle bundle = new Bundle();
                bundle.putString("postid", postId + "");
                bundle.putString("heand", avatarUrl + "");
                // A user without decorations or without an avatar frame passes "".
                bundle.putString("txk", ObjectUtils.isNotEmpty(comments.get(position).getUser().getValid_decorations()) && ObjectUtils.isNotEmpty(comments.get(position).getUser().getValid_decorations().getAvatar_frame())
                        ? comments.get(position).getUser().getValid_decorations().getAvatar_frame().getCover_image_path() : "");
                bundle.putString("name", userNickName);
                // created_at is converted by formatDateToMinute before it is passed on.
                bundle.putString("time", PriceFormatter.getInstance().formatDateToMinute(time));
                bundle.putString("content", commentContent);
                bundle.putString("commtid", commentId);
                bundle.putString("replyID", userId);

                // Opens DynamicCommAct, which receives the clicked comment through the bundle keys
                // above.
                ActivityNavigator.startActivity(getContext(), DynamicCommAct.class, bundle);

            } else if (view.getId() == R.id.lin_reply) {
                String commentId = "" + comments.get(position).getComment_id();
                String postId = "" + comments.get(position).getPost_id();
                String userId = "" + comments.get(position).getUser().getId();

                onCloseClicked();
                dismiss();
            }
        });

        commentList.setAdapter(adapter);
        // 设置空状态
        showEmptyStatus();


        // Load-more must be wired before the first request, so later pages can follow.
        setupRefresh();
        loadComments("1", url);

    }

    public final void setupRefresh() {
        // Pull-to-refresh is disabled; only load-more at the bottom stays active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The check runs 1000 ms after load-more triggers.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, currentPage 2 with lastPage 3 requests nextLink, while 3 of
                        // 3 shows the end-of-list toast.
                        if (currentPage < lastPage) {
                            loadComments("1", nextLink);
                        } else {
                            ToastUtils.show(AppUtils.getString(R.string.refresh_end_tip));
                        }
                        // Finishes the load-more animation as soon as the request is issued,
                        // without waiting for the response.
                        layout.finishLoadMore();
                    }
                }, 1000L);
            }
        });

    }

    public final void onCloseClicked() {

    }

    public final void showEmptyStatus() {
        StatusViewConfig.Builder builder = new StatusViewConfig.Builder();
        builder.setText("这里什么都没有，先去别的地方看看吧");
        builder.setTextColor(R.color.black_text_color);
        builder.setImage(R.drawable.ic_comment_empty_status);
        statusView.setConfig(builder.build());

    }


    public final void showStatusView() {
        // Posted to the UI thread because network callbacks call it.
        AppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusView.showEmptyView();
            }
        });

    }

    public final void loadComments(final String page, String url) {
        // Issues a GET that carries the authorization value read when the fragment was created.
        HttpClient.getInstance().getWithAuth(url, authorization, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // A network failure shows the empty view and leaves the current list unchanged.
                showStatusView();
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                String json = ViewBindings.readResponseBody(response);

                if (ObjectUtils.isNotEmpty(json)) {
                    // The body is parsed only when it is non-empty; an empty body or null data
                    // shows the empty view instead.
                    DynaCommBean bean = new Gson().fromJson(json, DynaCommBean.class);
                    if (bean.getData() != null) {
                        // List and adapter changes are made on the UI thread.
                        AppUtils.runOnUiThread(() -> {
                            if (page.equals("1")) {
                                // Prepending "" turns a null next link into the text "null"; it is
                                // only requested while currentPage < lastPage.
                                nextLink = "" + bean.getLinks().getNext();
                                currentPage = bean.getMeta().getCurrent_page();
                                lastPage = bean.getMeta().getLast_page(); //最后一页
                                pageData.clear();
                                // pageData now refers to the response's own list.
                                pageData = bean.getData();

                                // A server page of 1 resets both lists; later pages are appended
                                // to them.
                                if (currentPage == 1) {

                                    if (pageData.size() == 0) {
                                        showStatusView();
                                    }

                                    comments.clear();
                                    comments.addAll(pageData);
                                    // The adapter gets a copy, so it does not share the list held
                                    // in pageData.
                                    adapter.setNewData(new ArrayList<>(pageData));
                                } else {
                                    comments.addAll(pageData);
                                    adapter.addData(pageData);

                                }
                            } else {
                                List<DynaCommBean.DataBean> data = bean.getData();
                                comments.remove(clickedPosition);
                                // The response item is picked with clickedPosition % 10; for
                                // example, position 13 takes item 3.
                                comments.add(clickedPosition, data.get(clickedPosition % 10));
                                // Here the adapter is given the comments list itself rather than a
                                // copy.
                                adapter.setNewData(comments);
                            }
                        });
                    } else {
                        showStatusView();
                    }

                } else {
                    showStatusView();
                }
            }

        });

    }


}
