/*
 * Tests the likes tab of the home screen against TestBackend. The first test seeds a woman who
 * likes and views a man, then opens his home and checks the tab badge count and both list pages.
 * The second keeps her home open and sends a like over plain HTTP with another member's token,
 * then checks that the change reaches her through the IM. Both tests start HomeActivity by
 * capturing the intent a host activity starts. They read names straight off RecyclerView children,
 * so only cards that are laid out count.
 */
package com.dev.maskdating.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.*
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.home.mkfriends.GoddessFragment
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

class LikeFragmentTest : AppTest() {

    /** The names on list page [index]; a woman's pages show men's cards, whose name is R.id.name. */
    private fun names(likes: LikeFragment, index: Int, nameId: Int = R.id.name_tv): List<String> {
        // Returning an empty list while the page or its view isn't made yet lets waitUntil keep
        // polling instead of throwing.
        val rv = likes.childFragmentManager.fragments.filterIsInstance<GoddessFragment>()
            .firstOrNull { it.pageIndex == index }?.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        // A child with no view of id nameId is dropped by mapNotNull rather than failing the
        // lookup.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(nameId)?.text?.toString() }
    }

    @Test
    fun likeListsShowWhoLikedAndViewedMeAndBadgeTheTab() {
        val me = TestBackend.signIn(Sex.Man.value)
        // His token is saved now because signing her in replaces the stored token. It is written
        // back later so that home opens as him.
        val myToken = runBlocking { MyApplication.context.getTokenFlow().first() }
        val her = TestBackend.signIn(Sex.Woman.value)
        runBlocking {
            val occupation = Api.instance.getOccupationList().data!![0].occupationId
            val birthday = LocalDate.now().minusYears(25).toString()
            // The nickname "会员" plus her id is the string the list pages are searched for.
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "会员$her", "", "", birthday, 1650, 48000, occupation))
            // These calls run while she is signed in, so the like and the view log go from her to
            // me.
            Api.instance.addLikeOrNotLike(me, 1, 0)
            Api.instance.addLookLog(me)
            MyApplication.context.getTokenStore().updateData { myToken }
            // Login info is reloaded under the restored token before home starts, so home reads my
            // identity.
            LoginUtil.fetchLoginInfo(MyApplication.context)
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        // HomeActivity.start only starts an intent on the host, so HomeActivity is built from that
        // captured intent.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val badge = home.findViewById<TextView>(R.id.like_badge)
        waitUntil { badge.visibility == View.VISIBLE }
        // Exactly one like was made, so the badge must read "1".
        assertEquals("1", badge.text.toString())

        home.findViewById<View>(R.id.tab_like).performClick()
        // Opening the tab hides the badge at once, with no wait.
        assertEquals(View.GONE, badge.visibility)
        val likes = home.supportFragmentManager.fragments.single { it is LikeFragment } as LikeFragment
        // She must appear on both page 1 and page 0, because she both liked and viewed me.
        waitUntil { "会员$her" in names(likes, 1) && "会员$her" in names(likes, 0) }
    }

    @Test
    fun likeFromAnotherPhoneReachesHerOpenHomeThroughTheIm() {
        val him = TestBackend.signIn(Sex.Man.value)
        // His token string is read here, before her sign-in replaces the stored token, for the raw
        // request below.
        val hisToken = runBlocking {
            val occupation = Api.instance.getOccupationList().data!![0].occupationId
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "会员$him", "", "", "1990-05-05", 1780, 70000, occupation))
            MyApplication.context.getTokenFlow().first().token
        }
        val her = TestBackend.signIn(Sex.Woman.value)
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val likes = home.supportFragmentManager.fragments.single { it is LikeFragment } as LikeFragment
        // Her home is on the IM and its likes-me page has loaded, empty, with its count.
        waitUntil { V2TIMManager.getInstance().loginUser == her && likes.childFragmentManager.fragments
            .any { it is GoddessFragment && it.pageIndex == 1 && it.view != null && it.goddessViewModel.totalCount == 0L } }
        // A fixed 500 ms pause after settling gives any late badge update time to land before the
        // badge is asserted hidden.
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        val badge = home.findViewById<TextView>(R.id.like_badge)
        assertEquals(View.GONE, badge.visibility)

        // His own phone likes her: the request carries his login, not this app's.
        val like = URL("http://127.0.0.1:${TestBackend.server.port()}/dragon/friends/addLikeOrNotLike?memberId=$her&type=1&addOrCancel=0")
        (like.openConnection() as HttpURLConnection).run {
            setRequestProperty("x-access-token", hisToken)
            // Reading responseCode is what sends the request.
            assertEquals(200, responseCode)
            disconnect()
        }
        // On a woman's pages the cards are men's cards, whose name view is R.id.name, so that id
        // is passed.
        waitUntil { badge.visibility == View.VISIBLE && "会员$him" in names(likes, 1, R.id.name) }
        assertEquals("1", badge.text.toString())
    }
}
