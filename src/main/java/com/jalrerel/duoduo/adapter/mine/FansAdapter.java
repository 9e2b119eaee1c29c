/*
 * Binds a list of fan profiles, each a map, into item_follow rows that show a circular avatar,
 * nickname, age badge colored by gender, and signature. onCreateViewHolder inflates the row and
 * caches its five views in FansViewHolder. onBindViewHolder reads six map keys and falls back to
 * the default avatar or the R.string.no text when a value is empty. Row clicks go to a
 * FansItemClickListener registered through setOnItemClickListener, and only rows bound after
 * registration get the handler.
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

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    public List<Map<String, Object>> items;

    public FansAdapter(Context context, List<Map<String, Object>> items) {
        this.items=items;
    }

    @Override
    public void onBindViewHolder(@NonNull FansViewHolder holder, int position) {
        // Each of the six keys must map to a non-null value, or requireNonNull throws during
        // binding. Empty strings are allowed and handled by the checks below.
        String avatar = Objects.requireNonNull(items.get(position).get("avatar")).toString();
        String nickname = Objects.requireNonNull(items.get(position).get("nickname")).toString();
        String age = Objects.requireNonNull(items.get(position).get("age")).toString();
        String updated_at = Objects.requireNonNull(items.get(position).get("updated_at")).toString();
        String gender = Objects.requireNonNull(items.get(position).get("gender")).toString();
        String sign = Objects.requireNonNull(items.get(position).get("sign")).toString();

        // A non-empty avatar URL is loaded and circle-cropped, with the default avatar drawable
        // shown while loading and after a failed load. An empty value loads that drawable
        // directly, still cropped to a circle.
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

        // Both branches clear the update-time view, so updated_at is read but never displayed.
        if (ObjectUtils.isNotEmpty(updated_at)) {
            holder.updateTimeView.setText("");
        } else {
            holder.updateTimeView.setText("");
        }

        // Gender "1" gives the age badge the boy background, and any other non-empty value gives
        // the girl background. An empty gender leaves the current background unchanged.
        if (ObjectUtils.isNotEmpty(gender)) {
            if (gender.equals("1"))
                holder.ageView.setBackground(AppUtils.getDrawable2(R.drawable.background_rounded_boy));
            else
                holder.ageView.setBackground(AppUtils.getDrawable2(R.drawable.background_rounded_girl));
        }

        if (ObjectUtils.isNotEmpty(sign))
            holder.signView.setText(sign);
        else
            holder.signView.setText(R.string.no);

        // The position passed to the callback is the one captured at bind time. A full
        // notifyDataSetChanged runs before the listener is told.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(view -> {
                notifyDataSetChanged();
                itemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public FansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_follow, parent, false);
        return new FansViewHolder(view);
    }

    public class FansViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView ageView;
        public TextView signView;
        public TextView updateTimeView;

        public FansViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nicknameView = itemView.findViewById(R.id.nickname);
            ageView = itemView.findViewById(R.id.age);
            signView = itemView.findViewById(R.id.text_desc);
            updateTimeView = itemView.findViewById(R.id.update_time);
        }
    }

    /**
     * Null until setOnItemClickListener is called. Rows bound while it is null get no click
     * handler until they are bound again.
     */
    public FansItemClickListener itemClickListener;

    public interface FansItemClickListener {
        public abstract void onItemClick(int position);
    }
    public void setOnItemClickListener(FansItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
