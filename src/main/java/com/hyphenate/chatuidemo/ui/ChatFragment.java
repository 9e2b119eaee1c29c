/*
 * onViewCreated reads the peer id from the arguments; onResume registers the EMClient message
 * listener and reloads, and onPause removes it, so messages are only pushed in while the screen is
 * in front. Every change, a received message or a sent one, goes through refresh, which rereads
 * the whole conversation, marks it read and replaces the adapter's list. The inner adapter draws
 * each message as a row aligned to the end when sent and to the start when received.
 */
package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat with one peer (argument "userId"): the peer's nickname as title, the conversation's text
 * messages, and an input whose send button sends a text message through EMClient. Messages from the
 * peer that arrive while the screen shows are added and marked read.
 */
public class ChatFragment extends Fragment {
    /** LiveEventBus key the app uses to pass a user id on to the profile screens. */
    public static final String TAG = "ChatFragment";

    private String toChatUsername;
    private RecyclerView messageList;
    private EditText input;
    private final MessageAdapter adapter = new MessageAdapter();

    /**
     * One refresh is made if any message in the batch comes from this peer, since it rereads
     * everything at once; batches only from other users are ignored here.
     */
    private final EMMessageListener messageListener = messages -> {
        for (EMMessage message : messages) {
            if (toChatUsername.equals(message.getFrom())) {
                refresh();
                return;
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        toChatUsername = requireArguments().getString("userId");
        TextView title = view.findViewById(R.id.ease_chat_title);
        title.setText(HxPreferencesUtils.getNickname(requireContext(), toChatUsername));
        messageList = view.findViewById(R.id.ease_chat_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Stacking from the end keeps a short conversation against the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        input = view.findViewById(R.id.ease_chat_input);
        view.findViewById(R.id.ease_chat_send).setOnClickListener(v -> sendText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the listener is held only while resumed; the
        // refresh that follows catches up with anything that arrived while paused.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    private void sendText() {
        // Trimmed so text of only spaces counts as empty and is not sent.
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Only a status already FAIL right after sendMessage is reported here; the input then
        // keeps its text and the list is not reloaded.
        if (message.status() == EMMessage.Status.FAIL) {
            Toast.makeText(requireContext(), "消息发送失败", Toast.LENGTH_SHORT).show();
            return;
        }
        input.setText("");
        refresh();
    }

    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        // Marking everything read on each refresh is what brings the unread badge in the
        // conversation list back to zero for this peer.
        conversation.markAllMessagesAsRead();
        // The list is replaced whole, not diffed, so notifyDataSetChanged rebinds every row.
        adapter.messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
        // Scrolls to the last row; the check avoids asking for index -1 when the conversation has
        // no messages.
        if (adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
        /**
         * Starts empty, so getItemCount is 0 until the first refresh swaps in the conversation's
         * list.
         */
        List<EMMessage> messages = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            EMMessage message = messages.get(position);
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            // For sent messages the profile nickname, else its user name, may both be empty; the
            // row then falls back to the sender id.
            String name = sent ? DemoHelper.getInstance().getUserProfileManager().getCurrentUserNick()
                    : HxPreferencesUtils.getNickname(holder.itemView.getContext(), message.getFrom());
            holder.name.setText(name.isEmpty() ? message.getFrom() : name);
            // Bodies that are not text show a blank line instead of failing the cast.
            holder.content.setText(message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
            ((LinearLayout) holder.itemView).setGravity(sent ? Gravity.END : Gravity.START);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView content;

            /**
             * Both text views are looked up once per row view, so binding does not search the view
             * tree again.
             */
            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.ease_chat_row_name);
                content = itemView.findViewById(R.id.ease_chat_row_content);
            }
        }
    }
}
