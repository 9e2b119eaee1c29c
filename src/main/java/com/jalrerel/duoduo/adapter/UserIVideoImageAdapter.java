/*
 * Shows one media item per URL, either playing it in a PLVideoTextureView or loading it as a still
 * picture. onBindViewHolder picks the mode from the URL text. onViewRecycled undoes what binding
 * started: it stops the player and cancels any pending picture load saved in the holder's
 * imageTarget.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalrerel.duoduo.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.List;

/**
 *
 * 播放视屏列表
 * */
public class UserIVideoImageAdapter extends RecyclerView.Adapter<UserIVideoImageAdapter.ViewHolder> {

  public Context  context ;
  public List<String> mediaUrls ;

  public UserIVideoImageAdapter(Context activity, List<String> mediaUrls){
    this.context = activity ;
    this.mediaUrls = mediaUrls;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.v_player_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    if (mediaUrls !=null && mediaUrls.size() > 0){
      // Any URL containing video anywhere is handled as a video, and all others are treated as
      // pictures.
      if (mediaUrls.get(position).contains("video")){
        holder.mp_video.setVisibility(View.VISIBLE);
        holder.pic_image.setVisibility(View.GONE);
        // The full URL, frame parameter included, is loaded as the cover into thumbImageView,
        // which then serves as the player's buffering indicator.
        Glide.with(context).
                load(mediaUrls.get(position))
                .into(holder.thumbImageView);

        holder.mp_video.setBufferingIndicator(holder.thumbImageView);
        // 去掉封面帧参数得到视频地址
        int frameIndex = mediaUrls.get(position).indexOf("?vframe/jpg/offset/0");
        String uri = frameIndex >= 0 ? mediaUrls.get(position).substring(0, frameIndex) : mediaUrls.get(position);
        // Example: ".../a.mp4?vframe/jpg/offset/0" plays ".../a.mp4". If the marker is absent,
        // the url is played as it is.
        holder.mp_video.setVideoPath(uri);
        // Playback starts as soon as the row is bound, so each video row plays once it is bound.
        holder.mp_video.start();

      }else {

        holder.mp_video.setVisibility(View.GONE);
        holder.pic_image.setVisibility(View.VISIBLE);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(2131231506);
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap().apply(requestOptions);
        bitmapRequestBuilder.load((mediaUrls.get(position)));
        // The target is kept in the holder so onViewRecycled can cancel it. Otherwise a late
        // bitmap could land in a holder already showing another item.
        holder.imageTarget = bitmapRequestBuilder.into(new CustomTarget<Bitmap>() {
                  @Override
                  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The bitmap is set by hand because a CustomTarget does not update any view
                    // itself.
                    holder.pic_image.setImageBitmap(resource);
                  }

                  @Override
                  public void onLoadCleared(@Nullable Drawable placeholder) {
                  }
                });
      }
    }
  }

  @Override
  public void onViewRecycled(@NonNull ViewHolder holder) {
    super.onViewRecycled(holder);
    // Stopping here keeps a recycled holder from playing its old video while it waits to be
    // reused.
    holder.mp_video.stopPlayback();
    if (holder.imageTarget != null) {
      // Clearing through Glide cancels the request if it is still running. The field is then reset
      // so a later recycle skips this step.
      Glide.with(context).clear(holder.imageTarget);
      holder.imageTarget = null;
    }
  }

  @Override
  public int getItemCount() {
    // mediaUrls must be non-null whenever the count is asked for.
    return mediaUrls.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.video_pause)
    public TextView video_pause;
    @BindView(R.id.thumbImageView)
    public ImageView thumbImageView;
    @BindView(R.id.mp_video)
    public PLVideoTextureView mp_video;
    @BindView(R.id.pic_image)
    public ImageView pic_image;
    /**
     * Set only for picture rows and reset on recycle. Null means there is no picture load to
     * cancel.
     */
    CustomTarget<Bitmap> imageTarget;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }


}
