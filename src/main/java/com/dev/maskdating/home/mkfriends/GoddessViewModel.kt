/*
 * Loads pages of friends, either a filtered make-friend list or a like list, and publishes the
 * accumulated list through LiveData. Each fetch runs in viewModelScope. Page 1 replaces the list,
 * while later pages append to the current value. After a success it stores the next page number,
 * the total count and whether the page came back empty, for callers to drive paging. After a
 * failure it reposts the existing list, so observers are still notified.
 */
package com.dev.maskdating.home.mkfriends

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dev.maskdating.MyApplication
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.local.Filter
import com.dev.maskdating.data.remote.RemoteFriend
import kotlinx.coroutines.launch

class GoddessViewModel : ViewModel() {

    val goddessList = MutableLiveData<List<RemoteFriend>>()
    /**
     * This stays -1 until the first successful fetch.
     */
    var totalCount: Long = -1
    /**
     * This is taken from the server's pageOffset plus one, not from the requested page number.
     */
    var nextPageNum = 1
    /**
     * This becomes true once a page returns no items.
     */
    var loadMoreEnd = false
    /** Whether the last fetch was a later page that failed; the same page is asked for again. */
    var loadMoreFailed = false

    /**
     * Pass page 1 to start afresh. Each request asks for 20 items.
     */
    fun fetch(pageNo: Int, listType: ListType, type: Int, filter: Filter) {
        viewModelScope.launch {
            Log.d("Seven", "list: ${listType.name}")
            val repo = if (listType == ListType.MakeFriend)
                MyApplication.context.getApi()
                        .getList(
                                pageNo,
                                20,
                                type,
                                filter.minAge,
                                filter.maxAge,
                                if (filter.onlyRecentlyActive) 1 else 0,
                                if (filter.onlyVip) 1 else 0,
                                if (filter.onlyRealPerson) 1 else 0,
                                if (filter.onlyGoddess) 1 else 0,
                                if (filter.city.isNullOrEmpty() || filter.city == "全部城市") emptyList() else listOf(
                                        filter.city)
                        )
            else
                MyApplication.context.getApi().getLikeList(pageNo, 20, type)

            // A failed first page does not count as a load-more failure.
            loadMoreFailed = !repo.isSuccess && pageNo > 1
            if (repo.isSuccess) {
                val goddessList = mutableListOf<RemoteFriend>()
                if (pageNo > 1) {
                    this@GoddessViewModel.goddessList.value?.let { goddessList.addAll(it) }
                }
                // A success must carry data, because `!!` throws if it is null.
                goddessList.addAll(repo.data!!.datas)
                this@GoddessViewModel.goddessList.postValue(goddessList)
                nextPageNum = repo.data!!.pageOffset + 1
                totalCount = repo.data!!.totalRecord
                loadMoreEnd = repo.data!!.datas.isEmpty()
            } else {
                // This falls back to an empty list when nothing has been loaded yet.
                this@GoddessViewModel.goddessList.postValue(
                        this@GoddessViewModel.goddessList.value ?: emptyList())
            }
        }
    }
}
