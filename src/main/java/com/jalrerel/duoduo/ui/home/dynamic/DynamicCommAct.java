/*
 * Shows a comment with all its replies and lets the user post a new reply. The header comes from
 * intent extras, and the reply list is built once from the comment list held by BaseApplication.
 * Tapping either the header text or a reply's body records which comment, post and user the next
 * reply targets, then opens an input popup. Submitting the popup calls sendComment, which posts to
 * the server and, when the response parses to data, puts the new reply at the top of both items
 * and the adapter and sets needRefresh to "1". The back button reads needRefresh and choose to
 * tell the caller to refresh.
 */
package com.jalrerel.duoduo.ui.home.dynamic;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityStack;
import app.ui.helper.ViewBindings;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.toast.ToastUtils;
import com.jalrerel.duoduo.adapter.DynaCommAllBrvAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.base.BaseApplication;
import com.jalrerel.duoduo.databinding.DynamicCommActBinding;
import com.jalrerel.duoduo.entry.DynaCommAllBean;
import com.jalrerel.duoduo.entry.DynaCommAllUtil;
import com.jalrerel.duoduo.entry.DynaCommBean;
import com.jalrerel.duoduo.ui.home.video.CustomVideoCommentPopup;
import com.jalrerel.duoduo.view.ScrollGridLayoutManager;
import com.jalrerel.duoduo.view.popup.DynaCommPoppup;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BasePopupView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

/**
 * 全部回复
 */
public class DynamicCommAct extends BaseActivity {
    {
        AppUtils.getAuthorization();
    }

    /**
     * Assigned in onCreate before initView runs, since initView dereferences it straight away.
     */
    public DynamicCommActBinding binding;
    public DynaCommAllBrvAdapter adapter;
    /**
     * commentPid, commentPostId and commentUserId describe the target of the next reply: a click
     * handler fills them, showCommentPopup opens, and sendComment reads them on submit. The other
     * strings come from intent extras; those initialized to "" keep that value if no extras
     * arrive, and the rest stay null.
     */
    public String commentPid, commentPostId, commentUserId, postId, headUrl = "", avatarUrl = "", name = "", time = "", content = "",
            commentId, replyId, choose;
    public List<DynaCommBean.DataBean.CommentInfoBean> commentInfos = new ArrayList<>();
    /**
     * Becomes "1" only after a reply has been posted and parsed; the back handler compares it
     * against "1" to decide whether to notify the previous screen.
     */
    public String needRefresh = "";
    /**
     * Kept in the same order as the adapter's rows, so a click position indexes it directly;
     * sendComment inserts into both at index 0 so they stay matched.
     */
    public List<DynaCommAllUtil> items = new ArrayList<>();
    /**
     * Holds only the reply from the latest successful post; it is cleared before each fill, and
     * the same list is handed to the adapter on the UI thread.
     */
    public List<DynaCommAllUtil> newItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and bound here before initView, which wires listeners onto
        // views in this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.dynamic_comm_act);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        // Dark status bar text over a white status bar, so the icons stay visible against the
        // light title area.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(com.hyphenate.chatuidemo.R.color.white);
        statusBar.init();
    }


    public final void initView() {
        // Only when a reply was posted does it notify: "home" calls chooseListener.onChoose(1),
        // "dyna" saves "type" = "1" in shared preferences, and any other value does nothing.
        // finish runs in every case.
        binding.titleBar.back.setOnClickListener(v -> {
            if (needRefresh.equals("1")) {
                if (choose.equals("home")) {
                    if (chooseListener != null) {
                        chooseListener.onChoose(1);
                    }
                } else if (choose.equals("dyna")) {
                    SharedPrefsHelper.saveValue(AppUtils.getContext(), "type", "1");
                }
            }
            finish();
        });
        binding.titleBar.title.setText("全部回复");
        // Each key is read with a "" default, so a missing key yields "" rather than null; if the
        // bundle itself is absent, none of these fields is assigned.
        if (getIntent().getExtras() != null) {
            postId = getIntent().getExtras().getString("postid", "");
            headUrl = getIntent().getExtras().getString("heand", "");
            avatarUrl = getIntent().getExtras().getString("txk", "");
            name = getIntent().getExtras().getString("name", "");
            time = getIntent().getExtras().getString("time", "");
            content = getIntent().getExtras().getString("content", "");
            commentId = getIntent().getExtras().getString("commtid", "");
            replyId = getIntent().getExtras().getString("replyID", "");
            choose = getIntent().getExtras().getString("choose", "");
        }

        // Built once from the shared comment list; each comment becomes one row, and its numeric
        // ids are turned into Strings by "" + value. For example, a comment_id of 57 becomes "57".
        if (ObjectUtils.isNotEmpty(BaseApplication.getInstance().getCommentInfos())) {
            commentInfos = BaseApplication.getInstance().getCommentInfos();
            for (int i = 0; i < commentInfos.size(); i++) {
                // The frame image path is read only when decorations with a frame exist. Otherwise
                // "" is passed in its place.
                if (ObjectUtils.isNotEmpty(commentInfos.get(i).getUser().getValid_decorations()) && ObjectUtils.isNotEmpty(commentInfos.get(i).getUser().getValid_decorations().getAvatar_frame())) {
                    items.add(new DynaCommAllUtil(commentInfos.get(i).getUser().getAvatar(),
                            commentInfos.get(i).getUser().getValid_decorations().getAvatar_frame().getCover_image_path(),
                            commentInfos.get(i).getUser().getNickname(),
                            commentInfos.get(i).getCreated_at(),
                            commentInfos.get(i).getReply().getNickname(),
                            commentInfos.get(i).getContent(),
                            "" + commentInfos.get(i).getComment_id(),
                            "" + commentInfos.get(i).getPost_id(),
                            "" + commentInfos.get(i).getUser().getId()));
                } else {
                    items.add(new DynaCommAllUtil(commentInfos.get(i).getUser().getAvatar(),
                            "",
                            commentInfos.get(i).getUser().getNickname(),
                            commentInfos.get(i).getCreated_at(),
                            commentInfos.get(i).getReply().getNickname(),
                            commentInfos.get(i).getContent(),
                            "" + commentInfos.get(i).getComment_id(),
                            "" + commentInfos.get(i).getPost_id(),
                            "" + commentInfos.get(i).getUser().getId()));
                }
            }
        }
        // Both images are circle-cropped; only the one in rightIcon falls back to avatar_default
        // when loading fails, and leftIcon shows nothing on failure.
        if (ObjectUtils.isNotEmpty(headUrl)) {
            Glide.with(AppUtils.getContext()).load(headUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(binding.rightIcon);
        }

        if (ObjectUtils.isNotEmpty(avatarUrl)) {
            Glide.with(AppUtils.getContext()).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.leftIcon);
        }

        // Each header text is set only when it is non-empty, so an empty extra leaves whatever
        // text the layout already has.
        if (ObjectUtils.isNotEmpty(name)) {
            binding.subtitleText.setText(name);
        }

        if (ObjectUtils.isNotEmpty(time)) {
            binding.footerText.setText(time);
        }

        if (ObjectUtils.isNotEmpty(content)) {
            binding.titleText.setText(content);
        }
        adapter = new DynaCommAllBrvAdapter();
        // Only a tap on the child view with id bodyLlt starts a reply. The adapter position picks
        // the matching row in items, whose ids become the reply target.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bodyLlt) {
                commentPid = items.get(position).getCommPid();
                commentPostId = items.get(position).getCommPostid();
                commentUserId = items.get(position).getCommUserid();
                showCommentPopup();
            }
        });
        // A span count of 1 with vertical orientation lays the replies out as one column.
        final LinearLayoutManager manager = new ScrollGridLayoutManager(context, 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerList.setLayoutManager(manager);
        binding.recyclerList.setAdapter(adapter);

        // Tapping the header text targets the comment passed in the intent, not any row in the
        // list.
        binding.titleText.setOnClickListener(v -> {
            commentPid = commentId;
            commentPostId = postId;
            commentUserId = replyId;
            showCommentPopup();
        });


        // Runs after the click listener and layout manager are set, so the first rows shown
        // already respond to taps.
        adapter.setNewData(items);

    }

    public final void showCommentPopup() {
        // The builder is tied to the top activity and enables dragging, shifting up above the
        // keyboard and opening the keyboard on show.
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.enableDrag(true)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
        ;
        // The popup only reports the typed text back; posting it and updating the list happen in
        // sendComment.
        BasePopupView inputConfirmPopupView = new DynaCommPoppup(ActivityStack.getInstance().getTopActivity(), new DynaCommPoppup.CommentListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });
        // The builder is applied to the view before show, so the options above take effect on it.
        builder.asCustom(inputConfirmPopupView);
        inputConfirmPopupView.show();
    }

    public final void sendComment(String sendmessage) {
        // ConcurrentSkipListMap keeps its keys in sorted order and rejects null values with a
        // NullPointerException, so the three target ids must be non-null when this runs.
        Map map = new ConcurrentSkipListMap<>();
        map.put("pid", commentPid);
        map.put("post_id", commentPostId);
        map.put("reply_user_id", commentUserId);
        map.put("content", sendmessage);
        // The URL path uses postId from the intent, while the body carries commentPostId from the
        // chosen target; for the header path the two are the same value.
        HttpClient.getInstance().post("https://api.example/api/post/" + postId + "/comment", AppUtils.getAuthorization(), map, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // Feedback is posted to the top activity's UI thread with runOnUiThread rather
                // than shown directly from the callback.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.show("操作失败，请稍后重试~"));
            }

            @Override
            public void success(Call call, Response response) {
                try {
                    String body = ViewBindings.readResponseBody(response);
                    // An empty body shows the failure toast; a body that parses but has empty data
                    // changes nothing and shows no message.
                    if (ObjectUtils.isNotEmpty(body)) {
                        DynaCommAllBean dynaCommAllBean = new Gson().fromJson(body, DynaCommAllBean.class);
                        if (ObjectUtils.isNotEmpty(dynaCommAllBean.getData())) {
                            newItems.clear();
                            // Uses the same rule as initView for the frame image: the cover path
                            // only when both decorations and a frame exist, otherwise "".
                            newItems.add(new DynaCommAllUtil(dynaCommAllBean.getData().getUser().getAvatar(),
                                    ObjectUtils.isNotEmpty(dynaCommAllBean.getData().getUser().getValid_decorations()) && ObjectUtils.isNotEmpty(dynaCommAllBean.getData().getUser().getValid_decorations().getAvatar_frame())
                                            ? dynaCommAllBean.getData().getUser().getValid_decorations().getAvatar_frame().getCover_image_path()
                                            : "",
                                    dynaCommAllBean.getData().getUser().getNickname(),
                                    dynaCommAllBean.getData().getCreated_at(),
                                    dynaCommAllBean.getData().getReply().getNickname(),
                                    dynaCommAllBean.getData().getContent(),
                                    "" + dynaCommAllBean.getData().getComment_id(),
                                    "" + dynaCommAllBean.getData().getPost_id(),
                                    "" + dynaCommAllBean.getData().getUser().getId()));
                            // The new reply goes to the front of both items and the adapter, so
                            // positions in the two stay equal; inserting into only one would make
                            // later taps pick the wrong target.
                            items.addAll(0, newItems);
                            needRefresh = "1";
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> adapter.addData(0, newItems));
                        }
                    } else {
                        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.show("操作失败，请稍后重试~"));
                    }
                } catch (Exception e) {
                    // A failure while reading the body is printed and a message is shown to the
                    // user.
                    e.printStackTrace();
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.show("操作失败，请稍后重试~"));
                }
            }
        });
    }

    /**
     * Copied once from the static CustomVideoCommentPopup.chooseListener when this activity object
     * is created, so a later reassignment of that static is not seen here. It may be null, which
     * is why the back handler checks it first.
     */
    public ChooseListener chooseListener = CustomVideoCommentPopup.chooseListener;

    /**
     * The back handler is the only caller here, and it always passes 1.
     */
    public interface ChooseListener {
        void onChoose(int choose);
    }
}
