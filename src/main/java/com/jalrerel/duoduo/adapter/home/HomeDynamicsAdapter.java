/*
 * Binds a feed of posts, each a map, into rows that show the author, an optional skill price,
 * text, like and comment counts, images and a video cover, and runs a comment sheet for one chosen
 * post. convert records each row's post id in postIds and keeps the footer of the last bound row
 * in footerLayout. showCommentPopup anchors the sheet to that footer and calls loadComments.
 * loadComments fetches the comments for postIds at selectedPosition and passes the result to
 * messageHandler, which fills the sheet. showReplyPopup posts a new comment and showCommentMenu
 * deletes one; they share the popup, token and user-id fields with the sheet, so selectedPosition
 * must hold a row index before any of them runs.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.MessageEvent;
import com.jalrerel.duoduo.entry.home.CommentBean;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;

import app.activity.ActivityStack;
import g.app.core.adapter.home.DeleteCommentCallback;
import g.app.core.adapter.home.PostCommentCallback;
import app.image.ImagePicker;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.ui.keyboard.KeyboardWatcher;
import app.net.http.HttpClient;
import app.toast.SnackbarUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

public class HomeDynamicsAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    /**
     * Index of the post whose comments are open; loadComments and the send button use it to index
     * postIds, so the default -1 makes postIds.get throw until a caller sets it.
     */
    public int selectedPosition = -1;
    /**
     * convert stores each post's id at its data index on every bind, and it is read by selectedPosition and by holder
     * adapter position.
     */
    public List<Integer> postIds = new ArrayList<>();
    /**
     * loadComments appends one entry, the comment count, for each load that returns at least one
     * comment.
     */
    public List<Integer> countList = new ArrayList<>();
    public Context context;
    /**
     * Rows of the comment sheet built by loadComments, not the feed rows; showCommentMenu looks up
     * comment_id here by list position.
     */
    public List<Map<String, Object>> dataList;
    public View popupContentView;
    public PopupWindow commentPopup;
    public RecyclerView commentRecycler;
    public TextView commentCountView;
    public RelativeLayout replyButton;
    public PopupWindow replyPopup;
    /**
     * Latest text of the reply box, kept up to date by the TextWatcher in showReplyPopup and sent
     * as the comment content.
     */
    public String commentText;
    /**
     * Overwritten on every convert call, so the popups anchor to the footer of whichever row was
     * bound last.
     */
    public LinearLayout footerLayout;
    public CommentBean currentComment;
    /**
     * Read once when the adapter is created; later changes to the stored token or id are not
     * picked up by this instance.
     */
    public String token = AppUtils.getAuthorization();
    public String currentUserId = UserPrefs.getId();

    /**
     * Built with only a callback, so it runs on the Looper of the thread that creates the adapter;
     * loadComments, which runs in a network callback, reaches the views only through these
     * messages.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message 0 means the post has no comments: only the count text is set to zero, and
            // the recycler keeps whatever it showed before.
            if (message.what == 0) {
                commentCountView.setText(String.format("%s条评论", 0));
            }
            if (message.what == 1) {
                RecyclerLayoutUtils.setVerticalLayout(commentRecycler);
                // A new CommentAdapter over the freshly built dataList replaces the old one on
                // every load, so list positions in the sheet match dataList indexes.
                CommentAdapter commentAdapter = new CommentAdapter(2131493218, dataList, AppUtils.getAppContext());
                commentRecycler.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();
                commentCountView.setText(String.format("%s条评论", dataList.size()));
                commentAdapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
                    // The long-click menu opens only for comments whose author id, turned into a
                    // string, equals the logged-in user's id.
                    if (("" + currentComment.getData().get(position).getUser().getId()).equals(currentUserId)) {
                        showCommentMenu(position);
                    }
                    return false;
                });
            }
            // After a comment is posted, both popups close and the sheet is built again; the new
            // showCommentPopup calls loadComments, so the new comment appears in the list.
            if (message.what == 2) {
                SnackbarUtils.showSnackbarMessage("发表评论成功");
                replyPopup.dismiss();
                commentPopup.dismiss();
                showCommentPopup();
                footerLayout.invalidate();
            }
            return false;
        }
    });

    public HomeDynamicsAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
        this.context = context;
    }

    // Static accessors used by the adapter's callbacks
    public static TextView getCommentCountView(HomeDynamicsAdapter adapter) {
        return adapter.commentCountView;
    }

    public static RecyclerView getCommentRecycler(HomeDynamicsAdapter adapter) {
        return adapter.commentRecycler;
    }

    public static List<Integer> getPostIds(HomeDynamicsAdapter adapter) {
        return adapter.postIds;
    }

    public static String getToken(HomeDynamicsAdapter adapter) {
        return adapter.token;
    }

    public static String getCommentText(HomeDynamicsAdapter adapter) {
        return adapter.commentText;
    }

    public static int getSelectedPosition(HomeDynamicsAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static Handler getMessageHandler(HomeDynamicsAdapter adapter) {
        return adapter.messageHandler;
    }

    public static List<Integer> getCountList(HomeDynamicsAdapter adapter) {
        return adapter.countList;
    }

    public static List<Map<String, Object>> getDataList(HomeDynamicsAdapter adapter) {
        return adapter.dataList;
    }

    public static PopupWindow getReplyPopup(HomeDynamicsAdapter adapter) {
        return adapter.replyPopup;
    }

    public static PopupWindow getCommentPopup(HomeDynamicsAdapter adapter) {
        return adapter.commentPopup;
    }

    public static void openCommentPopup(HomeDynamicsAdapter adapter) {
        adapter.showCommentPopup();
    }

    public static LinearLayout getFooterLayout(HomeDynamicsAdapter adapter) {
        return adapter.footerLayout;
    }

    public static String getCurrentUserId(HomeDynamicsAdapter adapter) {
        return adapter.currentUserId;
    }

    public static CommentBean getCurrentComment(HomeDynamicsAdapter adapter) {
        return adapter.currentComment;
    }

    /**
     * Must run after commentRecycler and commentCountView are bound, because the handler messages
     * it sends write to them. The response body is read, logged and parsed into CommentBean, and
     * each comment is flattened into a map of avatar, nickname, created_at, content, comment_id,
     * id and pid. Network failures are ignored.
     */
    public final void loadComments() {
        HttpClient.getInstance().getWithAuth("https://backend.example/api/post/" + postIds.get(selectedPosition) + "/comment", this.token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = Objects.requireNonNull(response.body()).string();
                    json = new String(json.getBytes(), StandardCharsets.UTF_8);
                    LogHelper.logDebug(postIds.get(selectedPosition) + json);
                    currentComment = new Gson().fromJson(json, CommentBean.class);
                    // dataList is replaced only when there is at least one comment; with none,
                    // message 0 is sent and the previous dataList stays.
                    if (currentComment.getData().size() > 0) {
                        dataList = new ArrayList<>();
                        for (int i = 0; i < currentComment.getData().size(); i++) {
                            Map<String, Object> item = new HashMap<>();
                            item.put("avatar", currentComment.getData().get(i).getUser().getAvatar());
                            item.put("nickname", currentComment.getData().get(i).getUser().getNickname());
                            item.put("created_at", currentComment.getData().get(i).getCreated_at());
                            item.put("content", currentComment.getData().get(i).getContent());
                            item.put("comment_id", currentComment.getData().get(i).getComment_id());
                            item.put("id", currentComment.getData().get(i).getUser().getId());
                            item.put("pid", currentComment.getData().get(i).getPid());
                            dataList.add(item);
                        }

                        Message message = messageHandler.obtainMessage();
                        message.what = 1;
                        messageHandler.sendMessage(message);
                        // Runs after the message is queued but on the network thread, so the
                        // handler may already be reading dataList.
                        countList.add(dataList.size());
                    } else {
                        Message message = messageHandler.obtainMessage();
                        message.what = 0;
                        messageHandler.sendMessage(message);
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    /**
     * Each call inflates a new sheet 500dp high and replaces the popup and view fields, then
     * starts a comment load. The window is dimmed to 0.7 alpha while the sheet is open and set
     * back to 1.0 when it is dismissed, whichever way it closes.
     */
    public final void showCommentPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) AppUtils.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupContentView = layoutInflater.inflate(2131493219, null, false);
        commentPopup = new PopupWindow(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(500.0F));
        commentPopup.setFocusable(true);
        commentPopup.setOutsideTouchable(true);
        commentPopup.setTouchable(true);
        ScreenUtils.setWindowAlpha(0.7f);
        commentPopup.setBackgroundDrawable(new BitmapDrawable());
        // Returning true on back consumes the key, so the sheet closes without the back press also
        // reaching the activity.
        popupContentView.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK && commentPopup != null && commentPopup.isShowing()) {
                commentPopup.dismiss();
                return true;
            }
            return false;
        });
        commentPopup.setAnimationStyle(2131821113);
        commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // footerLayout must already be set by a convert call, because the popup is anchored to its
        // window.
        commentPopup.showAtLocation(footerLayout, Gravity.BOTTOM, 0, 0);
        commentPopup.setOnDismissListener(() -> ScreenUtils.setWindowAlpha(1.0f));
        // These fields are assigned before loadComments at the end, because its handler messages
        // write to commentRecycler and commentCountView.
        commentRecycler = popupContentView.findViewById(R.id.comment_recycler);
        commentCountView = popupContentView.findViewById(R.id.comment_text);
        replyButton = popupContentView.findViewById(R.id.reply_rel);
        replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReplyPopup(view);
            }
        });
        loadComments();
    }

    public static void openReplyPopup(HomeDynamicsAdapter adapter, View view) {
        adapter.showReplyPopup(view);
    }

    /**
     * Opens a 100dp input strip over the sheet's reply button and hides that button while the
     * strip is open. It raises the keyboard and enables sending only for non-empty text. The strip
     * closes when the keyboard hides.
     */
    public final void showReplyPopup(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) AppUtils.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View replyView = layoutInflater.inflate(2131493216, null, false);
        replyPopup = new PopupWindow(replyView, ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(100.0F));
        replyPopup.setFocusable(true);
        replyPopup.setOutsideTouchable(true);
        replyPopup.setTouchable(true);
        replyPopup.setBackgroundDrawable(new BitmapDrawable());
        // A negative y offset of 77dp places the strip 77dp higher than its normal drop-down
        // position below the anchor, so it covers the reply bar.
        replyPopup.showAsDropDown(view, 0, -AppUtils.dp2px(77.0F));
        replyButton.setVisibility(View.INVISIBLE);
        replyPopup.setOnDismissListener(() -> replyButton.setVisibility(View.VISIBLE));
        EditText editText = replyView.findViewById(R.id.comment_edit);
        focusEditText(editText);
        TextView sendButton = replyView.findViewById(R.id.comment_send_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke copies the full text into commentText. The send button is grey
                // and unclickable when the text is empty, and dark and clickable otherwise.
                setCommentText(HomeDynamicsAdapter.this, editText.getText().toString());
                if (commentText.length() == 0) {
                    sendButton.setTextColor(AppUtils.getColor2(com.hyphenate.easeui.R.color.textColor_two_level));
                    sendButton.setClickable(false);
                } else {
                    sendButton.setTextColor(AppUtils.getColor2(com.hyphenate.easeui.R.color.textColor_one_level));
                    sendButton.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        sendButton.setOnClickListener(view1 -> {
            LogHelper.logDebug(commentText);
            // A sorted map, so the JSON keys go out in the order content, pid, post_id,
            // reply_user_id; pid is always "0" and reply_user_id is the poster's own id.
            Map<String, String> params = new ConcurrentSkipListMap<>();
            params.put("pid", "0");
            params.put("post_id", "" + postIds.get(selectedPosition));
            params.put("reply_user_id", currentUserId);
            params.put("content", commentText);
            HttpClient.getInstance().postJsonWithAuth("https://backend.example/api/post/" + postIds.get(selectedPosition) + "/comment", token, params, new PostCommentCallback(this));
        });
        // setOnClickListener makes a view clickable, so this must come after it for the button to
        // start disabled until the first character is typed.
        sendButton.setClickable(false);

        // Close the reply box when the soft keyboard is hidden
        new KeyboardWatcher(ActivityStack.getInstance().getTopActivity()).attach((isShow, keyboardHeightInPx) -> {
            if (!isShow) {
                replyPopup.dismiss();
            }
        }, ActivityStack.getInstance().getTopActivity());
    }

    /**
     * Bottom menu, 137dp high, for a comment the user wrote. While it is open the reply button is
     * hidden and the sheet background is swapped; both are restored on dismiss.
     * DeleteCommentCallback receives this menu popup.
     */
    public final void showCommentMenu(int position) {
        LayoutInflater layoutInflater = (LayoutInflater) AppUtils.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View commentMenu = layoutInflater.inflate(2131493217, null, false);
        PopupWindow popupWindow = new PopupWindow(commentMenu, ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(137.0F));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        replyButton.setVisibility(View.INVISIBLE);
        popupContentView.setBackground(AppUtils.getDrawable2(2131231401));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(2131821113);
        popupWindow.showAtLocation(footerLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            popupContentView.setBackground(AppUtils.getDrawable2(2131231402));
            replyButton.setVisibility(View.VISIBLE);
        });
        TextView commentDelete = commentMenu.findViewById(R.id.comment_delete_text);
        TextView commentCancel = commentMenu.findViewById(R.id.comment_cancel_text);
        // position is the long-pressed row of CommentAdapter, which was built from dataList, so
        // the same index gives that comment's comment_id.
        commentDelete.setOnClickListener(view -> HttpClient.getInstance().deleteWithAuth("https://backend.example/api/comments/" + dataList.get(position).get("comment_id"), token, null, new DeleteCommentCallback(this, popupWindow)));
        commentCancel.setOnClickListener(view -> popupWindow.dismiss());
    }

    /**
     * Static setters store the value and return it, so a caller can assign and use the value in
     * one expression.
     */
    public static String setCommentText(HomeDynamicsAdapter adapter, String text) {
        adapter.commentText = text;
        return text;
    }

    public static List<Map<String, Object>> setDataList(HomeDynamicsAdapter adapter, List<Map<String, Object>> list) {
        adapter.dataList = list;
        return list;
    }

    public static CommentBean setCurrentComment(HomeDynamicsAdapter adapter, CommentBean bean) {
        adapter.currentComment = bean;
        return bean;
    }

    public static void openCommentMenu(HomeDynamicsAdapter adapter, int position) {
        adapter.showCommentMenu(position);
    }

    /**
     * Binds one feed row. Every optional view is set on both branches, so a recycled row never
     * keeps the previous post's values.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        ViewBindings.loadImage(item.get("avatar"), holder.getView(R.id.avatar));
        ImageView avatar = holder.itemView.findViewById(R.id.avatar);
        // The author's own avatar opens their profile screen. Any other author's id is first
        // posted on the other_id LiveEventBus channel and then the other-user screen is started.
        avatar.setOnClickListener(v -> {
            if (("" + item.get("id")).equals(UserPrefs.getId())) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
            } else {
                LiveEventBus.get("other_id").post("" + item.get("id"));
                Intent intent = new Intent(context, OtherInfoActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
            }
        });

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            holder.setText(R.id.nickname, "" + item.get("nickname"));
        } else {
            // A missing or empty nickname falls back to the user label followed by the phone
            // field.
            holder.setText(R.id.nickname, "用户" + item.get("phone"));
        }

        // Only gender "1" gets the first badge background; any other value, including a missing
        // one, gets the second. An empty age shows "0".
        if (("" + item.get("gender")).equals("1")) {
            holder.itemView.findViewById(R.id.age_gender).setBackground(AppUtils.getDrawable2(2131231414));
        } else {
            holder.itemView.findViewById(R.id.age_gender).setBackground(AppUtils.getDrawable2(2131231415));
        }
        if (ObjectUtils.isNotEmpty(item.get("age"))) {
            holder.setText(R.id.age_gender, "" + item.get("age"));
        } else {
            holder.setText(R.id.age_gender, "0");
        }

        if (ObjectUtils.isNotEmpty(item.get("game_name"))) {
            holder.itemView.findViewById(R.id.skill_rel).setVisibility(View.VISIBLE);
            holder.setText(R.id.game_price_name, "" + item.get("game_name"));

            // A unit that already contains the coin word is appended as is, for example price 10
            // with unit "币" gives "10币". Any other unit is shown per unit, so unit "局" gives
            // "10币/局".
            if (("" + item.get("unit")).contains("币")) {
                holder.setText(R.id.price, "" + item.get("price") + item.get("unit"));
            } else {
                holder.setText(R.id.price, item.get("price") + "币/" + item.get("unit"));
            }

            RelativeLayout skill = holder.itemView.findViewById(R.id.skill_rel);
            skill.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.get("id"));
                bundle.putString("user_game_id", "" + item.get("user_game_id"));
                MessageEvent messageEvent = new MessageEvent(bundle);
                // The skill screen receives its ids as one comma-joined string on the user_game_id
                // channel, for example "5,12" for id 5 and user_game_id 12.
                LiveEventBus.get("user_game_id").post(item.get("id") + "," + item.get("user_game_id"));
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
            });
        } else {
            holder.itemView.findViewById(R.id.skill_rel).setVisibility(View.GONE);
        }


        if (ObjectUtils.isNotEmpty(item.get("content"))) {
            holder.setText(R.id.content, "" + item.get("content"));
        } else {
            holder.setText(R.id.content, "");
        }

        if (ObjectUtils.isNotEmpty(item.get("created_at"))) {
            holder.setText(R.id.date_time, "" + item.get("created_at"));
        } else {
            holder.setText(R.id.date_time, "");
        }

        // The praise block is filled only when praise_status is present; a count of "0" shows the
        // like label instead of a number, and status "1" marks the heart as selected.
        if (ObjectUtils.isNotEmpty(item.get("praise_status"))) {
            String praiseStatus = "" + item.get("praise_status");
            LinearLayout els = holder.itemView.findViewById(R.id.els);
            TextView likeView = holder.itemView.findViewById(R.id.like_text);

            if (praiseStatus.equals("1")) {
                likeView.setSelected(true);
            } else {
                likeView.setSelected(false);
            }

            if (("" + item.get("praise_count")).equals("0")) {
                holder.setText(R.id.like_count, "点赞");
            } else {
                holder.setText(R.id.like_count, "" + item.get("praise_count"));
            }

            // A one-element array so that PraiseClickListener and PraiseCallback share one mutable
            // counter for this row. The cast needs praise_count to be stored as an Integer.
            int[] likeCount = new int[]{((int) item.get("praise_count"))};

            els.setOnClickListener(new PraiseClickListener(this, holder, likeView, likeCount));

        } else {
            // Without praise_status the whole praise row is hidden.
            holder.itemView.findViewById(R.id.praise_lin).setVisibility(View.GONE);
        }


        if (("" + item.get("comment_count")).equals("0")) {
            holder.setText(R.id.comment_count, "评论");
        } else {
            holder.setText(R.id.comment_count, "" + item.get("comment_count"));
        }

        // The row's index is found with indexOf, which compares maps by equality, so two equal
        // post maps resolve to the first one's index.
        int index = getData().indexOf(item);
        // Pads with nulls up to the index before set. For example, binding index 3 while postIds
        // has size 1 adds nulls at 1, 2 and 3, then stores the post id at 3. The cast needs
        // post_id to be an Integer.
        while (postIds.size() <= index) {
            postIds.add(null);
        }
        postIds.set(index, (int) item.get("post_id"));


        footerLayout = holder.itemView.findViewById(R.id.comment_footer);


        List<String> images = (List<String>) item.get("images");

        RecyclerView image = holder.itemView.findViewById(R.id.image_recycler);
        if (ObjectUtils.isNotEmpty(images)) {
            // One image uses a horizontal single-row list. Two or more use a 3-column grid with
            // vertical scrolling turned off, so the grid does not scroll inside the feed row.
            if (images.size() == 1) {
                image.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.HORIZONTAL, false));
                ImageAdapter imageRecyclerAdapter = new ImageAdapter(images, 2131492977);
                image.setAdapter(imageRecyclerAdapter);
            } else {
                image.setLayoutManager(new GridLayoutManager(AppUtils.getAppContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                ImageAdapter imageRecyclerAdapter = new ImageAdapter(images, 2131492977);
                image.setAdapter(imageRecyclerAdapter);
            }
        } else {
            // Clearing the adapter removes images left over from the post this recycled row showed
            // before.
            image.setAdapter(null);
        }

        if (ObjectUtils.isNotEmpty(item.get("video"))) {
            LogHelper.logDebug("item.get(VarNames.VIDEO)" + item.get("video"));
            RoundCornerImageView video = holder.itemView.findViewById(R.id.video);

            TextView videoTips = holder.itemView.findViewById(R.id.video_start_tips);
            String videoWidth;
            String videoHeight;
            if (ObjectUtils.isNotEmpty(item.get("video_width")) && ObjectUtils.isNotEmpty(item.get("video_height"))) {
                videoWidth = "" + item.get("video_width");
                videoHeight = "" + item.get("video_height");
            } else {
                // Without a reported size, the cover is treated as a portrait half as wide as
                // 230dp, which sends it down the height > width branch.
                videoWidth = "" + AppUtils.dp2px(230.0F) / 2;
                videoHeight = "" + AppUtils.dp2px(230.0F);
            }
            // Only the integer part of the reported size is used
            float width;
            float height;
            if (videoWidth.contains(".")) {
                width = Float.parseFloat(videoWidth.substring(0, videoWidth.indexOf(".")));
            } else {
                width = Float.parseFloat(videoWidth);
            }

            if (videoHeight.contains(".")) {
                height = Float.parseFloat(videoHeight.substring(0, videoHeight.indexOf(".")));
            } else {
                height = Float.parseFloat(videoHeight);
            }
            // Portrait covers are 230dp high; landscape ones are capped at the screen width minus 40dp
            ViewGroup.LayoutParams layoutParams = video.getLayoutParams();
            // Worked example with 230dp = 690px: a 720x1280 video gives height 690 and width
            // 720/1280*690.5 ≈ 388. On a 1080px screen with 40dp = 120px, a 1920x1080 video
            // exceeds the 960px cap, so width 960 and height 1080/1920*960.5 ≈ 540.
            if (height > width) {
                layoutParams.height = AppUtils.dp2px(230.0F);
                layoutParams.width = (int) (width / height * (layoutParams.height + 0.5));
            } else {
                if (width < (ScreenUtils.getScreenWidthFromWm(AppUtils.getAppContext()) - AppUtils.dp2px(40.0F))) {
                    layoutParams.width = (int) width;
                    layoutParams.height = (int) (height / width * (layoutParams.width + 0.5));
                } else {
                    layoutParams.width = ScreenUtils.getScreenWidthFromWm(AppUtils.getAppContext()) - AppUtils.dp2px(40.0F);
                    layoutParams.height = (int) (height / width * (layoutParams.width + 0.5));
                }
            }
            video.setLayoutParams(layoutParams);

            // Glide decodes the video frame at 1,000,000 microseconds, one second in,
            // center-cropped, as the cover image.
            RequestBuilder<Drawable> thumbnail = Glide.with(AppUtils.getAppContext())
                    .load(item.get("video")).apply(new RequestOptions().frame(1000000L)
                            .centerCrop());
            thumbnail.thumbnail(0.6f);
            thumbnail.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(video);
            video.setVisibility(View.VISIBLE);
            videoTips.setVisibility(View.VISIBLE);
        } else {
            // Both the cover and its start hint are hidden for posts without video, so a recycled
            // row does not show the previous post's cover.
            holder.itemView.findViewById(R.id.video).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.video_start_tips).setVisibility(View.GONE);
        }
    }

    /**
     * Makes the field focusable by touch, focuses it and toggles the soft keyboard, which shows it
     * when it is hidden; KeyboardWatcher in showReplyPopup then closes the strip once it hides
     * again.
     */
    public final void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Binds the image URLs of one post. The same list is stored as images so that size checks and
     * the gallery use the whole set.
     */
    public class ImageAdapter extends EasyAdapter<Object> {
        public List<String> images;

        public ImageAdapter(List<?> datas, int layoutResId) {
            super(datas, layoutResId);
            this.images = (List<String>) datas;
        }

        @Override
        public void bind(@NonNull ViewHolder holder, @NonNull Object item, int position) {
            ImageView image = (RoundCornerImageView) holder.getView(R.id.skill_image);

            // A single image is stretched to fill its bounds at three fifths of the screen width,
            // with height from its bounds.
            if (images.size() == 1) {
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewGroup.LayoutParams lp = image.getLayoutParams();
                lp.width = ScreenUtils.getScreenWidth(AppUtils.getAppContext()) * 3 / 5;
                image.setLayoutParams(lp);

                RequestBuilder<Drawable> thumbnail = Glide.with(image)
                        .load(item);
                thumbnail.thumbnail(0.6f);
                thumbnail.apply(new RequestOptions()
                                .placeholder(2131231509)
                        )
                        .into(image);
            } else {
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                // In the grid each image gets a third of the screen width less 36dp, for example
                // (1080 - 108) / 3 = 324px at a density of 3.
                layoutParams.height = (ScreenUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(36.0F)) / 3;
                image.setLayoutParams(layoutParams);

                RequestBuilder<Drawable> thumbnail = Glide.with(image)
                        .load(item);
                thumbnail.thumbnail(0.6f);
                thumbnail.apply(new RequestOptions()
                                .placeholder(2131231509)
                        )
                        .into(image);
            }
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery receives the whole list and the tapped index, so it opens on
                    // that image.
                    ImagePicker.openGallery(images, position);
                }
            });
        }


    }

}
