/*
 * Shows one full-height video page per row, with the details of the post behind each video.
 * `bindItem` plays a cached local copy if one exists, otherwise the remote URL while a download is
 * requested. It starts playback only for the starting row, fills the badge from the saved list and
 * clears the post fields. Then `loadPost` fetches the post, and its callback posts message 8 with
 * the holder and row index. The handler fills the fields only if that holder still shows the row.
 * `position`, `currentHolder`, `postId` and `detailBean` are shared mutable state between
 * `bindItem` and the handler.
 */
package com.jalrerel.duoduo.ui.home.player;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.dynamic.DynamicsDetailBean;
import com.jalrerel.duoduo.ex.shinebutton.ShineButton;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.SharedPrefsHelper;
import app.image2.ImageFileUtil;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class ListVideoAdapter extends BaseRecAdapter<String, ListVideoAdapter.VideoViewHolder> {

    /**
     * Same list the base class binds from; its indices must line up with those of videoInfoList.
     */
    public List<String> videoUrls;
    public Context adapterContext;
    public String postId;
    /**
     * Starts as the row to play on first bind, then holds the index of the last bound row;
     * loadPost takes a snapshot of it.
     */
    public int position;
    public DynamicsDetailBean detailBean;
    public VideoViewHolder currentHolder;
    /**
     * Read from preferences once, at construction. Each bound index must have a row here, or get
     * throws.
     */
    public List<Map<String, Object>> videoInfoList = SharedPrefsHelper.loadListFromPrefs(AppUtils.getAppContext(), "video_list_info");
    /**
     * Message 8 carries a fetched post and the holder that requested it. They are stored in
     * detailBean and currentHolder, and the post's fields are written into that holder if it
     * still shows the requested row.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 8) {
                Object[] result = (Object[]) msg.obj;
                // The holder may have been recycled for another row while the request ran; then
                // boundPosition differs from the requested index and the answer is dropped.
                if (((VideoViewHolder) result[0]).boundPosition != msg.arg1) {
                    return false;
                }
                currentHolder = (VideoViewHolder) result[0];
                detailBean = (DynamicsDetailBean) result[1];
                // Overwrites postId with the fetched post's id, replacing the value bindItem
                // derived from the saved row.
                postId = detailBean.getData().getPost_id() + "";
                if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getAvatar())) {
                    Glide.with(AppUtils.getAppContext()).load(detailBean.getData().getUser().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(currentHolder.avatarImage);
                } else {
                    Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(R.drawable.mrtx)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(currentHolder.avatarImage);
                }
                if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getNickname())) {
                    currentHolder.nicknameText.setText(detailBean.getData().getUser().getNickname());
                } else {
                    // Without a nickname the user number is shown with a prefix, e.g. number 1024
                    // gives "用户1024".
                    currentHolder.nicknameText.setText(String.format("用户%s", detailBean.getData().getUser().getNo()));
                }
                if (ObjectUtils.isNotEmpty(detailBean.getData().getContent())) {
                    currentHolder.contentText.setText(detailBean.getData().getContent());
                } else {
                    currentHolder.contentText.setText("~");
                }
                if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getAge())) {
                    currentHolder.ageText.setText(String.format(Locale.getDefault(), "%d", detailBean.getData().getUser().getAge()));
                } else {
                    currentHolder.ageText.setText("0");
                }
                // When gender is empty the background is left as an earlier bind of this recycled
                // holder set it.
                if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getGender())) {
                    if ((detailBean.getData().getUser().getGender() + "").equals("1")) {
                        currentHolder.ageText.setBackground(AppUtils.getDrawable(R.drawable.corners_button_two_sex_nan));
                    } else {
                        currentHolder.ageText.setBackground(AppUtils.getDrawable(R.drawable.corners_button_two_sex_nv));
                    }
                }
                if (ObjectUtils.isNotEmpty(detailBean.getData().getComment_count())) {
                    currentHolder.commentCountText.setText(String.format(Locale.getDefault(), "%d", detailBean.getData().getComment_count()));
                } else {
                    currentHolder.commentCountText.setText("0");
                }
                // The like state is read from the saved row of the requesting index, not from
                // the fetched post.
                String praise_status = videoInfoList.get(msg.arg1).get("praise_status") + "";
                if (praise_status.equals("1")) {
                    currentHolder.likeButton.setChecked(true);
                } else {
                    currentHolder.likeButton.setChecked(false);
                }
                if (ObjectUtils.isNotEmpty(detailBean.getData().getPraise_count())) {
                    currentHolder.likeCountText.setText(String.format(Locale.getDefault(), "%d", detailBean.getData().getPraise_count()));
                } else {
                    currentHolder.likeCountText.setText("0");
                }
            }
            return false;
        }
    });

    public ListVideoAdapter(Context context, List<String> videoUrls, int position) {
        super(videoUrls);
        this.adapterContext = context;
        this.videoUrls = videoUrls;
        this.position = position;
    }

    @Override
    public VideoViewHolder createViewHolder() {
        View inflate = inflateView(R.layout.item_view_pager_list);
        return new VideoViewHolder(inflate);
    }

    @Override
    public void bindItem(VideoViewHolder holder, String imageUrl, int pos) {
        // The params come from initItemListeners with wrap-content height; setting MATCH_PARENT
        // here makes each row fill the list's height.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        String videoUrl = videoUrls.get(pos);
        // The name after the last slash is looked up in the app's Movies folder. For
        // ".../v/abc.mp4" that is "abc.mp4"; if it is absent, a download is requested under
        // "/abc.mp4" and this bind streams from the URL.
        String filename = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        File fileVideo = new File(AppUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/" + filename);
        if (fileVideo.exists()) {
            videoUrl = fileVideo.getAbsolutePath();
        } else {
            ImageFileUtil.downloadImage(videoUrl, AppUtils.getAppContext(), "/" + filename);
        }

        holder.videoView.setVideoPath(videoUrl);

        // For example, built with position 3, binding row 3 starts playback and binding row 4 next
        // does not, because position was set to 3 first and is then updated to 4.
        if (pos == this.position) {
            holder.videoView.start();
        }
        this.position = pos;

        Glide.with(adapterContext).load(imageUrl).into(holder.coverImage);
        // The cover image shows while the video buffers.
        holder.videoView.setBufferingIndicator(holder.coverImage);
        // After the assignment above, position equals pos, so this reads the post id of the row
        // being bound.
        postId = videoInfoList.get(position).get("post_id") + "";

        Object icon = videoInfoList.get(pos).get("icon");
        String badge = icon == null ? "" : icon + "";
        if (ObjectUtils.isNotEmpty(badge)) {
            Glide.with(AppUtils.getAppContext()).load(badge).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.badgeImage);
            holder.badgeImage.setVisibility(View.VISIBLE);
        } else {
            holder.badgeImage.setVisibility(View.GONE);
        }

        // currentHolder and boundPosition are set before loadPost, which snapshots them, and
        // clearPost wipes the previous row's details before the answer arrives.
        currentHolder = holder;
        holder.boundPosition = pos;
        clearPost(holder);
        loadPost(postId);
    }

    private void clearPost(VideoViewHolder holder) {
        Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(R.drawable.mrtx)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarImage);
        holder.nicknameText.setText("");
        holder.contentText.setText("~");
        holder.ageText.setText("0");
        holder.commentCountText.setText("0");
        holder.likeCountText.setText("0");
    }

    public final void loadPost(String postId) {
        // Snapshots are taken because later binds overwrite currentHolder and position before this
        // request's answer arrives.
        final VideoViewHolder holder = currentHolder;
        final int rowPosition = position;
        HttpClient.getInstance().get("https://api.example/api/posts/" + postId, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Same string-to-bytes-to-UTF-8 round trip as the other responses, before Gson
                    // parsing.
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    DynamicsDetailBean bean = new Gson().fromJson(json, DynamicsDetailBean.class);
                    Message message = handler.obtainMessage();
                    message.what = 8;
                    // The row index travels in arg1 so the handler can compare it with the
                    // holder's boundPosition and read the like state of that row.
                    message.arg1 = rowPosition;
                    message.obj = new Object[]{holder, bean};
                    handler.sendMessage(message);
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    public class VideoViewHolder extends BaseRecViewHolder {

        public PLVideoTextureView videoView;
        public ImageView coverImage;
        public ImageView avatarImage;
        public TextView nicknameText;
        public TextView contentText;
        public TextView ageText;
        public ShineButton likeButton;
        public TextView likeCountText;
        public TextView commentCountText;
        public ImageView badgeImage;
        /**
         * -1 until the holder is first bound, so an answer never matches a holder that has not
         * shown a row yet.
         */
        public int boundPosition = -1;

        public VideoViewHolder(View itemView) {
            super(itemView);
            videoView = (PLVideoTextureView) itemView.findViewById(R.id.videoView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_show_message);

            TextView otherInfo = (TextView) itemView.findViewById(R.id.other_info);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.pr_progress);

            avatarImage = (ImageView) itemView.findViewById(R.id.iv_user_photo);
            nicknameText = (TextView) itemView.findViewById(R.id.tv_user_name);
            contentText = (TextView) itemView.findViewById(R.id.tv_dynamic_type);
            ageText = (TextView) itemView.findViewById(R.id.bt_user_sex);
            //点赞
            likeButton = (ShineButton) itemView.findViewById(R.id.shine_button);
            likeCountText = (TextView) itemView.findViewById(R.id.tv_praise_button);
            //评论
            TextView commentButton = (TextView) itemView.findViewById(R.id.bt_comment_button);
            commentCountText = (TextView) itemView.findViewById(R.id.tv_comment_button);

            badgeImage = (ImageView) itemView.findViewById(R.id.imageView9);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_masculine);

        }
    }
}
