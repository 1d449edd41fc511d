/*
 * Collects the user-info flow for as long as the calling coroutine lives. For each emission it
 * derives the VIP flag, rebuilds the fragment's empty view with it and refetches the current page
 * on the UI thread.
 */
package com.dev.maskdating.home.mkfriends

import com.dev.maskdating.serializers.getUserInfoFlow
import kotlinx.coroutines.flow.collect

class VipFlagCollector(private val fragment: GoddessFragment) {

    suspend fun collect() {
        getUserInfoFlow(fragment.requireActivity()).collect {
            val isVip = it.vipFlag == 1
            fragment.requireActivity().runOnUiThread {
                fragment.initEmpty(isVip)
                fragment.goddessViewModel.fetch(fragment.pageNo,
                    fragment.listType,
                    fragment.type,
                    fragment.viewModel.filter.value!!)
            }
        }
    }

}
