package com.dev.maskdating

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.home.*
import com.dev.maskdating.login.BootLoginActivity
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getTokenFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeActivityTest : AppTest() {

    private fun openHome() = run {
        TestBackend.signIn(Sex.Man.value)
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun assertLoggedOut(home: HomeActivity) {
        assertEquals(BootLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
        waitUntil { runBlocking { MyApplication.context.getTokenFlow().first() }.memberId.isEmpty() }
    }

    @Test
    fun tabsSwitchPages() {
        val controller = openHome()
        val home = controller.get()
        val tabs = listOf(R.id.tab_friend, R.id.tab_like, R.id.tab_chat, R.id.tab_user)
        val pages = listOf(FriendFragment::class, LikeFragment::class, ChatFragment::class, UserFragment::class)
        for (i in listOf(0, 1, 2, 3, 0)) {
            home.findViewById<View>(tabs[i]).performClick()
            waitUntil { home.supportFragmentManager.fragments.singleOrNull { it.isVisible }?.let { it::class } == pages[i] }
        }
        // Ends the user page's refetch on resume while the main looper still runs: a store update
        // left waiting for it would block the stores for the tests after this one.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun logoutFromAnotherScreenClearsLoginAndOpensLogin() {
        val home = openHome()
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.startForLogout(other)
        home.newIntent(shadowOf(other).nextStartedActivity)
        assertLoggedOut(home.get())
    }

    @Test
    fun loginOnAnotherDeviceTakesThisOneOffline() {
        val home = openHome().get()
        runBlocking {
            val phone = Api.instance.getUserInfo().data!!.phone
            // The other device: a captcha for the repeated code request, then a login whose token this app never stores.
            Api.instance.sendLoginPhoneCode(phone, "t-elsewhere", "@elsewhere")
            Api.instance.login(1, TestBackend.server.lastSmsCode(phone), 0, phone)
        }
        home.findViewById<View>(R.id.tab_user).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号在别处登录，你已离线!" }
        assertLoggedOut(home)
    }
}
