/*
 * Drives the profile verification screen and the job verification screen against the test backend.
 * It follows a woman member from unverified, to real-person verified, to a submitted job proof,
 * and checks the button text and toasts at each step. The helpers must run in order: member signs
 * in and sets the occupation, verifyRealPerson verifies on the backend and refreshes the local
 * login info, and auth opens the screen. The id field carries the signed-in member from member to
 * verifyRealPerson, so member must run first.
 */
package com.dev.maskdating.home.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.onBackground
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.waitUntil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class AuthActivityTest : AppTest() {

    /**
     * Member id returned by signIn. It stays empty until member runs, and verifyRealPerson hands
     * it to the backend.
     */
    private var id = ""

    /**
     * Signs in a new woman and saves a profile whose only varying field is the occupation id.
     * runBlocking lets both calls finish before any screen opens.
     */
    private fun member(occupationId: Int) = runBlocking {
        id = TestBackend.signIn(Sex.Woman.value)
        Api.instance.updatePersonalInformation(Api.PersonalInformation("", "安安", "", "", "1997-01-01", 160, 45, occupationId))
    }

    private fun verifyRealPerson() = runBlocking {
        // Uploads one 16-byte file named me.jpg to the media library. Its picture url and library
        // id feed the auth-token and verify-result calls below.
        val img = Api.instance.uploadLibraryImages(listOf(MultipartBody.Part.createFormData("file", "me.jpg", ByteArray(16).toRequestBody()))).data!![0]
        // Marks the member verified on the backend, then reports the result with the biz id
        // obtained for the uploaded picture.
        TestBackend.server.setRealPersonVerified(id, true)
        Api.instance.verifyResult(Api.instance.getAuthToken(img.pictureUrl!!).data!!.bizId, img.mediaLibraryId!!)
        // Reloads the locally stored login info from the server so the app sees the verified
        // state.
        LoginUtil.fetchLoginInfo(MyApplication.context)
    }

    private fun auth(): AuthActivity {
        // Loads the member's login info before the screen opens, so its first render reads the
        // current profile.
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        // A bare host activity calls start, and the intent it launched is used to build the real
        // screen, so start's extras are exercised.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AuthActivity.start(host)
        return Robolectric.buildActivity(AuthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun AuthActivity.button(id: Int) = findViewById<TextView>(id)

    /**
     * Taps the job button, waits for the given toast and checks that no activity was started,
     * meaning the tap was refused.
     */
    private fun AuthActivity.refusesJobAuth(message: String) {
        button(R.id.btn_zhiye_zuth).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == message }
        assertNull(shadowOf(this).nextStartedActivity)
    }

    @Test
    fun jobAuthNeedsRealPersonAndAnOccupationOtherThanOther() {
        // Occupation 17 is the one the screen reports as other, as the second refusal's toast
        // shows.
        member(17)
        val auth = auth()
        waitUntil { auth.button(R.id.btn_real_zuth).text.toString() == "立即认证" }
        assertEquals("立即认证", auth.button(R.id.btn_zhiye_zuth).text.toString())
        // First refusal: there is no real-person verification yet.
        auth.refusesJobAuth("请先完成真人认证")
        verifyRealPerson()
        waitUntil { auth.button(R.id.btn_real_zuth).text.toString() == "已认证" }
        // Now verified, but still refused because of the occupation.
        auth.refusesJobAuth("当前职业为其它，无法进行职业认证，请先修改职业")
    }

    @Test
    fun submittedJobMaterialShowsPending() {
        // Occupation 11 shows as teacher on the job screen, as asserted below.
        member(11)
        verifyRealPerson()
        val auth = auth()
        waitUntil { auth.button(R.id.btn_real_zuth).text.toString() == "已认证" }
        // Once verified, the real-person button is disabled.
        assertFalse(auth.button(R.id.btn_real_zuth).isEnabled)
        auth.button(R.id.btn_zhiye_zuth).performClick()
        val zhiye = Robolectric.buildActivity(ZhiyeAuthActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        waitUntil { zhiye.findViewById<TextView>(R.id.occupation).text.toString() == "教师" }

        // Robolectric does no layout pass here, so the test measures and lays out the list to get
        // view holders it can click.
        val list = zhiye.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row starts the picture picker for a result. The test answers it itself with a
        // 32-byte file written to the cache dir.
        val pick = shadowOf(zhiye).nextStartedActivityForResult
        val file = File(zhiye.cacheDir, "card.jpg").apply { writeBytes(ByteArray(32) { 7 }) }
        val media = LocalMedia().apply { path = file.path; mimeType = "image/jpeg" }
        shadowOf(zhiye).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // After the pick, the list holds two items.
        waitUntil { list.adapter!!.itemCount == 2 }

        // A submission the server refuses leaves the screen usable for another try.
        val token = runBlocking { MyApplication.context.getTokenFlow().first() }
        // Replaces the stored token with one the backend does not know, so the submit below is
        // refused.
        onBackground { MyApplication.context.getTokenStore().updateData { token.toBuilder().setToken("gone").build() } }
        zhiye.findViewById<View>(R.id.submit).performClick()
        // Runs pending main-looper work so the loading dialog is shown before the test waits for
        // it to close.
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { zhiye.supportFragmentManager.findFragmentByTag("LoadingDialogFragment") == null }
        // After the failed submit, the screen stays open for another try.
        assertFalse(zhiye.isFinishing)
        // Restores the saved token so the next submit succeeds.
        onBackground { MyApplication.context.getTokenStore().updateData { token } }

        zhiye.findViewById<View>(R.id.submit).performClick()
        waitUntil { zhiye.isFinishing }
        // The auth screen, still open, switches the job button to pending.
        waitUntil { auth.button(R.id.btn_zhiye_zuth).text.toString() == "审核中" }
        // The server records job-auth status 1 for the submitted material.
        assertEquals(1, runBlocking { Api.instance.getUserInfo() }.data!!.jobAuthStatus)
    }
}
