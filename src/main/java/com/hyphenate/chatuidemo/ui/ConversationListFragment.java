/*
 * onResume calls refresh, which rebuilds the list from every EMClient conversation that has a last
 * message and sorts it newest first before handing it to the adapter. Each row click starts
 * ChatActivity with the conversation id as the "userId" extra that ChatFragment reads back as its
 * peer.
 */
package com.hyphenate.chatuidemo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's conversations that hold messages, latest first: peer nickname, last message and unread
 * count. A row opens ChatActivity with that peer. refresh() reloads from EMClient.
 */
public class ConversationListFragment extends Fragment {
    private final ConversationAdapter adapter = new ConversationAdapter();
    /**
     * Null until onViewCreated; refresh uses it as the sign that the views exist.
     */
    private TextView emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.ease_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.ease_conversation_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // refresh is public and may be called before the view is created or after it is set up;
        // until then it does nothing, so there is no adapter update on an absent view.
        if (emptyView == null) {
            return;
        }
        List<EMConversation> conversations = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without messages are dropped, which also lets the sort and the rows
            // call getLastMessage without a null check.
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        // The arguments are swapped, b before a, so larger timestamps come first: last messages at
        // 1000 and 2000 sort as 2000, then 1000. Long.compare avoids the overflow that subtracting
        // two long times and casting to int could cause.
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.conversations = conversations;
        adapter.notifyDataSetChanged();
        // Shown only when no conversation has messages; otherwise GONE, so it takes no space.
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.Holder> {
        /**
         * Replaced whole by refresh; starts empty so nothing shows before the first load.
         */
        List<EMConversation> conversations = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_conversation, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EMConversation conversation = conversations.get(position);
            // The same id serves as the key for the stored nickname and as the peer passed to the
            // chat screen.
            String userId = conversation.conversationId();
            EMMessage last = conversation.getLastMessage();
            holder.name.setText(HxPreferencesUtils.getNickname(holder.itemView.getContext(), userId));
            // Only text bodies show their words; any other type leaves the preview blank.
            holder.message.setText(last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            int unread = conversation.getUnreadMsgCount();
            holder.unread.setText(String.valueOf(unread));
            // The count is written even at zero, but the badge is hidden then.
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // The listener captures this row's userId and is set again on every bind, so a
            // recycled row never opens the conversation it showed before.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), ChatActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView message;
            final TextView unread;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.ease_conversation_name);
                message = itemView.findViewById(R.id.ease_conversation_message);
                unread = itemView.findViewById(R.id.ease_conversation_unread);
            }
        }
    }
}
