/*
 * Checks AlbumActivity's grid against the preview screens. Tapping a photo opens GPreviewActivity
 * on that photo, and the video button on a video's page there opens VideoPreviewActivity on the
 * video's URL. Robolectric only records the intents an activity starts, so each next screen is
 * built from the intent recorded on the screen before it.
 */
package com.dev.maskdating.details

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.dev.maskdating.AppTest
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.data.remote.RemoteAlbumItem
import com.dev.maskdating.waitUntil
import com.previewlibrary.GPreviewActivity
import com.previewlibrary.enitity.IThumbViewInfo
import com.previewlibrary.view.BasePhotoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AlbumActivityTest : AppTest() {

    /**
     * `run` evaluates the server before api.baseUrl is read, so every media URL points at the test
     * backend.
     */
    private val media = TestBackend.server.run { System.getProperty("api.baseUrl") + "media/" }
    /**
     * Item 1 carries only a picture URL; item 2 carries a cover and the video URL v2 that the
     * second test expects in the player.
     */
    private val albums = arrayOf(
        RemoteAlbumItem(1, "m1", 0, media + "p1", 1, "", 0, 0),
        RemoteAlbumItem(2, "m2", 1, media + "cover2", 1, media + "v2", 1, 0),
    )

    /** Opens the album the way the detail screen does, taps cell [index] and opens the preview it starts. */
    private fun preview(index: Int): Pair<AlbumActivity, GPreviewActivity> {
        // A bare host activity gives start() a context and records the intent it launches.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AlbumActivity.start(host, "TA的相册", albums)
        val album = Robolectric.buildActivity(AlbumActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val cells = album.findViewById<RecyclerView>(R.id.recycler_view)
        // Both cells must be laid out before one is clicked by its index.
        waitUntil { cells.childCount == 2 }
        cells.getChildAt(index).performClick()
        return album to Robolectric.buildActivity(GPreviewActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
    }

    /**
     * The one resumed fragment is the page on screen; `single` fails the test if none or several
     * are resumed.
     */
    private fun shownPage(preview: GPreviewActivity) =
        preview.supportFragmentManager.fragments.single { it.isResumed } as BasePhotoFragment

    @Test
    fun tappedPictureOpensInPreview() {
        val (_, preview) = preview(0)
        assertEquals(media + "p1", shownPage(preview).requireArguments().getParcelable<IThumbViewInfo>(BasePhotoFragment.KEY_ITEM)!!.url)
    }

    @Test
    fun videoInPreviewPlaysInVideoPreview() {
        val (album, preview) = preview(1)
        // btnVideo is clicked on the page of item 2, the video.
        shownPage(preview).requireView().findViewById<android.view.View>(R.id.btnVideo).performClick()
        val player = Robolectric.buildActivity(VideoPreviewActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        assertEquals(media + "v2", player.findViewById<JzvdStd>(R.id.jz_video).jzDataSource.currentUrl)
    }
}
