/*
 * Feeds every stored user-info value to UserInfoCollector, which updates mineUi and reloads the
 * screen.
 */
package com.dev.maskdating.details

import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.onUMEvent

/**
 * Logs the show event, then suspends while the flow is collected.
 */
suspend fun UserDetailActivity.observeUserInfo() {
    onUMEvent("details_show")
    getUserInfoFlow(this).collect(UserInfoCollector(this))
}
