/*
 * Checks the invite-code screen against the test backend. A woman is signed in only to read her
 * invite code, and then a man is signed in for the screen itself. Entering his own code must show
 * the invalid-code toast and keep the screen open. Entering hers must open HomeActivity, finish
 * the screen and store thresholdFlag 1 locally.
 */
package com.dev.maskdating.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.dev.maskdating.AppTest
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.userInfoFlow
import com.dev.maskdating.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class InviteCodeActivityTest : AppTest() {

    @Test
    fun anotherMembersInviteCodePassesEntryCheckOwnDoesNot() {
        TestBackend.signOut()
        TestBackend.signIn(Sex.Woman.value)
        val inviterCode = runBlocking { Api.instance.getUserInfo() }.data!!.inviteCode
        TestBackend.signOut()
        TestBackend.signIn(Sex.Man.value)
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // The login info is loaded into the app before the man's own code is read from the server.
        val ownCode = runBlocking { LoginUtil.fetchLoginInfo(app); Api.instance.getUserInfo() }.data!!.inviteCode
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InviteCodeActivity.start(host)
        val invite = Robolectric.buildActivity(InviteCodeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val codeEt = invite.findViewById<EditText>(R.id.invite_et)
        val confirm = invite.findViewById<View>(R.id.confirm_tv)

        codeEt.setText(ownCode.toString())
        confirm.performClick()
        // The check answers asynchronously, so the test waits for the toast text rather than
        // reading it at once.
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请码无效" }
        assertFalse(invite.isFinishing)

        codeEt.setText(inviterCode.toString())
        // The confirm button must still be enabled after a rejected code.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        var next: Intent? = null
        waitUntil { shadowOf(invite).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(invite.isFinishing)
        // thresholdFlag is read from the app's stored user info, so this proves the app saved the
        // passed check itself, not only the server.
        assertEquals(1, runBlocking { app.userInfoFlow.first() }.thresholdFlag)
    }
}
