/*
 * Represents a room member with an id, name, level and avatar index, and turns it into JSON with
 * Gson. Two Member objects count as equal when their userId values match, even if their names
 * differ.
 */
package com.jalrerel.duoduo.ui.found.chat.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

public class Member {
    /**
     *用户头像下标、用户标识
     */
    public int avatarIndex;
    public String userId, level,name;


    public Member(String userId) {
        this.userId = userId;
    }

    public Member( String userId, String name, String level) {
        this.name = name;
        this.userId = userId;
        this.level = level;
    }
    /**
     * Copies only name and avatar index; userId and level keep their current values.
     */
    public void copyFrom(Member otherMember) {
        this.name = otherMember.name;
        this.avatarIndex = otherMember.avatarIndex;

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Member) {
            return TextUtils.equals(userId, ((Member) obj).userId);
        }

        // Any object that is not a Member falls back to identity comparison.
        return super.equals(obj);
    }

    public int getAvatarIndex() {
        return avatarIndex;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatarIndex(int avatarIndex) {
        this.avatarIndex = avatarIndex;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * With default Gson settings null strings are left out, while avatarIndex is always written,
     * as 0 if never set.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
