/*
 * Carries the WeChat ID to add and whether adding it needs a paid exchange. Both fields may be
 * null.
 */
package com.dev.maskdating.data.remote

data class RemoteWechatInfo(
    val weChat: String?,//期望加微信号的微信号（微信的ID）
    val isNeedPay: Boolean?//如果没有加微信权限，是否需要交易币。
)
