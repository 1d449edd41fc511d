/*
 * Tests the filter flow from the home friends tab. Three women are seeded: two are VIP and one is
 * 20 years old. The man opens home, narrows the age range by dragging the seekbar, and turns on
 * the VIP switch. Saving as a non-VIP shows the VIP dialog and keeps the screen open. After he
 * pays, saving finishes with a result, which the test hands back to home; home's newest list then
 * refetches with the filter.
 */
package com.dev.maskdating.home.mkfriends

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dev.maskdating.AppTest
import com.dev.maskdating.*
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.login.LoginUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class FilterActivityTest : AppTest() {

    /**
     * Places an order and marks it paid on the test server, which makes the signed-in member VIP.
     */
    private suspend fun becomeVip() = TestBackend.server.markOrderPaid(Api.instance.placeAnOrder(2).data!!.orderId)

    /**
     * Signs in a new woman, who is left signed in, sets her profile and optional VIP, and returns
     * her nickname.
     */
    private fun woman(age: Long, vip: Boolean): String = TestBackend.signIn(Sex.Woman.value).also { id ->
        runBlocking {
            val occupation = Api.instance.getOccupationList().data!![0].occupationId
            // Subtracting three more days puts her birthday a few days past, so her age is exactly
            // age, away from the day it changes.
            val birthday = LocalDate.now().minusYears(age).minusDays(3).toString()
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "会员$id", "", "", birthday, 1650, 48000, occupation))
            if (vip) becomeVip()
        }
    }.let { "会员$it" }

    /** The nicknames the newest list holds (fewer cards than that fit on the screen). */
    private fun newest(home: HomeActivity) = home.supportFragmentManager.findFragmentByTag("tab0")!!.childFragmentManager
        .fragments.filterIsInstance<GoddessFragment>().firstOrNull { it.pageIndex == 2 && it.view != null }
        ?.adapter?.data.orEmpty().map { it.nickName }

    @Test
    fun savedFilterComesBackToTheListWhichRefetchesWithIt() {
        val plain = woman(30, vip = false)
        val young = woman(20, vip = true)
        val vip = woman(30, vip = true)
        TestBackend.signIn(Sex.Man.value)
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // All three women must be listed before any filter is applied.
        waitUntil { newest(home).containsAll(listOf(plain, young, vip)) }

        home.findViewById<View>(R.id.filter_iv).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
        val ages = filter.findViewById<TextView>(R.id.age_range)
        assertEquals("18-40+", ages.text.toString())
        val seekbar = filter.findViewById<View>(R.id.seekbar)
        val t = SystemClock.uptimeMillis()
        // Dispatches a press at the left edge, a move to 40% of the width, and a release; only a
        // change from the default text is then required.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to seekbar.width * 0.4f, MotionEvent.ACTION_UP to 0f)
            .forEach { (action, x) -> seekbar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0)) }
        assertNotEquals("18-40+", ages.text.toString())
        filter.findViewById<View>(R.id.sw_vip).performClick()

        val save = filter.findViewById<TextView>(R.id.save)
        save.performClick()
        // He isn't VIP yet, so saving shows the VIP dialog instead of finishing.
        waitUntil { filter.supportFragmentManager.fragments.any { it is VipDialogFragment } }
        assertFalse(filter.isFinishing)

        runBlocking {
            becomeVip()
            // Login info is refetched after payment so the screen sees VIP; the save button's
            // label then changes.
            LoginUtil.fetchLoginInfo(MyApplication.context)
        }
        waitUntil { save.text.toString() == "保存筛选" }
        save.performClick()
        assertTrue(filter.isFinishing)
        // The two activities were built separately, so the filter's result code and intent are
        // handed to home by hand.
        shadowOf(home).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Only the 30-year-old VIP may remain: the 20-year-old must drop out by the narrowed age
        // range, and the plain woman by the VIP switch.
        waitUntil { newest(home).let { vip in it && young !in it && plain !in it } }
    }
}
