/*
 * Event pairing a ListType with the index of the affected page.
 */
package com.dev.maskdating.data

import com.dev.maskdating.home.mkfriends.ListType

data class ILikeChangeEvent(val listType: ListType, val pageIndex: Int)
