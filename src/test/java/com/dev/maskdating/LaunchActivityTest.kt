package com.dev.maskdating

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dev.maskdating.login.BootLoginActivity
import com.dev.maskdating.settings.SelectSexActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchActivityTest : AppTest() {

    private fun launch(): LaunchActivity {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LaunchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    }

    @Test
    fun withoutLoginOpensLogin() {
        TestBackend.server
        TestBackend.signOut()
        val activity = launch()
        waitUntil { shadowOf(activity).nextStartedActivity?.also { assertEquals(BootLoginActivity::class.java.name, it.component!!.className) } != null }
    }

    @Test
    fun newMemberChoosesSex() {
        TestBackend.signIn()
        val activity = launch()
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(SelectSexActivity::class.java.name, next!!.component!!.className)
    }
}
