package com.dev.maskdating.login

import android.app.Activity
import android.content.Intent
import android.view.View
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginByPwdActivityTest : AppTest() {

    @Test
    fun smsCodeLoginStoresTokenAndSendsNewMemberToSelectSex() {
        TestBackend.server
        TestBackend.signOut()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoginByPwdActivity.start(host)
        val login = Robolectric.buildActivity(LoginByPwdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val phone = "15712340001"
        val phoneEt = login.findViewById<EditText>(R.id.phone_et)
        val getCode = login.findViewById<TextView>(R.id.get_auth_code_tv)

        phoneEt.setText(phone)
        assertEquals("157 1234 0001", phoneEt.text.toString())
        getCode.performClick()
        waitUntil { !getCode.isEnabled }
        login.findViewById<EditText>(R.id.auth_code_et).setText(TestBackend.server.lastSmsCode(phone))

        val agreement = login.findViewById<CheckBox>(R.id.agreement_cb)
        agreement.performClick()
        login.findViewById<View>(R.id.login_tv).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先同意用户协议和隐私政策" }
        agreement.performClick()
        login.findViewById<View>(R.id.login_tv).performClick()

        var next: Intent? = null
        waitUntil { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        assertEquals(SelectSexActivity::class.java.name, next!!.component!!.className)
        assertTrue(login.isFinishing)
        val token = runBlocking { login.tokenFlow.first() }
        val me = runBlocking { Api.instance.getUserInfo() }.data!!
        assertEquals(token.memberId, me.memberId)
        assertEquals(phone, me.phone)
    }
}
