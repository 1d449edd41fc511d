/*
 * Collector that observeUserInfo hands to the stored user-info flow; emit runs once per value, in
 * order, on the collecting coroutine.
 */
package com.dev.maskdating.details

import com.dev.maskdating.UserInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted UserInfo replaces mineUi before the view reloads.
 */
class UserInfoCollector(private val activity: UserDetailActivity) : FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        activity.mineUi = value
        activity.loadUserInfo()
    }
}
