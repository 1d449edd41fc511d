/*
 * Receives the IM SDK's answer to the add-to-blacklist request that toggleBlackList sends after
 * the server agrees, and writes a debug line with the member id in either case.
 */
package com.dev.maskdating.details

import android.util.Log

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Result of adding to the IM blacklist. A failure is only logged; the server-side change stays.
 */
class AddToBlackListCallback(private val activity: UserDetailActivity) : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    override fun onError(error: Int, desc: String?) {
        Log.d("Seven", "加入tim黑名单失败！${activity.memberId}")
    }

    override fun onSuccess(data: List<V2TIMFriendOperationResult>?) {
        Log.d("Seven", "加入tim黑名单成功！${activity.memberId}")
    }
}
