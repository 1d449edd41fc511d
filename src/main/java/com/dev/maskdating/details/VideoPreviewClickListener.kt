/*
 * Opens VideoPreviewActivity with the url and prev values passed by the preview library's video
 * callback.
 */
package com.dev.maskdating.details

import com.previewlibrary.loader.VideoClickListener

class VideoPreviewClickListener(private val activity: UserDetailActivity) :VideoClickListener{
    override fun onPlayerVideo(url: String, prev: String) {
        VideoPreviewActivity.start(activity,url,prev)
    }

}
