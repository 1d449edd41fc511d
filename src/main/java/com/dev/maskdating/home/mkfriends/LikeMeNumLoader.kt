package com.dev.maskdating.home.mkfriends

import com.dev.maskdating.api.getApi
import com.dev.maskdating.home.LikeFragment

class LikeMeNumLoader(private val fragment: GoddessFragment) {

    suspend fun load() {
        val response = getApi(fragment.requireActivity()).getAddedLikeNum()
        if (response.isSuccess) {
            // The badge changes only when the parent is LikeFragment. data!! throws if a success
            // response has no data.
            fragment.requireActivity().runOnUiThread {
                val parent = fragment.parentFragment
                if (parent != null && parent is LikeFragment)
                    parent.setLikeMeBadge(response.data!!.num)
            }
        }
    }

}
