/*
 * Binds the list of followed users, each a map, into item_follow rows that show a circular avatar,
 * nickname, gender-colored age badge, and signature. onCreateViewHolder inflates the row and
 * caches its five views in FollowsViewHolder. onBindViewHolder reads six keys from the row's map,
 * logs the avatar URL, and substitutes the default avatar or the R.string.no text for empty
 * values. A FollowsItemClickListener set through setOnItemClickListener receives row clicks for
 * rows bound after it was set.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;

import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FollowsAdapter extends RecyclerView.Adapter<FollowsAdapter.FollowsViewHolder> {

    /**
     * The caller's list is kept by reference, and getItemCount and each bind read it directly.
     */
    public List<Map<String, Object>> items;

    public FollowsAdapter(Context context, List<Map<String, Object>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FollowsViewHolder holder, int position) {
        // Every key must map to a non-null value, or requireNonNull throws while the row binds. An
        // empty string passes here and is handled below.
        String avatar = Objects.requireNonNull(items.get(position).get("avatar")).toString();
        String nickname = Objects.requireNonNull(items.get(position).get("nickname")).toString();
        String age = Objects.requireNonNull(items.get(position).get("age")).toString();
        String updated_at = Objects.requireNonNull(items.get(position).get("updated_at")).toString();
        String gender = Objects.requireNonNull(items.get(position).get("gender")).toString();
        String sign = Objects.requireNonNull(items.get(position).get("sign")).toString();

        // Writes the raw avatar value to the debug log on every bind.
        LogHelper.logDebug("avatar"+avatar);
        // A non-empty URL loads circle-cropped, with the default avatar as placeholder and error
        // image. An empty value loads the default drawable, also circle-cropped.
        if (ObjectUtils.isNotEmpty(avatar)) {
            Glide.with(AppUtils.getAppContext())
                    .load(avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(holder.avatarView);
        } else {
            Glide.with(AppUtils.getAppContext())
                    .load(R.drawable.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.avatarView);
        }

        if (ObjectUtils.isNotEmpty(nickname))
            holder.nicknameView.setText(nickname);
        else
            holder.nicknameView.setText(R.string.no);

        if (ObjectUtils.isNotEmpty(age))
            holder.ageView.setText(age);
        else
            holder.ageView.setText(R.string.no);

        // Both branches set empty text, so the update-time view stays blank whatever updated_at
        // holds.
        if (ObjectUtils.isNotEmpty(updated_at)) {
            holder.updateTimeView.setText("");
        } else {
            holder.updateTimeView.setText("");
        }

        if (ObjectUtils.isNotEmpty(sign))
            holder.signView.setText(sign);
        else
            holder.signView.setText(R.string.no);

        // "1" selects the boy badge background and any other non-empty gender the girl background.
        // An empty gender keeps whatever background the view already has.
        if (ObjectUtils.isNotEmpty(gender)) {
            if (gender.equals("1"))
                holder.ageView.setBackground(AppUtils.getDrawable2(R.drawable.background_rounded_boy));
            else
                holder.ageView.setBackground(AppUtils.getDrawable2(R.drawable.background_rounded_girl));
        }

        // The click handler is attached only if a listener exists at bind time. It reports the
        // bind-time position after forcing a full rebind with notifyDataSetChanged.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public FollowsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_follow, parent, false);
        return new FollowsViewHolder(view);
    }

    public class FollowsViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView ageView;
        public TextView signView;
        public TextView updateTimeView;

        public FollowsViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nicknameView = itemView.findViewById(R.id.nickname);
            ageView = itemView.findViewById(R.id.age);
            signView = itemView.findViewById(R.id.text_desc);
            updateTimeView = itemView.findViewById(R.id.update_time);
        }
    }

    /**
     * Null until setOnItemClickListener is called, so rows bound before that get no click handler.
     */
    public FollowsAdapter.FollowsItemClickListener itemClickListener;

    public interface FollowsItemClickListener {
        public abstract void onItemClick(int position);
    }

    public void setOnItemClickListener(FollowsAdapter.FollowsItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
