/*
 * Checks how LoginUtil picks the screen to open after login from the stored user info, and how a
 * server profile becomes that stored form. The routing test calls goAfterLogin on a host activity
 * and reads the intent it started. It turns MyApplication.thresholdFlagSwitch on only around one
 * case and resets it in finally, so later tests see it off.
 */
package com.dev.maskdating.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dev.maskdating.AppTest
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.TestBackend
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.settings.InputUserInfoActivity
import com.dev.maskdating.settings.MenkanAuthActivity
import com.dev.maskdating.settings.SelectSexActivity
import com.dev.maskdating.tim.CHAT_INFO
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginUtilTest : AppTest() {

    @Test
    fun goAfterLoginRoutesByProfileAndEntryCheck() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Routes one built user info and returns the intent that call started.
        fun route(ui: UserInfo.Builder, chat: ChatInfo? = null): Intent {
            LoginUtil.goAfterLogin(host, ui.build(), chat)
            return shadowOf(host).nextStartedActivity
        }
        fun UserInfo.Builder.goesTo(cls: Class<*>) = assertEquals(cls.name, route(this).component!!.className)
        // A man with a birthday gets past sex selection and profile input. Each case clones this
        // builder so the cases do not change one another.
        val profile = UserInfo.newBuilder().setGender(Sex.Man.value).setBirthday("1990-01-01")

        MyApplication.thresholdFlagSwitch = false
        // No gender leads to sex selection. A woman with no birthday leads to user info input.
        UserInfo.newBuilder().goesTo(SelectSexActivity::class.java)
        UserInfo.newBuilder().setGender(Sex.Woman.value).goesTo(InputUserInfoActivity::class.java)
        // A full profile without the threshold flag goes to the entry check. With the flag set to
        // 1, it goes home.
        profile.clone().goesTo(MenkanAuthActivity::class.java)
        profile.clone().setThresholdFlag(1).goesTo(HomeActivity::class.java)
        MyApplication.thresholdFlagSwitch = true
        try {
            // With the switch on, home is reached even without the flag.
            profile.clone().goesTo(HomeActivity::class.java)
        } finally {
            MyApplication.thresholdFlagSwitch = false
        }

        // A chat info passed in is forwarded to home under the CHAT_INFO extra.
        val chat = ChatInfo().apply { id = "100001"; chatName = "小红" }
        val home = route(profile.clone().setThresholdFlag(1), chat)
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("100001", (home.getSerializableExtra(CHAT_INFO) as ChatInfo).id)
    }

    @Test
    fun serverProfileMapsToStoredUserInfo() {
        TestBackend.signOut()
        val memberId = TestBackend.signIn(Sex.Man.value)
        val ui = runBlocking {
            Api.instance.updatePersonalInformation(
                Api.PersonalInformation("", "阿杰", "ajie888", "你好", "1990-05-20", 1800, 70000, 7))
            remoteUserInfo2LocalUserInfo(Api.instance.getUserInfo().data!!)
        }
        assertEquals(memberId, ui.memberId)
        assertEquals(Sex.Man.value, ui.gender)
        assertEquals("阿杰", ui.nickName)
        assertEquals("ajie888", ui.wechatId)
        assertEquals("你好", ui.selfIntroduction)
        assertEquals("1990-05-20", ui.birthday)
        assertEquals(1800, ui.stature)
        assertEquals(70000, ui.weight)
        assertEquals(7, ui.occupationId)
        assertEquals("", ui.occupation)
        // A city never set maps to the undisclosed default, and the threshold flag to 0.
        assertEquals("保密", ui.cityName)
        assertEquals(0, ui.thresholdFlag)
    }
}
