/*
 * Tests the "me" tab of home: the profile text and the VIP album switch, and uploading a picked
 * picture to the album. Each test signs in, then calls userTab to open HomeActivity from the
 * intent the host starts and click the tab. Views are checked both against the server, through
 * me(), and against the locally stored user info flow.
 */
package com.dev.maskdating.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.waitUntil
import com.luck.picture.lib.MyPictureSelectorActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class UserFragmentTest : AppTest() {

    /**
     * This is set by userTab, so every read of home must come after userTab is called.
     */
    private lateinit var home: HomeActivity

    /** The "me" tab of the home screen, opened as the app opens home; returns the tab's view. */
    private fun userTab(): View {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        home.findViewById<View>(R.id.tab_user).performClick()
        // first throws if the tab's fragment isn't added; requireView throws if it has no view
        // yet.
        return home.supportFragmentManager.fragments.first { it is UserFragment }.requireView()
    }

    /**
     * Each call fetches from the server again, so polling it inside waitUntil sees updates.
     */
    private fun me() = runBlocking { Api.instance.getUserInfo().data!! }

    @Test
    fun showsMyProfileAndSwitchesVipAlbum() {
        TestBackend.signIn(Sex.Woman.value)
        runBlocking { Api.instance.updatePersonalInformation(Api.PersonalInformation("", "小鹿", "", "", "1995-06-01", 165, 48, 11)) }
        val tab = userTab()
        waitUntil { tab.findViewById<TextView>(R.id.user_name).text.toString() == "小鹿" }
        // The age comes from the server's own value, so the assertion doesn't depend on today's
        // date.
        assertEquals("${me().age}岁 · 保密 · 教师", tab.findViewById<TextView>(R.id.user_info).text.toString())
        // A freshly signed-in member is not VIP, so the not-VIP view shows.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.not_vip).visibility)

        tab.findViewById<View>(R.id.vip_album_switch).performClick()
        // The flag must be 1 both on the server and in the local store, so the switch's change
        // reached both.
        waitUntil { me().albumVipFlag == 1 && runBlocking { home.getUserInfoFlow().first().albumVipFlag } == 1 }
    }

    @Test
    fun uploadsPickedPicturesToTheAlbum() {
        val memberId = TestBackend.signIn(Sex.Man.value)
        val tab = userTab()
        // The tab's own fetch on resume has stored this member, so it can't land after the upload's refresh.
        waitUntil {
            runBlocking { home.getUserInfoFlow().first() }.memberId == memberId &&
                tab.findViewById<View>(R.id.album_empty).visibility == View.VISIBLE
        }
        tab.findViewById<View>(R.id.btn_upload_album).performClick()
        // The upload button starts the picture picker for a result; that intent is captured to
        // answer it.
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(MyPictureSelectorActivity::class.java.name, pick.intent.component!!.className)

        // The file holds 64 bytes, 0 through 63. It only has to exist and be readable for the
        // upload.
        val file = File(home.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = file.path; mimeType = "image/jpeg" }
        // Hands back a picker result holding one image, as if the user had picked it.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))

        waitUntil { tab.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        // The server's album now has exactly one photo, matching the single list item.
        assertEquals(1, me().photoAlbum.size)
        assertTrue(tab.findViewById<View>(R.id.album_empty).visibility != View.VISIBLE)
    }
}
