/*
 * Shows chat message text for each row. It first uses the row's own message content, or empty
 * text, then replaces it with the content of the entry at the same adapter position in
 * channelData's message list when that is non-empty. channelData must be set, and its list must
 * reach that position, before any row binds.
 */
package com.jalrerel.duoduo.adapter.found;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.found.chat.model.ChannelData;
import com.jalrerel.duoduo.ui.found.chat.model.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;

public class RoomMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public ChannelData channelData;

    @Override
    public void convert(@NonNull BaseViewHolder holder, Message item) {
        if (ObjectUtils.isNotEmpty(item.getContent())) {
            holder.setText(R.id.item_found_chat_message_msgView, item.getContent());
        } else {
            // Clearing the text stops a recycled row from showing its previous message.
            holder.setText(R.id.item_found_chat_message_msgView, "");
        }
        if (ObjectUtils.isNotEmpty(channelData.getMessageList().get(holder.getAdapterPosition()).getContent())) {
            holder.setText(R.id.item_found_chat_message_msgView,channelData.getMessageList().get(holder.getAdapterPosition()).getContent());
        }
    }

    protected RoomMessageAdapter() {
        super(0);
    }

}
