/*
 * Carries every kind of chat-room event in one flat record, with type saying which fields matter:
 * "join", "gift", "mic", "apply", "host", "refreshInfo", or any type passed to the four-string
 * constructor. Each constructor fills only its event's fields and leaves the rest null, false or
 * zero. toJson and fromJson turn the record into a JSON string and back with Gson.
 */
package com.jalrerel.duoduo.ui.found.chat.model;

import com.jalrerel.duoduo.entry.found.ApplySeatBean;

import com.google.gson.Gson;

import java.util.List;

public class Message {
    /**
     * The class has no no-argument constructor, so Gson builds parsed instances without running
     * this initializer; JSON with no type key leaves type null, not "".
     */
    public String type = "";
    /**
     * Its parameters line up with sendCommentMessage's order type, content, nickname and level,
     * and the caller chooses the type.
     */
    public Message(String type,String content, String nickname,String level ) {
        this.type = type;
        this.content = content;
        this.nickname=nickname;
        this.level=level;
    }

    /**
     * A refresh signal whose only payload besides the type is the update flag.
     */
    public Message(boolean update) {
        this.type = "refreshInfo";
        this.update = update;
    }

    //发送聊天内容
    public String nickname;
    public String level;
    public String content;

    //申请麦位
    public List<ApplySeatBean.DataBean.ApplyUserBean> apply_user;

    //发送赠送礼物相关参数
    public String send;
    public String sendavatar;
    /**
     * Being an int, it reads as 0 when parsed JSON has no sendcount key.
     */
    public int sendcount;

    public String receive;
    public String giftid;
    public String giftname;
    public String gifticon;
    public String giftgif;

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getSendavatar() {
        return sendavatar;
    }

    public void setSendavatar(String sendavatar) {
        this.sendavatar = sendavatar;
    }

    public int getSendcount() {
        return sendcount;
    }

    public void setSendcount(int sendcount) {
        this.sendcount = sendcount;
    }

    public String getReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

    public String getGiftgif() {
        return giftgif;
    }

    public void setGiftgif(String giftgif) {
        this.giftgif = giftgif;
    }

    //下麦
    public String getDownusersort() {
        return downusersort;
    }

    public void setDownusersort(String downusersort) {
        this.downusersort = downusersort;
    }

    /**
     * Only the four-argument "mic" constructor sets this and id, so within type "mic" they are
     * non-null only for a seat removal.
     */
    public String     downusersort;


    //取消麦位
    public String id;
    //同意麦位
    public List<ApplySeatBean.DataBean.OnlineUserBean> userArr;
    //申请麦位
    public List<ApplySeatBean.DataBean.ApplyUserBean> applyArr;
    //主持人是否在线
    public String owner_is_online;
    //主持人json
    public String ownerJson;

    public String getOwnerJson() {
        return ownerJson;
    }

    public void setOwnerJson(String ownerJson) {
        this.ownerJson = ownerJson;
    }

    public String getOwner_is_online() {
        return owner_is_online;
    }

    public void setOwner_is_online(String owner_is_online) {
        this.owner_is_online = owner_is_online;
    }

    /**
     * No constructor sets this; it gets a value only through setSendId or from parsed JSON.
     */
    public String sendId;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public List<ApplySeatBean.DataBean.ApplyUserBean> getApplyArr() {
        return applyArr;
    }

    public void setApplyArr(List<ApplySeatBean.DataBean.ApplyUserBean> applyArr) {
        this.applyArr = applyArr;
    }

    /**
     * The join constructor sets userId; no constructor sets orderType.
     */
    public String     userId;
    public String    orderType;
    /**
     * Only the refreshInfo constructor sets this.
     */
    public boolean update;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ApplySeatBean.DataBean.OnlineUserBean> getUserArr() {
        return userArr;
    }

    public void setUserArr(List<ApplySeatBean.DataBean.OnlineUserBean> userArr) {
        this.userArr = userArr;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }



    public List<ApplySeatBean.DataBean.ApplyUserBean> getApply_user() {
        return apply_user;
    }

    public void setApply_user(List<ApplySeatBean.DataBean.ApplyUserBean> apply_user) {
        this.apply_user = apply_user;
    }

    //加入房间
    public Message( String nickname,String userId,String level) {
        this.type = "join";
        this.nickname=nickname;
        this.userId=userId;
        this.level=level;
    }
    //赠送礼物
    public Message(String send, String sendavatar,String receive, int sendcount,String giftid,String giftname,String gifticon, String giftgif ) {
        this.type = "gift";
        this.send = send;
        this.sendavatar = sendavatar;
        this.sendcount = sendcount;
        this.receive=receive;
        this.giftid=giftid;
        this.giftname=giftname;
        this.gifticon=gifticon;
        this.giftgif=giftgif;
    }

    //下麦
    public Message(String downusersort,String id, List<ApplySeatBean.DataBean.OnlineUserBean> userArr,List<ApplySeatBean.DataBean.ApplyUserBean> applyArr) {
        this.type = "mic";
        this.downusersort = downusersort;
        this.id = id;
        this.userArr = userArr;
        this.applyArr=applyArr;
    }
    //同意麦位
    public Message(List<ApplySeatBean.DataBean.OnlineUserBean> userArr,List<ApplySeatBean.DataBean.ApplyUserBean> applyArr) {
        this.type = "mic";
        this.userArr = userArr;
        this.applyArr=applyArr;
    }
    //申请麦位
    public Message(List<ApplySeatBean.DataBean.ApplyUserBean> apply_user) {
        this.type = "apply";
        this.apply_user = apply_user;
    }
    //发送主持人信息
    public Message(String owner_is_online,String ownerJson) {
        this.type = "host";
        this.owner_is_online = owner_is_online;
        this.ownerJson = ownerJson;
    }

    //发送主持人在线状态
    public Message(String owner_is_online) {
        this.type = "host";
        this.owner_is_online = owner_is_online;
    }

    public String getType() {
        return type;
    }
    public String getContent() {
        return content;
    }
    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Default Gson skips null fields, so each event's JSON holds only what its constructor set,
     * plus sendcount and update, which always appear.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException for malformed JSON.
     */
    public static Message fromJson(String jsonStr) {
        return new Gson().fromJson(jsonStr, Message.class);
    }
}
