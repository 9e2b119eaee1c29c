/*
 * Declares the chat-room messaging contract: implementations send room events such as joins, host
 * status, mic-seat applications, approvals, removals, gifts, comments and refresh signals, and
 * handle incoming RtmMessage objects from the Agora RTM library. Only sendOrder reports its
 * outcome, through a ResultCallback<Void>; the other send methods return nothing.
 */
package com.jalrerel.duoduo.ui.found.chat.manager;

import com.jalrerel.duoduo.entry.found.ApplySeatBean;
import com.jalrerel.duoduo.ui.found.chat.model.Message;

import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;

import java.util.List;

public interface MessageManager {
    void addMessage(Message message);

    void processMessage(RtmMessage message);

    void sendOrder(String orderType, String userId, String id,
                   ResultCallback<Void> sendingCallback);

    void sendJoinMessage(String orderType, String userId, String id);

    void sendHostMessage(String orderType,String ownerJson);

    void sendApplyMicMessage(List<ApplySeatBean.DataBean.ApplyUserBean> userArr);

    void sendAgreeMicMessage(List<ApplySeatBean.DataBean.OnlineUserBean> userArr, List<ApplySeatBean.DataBean.ApplyUserBean> applyArr);

    /**
     * Takes the same four values that the seat-removal constructor of Message stores.
     */
    void sendDeleteMicMessage(String downusersort, String id, List<ApplySeatBean.DataBean.OnlineUserBean> userArr, List<ApplySeatBean.DataBean.ApplyUserBean> applyArr);

    void sendGiftMessage(String send,String sendavatar,String receive, int sendcount,String giftid,String giftname ,String gifticon, String giftgif);

    void sendCommentMessage(String orderType, String content, String nickname,String level);
    void sendRefreshMessage(boolean update);
}
