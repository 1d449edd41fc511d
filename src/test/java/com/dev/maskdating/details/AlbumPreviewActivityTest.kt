/*
 * Deleting the only album photo from its own preview page, and confirming in the alert, removes
 * the photo on the server and closes AlbumPreviewActivity. The setup signs in a woman, uploads a
 * 16-byte image and saves it as her album. It then refreshes the cached login info and passes the
 * album list read from the user info flow to the preview.
 */
package com.dev.maskdating.details

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.dev.maskdating.AppTest
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AlbumPreviewActivityTest : AppTest() {

    @Test
    fun photoDeletedFromItsOwnPageLeavesTheAlbumAndThePreviewCloses() {
        TestBackend.signIn(Sex.Woman.value)
        val albums = runBlocking {
            val img = Api.instance.uploadLibraryImages(listOf(MultipartBody.Part.createFormData("file", "me.jpg", ByteArray(16).toRequestBody()))).data!![0]
            Api.instance.savePhotoAlbums(listOf(img.mediaLibraryId!!))
            // The refresh makes the user info flow's photoAlbumList include the photo just saved.
            LoginUtil.fetchLoginInfo(MyApplication.context)
            MyApplication.context.getUserInfoFlow().first().photoAlbumList.toMutableList()
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AlbumPreviewActivity.start(host, albums, true)
        val preview = Robolectric.buildActivity(AlbumPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // The album holds one photo, so exactly one page fragment exists.
        val page = preview.supportFragmentManager.fragments.single { it is AlbumPreviewItemFragment }
        page.requireView().findViewById<View>(R.id.delete).performClick()
        // Idling the main looper lets the dialog shown by the delete click be committed, so it has
        // a view before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        (page.childFragmentManager.findFragmentByTag("MyAlertDialogFragment") as DialogFragment)
            .requireView().findViewById<View>(R.id.confirm).performClick()
        waitUntil { preview.isFinishing }
        // The server is asked directly, so the check does not rest on any copy held by the app.
        assertEquals(0, runBlocking { Api.instance.getUserInfo() }.data!!.photoAlbum.size)
    }
}
