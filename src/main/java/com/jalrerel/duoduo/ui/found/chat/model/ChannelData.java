package com.jalrerel.duoduo.ui.found.chat.model;

import android.text.TextUtils;

import app.login.util.LoginPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the room screen shows of the joined room: the message rows received since joining, and the
 * room's seats, members and mic states, which all members of the room share. ChatRoomManager keeps
 * one ChannelData and points it at each room it joins.
 */
public class ChannelData {
    public final List<Message> messageList = new ArrayList<>();
    public Seat[] seatArray = new Seat[AttributeKey.seatKeys.length];
    public List<Member> memberList = new ArrayList<>();
    public Map<String, Boolean> micStates = new HashMap<>();

    /**
     * Shows another room: its shared seats, members and mic states, and no messages yet.
     */
    public void bind(Seat[] seats, List<Member> members, Map<String, Boolean> mics) {
        seatArray = seats;
        memberList = members;
        micStates = mics;
        messageList.clear();
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public Seat[] getSeatArray() {
        return seatArray;
    }

    public boolean containsUser(String userId) {
        return getMember(userId) != null;
    }

    public Member getMember(String userId) {
        for (Member member : memberList) {
            if (TextUtils.equals(member.getUserId(), userId)) {
                return member;
            }
        }
        return null;
    }

    /**
     * The avatar picture of a member; a user who is not in the room gets the first one.
     */
    public int getUserAvatarRes(String userId) {
        Member member = getMember(userId);
        return LoginPrefs.getAvatarResource(member == null ? 0 : member.getAvatarIndex());
    }

    public boolean isMicOpen(String userId) {
        Boolean open = micStates.get(userId);
        return open != null && open;
    }

    /**
     * The seat index of the user, or -1 when the user has no seat.
     */
    public int indexOfSeat(String userId) {
        for (int i = 0; i < seatArray.length; i++) {
            if (seatArray[i] != null && TextUtils.equals(seatArray[i].getUserId(), userId)) {
                return i;
            }
        }
        return -1;
    }
}
