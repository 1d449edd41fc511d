/*
 * When run, merges newly uploaded images into an upload adapter's list, gives the adapter the
 * merged list and tells its selection listener.
 */
package com.dev.maskdating.home.adapters

import com.dev.maskdating.data.remote.RemoteUploadImg

class UploadedImgsAppender(private val adapter: UploadImgAdapter,
                           private val uploaded: List<RemoteUploadImg>) : Runnable {

    override fun run() {
        val currList = adapter.data.toMutableList()
        if (currList.size > 0) {
            // Uploads go before the current last entry. Once the entries other than that last one
            // reach maxCount, it is removed.
            currList.addAll(currList.size - 1, uploaded)
            // With maxCount 3, a current list [a, last] plus uploads u1 and u2 becomes [a, u1, u2,
            // last]; three entries sit before last, 3 >= 3, so last is dropped.
            if (currList.size - 1 >= adapter.maxCount) {
                currList.removeAt(currList.size - 1)
            }
        } else {
            currList.addAll(uploaded)
        }
        adapter.setNewInstance(currList)
        // Only entries with a non-empty picture URL are reported.
        adapter.listenerSelected?.onChange(currList.filter { !it.pictureUrl.isNullOrEmpty() })
    }
}
