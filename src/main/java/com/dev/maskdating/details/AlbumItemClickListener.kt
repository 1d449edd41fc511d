/*
 * Handles taps on the album grid of UserDetailActivity. A trailing-cell tap opens AlbumActivity
 * with the profile's photoAlbum, or an empty array when ui or photoAlbum is null. Any other tap
 * turns every entry of activity.allAlbum into a ThumbViewInfo and opens the GPreviewBuilder
 * preview.
 */
package com.dev.maskdating.details

import android.graphics.Rect
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dev.maskdating.data.local.ThumbViewInfo
import com.previewlibrary.GPreviewBuilder

/**
 * Album cell click. The trailing cell may open the full album screen; every other cell opens the
 * in-place preview.
 */
class AlbumItemClickListener(private val activity: UserDetailActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The trailing item opens the full album, unless there is nothing more to show there
        if (position >= adapter.itemCount - 1
                && (position != adapter.itemCount - 1 || activity.albumAdapter.otherCount > 0)) {
            // With 9 cells, a tap on position 8 opens the album only if albumAdapter.otherCount is
            // above 0; otherwise it falls through to the preview.
            AlbumActivity.start(activity,
                    "TA的相册",
                    activity.ui?.photoAlbum?.toTypedArray() ?: emptyArray())
        } else {
            // Before the album has loaded, taps are ignored.
            if (activity.allAlbum == null) {
                return
            }
            val list: MutableList<ThumbViewInfo> = ArrayList()
            for (albumItem in activity.allAlbum!!) {
                val bounds = Rect()
                // Each entry takes the clicked cell's on-screen rect as its bounds.
                view.getGlobalVisibleRect(bounds)
                list.add(ThumbViewInfo(albumItem.pictureUrl, bounds, albumItem.videoUrl))
            }

            // The preview starts at the allAlbum entry whose index equals the tapped cell's
            // position, and shows a numeric page indicator.
            GPreviewBuilder.from(activity)
                    .setData(list)
                    .setOnVideoPlayerListener(VideoPreviewClickListener(activity))
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
        }
    }
}
