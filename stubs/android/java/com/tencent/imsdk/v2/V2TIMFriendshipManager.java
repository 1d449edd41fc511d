// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: the current user's blacklist. Messages from a
// blacklisted user are not delivered (see V2TIMMessageManager.sendMessage).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (im.getLoginUser() == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        Set<String> blacklist = im.blacklist(im.getLoginUser());
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            // Every id succeeds here, even a duplicate, while the real call can fail for each user
            // separately.
            if (add) blacklist.add(id); else blacklist.remove(id);
            results.add(new V2TIMFriendOperationResult(id));
        }
        callback.onSuccess(results);
    }
}
