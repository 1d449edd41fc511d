// Stand-in for the ZoomPreviewPicture library's VideoClickListener: called with a video item's
// url and its picture url when its play button is tapped.
package com.previewlibrary.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url, String prev);
}
