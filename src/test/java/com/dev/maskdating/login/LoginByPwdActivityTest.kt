/*
 * Tests the phone login screen, using SMS codes from the test backend. openLogin signs out and
 * opens the screen through its start helper. The first test runs a full login through the
 * agreement check. The second covers the captcha that a repeat code request asks for.
 */
package com.dev.maskdating.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dev.maskdating.AppTest
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.serializers.tokenFlow
import com.dev.maskdating.settings.SelectSexActivity
import com.dev.maskdating.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginByPwdActivityTest : AppTest() {

    private fun openLogin(): LoginByPwdActivity {
        TestBackend.server
        TestBackend.signOut()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginByPwdActivity.start(host)
        return Robolectric.buildActivity(LoginByPwdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun smsCodeLoginStoresTokenAndSendsNewMemberToSelectSex() {
        val login = openLogin()
        val phone = "15712340001"
        val phoneEt = login.findViewById<EditText>(R.id.phone_et)
        val getCode = login.findViewById<TextView>(R.id.get_auth_code_tv)

        phoneEt.setText(phone)
        // The field shows the number in 3-4-4 groups.
        assertEquals("157 1234 0001", phoneEt.text.toString())
        getCode.performClick()
        // The code button is disabled once the code request goes out, for its countdown.
        waitUntil { !getCode.isEnabled }
        // Reads the code the backend sent to this phone.
        login.findViewById<EditText>(R.id.auth_code_et).setText(TestBackend.server.lastSmsCode(phone))

        val agreement = login.findViewById<CheckBox>(R.id.agreement_cb)
        // This tap unchecks the agreement box, since the login right after it is refused.
        agreement.performClick()
        login.findViewById<View>(R.id.login_tv).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先同意用户协议和隐私政策" }
        // Checks the box again so the next tap logs in.
        agreement.performClick()
        login.findViewById<View>(R.id.login_tv).performClick()

        var next: Intent? = null
        // Keeps the started intent, because nextStartedActivity removes the one it returns.
        waitUntil { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        // A new member is sent on to choose a sex, and the login screen finishes.
        assertEquals(SelectSexActivity::class.java.name, next!!.component!!.className)
        assertTrue(login.isFinishing)
        val token = runBlocking { login.tokenFlow.first() }
        val me = runBlocking { Api.instance.getUserInfo() }.data!!
        assertEquals(token.memberId, me.memberId)
        assertEquals(phone, me.phone)
    }

    @Test
    fun secondCodeRequestNeedsTheCaptchaPage() {
        val login = openLogin()
        val phone = "15712340002"
        val getCode = login.findViewById<TextView>(R.id.get_auth_code_tv)
        login.findViewById<EditText>(R.id.phone_et).setText(phone)
        getCode.performClick()
        waitUntil { !getCode.isEnabled }
        val firstCode = TestBackend.server.lastSmsCode(phone)

        // Advances the main looper 61 seconds so the countdown ends and the button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(getCode.isEnabled)
        getCode.performClick()
        var captcha: CaptchaDialogFragment? = null
        // The second request opens the captcha dialog and sends no SMS. The button stays enabled,
        // the last code is unchanged and no toast appears.
        waitUntil { (login.supportFragmentManager.findFragmentByTag("CaptchaDialogFragment") as CaptchaDialogFragment?)?.also { captcha = it }?.view != null }
        assertTrue(getCode.isEnabled)
        assertEquals(firstCode, TestBackend.server.lastSmsCode(phone))
        assertNull(ShadowToast.getTextOfLatestToast())

        // What the page's button does: hand the captcha's answer to the bridge.
        val page = shadowOf(captcha!!.requireView().findViewById<WebView>(R.id.webView))
        assertEquals("file:///android_asset/captcha.html", page.lastLoadedUrl)
        (page.getJavascriptInterface("jsBridge") as CaptchaDialogFragment.JsBridge).getData("""{"randstr":"@1a2b3c4d","ticket":"t-0001"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(captcha!!.isAdded)

        // After the captcha, the code request goes through and the countdown starts.
        getCode.performClick()
        waitUntil { !getCode.isEnabled }
    }
}
