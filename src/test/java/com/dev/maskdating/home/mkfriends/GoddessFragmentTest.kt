/*
 * Tests GoddessFragment list pages on home. Pull-to-refresh picks up a member added later. A
 * failed next-page load is retried by tapping the footer. The empty views switch between VIP and
 * non-VIP variants and lead to the VIP dialog and the filter screen. Helpers seed members through
 * the API while signed in as each one, then sign in the viewer last and open home from the intent
 * the host starts. Signing in replaces the stored token, so tests that seed members after home
 * opens write the viewer's token back.
 */
package com.dev.maskdating.home.mkfriends

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dev.maskdating.AppTest
import com.dev.maskdating.*
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class GoddessFragmentTest : AppTest() {

    /** A new member with a profile, left signed in; returns the nickname. */
    private fun member(gender: Int): String = TestBackend.signIn(gender).also { id ->
        runBlocking {
            val occupation = Api.instance.getOccupationList().data!![0].occupationId
            val birthday = LocalDate.now().minusYears(30).toString()
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "会员$id", "", "", birthday, 1700, 55000, occupation))
            Api.instance.updateDistance(116.4, 39.9, "北京市")
        }
    }.let { "会员$it" }

    private fun openHome(): HomeActivity {
        // Login info is loaded for the current token before home starts, so home opens as that
        // member.
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** List page [index] of home tab [tab] (0 friends, 1 likes), once its view is made. */
    private fun page(home: HomeActivity, tab: Int, index: Int): GoddessFragment? =
        home.supportFragmentManager.findFragmentByTag("tab$tab")!!.childFragmentManager.fragments
            .filterIsInstance<GoddessFragment>().firstOrNull { it.pageIndex == index && it.view != null }

    private fun names(page: GoddessFragment?): List<String> {
        val rv = page?.requireView()?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.name_tv)?.text?.toString() }
    }

    /** What the layout does when a pull is let go: it calls its refresh listener. */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun manSeesWomenAndPullToRefreshReloads() {
        val first = member(Sex.Woman.value)
        TestBackend.signIn(Sex.Man.value)
        val viewer = runBlocking { MyApplication.context.getTokenFlow().first() }
        val home = openHome()
        waitUntil { first in names(page(home, 0, 2)) }
        // Seeding her replaces the token, so the viewer's token is written back before the
        // refresh.
        val second = member(Sex.Woman.value)
        runBlocking { MyApplication.context.getTokenStore().updateData { viewer } }
        val newest = page(home, 0, 2)!!
        pull(newest.swipeRefreshLayout)
        // The wait also requires the spinner to stop, so the refresh has fully ended.
        waitUntil { second in names(newest) && !newest.swipeRefreshLayout.isRefreshing }
    }

    @Test
    fun pageThatFailedLoadsWhenTheFooterIsTapped() {
        // 21 women, while the first load holds 20, so one of them can only arrive with the next
        // page.
        val women = List(21) { member(Sex.Woman.value) }
        TestBackend.signIn(Sex.Man.value)
        val viewer = runBlocking { MyApplication.context.getTokenFlow().first() }
        val home = openHome()
        waitUntil { page(home, 0, 2)?.adapter?.data?.size == 20 }
        val newest = page(home, 0, 2)!!
        val list = newest.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        // The next page's request fails: the footer offers it again.
        onBackground { MyApplication.context.getTokenStore().updateData { viewer.toBuilder().setToken("gone").build() } }
        // Scrolling to the last position and doing a manual measure and layout binds the load-more
        // footer, which starts the next page.
        list.scrollToPosition(newest.adapter.itemCount - 1); list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        waitUntil { newest.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        onBackground { MyApplication.context.getTokenStore().updateData { viewer } }
        // The layout is redone so a view holder exists for the footer position.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        // The last adapter position is the footer; clicking it retries the failed page.
        list.findViewHolderForAdapterPosition(newest.adapter.itemCount - 1)!!.itemView.performClick()
        waitUntil { newest.adapter.data.map { it.nickName }.containsAll(women) }
    }

    @Test
    fun emptyViewsFollowListTypeAndVip() {
        TestBackend.signIn(Sex.Man.value)
        val home = openHome()
        home.findViewById<View>(R.id.tab_like).performClick()
        // Both lists are ordered by page index 0, 1, 2, so forVip[i] and forOthers[i] belong to
        // the same page.
        val forVip = listOf(R.id.no_look_me, R.id.no_like_me, R.id.no_i_like)
        val forOthers = listOf(R.id.no_look_me_vip, R.id.no_like_me_vip, R.id.no_i_like_vip)
        fun shown(index: Int, id: Int) = page(home, 1, index)?.requireView()?.findViewById<View>(id)?.visibility == View.VISIBLE
        // A non-VIP sees the *_vip variant on each of the three pages, and not the other.
        waitUntil { (0..2).all { shown(it, forOthers[it]) && !shown(it, forVip[it]) } }
        val likeMe = page(home, 1, 1)!!
        likeMe.requireView().findViewById<View>(R.id.open_vip).performClick()
        waitUntil { likeMe.childFragmentManager.fragments.any { it is VipDialogFragment } }

        runBlocking {
            // After paying and reloading login info, each page must swap to the other empty view.
            TestBackend.server.markOrderPaid(Api.instance.placeAnOrder(2).data!!.orderId)
            LoginUtil.fetchLoginInfo(MyApplication.context)
        }
        waitUntil { (0..2).all { shown(it, forVip[it]) && !shown(it, forOthers[it]) } }

        home.findViewById<View>(R.id.tab_friend).performClick()
        // The empty layout of the friends tab's newest page has a filter button, which starts
        // FilterActivity for a result.
        page(home, 0, 2)!!.adapter.emptyLayout!!.findViewById<View>(R.id.open_filter).performClick()
        assertEquals(FilterActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }
}
