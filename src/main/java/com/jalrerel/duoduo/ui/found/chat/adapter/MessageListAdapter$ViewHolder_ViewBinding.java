/*
 * Connects each child view of a message-list row to the matching field of its holder, and later
 * clears those fields again. The constructor finds every view in the row by its resource id.
 * Utils.findRequiredViewAsType throws when an id is not found or the view has another type, so the
 * row layout must contain all eleven ids. After construction, unbind may be called once.
 */
package com.jalrerel.duoduo.ui.found.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind. Null means the bindings were already
   * cleared.
   */
  public MessageListAdapter.ViewHolder target;

  @UiThread
  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only the given source view. MessageListAdapter passes the inflated
    // item_message row here, never a header or footer view.
    target.relMessageContainer = Utils.findRequiredViewAsType(source, R.id.rel_message_container, "field 'relMessageContainer'", RelativeLayout.class);
    target.relMessageCmt = Utils.findRequiredViewAsType(source, R.id.rel_message_cmt, "field 'relMessageCmt'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tvRecyclerRoomMessageNick = Utils.findRequiredViewAsType(source, R.id.tv_recycler_room_message_nick, "field 'tvRecyclerRoomMessageNick'", TextView.class);
    target.tvRecyclerRoomMessageLevel = Utils.findRequiredViewAsType(source, R.id.tv_recycler_room_message_level, "field 'tvRecyclerRoomMessageLevel'", TextView.class);
    target.tvMessageGiftSend = Utils.findRequiredViewAsType(source, R.id.tv_message_gift_send, "field 'tvMessageGiftSend'", TextView.class);
    target.tvMessageGiftDs = Utils.findRequiredViewAsType(source, R.id.tv_message_gift_ds, "field 'tvMessageGiftDs'", TextView.class);
    target.tvMessageGiftReceiver = Utils.findRequiredViewAsType(source, R.id.tv_message_gift_receiver, "field 'tvMessageGiftReceiver'", TextView.class);
    target.tvMessageGiftName = Utils.findRequiredViewAsType(source, R.id.tv_message_gift_name, "field 'tvMessageGiftName'", TextView.class);
    target.relMessageGift = Utils.findRequiredViewAsType(source, R.id.rel_message_gift, "field 'relMessageGift'", RelativeLayout.class);
    // The ImageView type here must match the view declared under tv_message_gift_icon, or the
    // lookup throws.
    target.tvMessageGiftIcon = Utils.findRequiredViewAsType(source, R.id.tv_message_gift_icon, "field 'tvMessageGiftIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    target.relMessageContainer = null;
    target.relMessageCmt = null;
    target.tv_message = null;
    target.tvRecyclerRoomMessageNick = null;
    target.tvRecyclerRoomMessageLevel = null;
    target.tvMessageGiftSend = null;
    target.tvMessageGiftDs = null;
    target.tvMessageGiftReceiver = null;
    target.tvMessageGiftName = null;
    target.relMessageGift = null;
    target.tvMessageGiftIcon = null;
  }
}
