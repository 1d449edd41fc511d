package com.dev.maskdating.home.adapters

/**
 * Holds one ranked inviter's nickname, avatar URL and summed money, which the adapter divides by
 * 100.
 */
data class InviteTopItem(
        val nickName: String,
        val avatarUrl: String,
        val sumMoney: Int,
)
