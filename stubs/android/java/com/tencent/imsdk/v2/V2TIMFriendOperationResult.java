// Stand-in for the Tencent IM SDK's V2TIMFriendOperationResult: outcome of a blacklist change for one user.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;

    V2TIMFriendOperationResult(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /** 0: done. */
    public int getResultCode() {
        // Always 0 here; the real result gives each user's own code.
        return 0;
    }
}
