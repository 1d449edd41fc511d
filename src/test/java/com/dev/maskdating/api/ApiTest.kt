/*
 * Runs the Api client against the test backend: a phone-code sign-in whose stored credentials let
 * the profile be read back, and the shape of failed answers. A signed-out profile read gives 401,
 * and a wrong login code gives 400 with no data; only one toast appears across the two, with the
 * login error text. With no server listening, a request gives code 520 with no data.
 */
package com.dev.maskdating.api

import com.dev.maskdating.AppTest
import com.dev.maskdating.MyApplication
import com.dev.maskdating.TestBackend
import com.dev.maskdating.data.Sex
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.waitUntil
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ApiTest : AppTest() {

    @Test
    fun smsCodeLoginThenProfileReadsBack() {
        // The bare read only evaluates the server property before any request is made; its value
        // is not used.
        TestBackend.server
        TestBackend.signOut()
        runBlocking {
            val phone = "15700000001"
            assertTrue(Api.instance.sendLoginPhoneCode(phone).isSuccess)
            // Reads back the code the test server recorded as sent to this phone, so the sign-in
            // succeeds; `!!` fails the test if login returned no data.
            val info = Api.instance.login(1, TestBackend.server.lastSmsCode(phone), 0, phone).data!!
            // getUserInfo below succeeds only once these credentials are stored; signed out, it
            // answers 401, as the next test shows.
            MyApplication.context.getTokenStore().updateData {
                it.toBuilder().setToken(info.token).setMemberId(info.memberId)
                    .setTencentIMUserSig(info.tencentIMUserSig).setTencentIMSDKAppId(info.tencentIMSDKAppId).build()
            }
            val me = Api.instance.getUserInfo()
            assertTrue(me.isSuccess)
            assertEquals(info.memberId, me.data!!.memberId)
            assertEquals(phone, me.data!!.phone)
            // A phone that has just signed up has a profile whose gender is still Unknown.
            assertEquals(Sex.Unknown.value, me.data!!.gender)
        }
    }

    @Test
    fun errorAnswersAreEmptiedToastedExceptLoginAndNetworkFailureIs520() {
        TestBackend.server
        TestBackend.signOut()
        runBlocking {
            val unauthorized = Api.instance.getUserInfo()
            assertEquals(401, unauthorized.code)
            assertFalse(unauthorized.isSuccess)

            val wrongCode = Api.instance.login(1, "000000", 0, "15700000002")
            assertEquals(400, wrongCode.code)
            assertFalse(wrongCode.isSuccess)
            assertNull(wrongCode.data)
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals(1, ShadowToast.shownToastCount())

        // ServerSocket(0) takes a free port and `use` closes it at once, so connecting to it is
        // refused.
        val deadPort = ServerSocket(0).use { it.localPort }
        val baseUrl = System.getProperty("api.baseUrl")
        val offline = try {
            System.setProperty("api.baseUrl", "http://127.0.0.1:$deadPort/")
            // The private create() is invoked by reflection to build a second Api while
            // api.baseUrl names the dead port; the finally block restores the property so other
            // tests reach the backend again.
            Api.Companion::class.java.getDeclaredMethod("create").apply { isAccessible = true }.invoke(Api.Companion) as Api
        } finally {
            System.setProperty("api.baseUrl", baseUrl)
        }
        val down = runBlocking { offline.getUserInfo() }
        assertEquals(520, down.code)
        assertFalse(down.isSuccess)
        assertNull(down.data)
    }
}
