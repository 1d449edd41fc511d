/*
 * Covers two push paths. A new FCM token handed to GoogleFCMMsgService must land in the IM SDK's
 * offline push config for the signed-in member. A clicked Xiaomi notification must start
 * LaunchActivity, which leads to HomeActivity and then to ChatActivity for the peer named in the
 * notification. The first test needs the IM login that the home screen performs before the token
 * arrives. The second test prepares both members' profiles and pays the man's entry order before
 * the click.
 */
package com.dev.maskdating.thirdpush

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.dev.maskdating.AppTest
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.LaunchActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.settings.ProductType
import com.dev.maskdating.tim.ChatActivity
import com.dev.maskdating.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.xiaomi.mipush.sdk.MiPushMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {

    @Test
    fun newFcmTokenIsKeptForIm() {
        val me = TestBackend.signIn(Sex.Man.value)
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        // The home's messages page logs the member in to the IM.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // The token is handed over only after the IM shows this member logged in, since the
        // assertion reads the config under the member's id.
        waitUntil { V2TIMManager.getInstance().loginUser == me }

        Robolectric.buildService(GoogleFCMMsgService::class.java).create().get().onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", V2TIMManager.getOfflinePushManager().getOfflinePushConfig(me).token)
    }

    @Test
    fun notificationClickOpensItsChatAfterLaunch() {
        val peer = TestBackend.signIn(Sex.Woman.value)
        // The peer's nickname 小美 is the title the chat screen must show at the end.
        runBlocking { Api.instance.updatePersonalInformation(Api.PersonalInformation("", "小美", "", "", "1998-02-02", 165, 48, 9)) }
        TestBackend.signIn(Sex.Man.value)
        runBlocking {
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "阿强", "", "", "1994-02-02", 178, 70, 3))
            // Places an order for the MenKan product and marks it paid on the server, so the man
            // counts as having passed the entry check.
            TestBackend.server.markOrderPaid(Api.instance.placeAnOrder(ProductType.MenKan.value).data!!.orderId)
        }

        val app = shadowOf(MyApplication.context as android.app.Application)
        XiaomiMsgReceiver().onNotificationMessageClicked(MyApplication.context,
            MiPushMessage(mapOf("ext" to """{"id":"$peer","chatName":"新消息","type":1}""")))
        val launchIntent = app.nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, launchIntent.component!!.className)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, launchIntent).setup().get()

        var next: Intent? = null
        waitUntil { shadowOf(launch).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The home screen starts the chat while it is being created, so its intent is read without
        // a wait.
        val chatIntent = shadowOf(home).nextStartedActivity
        assertEquals(peer, (chatIntent.getSerializableExtra("CHAT_INFO") as ChatInfo).id)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        waitUntil { chat.findViewById<TextView>(R.id.title_tv).text.toString() == "小美" }
    }
}
