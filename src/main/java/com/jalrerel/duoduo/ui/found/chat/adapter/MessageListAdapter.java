/*
 * Shows a chat room's messages in a RecyclerView, reading them from the ChannelData that
 * ChatRoomManager returns when the adapter is built. An optional header view and footer view can
 * wrap the message rows. getItemCount and getItemViewType agree on a layout: view type 0 is the
 * header at position 0, type 1 is the footer at the last position, and type 2 is a message.
 * onCreateViewHolder reuses the header and footer views as they are and inflates item_message for
 * messages. onBindViewHolder fills only type 2 rows, picking comment or gift content from the
 * message's type string.
 */
package com.jalrerel.duoduo.ui.found.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.found.chat.model.ChannelData;
import com.jalrerel.duoduo.ui.found.chat.model.Message;

import app.shared.core.chat.room.live.manager.ChatRoomManager;
import app.ui.helper.LogHelper;
import app.ui.helper.ViewBindings;
import app.screen.AppUtils;

import java.util.Locale;

/**
 * 消息列表RecyclerView 的 Adapter
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    /**
     * If this is null, the adapter reports zero rows and nothing is ever bound.
     */
    public ChannelData channelData;

    public View headerView;
    public View footerView;

    public OnRefreshListener refreshListener;

    public MessageListAdapter(Context context){
        LayoutInflater.from(context);
       channelData = ChatRoomManager.getInstance(context).getChannelData();
    }

    /**
     * The count is the message list size plus one for each non-null header or footer. For example,
     * 5 messages with only a header gives 6; with both a header and a footer it gives 7.
     */
    @Override
    public int getItemCount() {
        if(null==channelData)
        {
            return 0;
        }
        if ((headerView == null) && (footerView == null)) {
            return channelData.getMessageList().size();
        }
        if (headerView == null && footerView != null) {
            return 1 + channelData.getMessageList().size();
        }
        if (headerView != null && footerView == null) {
            return 1 + channelData.getMessageList().size();
        }
        return 2 + channelData.getMessageList().size();
    }

    /**
     * Example with a header, a footer and 3 messages: the count is 5, position 0 is type 0,
     * position 4 is type 1, and positions 1 to 3 are type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return 2;
        }
        if (headerView != null && position == 0) {
            return 0;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    //添加 headView
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The notification tells RecyclerView a new row now sits at position 0, so the existing
        // message rows shift down by one.
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //根据你创建的布局加载
        if (headerView != null && viewType == 0) {
            // The header view itself becomes the holder's item view, so the same view instance is
            // handed out for every type 0 request.
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == 1) {
            return new ViewHolder(footerView);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself when it lays it out.
        View view = inflater.inflate(R.layout.item_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItemViewType is recomputed here rather than read from the holder, so the header and
        // footer must not change between creating a row and binding it.
        if (getItemViewType(position) == 2) {
            if ((holder instanceof ViewHolder)) {
                // A header shifts every message down by one row. With a header, position 3 reads
                // message index 2. The footer needs no adjustment because it always comes last.
                Message message = channelData.getMessageList().get(headerView == null ? position : position - 1);
                String messageType = message.getType();
                // Java's string switch throws NullPointerException if the type is null. Any
                // unlisted type changes nothing, so the row keeps whatever text and visibility its
                // recycled holder last showed.
                switch (messageType) {
                    case "cmt": {
                        //评论消息
                        LogHelper.logInfo("MESSAGE_TYPE_COMMENT--- " + message.getContent() + "," + position);
                        holder.tvRecyclerRoomMessageNick.setText(message.getNickname());
                        ViewBindings.setMetalBackground(message.getLevel(), holder.tvRecyclerRoomMessageLevel);
                        // Both containers are set in every branch because holders are recycled. A
                        // row that last showed a gift would otherwise keep its gift area visible.
                        holder.relMessageCmt.setVisibility(View.VISIBLE);
                        holder.relMessageGift.setVisibility(View.GONE);
                        holder.tv_message.setText(message.getContent());
                        break;
                    }
                    case "gift": {
                        //送礼
                        holder.relMessageGift.setVisibility(View.VISIBLE);
                        holder.relMessageCmt.setVisibility(View.GONE);
                        holder.tvMessageGiftSend.setText(message.getSend());
                        holder.tvMessageGiftDs.setText("打赏了");
                        holder.tvMessageGiftReceiver.setText(message.getReceive());
                        // Joins the gift name and count with an X. For example, a gift named Rose
                        // sent 3 times shows RoseX3.
                        holder.tvMessageGiftName.setText(String.format(Locale.getDefault(), "%sX%d", message.getGiftname(), message.getSendcount()));
                        // The image load uses the application context, so it is not tied to the
                        // lifecycle of any single screen.
                        Glide.with(AppUtils.getAppContext()).load(message.getGifticon()).centerCrop().into(holder.tvMessageGiftIcon);
                        break;
                    }
                    case "refreshInfo": {
                        //刷新
                        if (refreshListener != null) {
                            // This runs during binding, so the listener fires each time this row
                            // is bound again, for example when it scrolls back into view.
                            refreshListener.onRefresh("refresh");
                        }
                        LogHelper.logInfo("MESSAGE_TYPE_REFRESH");
                        holder.relMessageGift.setVisibility(View.GONE);
                        holder.relMessageCmt.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        } else if (getItemViewType(position) == 0) {
            //是否为头部
        }
    }

    /**
     * Receives the string "refresh" when a refreshInfo message row is bound.
     */
    public interface OnRefreshListener {
        public void onRefresh(String type);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }


    /**
     * Not static, so the constructor can compare its view with the adapter's current header and
     * footer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rel_message_container)
        public RelativeLayout relMessageContainer;
        @BindView(R.id.rel_message_cmt)
        public RelativeLayout relMessageCmt;
        @BindView(R.id.tv_message)
        public TextView tv_message;
        @BindView(R.id.tv_recycler_room_message_nick)
        public TextView tvRecyclerRoomMessageNick;
        @BindView(R.id.tv_recycler_room_message_level)
        public TextView tvRecyclerRoomMessageLevel;
        @BindView(R.id.tv_message_gift_send)
        public TextView tvMessageGiftSend;
        @BindView(R.id.tv_message_gift_ds)
        public TextView tvMessageGiftDs;
        @BindView(R.id.tv_message_gift_receiver)
        public TextView tvMessageGiftReceiver;
        @BindView(R.id.tv_message_gift_name)
        public TextView tvMessageGiftName;
        @BindView(R.id.rel_message_gift)
        public RelativeLayout relMessageGift;
        @BindView(R.id.tv_message_gift_icon)
        public ImageView tvMessageGiftIcon;

        public ViewHolder(View view) {
            super(view);
            // Header and footer views do not contain the item_message ids, so binding them would
            // throw. Their fields stay null, which is safe only because onBindViewHolder touches
            // them on type 2 rows alone.
            if (view == headerView) {
                return;
            }
            if (view == footerView) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }
}
