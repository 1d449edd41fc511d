/*
 * Walks a man through paying the entry fee with WeChat. Choosing WeChat in the pay dialog places
 * an order whose id lands in the stored token. A success result is then handed to
 * WXPayEntryActivity, and the app polls until the backend reports the order paid. The test shows
 * that a WeChat success alone is not enough: both activities stay open through ten clock steps,
 * and they finish only after markOrderPaid, when HomeActivity starts and thresholdFlag becomes 1.
 */
package com.dev.maskdating.settings

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dev.maskdating.AppTest
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.data.Sex
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.tokenFlow
import com.dev.maskdating.serializers.userInfoFlow
import com.dev.maskdating.waitUntil
import com.dev.maskdating.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MenkanAuthActivityTest : AppTest() {

    /** Lets the main looper's clock run on, so the app's one-second polling delays pass. */
    private fun runClock(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        condition()
    }

    @Test
    fun manPaysEntryFeeByWechatAndGoesHomeOnlyOncePaid() {
        TestBackend.signOut()
        TestBackend.signIn(Sex.Man.value)
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        runBlocking { LoginUtil.fetchLoginInfo(app) }
        // Registers a package named com.tencent.mm with one signature, so code that looks up the
        // WeChat app finds it installed.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(byteArrayOf(1))) })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MenkanAuthActivity.start(host)
        val menkan = Robolectric.buildActivity(MenkanAuthActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // A filled price shows that the product has loaded and the pay button can act on it.
        waitUntil { menkan.findViewById<TextView>(R.id.price).text.isNotEmpty() }

        menkan.findViewById<View>(R.id.btn_pay).performClick()
        var pay: PayDialogFragment? = null
        waitUntil {
            pay = menkan.supportFragmentManager.findFragmentByTag(PayDialogFragment.TAG) as PayDialogFragment?
            pay?.view?.visibility == View.VISIBLE
        }
        pay!!.requireView().findViewById<View>(R.id.wechat_ll).performClick()
        var orderId = ""
        // Placing the order stores its id in the token store, and the test keeps it so the backend
        // can mark it paid later.
        waitUntil { runBlocking { app.tokenFlow.first() }.orderId.also { orderId = it }.isNotEmpty() }

        // WeChat hands its pay result back to the app's WXPayEntryActivity.
        val wx = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        wx.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        var ticks = 0
        // Ten rounds of 500 ms each run about five seconds of main-looper time, several of the
        // one-second polls, while the order is still unpaid.
        runClock { ++ticks >= 10 }
        assertFalse(wx.isFinishing)
        assertFalse(menkan.isFinishing)

        // Only from here on does the backend report the order as paid, so the next polls can end.
        TestBackend.server.markOrderPaid(orderId)
        runClock { shadowOf(menkan).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        assertTrue(wx.isFinishing)
        assertTrue(menkan.isFinishing)
        assertEquals(1, runBlocking { app.userInfoFlow.first() }.thresholdFlag)
    }
}
