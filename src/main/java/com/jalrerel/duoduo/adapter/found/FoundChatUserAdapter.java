/*
 * Lists a room's online users, labels each row with a seat by its position, and marks rows as
 * selected or not. The constructor builds a static list of Boolean flags, one per user, with only
 * the first entry true. onBindViewHolder reads that list to style each row. A row tap flips its
 * own flag, rebinds every row with notifyDataSetChanged, then reports the index to the listener.
 * The listener must be set before rows are bound, because the click handler is only attached
 * during binding.
 */
package com.jalrerel.duoduo.adapter.found;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;

import app.ui.helper.ObjectUtils;
import app.ui.helper.TextColorUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FoundChatUserAdapter extends RecyclerView.Adapter<FoundChatUserAdapter.ChatUserViewHolder> {

    /**
     * Never null after construction: a null list passed to the constructor is replaced by an empty
     * one, so getItemCount returns 0.
     */
    public List<RoomDetailsBean.DataBean.OnlineUserBean> onlineUsers;

    /**
     * One flag per user, index for index. It is static, so all instances share it and each new
     * adapter replaces it with a fresh list.
     */
    public static List<Boolean> selectedStates;

    public ChatItemClickListener itemClickListener;

    public interface ChatItemClickListener {
        void onItemClick(int index);
    }

    public class ChatUserViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView statusView;
        public ImageView avatarView;
        public ChatUserViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_chat_user_nameView);
            statusView = itemView.findViewById(R.id.item_chat_user_statusView);
            avatarView = itemView.findViewById(R.id.item_chat_user_avatarView);
        }
    }

    /**
     * With three users the flags become [true, false, false]; with none they stay empty. The flags
     * are sized only here, so they match the list as it stands at construction. The context
     * argument is not kept.
     */
    public FoundChatUserAdapter(Context context, @Nullable List<RoomDetailsBean.DataBean.OnlineUserBean> data) {
        onlineUsers = data != null ? data : new ArrayList<>();
        selectedStates = new ArrayList<>();
        for (int i = 0; i < onlineUsers.size(); i++) {
            if (i == 0) {
                selectedStates.add(true);
            }else {
                selectedStates.add(false);
            }
        }
    }

    @NonNull
    @Override
    public ChatUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the application context and not attached to the parent, since
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.item_found_chat_user, parent, false);
        return new ChatUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatUserViewHolder holder, int position) {
        // The avatar is cropped to a circle, and the user icon shows until it loads.
        Glide.with(AppUtils.getAppContext()).load(onlineUsers.get(position).getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user_icon)).into(holder.avatarView);

        // Seat label by position: host first, then mic 1 to 8
        if (ObjectUtils.isNotEmpty(onlineUsers.get(position).getNo())) {
            // Only positions 0 to 8 have a case; a row past 8 keeps whatever text its name view
            // already held.
            switch (position) {
                case 0:
                    holder.nameView.setText("主持");
                    break;
                case 1:
                    holder.nameView.setText("一麦");
                    break;
                case 2:
                    holder.nameView.setText("二麦");
                    break;
                case 3:
                    holder.nameView.setText("三麦");
                    break;
                case 4:
                    holder.nameView.setText("四麦");
                    break;
                case 5:
                    holder.nameView.setText("五麦");
                    break;
                case 6:
                    holder.nameView.setText("六麦");
                    break;
                case 7:
                    holder.nameView.setText("七麦");
                    break;
                case 8:
                    holder.nameView.setText("八麦");
                    break;
            }
        }else {
            // When the user's number is empty, the row is labelled as host whatever its position.
            holder.nameView.setText("主持");
        }

        if (itemClickListener != null) {
            // Only the tapped row's flag changes, so several rows can be selected at once: tapping
            // row 2 with flags [true, false, false] gives [true, false, true]. The position used
            // is the one captured when the row was bound.
            holder.itemView.setOnClickListener(v -> {
                if (selectedStates.get(position)) {
                    selectedStates.set(position, false);
                } else {
                    selectedStates.set(position, true);
                }
                notifyDataSetChanged();
                itemClickListener.onItemClick(position);
            });
        }

        // The status view's selected state and the name's text colour both follow the row's flag.
        // Each branch sets both, so a recycled row does not keep the previous row's styling.
        if (selectedStates.get(position)) {
            holder.statusView.setSelected(true);
            TextColorUtils.setSelectedTextColor(holder.nameView);
        }else {
            holder.statusView.setSelected(false);
            TextColorUtils.setNormalTextColor(holder.nameView);
        }
    }

    @Override
    public int getItemCount() {
        return onlineUsers.size();
    }

    public void setOnItemClickListener(ChatItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
