/*
 * Binds a list of visitor records, each a string-keyed map, into rows that show a round avatar,
 * the nickname, the age, the visit time and a fixed visit message. The adapter keeps the caller's
 * list itself and reads it on every bind, and getItemCount reads its size, so the list must be
 * non-null. Each bind reads five keys and needs every one present with a non-null value. A
 * listener set through setItemClickListener gets the row's bound position when the row is tapped.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.R;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VisitorsAdapter extends RecyclerView.Adapter<VisitorsAdapter.VisitorHolder> {

    /**
     * The caller's list, not a copy; changes to it show only after a notify call.
     */
    public List<Map<String, Object>> visitors;
    public ItemClickListener itemClickListener;

    @NonNull
    @Override
    public VisitorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_visitor_fragment, parent, false);
        return new VisitorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorHolder holder, final int position) {
        // requireNonNull throws NullPointerException when a key is missing or maps to null. An
        // empty string passes and takes the fallback branches below.
        String avatar = Objects.requireNonNull(visitors.get(position).get("avatar")).toString(); // 头像地址
        String nickname = Objects.requireNonNull(visitors.get(position).get("nickname")).toString(); // 昵称
        String age = Objects.requireNonNull(visitors.get(position).get("age")).toString(); // 年龄
        String updatedAt = Objects.requireNonNull(visitors.get(position).get("updated_at")).toString(); // 时间
        String gender = Objects.requireNonNull(visitors.get(position).get("gender")).toString(); // 性别

        RequestOptions options = new RequestOptions().circleCrop().error(R.drawable.user_logo);
        // A non-empty address loads with the default logo as placeholder and error image. An empty
        // one loads the logo directly. Both paths crop the image to a circle.
        if (ObjectUtils.isNotEmpty(avatar)) {
            Glide.with(AppUtils.getAppContext()).load(avatar).placeholder(R.drawable.user_logo).error(R.drawable.user_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarView);
        } else {
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(R.drawable.user_logo)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarView);
        }
        // An empty nickname, age or time shows the noData string instead.
        if (ObjectUtils.isNotEmpty(nickname)) {
            holder.nicknameView.setText(nickname);
        } else {
            holder.nicknameView.setText(R.string.noData);
        }
        if (ObjectUtils.isNotEmpty(age)) {
            holder.ageView.setText(age);
        } else {
            holder.ageView.setText(R.string.noData);
        }
        if (ObjectUtils.isNotEmpty(updatedAt)) {
            holder.updateTimeView.setText(updatedAt);
        } else {
            holder.updateTimeView.setText(R.string.noData);
        }
        // A gender of "1" puts a blue oval behind the age and any other non-empty value a red one.
        // An empty gender leaves the background unchanged.
        if (ObjectUtils.isNotEmpty(gender)) {
            if (gender.equals("1")) {
                holder.ageView.setBackground(AppUtils.getDrawable2(R.drawable.ic_oval_blue_bg));
            } else {
                holder.ageView.setBackground(AppUtils.getDrawable2(R.drawable.ic_oval_red_bg));
            }
        }

        holder.visitText.setText("访问了你的主页");

        // The handler is attached only if a listener exists at bind time, so rows bound before
        // setItemClickListener stay unclickable until they are bound again.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row is rebound before the listener is told. The position passed is the
                    // one captured when this row was bound.
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return visitors.size();
    }

    /**
     * Looks up the five child views once per holder so binding does not search the layout each
     * time.
     */
    public class VisitorHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView nicknameView;
        public TextView ageView;
        public TextView visitText;
        public TextView updateTimeView;

        public VisitorHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.visitor_avatar);
            nicknameView = itemView.findViewById(R.id.visitor_nickname);
            ageView = itemView.findViewById(R.id.visitor_age);
            visitText = itemView.findViewById(R.id.visit_text);
            updateTimeView = itemView.findViewById(R.id.visit_time);
        }
    }

    /**
     * Stores the given list itself.
     */
    public VisitorsAdapter(Context context, List<Map<String, Object>> visitors) {
        this.visitors = visitors;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
