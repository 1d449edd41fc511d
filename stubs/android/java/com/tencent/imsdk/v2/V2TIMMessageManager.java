// Stand-in for the Tencent IM SDK's V2TIMMessageManager: makes messages and sends them between the users of
// this process. A sent message is stored for both sides (not for a receiver who blacklisted the sender), and
// the listeners hear of it when the receiver is the current user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMMessage.V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMMessage.V2TIMCustomElem(data));
    }

    /**
     * Sends from the message's sender (the current user unless set) to receiver; sending it again moves it to
     * the end. The status tells whether it was delivered (a receiver who blacklisted the sender gets nothing).
     */
    public V2TIMMessage sendMessage(V2TIMMessage msg, String receiver) {
        // Delivery here happens synchronously inside this process and the message comes back with
        // its status already set; the SDK's sendMessage takes more arguments and a send callback,
        // and reports the result asynchronously.
        V2TIMManager im = V2TIMManager.getInstance();
        if (msg.sender == null) msg.sender = im.getLoginUser();
        msg.receiver = receiver;
        msg.timestamp = System.currentTimeMillis();
        List<V2TIMMessage> mine = im.conversation(msg.sender, receiver).messages;
        mine.remove(msg);
        mine.add(msg);
        if (im.blacklist(receiver).contains(msg.sender)) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return msg;
        }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (!receiver.equals(msg.sender)) {
            V2TIMConversation theirs = im.conversation(receiver, msg.sender);
            theirs.messages.remove(msg);
            theirs.messages.add(msg);
            theirs.unreadCount++;
        }
        if (receiver.equals(im.getLoginUser())) {
            for (V2TIMAdvancedMsgListener l : im.listeners) l.onRecvNewMessage(msg);
        }
        return msg;
    }

    /** The current user's messages with userID, oldest first. */
    public List<V2TIMMessage> getC2CHistoryMessageList(String userID) {
        V2TIMManager im = V2TIMManager.getInstance();
        // The whole conversation is returned at once, oldest first; the SDK's
        // getC2CHistoryMessageList takes a count, a last message and a value callback, and
        // delivers pages asynchronously.
        return new ArrayList<>(im.conversation(im.getLoginUser(), userID).messages);
    }

    public void markC2CMessageAsRead(String userID) {
        V2TIMManager im = V2TIMManager.getInstance();
        // The unread count is zeroed before this returns, with no callback; the SDK's
        // markC2CMessageAsRead reports the outcome through a callback.
        im.conversation(im.getLoginUser(), userID).unreadCount = 0;
    }

    /** Removes the message from the current user's side only. */
    public void deleteMessage(V2TIMMessage msg) {
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        im.conversation(me, me.equals(msg.sender) ? msg.receiver : msg.sender).messages.remove(msg);
    }
}
