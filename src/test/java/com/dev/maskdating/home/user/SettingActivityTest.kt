/*
 * Checks logout, account closing and the cache size display on the settings screen, using the test
 * backend. settings opens the screen through its start helper, and alertButton reaches into the
 * confirmation alert the screen shows. assertLoggedOut follows the app from settings to the home
 * screen and on to login, then waits for the stored token to be emptied. Each action test taps a
 * row, confirms in the alert, then checks the logged-out or cleared state.
 */
package com.dev.maskdating.home.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dev.maskdating.AppTest
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.login.BootLoginActivity
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class SettingActivityTest : AppTest() {

    private fun settings(): SettingActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingActivity.start(host)
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Idles the main looper first so the alert fragment's transaction is committed and its view
     * exists.
     */
    private fun SettingActivity.alertButton(id: Int): TextView {
        shadowOf(Looper.getMainLooper()).idle()
        val alert = supportFragmentManager.findFragmentByTag("MyAlertDialogFragment") as DialogFragment
        return alert.requireView().findViewById(id)
    }

    /**
     * Reads the current stored token record, blocking until the flow emits.
     */
    private fun token() = runBlocking { MyApplication.context.getTokenFlow().first() }

    /** HomeActivity as the app opens it for logout: it must go on to login with the stored login cleared. */
    private fun assertLoggedOut(settings: SettingActivity) {
        var next: Intent? = null
        // Polls until settings has started an activity and keeps that intent. nextStartedActivity
        // removes the intent it returns, so it must be captured on the first hit.
        waitUntil { shadowOf(settings).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        // Home, built from that intent, must at once start the login boot screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertEquals(BootLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Both the token and the member id must end up empty. The clearing is asynchronous, so the
        // test polls for it.
        waitUntil { token().token.isEmpty() && token().memberId.isEmpty() }
    }

    @Test
    fun logoutGoesToLoginWithTheTokenCleared() {
        TestBackend.signIn()
        val settings = settings()
        settings.findViewById<View>(R.id.logout).performClick()
        settings.alertButton(R.id.confirm).performClick()
        assertLoggedOut(settings)
    }

    @Test
    fun closeAccountRemovesTheMember() {
        TestBackend.signIn()
        val old = token()
        val settings = settings()
        settings.findViewById<View>(R.id.user_unregister).performClick()
        // For closing the account, the button with the cancel id carries the confirm text, so that
        // is the one tapped.
        val close = settings.alertButton(R.id.cancel)
        assertEquals("确定注销", close.text.toString())
        close.performClick()
        assertLoggedOut(settings)

        // Puts the old token back and asks the server for the closed member's profile, which must
        // fail.
        runBlocking { MyApplication.context.getTokenStore().updateData { old } }
        assertFalse(runBlocking { Api.instance.getUserInfo() }.isSuccess)
    }

    @Test
    fun showsAndClearsTheCacheSize() {
        val cache = MyApplication.context.cacheDir
        // Empties the cache first so the only content is the 2048-byte file, which shows as 2.00KB
        // (2048 / 1024).
        cache.listFiles()?.forEach { it.deleteRecursively() }
        File(cache, "img").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(2048))
        val settings = settings()
        val size = settings.findViewById<TextView>(R.id.cacheSize)
        waitUntil { size.text.toString() == "2.00KB" }

        settings.findViewById<View>(R.id.clear_cache).performClick()
        settings.alertButton(R.id.confirm).performClick()
        // After confirming, the size text drops to 0B.
        waitUntil { size.text.toString() == "0B" }
    }
}
