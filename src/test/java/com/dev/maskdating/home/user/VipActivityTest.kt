/*
 * Tests buying a VIP through WeChat pay on the VIP screen. openVipDialog puts a new man on the
 * screen, opens the VIP dialog and picks the month plan. It stores the controller, activity and
 * dialog in fields the other helpers read, so it must run first in every test. payByWechat moves
 * from that dialog to the pay dialog and picks WeChat. wechatAnswers then delivers a payment
 * result to the app's pay entry activity through the WeChat SDK's channel. Checks read the order
 * id from the token store and the member's VIP state from the server.
 */
package com.dev.maskdating.home.user

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dev.maskdating.AppTest
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.settings.ProductType
import com.dev.maskdating.waitUntil
import com.dev.maskdating.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class VipActivityTest : AppTest() {

    /**
     * Kept so a test can recreate the activity.
     */
    private lateinit var controller: ActivityController<VipActivity>
    private lateinit var vip: VipActivity
    private lateinit var dialog: DialogFragment

    /** A new man on the VIP screen with the VIP dialog open and the month plan picked. */
    private fun openVipDialog() {
        // Signs out before signing in so the new member starts from a fresh stored login.
        TestBackend.signOut()
        TestBackend.signIn(Sex.Man.value)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VipActivity.start(host)
        controller = Robolectric.buildActivity(VipActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        vip = controller.get()
        vip.findViewById<View>(R.id.show_vip).performClick()
        // Idles the looper so the VIP dialog fragment is added and can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        dialog = vip.supportFragmentManager.findFragmentByTag("VipDialogFragment") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.vip_type_month).performClick()
    }

    /**
     * The pay dialog sits in the VIP dialog's child fragment manager. This returns null once the
     * pay dialog is dismissed.
     */
    private fun payDialog() = dialog.childFragmentManager.findFragmentByTag("PayDialogFragment") as DialogFragment?

    private fun payByWechat() {
        dialog.requireView().findViewById<View>(R.id.btn_open_vip).performClick()
        // Waits for the pay dialog's view to show before tapping WeChat.
        waitUntil { payDialog()?.view?.visibility == View.VISIBLE }
        payDialog()!!.requireView().findViewById<View>(R.id.wechat_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Makes the package manager report WeChat as installed. Without it, the pay dialog shows the
     * install-WeChat alert instead, as the second test checks.
     */
    private fun installWechat() = shadowOf(MyApplication.context.packageManager).installPackage(
        PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("3082")) })

    /**
     * Reads the order id kept in the stored token record. It is empty until an order is placed.
     */
    private fun orderId() = runBlocking { MyApplication.context.getTokenFlow().first().orderId }

    private fun me() = runBlocking { Api.instance.getUserInfo().data!! }

    private fun vipButton() = vip.findViewById<TextView>(R.id.vip_btn_text).text.toString()

    /** WeChat's answer to the payment, sent through the WeChat SDK's channel with WeChat's token. */
    private fun wechatAnswers(errCode: Int): WXPayEntryActivity {
        val app = MyApplication.context
        // Sends the PayResp bundle through the SDK's message channel, which starts the named
        // activity in this app.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        })
        // Skips any other started intents until it reaches the one for the pay entry activity.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == WXPayEntryActivity::class.java.name }
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun monthVipIsGivenOnlyAfterTheServerHasThePayment() {
        installWechat()
        openVipDialog()
        payByWechat()
        // Once the order is placed and payment is handed to WeChat, the order id is stored and the
        // pay dialog closes.
        waitUntil { orderId().isNotEmpty() && payDialog() == null }
        val orderId = orderId()
        // Until the server records payment, the order is unpaid and the member is not VIP.
        assertEquals(0, runBlocking { Api.instance.getVirtualOrderByOrderId(orderId) }.data!!.isPay)
        assertEquals(0, me().vipFlag)
        assertEquals("开通会员", vipButton())

        // The server learns of the payment before WeChat's OK answer arrives.
        TestBackend.server.markOrderPaid(orderId)
        val wx = wechatAnswers(BaseResp.ErrCode.ERR_OK)
        // The entry activity finishes, and the VIP button switches to renew.
        waitUntil { wx.isFinishing && vipButton() == "续费会员" }
        assertEquals(ProductType.MonthVip.value, me().vipType)
    }

    @Test
    fun noWechatOrCancelledPaymentLeavesTheMemberWithoutVip() {
        // Without WeChat installed, picking it shows an alert. Confirming the alert closes the pay
        // dialog, and no order id is stored.
        openVipDialog()
        payByWechat()
        val alert = payDialog()!!.childFragmentManager.findFragmentByTag("MyAlertDialogFragment") as DialogFragment
        assertEquals("请先安装微信!", alert.requireView().findViewById<TextView>(R.id.message).text.toString())
        alert.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(payDialog())
        assertEquals("", orderId())

        installWechat()
        payByWechat()
        waitUntil { orderId().isNotEmpty() && payDialog() == null }
        // A cancelled answer also finishes the entry activity and shows the cancel toast. The VIP
        // dialog stays open and the member gets no VIP.
        assertTrue(wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消支付" }
        assertTrue(dialog.isAdded)
        assertEquals(0, me().vipFlag)
    }

    @Test
    fun vipDialogComesBackWhenTheScreenIsRecreated() {
        openVipDialog()
        // Recreating destroys and rebuilds the activity. The fragment manager must restore the VIP
        // dialog along with its view pager.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = controller.get().supportFragmentManager.findFragmentByTag("VipDialogFragment") as DialogFragment
        assertTrue(again.requireView().findViewById<View>(R.id.view_pager) != null)
    }
}
