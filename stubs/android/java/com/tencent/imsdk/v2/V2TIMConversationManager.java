// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the current user's conversations in the
// in-process store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    /**
     * Synchronous here; the real call pages its results and answers through a callback.
     */
    public List<V2TIMConversation> getConversationList() {
        V2TIMManager im = V2TIMManager.getInstance();
        return new ArrayList<>(im.conversations(im.getLoginUser()).values());
    }

    public void deleteConversation(String userID) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.conversations(im.getLoginUser()).remove(userID);
    }

    public void pinConversation(String userID, boolean pin) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.conversation(im.getLoginUser(), userID).pinned = pin;
    }
}
