/*
 * Wires the views of ChatRoom2Activity's layout into the activity's fields and sends clicks on
 * thirteen views to its single onViewClicked(View) handler, which must tell them apart by view id.
 * The constructor runs once on the UI thread against the inflated root. It keeps each clickable
 * view in a field of this object so that unbind() can later detach the listeners and clear every
 * reference. Views bound only for clicks are kept here and are not given to the activity. Calling
 * unbind() a second time throws.
 */
package com.jalrerel.duoduo.ui.found.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ChatRoom2Activity_ViewBinding implements Unbinder {
    /**
     * Held so unbind() can reach the activity's fields; the first unbind() sets it to null, and
     * that is how a second call is detected.
     */
    public ChatRoom2Activity target;
    /**
     * Each view* field keeps a clicked view only so that unbind() can remove its listener; go by
     * the id in the constructor, e.g. viewChatRoomSendBonus holds tv_chat_room_ranking and
     * viewChatRoomSendShare holds tv_chat_room_close.
     */
    public View viewChatRoomHeat;
    public View viewChatRoomAvatar;
    public View viewChatRoomNotice;
    public View viewChatRoomManagement;
    public View viewChatRoomTable;
    public View viewRoomMusic;
    public View viewChatRoomSendGift;
    public View viewChatRoomSendBonus;
    public View viewChatRoomFollow;
    public View viewChatRoomMakeFriends;
    public View viewChatRoomDark;
    public View viewChatRoomIm;
    public View viewChatRoomSendShare;

    @UiThread
    public ChatRoom2Activity_ViewBinding(final ChatRoom2Activity target, View source) {
        this.target = target;
        // findRequiredViewAsType looks the id up under source and casts it; ButterKnife throws
        // IllegalStateException with the quoted description if the view is absent, so a layout
        // missing one of these ids fails here rather than later with a null field.
        target.tvChatRoomName = Utils.findRequiredViewAsType(source, R.id.tv_chat_room_name, "field 'tvChatRoomName'", TextView.class);
        target.rlChatRoomTitle = Utils.findRequiredViewAsType(source, R.id.rl_chat_room_title, "field 'rlChatRoomTitle'", RelativeLayout.class);
        // For a view that is both a field and a click target, it is found once and cast separately
        // for the field, and the untyped reference is kept for the listener; the description names
        // both uses, so a missing-view error says which binding needed it.
        View view = Utils.findRequiredView(source, R.id.tv_chat_room_heat, "field 'tvChatRoomHeat' and method 'onViewClicked'");
        target.tvChatRoomHeat = Utils.castView(view, R.id.tv_chat_room_heat, "field 'tvChatRoomHeat'", TextView.class);
        this.viewChatRoomHeat = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending and re-enables on the next main-thread post, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                // Every listener forwards the clicked view itself, so the activity's handler has
                // to branch on p0.getId().
                target.onViewClicked(p0);
            }
        });
        // The seat and message lists are only handed over here; their layout managers and adapters
        // are left to the activity.
        target.rv_room_seat = Utils.findRequiredViewAsType(source, R.id.rv_room_seat, "field 'rv_room_seat'", RecyclerView.class);
        target.tvChatRoomId = Utils.findRequiredViewAsType(source, R.id.tv_chat_room_id, "field 'tvChatRoomId'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_chat_room_avatar, "field 'ivChatRoomAvatar' and method 'onViewClicked'");
        target.ivChatRoomAvatar = Utils.castView(view2, R.id.iv_chat_room_avatar, "field 'ivChatRoomAvatar'", ImageView.class);
        this.viewChatRoomAvatar = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChatRoomNick = Utils.findRequiredViewAsType(source, R.id.tv_chat_room_nick, "field 'tvChatRoomNick'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_chat_room_notice, "field 'tvChatRoomNotice' and method 'onViewClicked'");
        target.tvChatRoomNotice = Utils.castView(view3, R.id.tv_chat_room_notice, "field 'tvChatRoomNotice'", TextView.class);
        this.viewChatRoomNotice = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_chat_room_management, "field 'tvChatRoomManagement' and method 'onViewClicked'");
        target.tvChatRoomManagement = Utils.castView(view4, R.id.tv_chat_room_management, "field 'tvChatRoomManagement'", TextView.class);
        this.viewChatRoomManagement = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.svgaChatRoomAvatar = Utils.findRequiredViewAsType(source, R.id.svga_chat_room_avatar, "field 'svgaChatRoomAvatar'", SVGAImageView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_chat_room_table, "field 'tvChatRoomTable' and method 'onViewClicked'");
        target.tvChatRoomTable = Utils.castView(view5, R.id.tv_chat_room_table, "field 'tvChatRoomTable'", TextView.class);
        this.viewChatRoomTable = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvRoomMessage = Utils.findRequiredViewAsType(source, R.id.rv_room_message, "field 'rvRoomMessage'", RecyclerView.class);
        View view6 = Utils.findRequiredView(source, R.id.iv_room_music, "field 'ivRoomMusic' and method 'onViewClicked'");
        target.ivRoomMusic = Utils.castView(view6, R.id.iv_room_music, "field 'ivRoomMusic'", ImageView.class);
        this.viewRoomMusic = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRoomAvatarBg = Utils.findRequiredViewAsType(source, R.id.tv_room_avatar_bg, "field 'tvRoomAvatarBg'", TextView.class);
        // From here on the views are click targets only: the description names just the method,
        // and the activity gets no field for them.
        View view7 = Utils.findRequiredView(source, R.id.tv_chat_room_gift, "method 'onViewClicked'");
        this.viewChatRoomSendGift = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_chat_room_ranking, "method 'onViewClicked'");
        this.viewChatRoomSendBonus = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_chat_room_report, "method 'onViewClicked'");
        this.viewChatRoomFollow = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_chat_room_up_seat, "method 'onViewClicked'");
        this.viewChatRoomMakeFriends = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.btn_chat_room_mic, "method 'onViewClicked'");
        this.viewChatRoomDark = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.tv_chat_room_input, "method 'onViewClicked'");
        this.viewChatRoomIm = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last binding; after it, each of the thirteen click targets has a listener
        // and a field here to undo it.
        View view13 = Utils.findRequiredView(source, R.id.tv_chat_room_close, "method 'onViewClicked'");
        this.viewChatRoomSendShare = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The field is read into a local and this.target is nulled first, which makes the call
        // one-shot: a second call finds null and throws below.
        ChatRoom2Activity target = this.target;
        if (target != null) {
            this.target = null;
            // Clearing the activity's fields drops its references to the view tree, so the views
            // can be collected even if the activity object lives on.
            target.tvChatRoomName = null;
            target.rlChatRoomTitle = null;
            target.tvChatRoomHeat = null;
            target.rv_room_seat = null;
            target.tvChatRoomId = null;
            target.ivChatRoomAvatar = null;
            target.tvChatRoomNick = null;
            target.tvChatRoomNotice = null;
            target.tvChatRoomManagement = null;
            target.svgaChatRoomAvatar = null;
            target.tvChatRoomTable = null;
            target.rvRoomMessage = null;
            target.ivRoomMusic = null;
            target.tvRoomAvatarBg = null;
            // Each listener is removed before its reference is dropped; every anonymous listener
            // captures target, so a listener left on a view would keep the activity reachable from
            // that view.
            this.viewChatRoomHeat.setOnClickListener(null);
            this.viewChatRoomHeat = null;
            this.viewChatRoomAvatar.setOnClickListener(null);
            this.viewChatRoomAvatar = null;
            this.viewChatRoomNotice.setOnClickListener(null);
            this.viewChatRoomNotice = null;
            this.viewChatRoomManagement.setOnClickListener(null);
            this.viewChatRoomManagement = null;
            this.viewChatRoomTable.setOnClickListener(null);
            this.viewChatRoomTable = null;
            this.viewRoomMusic.setOnClickListener(null);
            this.viewRoomMusic = null;
            this.viewChatRoomSendGift.setOnClickListener(null);
            this.viewChatRoomSendGift = null;
            this.viewChatRoomSendBonus.setOnClickListener(null);
            this.viewChatRoomSendBonus = null;
            this.viewChatRoomFollow.setOnClickListener(null);
            this.viewChatRoomFollow = null;
            this.viewChatRoomMakeFriends.setOnClickListener(null);
            this.viewChatRoomMakeFriends = null;
            this.viewChatRoomDark.setOnClickListener(null);
            this.viewChatRoomDark = null;
            this.viewChatRoomIm.setOnClickListener(null);
            this.viewChatRoomIm = null;
            this.viewChatRoomSendShare.setOnClickListener(null);
            this.viewChatRoomSendShare = null;
            return;
        }
        // Reached only when unbind() runs after an earlier call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
