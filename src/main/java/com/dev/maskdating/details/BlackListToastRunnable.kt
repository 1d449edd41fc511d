/*
 * Shows a toast naming the blacklist outcome; toggleBlackList posts it to the UI thread after the
 * server agrees.
 */
package com.dev.maskdating.details

import com.dev.maskdating.utils.toast

/**
 * Runs after the flag flips, so it reports the new state.
 */
class BlackListToastRunnable(private val activity: UserDetailActivity) : Runnable {
    override fun run() {
        toast(if (activity.addedToBlackList) "加入黑名单成功！" else "移出黑名单成功!")
    }
}
