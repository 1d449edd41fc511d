/*
 * Fetches the member's WeChat ID again and, on success, hands it to ShowWechatRunnable on the UI
 * thread.
 */
package com.dev.maskdating.details

import android.util.Log

import com.dev.maskdating.api.api
import com.dev.maskdating.widgets.LoadingDialogFragment

/**
 * The loading dialog closes whatever the outcome.
 */
suspend fun UserDetailActivity.loadWechat() {
    val repo = api.getMemberWechat(memberId)
    // Logs the fetched ID, or null when the response has no data.
    Log.d("Seven", "再次获取微信:${repo.data?.weChat}")
    LoadingDialogFragment.dismiss()
    if (repo.isSuccess) {
        // Assumes a successful response carries data; null data throws.
        val wechatInfo = repo.data!!
        runOnUiThread(ShowWechatRunnable(this, wechatInfo))
    }
}
