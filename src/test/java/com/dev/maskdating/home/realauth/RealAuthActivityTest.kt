/*
 * Walks RealAuthActivity's navigation steps: pick a face picture, move to the video step, run
 * RPVerify, and land on the complete step. With no result set by the test, the first run toasts
 * the AUDIT_NOT message and stays on the video step. The second run gets AUDIT_PASS from RPVerify,
 * but the server still doesn't mark her verified, so the result screen shows failure. After the
 * server marks her verified, a retry succeeds and the server reports realAuthStatus 2. The current
 * step is read as the last child fragment of the nav host.
 */
package com.dev.maskdating.home.realauth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.dev.maskdating.AppTest
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.waitUntil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class RealAuthActivityTest : AppTest() {

    /**
     * Must be set before step or waitFor is called.
     */
    private lateinit var activity: RealAuthActivity

    private fun step(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * The type is reified so the wait can check which step is shown; it also waits for that step's
     * view to exist.
     */
    private inline fun <reified T : Fragment> waitFor(): View {
        waitUntil { step() is T && step().view != null }
        return step().requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun failedCheckShowsFailureAndPassedRetryShowsSuccess() {
        val id = TestBackend.signIn(Sex.Woman.value)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RealAuthActivity.start(host)
        activity = Robolectric.buildActivity(RealAuthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val upload = waitFor<UploadFragment>()
        // A manual measure and layout make the view holder at position 0 exist so it can be
        // clicked.
        val list = upload.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The file holds 32 bytes, each 3; it only has to exist for the upload.
        val file = File(activity.cacheDir, "face.jpg").apply { writeBytes(ByteArray(32) { 3 }) }
        val media = LocalMedia().apply { path = file.path; mimeType = "image/jpeg" }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        waitUntil { upload.findViewById<View>(R.id.next).isEnabled }
        upload.findViewById<View>(R.id.next).performClick()

        val video = waitFor<VideoFragment>()
        waitUntil { video.findViewById<View>(R.id.video_auth).isEnabled }
        video.findViewById<View>(R.id.video_auth).performClick()
        // No result has been set yet, so this run yields the AUDIT_NOT message as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == RPResult.AUDIT_NOT.message }
        // Once the loading dialog is gone the step has settled, and it must still be the video
        // step.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("LoadingDialogFragment") == null }
        assertTrue(step() is VideoFragment)

        RPVerify.setNextResult(RPResult.AUDIT_PASS)
        video.findViewById<View>(R.id.video_auth).performClick()
        // RPVerify passes, but the server hasn't marked her verified, so the complete step shows
        // "认证失败".
        val failed = waitFor<CompleteFragment>()
        assertEquals("认证失败", failed.text(R.id.auth_result_text))
        // The button on the failure screen goes back to the video step.
        failed.findViewById<View>(R.id.auth_complete_btn).performClick()

        val retry = waitFor<VideoFragment>()
        RPVerify.setNextResult(RPResult.AUDIT_PASS)
        // Both RPVerify's result and the server's flag are set before the retry, so both checks
        // pass.
        TestBackend.server.setRealPersonVerified(id, true)
        waitUntil { retry.findViewById<View>(R.id.video_auth).isEnabled }
        retry.findViewById<View>(R.id.video_auth).performClick()
        val passed = waitFor<CompleteFragment>()
        assertEquals("恭喜认证成功!", passed.text(R.id.auth_result_text))
        assertEquals(2, runBlocking { Api.instance.getUserInfo() }.data!!.realAuthStatus)
        passed.findViewById<View>(R.id.auth_complete_btn).performClick()
        // The button on the success screen finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
