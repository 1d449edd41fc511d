/*
 * Covers the first launch of the login boot screen: the privacy agreement alert, what agreeing
 * records, and where the login button leads. The test opens the screen from a plain host with no
 * stored login and confirms the alert. It then waits for the stored token record to hold the
 * agreement flag and a device id, and checks that the global SDK context was set to the
 * application.
 */
package com.dev.maskdating.login

import android.app.Activity
import android.taobao.windvane.config.GlobalConfig
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dev.maskdating.AppTest
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.serializers.tokenFlow
import com.dev.maskdating.waitUntil
import com.dev.maskdating.widgets.MyAlertDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BootLoginActivityTest : AppTest() {

    @Test
    fun agreeingPrivacyStartsSdksAndLoginFallsBackToPhoneCode() {
        TestBackend.server
        TestBackend.signOut()
        // Cleared so that the assertSame below shows agreeing is what set it.
        GlobalConfig.context = null
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BootLoginActivity.start(host)
        val boot = Robolectric.buildActivity(BootLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        var dialog: MyAlertDialogFragment? = null
        waitUntil {
            dialog = boot.supportFragmentManager.findFragmentByTag("MyAlertDialogFragment") as MyAlertDialogFragment?
            dialog?.view != null
        }
        assertEquals("用户协议和隐私政策", dialog!!.requireView().findViewById<TextView>(R.id.title).text.toString())
        dialog!!.requireView().findViewById<View>(R.id.confirm).performClick()
        // Agreeing writes the flag and a device id to the stored token record. The write is
        // asynchronous, so the test polls for it.
        waitUntil { runBlocking { app.tokenFlow.first() }.let { it.agreementPrivacy19 && it.deviceId.isNotEmpty() } }
        assertSame(app, GlobalConfig.context)
        // The alert is gone after confirming.
        assertNull(boot.supportFragmentManager.findFragmentByTag("MyAlertDialogFragment"))

        boot.findViewById<View>(R.id.login_tv).performClick()
        // The login tap ends at the phone login screen.
        waitUntil { shadowOf(boot).nextStartedActivity?.component?.className == LoginByPwdActivity::class.java.name }
    }
}
