/*
 * Tests UserDetailActivity as a signed-in man viewing a woman's profile on the test backend: a
 * like through the heart, blacklisting and reporting through the overflow sheet, and the VIP gates
 * on her WeChat and on chat. The setup builds her profile and keeps her token, then signs in the
 * viewer and refreshes his cached login info. Helpers open the screen and wait for her name, find
 * dialogs by tag once their views exist, and list the titled rows of the overflow sheet. The token
 * store holds one login, so acting as another user means writing that user's token into it.
 */
package com.dev.maskdating.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dev.maskdating.AppTest
import com.dev.maskdating.*
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.settings.PayDialogFragment
import com.dev.maskdating.tim.ChatActivity
import com.dev.maskdating.widgets.BottomSheetDialogItem
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.dev.maskdating.widgets.MyBottomSheetDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class UserDetailActivityTest : AppTest() {

    /**
     * After each signIn, the flow's first value is the token of the account signed in last.
     */
    private fun token(): Token = runBlocking { MyApplication.context.getTokenFlow().first() }

    /** A woman with a profile (and [wechat]), then a man signed in; returns her id and login. */
    private fun herThenViewer(wechat: String = ""): Pair<String, Token> {
        val her = TestBackend.signIn(Sex.Woman.value)
        runBlocking {
            val occupation = Api.instance.getOccupationList().data!![0].occupationId
            // The birthday is today minus 26 years, as an ISO date string.
            val birthday = LocalDate.now().minusYears(26).toString()
            // The name "会员" plus her id is what openDetail waits for on screen.
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "会员$her", wechat, "", birthday, 1650, 48000, occupation))
        }
        // Her token is read before the viewer's sign-in replaces it; the like test writes it back
        // to act as her.
        val herToken = token()
        TestBackend.signIn(Sex.Man.value)
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        return her to herToken
    }

    private fun openDetail(memberId: String): UserDetailActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserDetailActivity.start(host, memberId)
        val detail = Robolectric.buildActivity(UserDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Her name appearing shows the profile has loaded, so views tied to it are filled in.
        waitUntil { detail.findViewById<TextView>(R.id.name_tv).text.toString() == "会员$memberId" }
        return detail
    }

    private fun dialog(detail: UserDetailActivity, tag: String): DialogFragment {
        // Showing a dialog is committed later, so the helper waits until the fragment exists and
        // has a view.
        waitUntil { detail.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return detail.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun sheetItems(detail: UserDetailActivity): List<View> {
        // The previous sheet must be gone first, or the lookup by tag could find the one that is
        // closing.
        waitUntil { detail.supportFragmentManager.findFragmentByTag("MyBottomSheetDialogFragment") == null }
        detail.findViewById<View>(R.id.overflow_iv).performClick()
        val list = dialog(detail, "MyBottomSheetDialogFragment").requireView().findViewById<ViewGroup>(R.id.linearLayout)
        // Children without a title view are dropped, so indexes count only the titled rows.
        return (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<TextView>(R.id.title) != null }
    }

    private fun title(item: View) = item.findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun showsMemberRecordsTheLookAndHeartLikes() {
        val (her, herToken) = herThenViewer()
        val me = token().memberId
        val detail = openDetail(her)
        val heart = detail.findViewById<ImageView>(R.id.heart_iv)
        heart.performClick()
        // The heart shows the checked image once the like has gone through.
        waitUntil { shadowOf(heart.drawable).createdFromResId == R.mipmap.ic_heart_checked }
        // The viewer's like list queried with 3 contains her; after switching to her token, her
        // list queried with 1 contains him.
        assertTrue(runBlocking { Api.instance.getLikeList(1, 20, 3) }.data!!.datas.any { it.memberId == her })

        runBlocking { MyApplication.context.getTokenStore().updateData { herToken } }
        assertTrue(runBlocking { Api.instance.getLikeList(1, 20, 1) }.data!!.datas.any { it.memberId == me })
    }

    @Test
    fun overflowBlacklistsAndOpensReport() {
        val (her, _) = herThenViewer()
        val detail = openDetail(her)
        val first = sheetItems(detail)
        assertEquals("加入黑名单（屏蔽私聊消息）", title(first[0]))
        first[0].performClick()
        // Waiting on the screen's flag makes the server check below run only after the blacklist
        // call has returned.
        waitUntil { detail.addedToBlackList }
        assertEquals(1, runBlocking { Api.instance.checkUserHasBeenAddedToBlacklist(her) }.data!!.hasBeenAdded)
        val second = sheetItems(detail)
        // Reopened after blacklisting, the first row offers removal instead.
        assertEquals("移出黑名单", title(second[0]))
        // The report row is found by its title, not its position.
        second.single { title(it) == "匿名举报" }.performClick()
        val report = shadowOf(detail).nextStartedActivity
        assertEquals(ReportUserActivity::class.java.name, report.component!!.className)
        assertEquals(her, report.getStringExtra("memberId"))

        // The same menu without its cancel row: its last row still answers with its index.
        waitUntil { detail.supportFragmentManager.findFragmentByTag("MyBottomSheetDialogFragment") == null }
        MyBottomSheetDialogFragment.show(detail.supportFragmentManager, arrayOf(BottomSheetDialogItem("移出黑名单"), BottomSheetDialogItem("匿名举报")), false)
        val rows = dialog(detail, "MyBottomSheetDialogFragment").requireView().findViewById<ViewGroup>(R.id.linearLayout)
        rows.getChildAt(rows.childCount - 1).performClick()
        assertEquals(ReportUserActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun nonVipIsOfferedPayForWechatAndVipForChat() {
        val (her, _) = herThenViewer(wechat = "wx_secret")
        val detail = openDetail(her)
        detail.findViewById<View>(R.id.open_vip).performClick()
        // It is the alert's cancel button that leads to the pay dialog here.
        dialog(detail, "MyAlertDialogFragment").requireView().findViewById<View>(R.id.cancel).performClick()
        dialog(detail, PayDialogFragment.TAG)

        detail.findViewById<View>(R.id.chat_btn).performClick()
        // Several alerts may be added, so the one with the chat message is searched for by its
        // text.
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<MyAlertDialogFragment>().any {
            it.view?.findViewById<TextView>(R.id.message)?.text?.toString() == "为保障高素质交友氛围，需要开通会员才可以聊天哦" } }

        runBlocking {
            // The order is marked paid on the backend, then the login info is refreshed, so the
            // viewer's VIP flag turns 1 without any payment screen.
            TestBackend.server.markOrderPaid(Api.instance.placeAnOrder(2).data!!.orderId)
            LoginUtil.fetchLoginInfo(MyApplication.context)
        }
        waitUntil { detail.mineUi.vipFlag == 1 }
        detail.findViewById<View>(R.id.chat_btn).performClick()
        // As a VIP, the chat button opens ChatActivity instead of the alert.
        assertEquals(ChatActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
