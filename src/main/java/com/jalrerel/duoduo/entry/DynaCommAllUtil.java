/*
 * Holds nine text values supplied together through the constructor, with a getter and a setter for
 * each. The fields are public too, so direct field writes and setter calls change the same state.
 * Most getters return their field unchanged; the cover image path getter differs, as noted where
 * it is defined.
 */
package com.jalrerel.duoduo.entry;

public class DynaCommAllUtil {

    /**
     * Every field is public and can be reassigned at any time, so an instance passed to other code
     * may change after it was built.
     */
    public String avatar;
    public String cover_image_path;
    public String nickname;
    public String created_at;
    public String replyNickname;
    public String content;
    public String commPid;
    public String commPostid;
    public String commUserid;

    // Constructor
    public DynaCommAllUtil(String avatar, String cover_image_path, String nickname,
                           String created_at, String replyNickname, String content,
                           String commPid, String commPostid, String commUserid) {
        // Arguments are matched by position only, so swapping two of the nine String parameters at
        // a call site compiles without complaint and stores values in the wrong fields.
        this.avatar = avatar;
        this.cover_image_path = cover_image_path;
        this.nickname = nickname;
        this.created_at = created_at;
        this.replyNickname = replyNickname;
        this.content = content;
        this.commPid = commPid;
        this.commPostid = commPostid;
        this.commUserid = commUserid;
    }

    // Getters
    public String getAvatar() {
        return avatar;
    }

    public String getCover_image_path() {
        // This getter never returns null, unlike its siblings: concatenating with an empty string
        // turns an unset field into the four-character text "null". A caller testing the result
        // for null therefore sees a non-null value even when nothing was stored.
        return ""+ cover_image_path;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getContent() {
        return content;
    }

    public String getCommPid() {
        return commPid;
    }

    public String getCommPostid() {
        return commPostid;
    }

    public String getCommUserid() {
        return commUserid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCover_image_path(String cover_image_path) {
        this.cover_image_path = cover_image_path;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommPid(String commPid) {
        this.commPid = commPid;
    }

    public void setCommPostid(String commPostid) {
        this.commPostid = commPostid;
    }

    public void setCommUserid(String commUserid) {
        this.commUserid = commUserid;
    }
}
