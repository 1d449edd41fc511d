/*
 * Event pairing a member id with an integer isLike value.
 */
package com.dev.maskdating.data

data class LikeChangeEvent(val memberId: String, val isLike: Int)
