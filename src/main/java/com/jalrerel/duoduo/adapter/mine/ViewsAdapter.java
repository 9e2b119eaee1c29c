/*
 * Lists users who visited the current user's page, from maps with avatar, nickname, age,
 * updated_at and gender keys. onBindViewHolder converts each value to text and fills a circular
 * avatar, name, age badge, visit text and time. It reports taps by position through
 * ViewsItemClickListener when one was set before binding.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

// 访问过我的
public class ViewsAdapter extends RecyclerView.Adapter<ViewsAdapter.ViewsViewHolder> {
    private ViewsItemClickListener itemClickListener;
    private List<Map<String, Object>> items;

    public void setItemClickListener(ViewsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ViewsAdapter(Context context, List<Map<String, Object>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(AppUtils.getAppContext())
                .inflate(R.layout.item_views, parent, false);
        return new ViewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewsViewHolder holder, int position) {
        // requireNonNull makes a missing key throw NullPointerException instead of binding blank
        // text.
        String avatar = Objects.requireNonNull(items.get(position).get("avatar")).toString();
        String nickname = Objects.requireNonNull(items.get(position).get("nickname")).toString();
        String age = Objects.requireNonNull(items.get(position).get("age")).toString();
        String updatedAt = Objects.requireNonNull(items.get(position).get("updated_at")).toString();
        String gender = Objects.requireNonNull(items.get(position).get("gender")).toString();

        if (ObjectUtils.isNotEmpty(avatar)) {
            // A failed or slow avatar load shows the same default drawable that empty avatars use.
            Glide.with(AppUtils.getAppContext())
                    .load(avatar)
                    .placeholder(R.drawable.data_seal_black)
                    .error(R.drawable.data_seal_black)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.avatar);
        } else {
            Glide.with(AppUtils.getAppContext())
                    .load(Integer.valueOf(R.drawable.data_seal_black))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.avatar);
        }

        if (ObjectUtils.isNotEmpty(nickname)) {
            holder.nickname.setText(nickname);
        } else {
            // Empty nickname, age and time all fall back to the string resource string_male.
            holder.nickname.setText(R.string.string_male);
        }

        if (ObjectUtils.isNotEmpty(age)) {
            holder.age.setText(age);
        } else {
            holder.age.setText(R.string.string_male);
        }

        if (ObjectUtils.isNotEmpty(updatedAt)) {
            holder.updated.setText(updatedAt);
        } else {
            holder.updated.setText(R.string.string_male);
        }

        if (ObjectUtils.isNotEmpty(gender)) {
            // Gender "1" uses the male gradient and the text 访问了他的主页 (visited his page); any other
            // non-empty value uses the female gradient and 访问了她的主页 (visited her page).
            if (gender.equals("1")) {
                holder.visit.setText("访问了他的主页");
                holder.age.setBackground(AppUtils.getDrawable2(R.drawable.shape_male_gradient));
            } else {
                holder.visit.setText("访问了她的主页");
                holder.age.setBackground(AppUtils.getDrawable2(R.drawable.shape_female_gradient));
            }
        }

        // Rows bound before a listener is set keep no tap handler until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       itemClickListener.onItemClick(position);
                                                   }
                                               }

            );
        }
    }

    public class ViewsViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView nickname;
        private TextView age;
        private TextView visit;
        private TextView updated;

        public ViewsViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar_views);
            nickname = itemView.findViewById(R.id.tv_nickname_views);
            age = itemView.findViewById(R.id.tv_age_views);
            visit = itemView.findViewById(R.id.tv_visit_item);
            updated = itemView.findViewById(R.id.tv_updated_views);
        }
    }

    public interface ViewsItemClickListener {
        void onItemClick(int position);
    }
}
