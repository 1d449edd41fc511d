// Stand-in for the Tencent IM SDK's V2TIMConversation: one user's one-to-one conversation with a peer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the real class's conversation id, type and display fields.
 */
public class V2TIMConversation {
    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    /** The peer. */
    public String getUserID() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}
