// Stand-in for the Tencent IM UI kit's ConversationInfo: one row of the conversation list (peer id, title,
// avatar urls, last message and its time, unread count, pinned flag). Only one-to-one conversations here.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ConversationInfo {
    private String id;
    private String conversationId;
    private String title;
    private List<String> iconUrlList;
    private boolean top;
    private int unRead;
    private MessageInfo lastMessage;
    private long lastMessageTime;
    private String atInfoText = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<String> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * Always false in this stub, whereas the kit's ConversationInfo returns a stored group flag.
     */
    public boolean isGroup() {
        return false;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Milliseconds since the epoch; 0 without messages. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getAtInfoText() {
        return atInfoText;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }
}
