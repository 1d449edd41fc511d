/*
 * Adds the viewed member to the blacklist or removes them, first on the server and then in the IM
 * SDK.
 */
package com.dev.maskdating.details

import com.dev.maskdating.api.api
import com.tencent.imsdk.v2.V2TIMManager

suspend fun UserDetailActivity.toggleBlackList() {
    // Sends the state from before the toggle.
    val repo = api.addLikeOrNotLike(memberId,
            2,
            if (addedToBlackList) 1 else 0)
    // The flag flips, and IM sync runs, only on server success.
    if (repo.isSuccess) {
        addedToBlackList = !addedToBlackList
        runOnUiThread(BlackListToastRunnable(this))

        // Checked after the flip, so this mirrors the new state.
        if (addedToBlackList) {
            V2TIMManager.getFriendshipManager().addToBlackList(mutableListOf(memberId), AddToBlackListCallback(this))
        } else {
            V2TIMManager.getFriendshipManager().deleteFromBlackList(mutableListOf(memberId), DeleteFromBlackListCallback(this))
        }
    }
}
