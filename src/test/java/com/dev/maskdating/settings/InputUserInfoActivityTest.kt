/*
 * Drives the profile form through Robolectric against the test backend. One test fills every
 * field, including an avatar picked and cropped through the picture selector, then checks what the
 * server stored and that the form moves on to MenkanAuthActivity. The other opens the form in edit
 * mode and checks that a saved introduction survives a recreation. Each test signs a member in,
 * loads the login info, starts the form from a bare host activity and builds it from the intent
 * the host recorded, then waits for the form's data before touching views.
 */
package com.dev.maskdating.settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.dev.maskdating.AppTest
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.remote.cityName
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.onBackground
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.waitUntil
import kotlinx.coroutines.flow.first
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class InputUserInfoActivityTest : AppTest() {

    /**
     * Clicks the submit button of the most recent dialog, found by its label text. single() fails
     * the test when no view, or more than one, carries that label, so this must run right after
     * the click that opened a picker.
     */
    private fun confirmPicker(activity: Activity) {
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView
            .findViewsWithText(found, activity.getString(R.string.stub_picker_submit), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    /** A new man, signed in, with the app started as for a member who accepted the agreement. */
    private fun signedInMan(): MyApplication {
        // Signing out first stops a member left by an earlier test from carrying into this one.
        TestBackend.signOut()
        TestBackend.signIn(Sex.Man.value)
        return ApplicationProvider.getApplicationContext<MyApplication>().apply { init() }
    }

    @Test
    fun filledProfileIsSavedAndLeadsToEntryCheck() {
        val app = signedInMan()
        runBlocking { LoginUtil.fetchLoginInfo(app) }
        // The form is started through its own start helper from a plain host, then built from the
        // intent the host recorded, so it receives the same extras the app passes.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InputUserInfoActivity.start(host)
        val form = Robolectric.buildActivity(InputUserInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Reading userInfo fails until the form holds it, and runCatching turns that into false.
        // The occupation list must also be loaded, because the occupation picker below takes its
        // first entry.
        waitUntil { form.occupations.isNotEmpty() && runCatching { form.userInfo }.isSuccess }

        form.findViewById<View>(R.id.select_img_iv).performClick()
        // The dialog fragment gets its view some time after the click, so the test waits for the
        // view before reaching into it.
        waitUntil { (form.supportFragmentManager.findFragmentByTag("SelectIconBottomDialogFragment") as DialogFragment?)?.view != null }
        (form.supportFragmentManager.findFragmentByTag("SelectIconBottomDialogFragment") as DialogFragment)
            .requireView().findViewById<View>(R.id.selectImg_tv).performClick()
        // The selector must be launched for a result with request code 188, because receiveResult
        // only reaches the form's handler when it answers that same intent.
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(188, pick.requestCode)
        // A four-byte temp file with a .jpg name serves as the picked photo, and the result marks
        // it as cropped with cutPath pointing at the same file.
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        val cropped = LocalMedia().apply { path = photo.path; cutPath = photo.path; isCut = true }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(cropped)))
        // The avatar id is set only after the form has handled the picked image, so the text
        // fields are filled after this wait.
        waitUntil { form.userInfo.avatarId.isNotEmpty() }

        form.findViewById<EditText>(R.id.nickName).setText("阿明")
        form.findViewById<EditText>(R.id.wechat_et).setText("aming2024")
        form.findViewById<EditText>(R.id.self_intro).setText("喜欢旅行")
        // Each row opens a picker that is confirmed without scrolling, so it accepts the choice
        // shown first. The assertions below expect those first choices: 1994-07-15, 1700, 65000,
        // the first occupation and 北京市.
        for (row in listOf(R.id.birthday_select, R.id.height_select, R.id.weight_select, R.id.occupation_select, R.id.city_select)) {
            form.findViewById<View>(row).performClick()
            confirmPicker(form)
        }
        assertEquals("1994-07-15", form.findViewById<TextView>(R.id.birthday_tv).text.toString())
        form.findViewById<View>(R.id.confirm_tv).performClick()

        // Confirming must both start MenkanAuthActivity and finish the form.
        waitUntil { shadowOf(form).nextStartedActivity?.component?.className == MenkanAuthActivity::class.java.name }
        assertTrue(form.isFinishing)
        val me = runBlocking { Api.instance.getUserInfo() }.data!!
        assertEquals(form.userInfo.avatarId, me.avatar_id)
        assertEquals("阿明", me.nickName)
        assertEquals("aming2024", me.wechatId)
        assertEquals("喜欢旅行", me.selfIntroduction)
        assertTrue(me.birthday > 0)
        assertEquals(1700, me.stature)
        assertEquals(65000, me.weight)
        assertEquals(form.occupations[0].occupationId, me.occupation_id)
        // The city gets a wait of its own, so the test does not assume it is saved by the time the
        // form has moved on.
        waitUntil { runBlocking { Api.instance.getUserInfo() }.data!!.cityName == "北京市" }
    }

    @Test
    fun editFormKeepsTheSavedIntroductionThroughARotation() {
        val app = signedInMan()
        val intro = "你好，我是小明"
        // The profile, including the introduction, is written straight to the server, and the
        // valid stored login is kept so it can be put back later.
        val token = runBlocking {
            val occupation = Api.instance.getOccupationList().data!![0].occupationId
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "阿明", "", intro, "1994-07-15", 1700, 65000, occupation))
            LoginUtil.fetchLoginInfo(app)
            app.getTokenFlow().first()
        }
        // The occupation list can't be had: its row opens no picker.
        onBackground { app.getTokenStore().updateData { token.toBuilder().setToken("gone").build() } }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The second argument opens the form in its edit mode, which shows the saved profile.
        InputUserInfoActivity.start(host, true)
        val controller = Robolectric.buildActivity(InputUserInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // Only userInfo is awaited here, because occupations can't load while the stored token is
        // broken.
        waitUntil { runCatching { controller.get().userInfo }.isSuccess }
        assertEquals(intro, controller.get().findViewById<EditText>(R.id.self_intro).text.toString())
        controller.get().findViewById<View>(R.id.occupation_select).performClick()
        // No dialog has been shown at all in this test, so a null latest dialog shows that the
        // click opened nothing.
        assertNull(ShadowDialog.getLatestDialog())

        // The valid token goes back before recreate, so the new instance can load the occupation
        // list.
        onBackground { app.getTokenStore().updateData { token } }
        // recreate destroys the instance and builds a new one, so get() must be read again
        // afterwards.
        controller.recreate()
        val form = controller.get()
        waitUntil { form.occupations.isNotEmpty() && runCatching { form.userInfo }.isSuccess }
        assertEquals(intro, form.findViewById<EditText>(R.id.self_intro).text.toString())
        // The model is checked as well as the text box, so restoring only the view's state would
        // not pass.
        assertEquals(intro, form.userInfo.selfIntroduction)
    }
}
