// Stand-in for the Tencent IM SDK's V2TIMManager: an in-memory IM for the users of this process (no servers).
// Holds the current (logged in) user, the users' profiles, each user's conversations and blacklist.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    private String loginUser;
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /** Makes userID the current user. */
    public void login(String userID) {
        // No user signature or callback here; the real login takes a userSig and reports through a
        // V2TIMCallback.
        loginUser = userID;
        users.computeIfAbsent(userID, V2TIMUserFullInfo::new);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The profile of a user who has logged in in this process, or null. */
    public V2TIMUserFullInfo getUserInfo(String userID) {
        return users.get(userID);
    }

    /** Fails when one of the users has never logged in in this process. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = users.get(id);
            if (info == null) {
                callback.onError(6017, "user not found: " + id);
                return;
            }
            result.add(info);
        }
        callback.onSuccess(result);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    Map<String, V2TIMConversation> conversations(String owner) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    V2TIMConversation conversation(String owner, String peer) {
        return conversations(owner).computeIfAbsent(peer, V2TIMConversation::new);
    }

    Set<String> blacklist(String owner) {
        return blacklists.computeIfAbsent(owner, k -> new HashSet<>());
    }
}
