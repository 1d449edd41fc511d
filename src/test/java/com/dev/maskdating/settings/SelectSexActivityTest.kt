/*
 * Checks that choosing man on the sex screen and confirming saves the gender both in the app's
 * stored user info and on the server, then opens InputUserInfoActivity and finishes the screen.
 * Unlike the other tests, signIn is given no gender here.
 */
package com.dev.maskdating.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dev.maskdating.AppTest
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.serializers.userInfoFlow
import com.dev.maskdating.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SelectSexActivityTest : AppTest() {

    @Test
    fun pickingManSavesGenderAndAsksForProfile() {
        TestBackend.signOut()
        TestBackend.signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectSexActivity.start(host)
        val select = Robolectric.buildActivity(SelectSexActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        select.findViewById<View>(R.id.sex_man_iv).performClick()
        select.findViewById<View>(R.id.confirm_tv).performClick()

        var next: Intent? = null
        // The next activity is started only after the asynchronous save, so the test waits for it
        // and keeps its intent.
        waitUntil { shadowOf(select).nextStartedActivity?.also { next = it } != null }
        assertEquals(InputUserInfoActivity::class.java.name, next!!.component!!.className)
        assertTrue(select.isFinishing)
        assertEquals(Sex.Man.value, runBlocking { select.userInfoFlow.first() }.gender)
        assertEquals(Sex.Man.value, runBlocking { Api.instance.getUserInfo() }.data!!.gender)
    }
}
