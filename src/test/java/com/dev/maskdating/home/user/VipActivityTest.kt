package com.dev.maskdating.home.user

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    private fun vipActivity(): VipActivity {
        TestBackend.signOut()
        TestBackend.signIn(Sex.Man.value)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VipActivity.start(host)
        return Robolectric.buildActivity(VipActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun installWechat() =
        shadowOf(MyApplication.context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature("3082"))
        })

    /** Opens the VIP dialog, picks a month and opens the pay dialog; returns the VIP dialog. */
    private fun openPay(vip: VipActivity): DialogFragment {
        vip.findViewById<View>(R.id.show_vip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = vip.supportFragmentManager.findFragmentByTag("VipDialogFragment") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.vip_type_month).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_open_vip).performClick()
        waitUntil { payDialog(dialog)?.view?.visibility == View.VISIBLE }
        return dialog
    }

    private fun payDialog(dialog: DialogFragment) = dialog.childFragmentManager.findFragmentByTag("PayDialogFragment") as DialogFragment?

    private fun orderId() = runBlocking { MyApplication.context.getTokenFlow().first().orderId }

    private fun me() = runBlocking { Api.instance.getUserInfo().data!! }

    /** WeChat's answer to the payment, sent to the app's WXPayEntryActivity through the WeChat SDK's channel with WeChat's token. */
    private fun wechatAnswers(errCode: Int): WXPayEntryActivity {
        val app = MyApplication.context
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        })
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == WXPayEntryActivity::class.java.name }
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun monthVipIsGivenOnlyAfterTheServerHasThePayment() {
        installWechat()
        val vip = openVipAndPayByWechat()
        val orderId = orderId()
        assertEquals(0, runBlocking { Api.instance.getVirtualOrderByOrderId(orderId) }.data!!.isPay)
        assertEquals(0, me().vipFlag)
        assertEquals("开通会员", vip.findViewById<TextView>(R.id.vip_btn_text).text.toString())

        TestBackend.server.markOrderPaid(orderId)
        val wx = wechatAnswers(BaseResp.ErrCode.ERR_OK)
        waitUntil { wx.isFinishing }
        waitUntil { vip.findViewById<TextView>(R.id.vip_btn_text).text.toString() == "续费会员" }
        assertEquals(1, me().vipFlag)
        assertEquals(ProductType.MonthVip.value, me().vipType)
    }

    private fun openVipAndPayByWechat(): VipActivity {
        val vip = vipActivity()
        val dialog = openPay(vip)
        payDialog(dialog)!!.requireView().findViewById<View>(R.id.wechat_ll).performClick()
        waitUntil { orderId().isNotEmpty() && payDialog(dialog) == null }
        return vip
    }

    @Test
    fun noWechatOrCancelledPaymentLeavesTheMemberWithoutVip() {
        val vip = vipActivity()
        val dialog = openPay(vip)
        payDialog(dialog)!!.requireView().findViewById<View>(R.id.wechat_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = payDialog(dialog)!!.childFragmentManager.findFragmentByTag("MyAlertDialogFragment") as DialogFragment
        assertEquals("请先安装微信!", alert.requireView().findViewById<TextView>(R.id.message).text.toString())
        alert.requireView().findViewById<View>(R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, payDialog(dialog))
        assertEquals("", orderId())

        installWechat()
        dialog.requireView().findViewById<View>(R.id.btn_open_vip).performClick()
        waitUntil { payDialog(dialog)?.view?.visibility == View.VISIBLE }
        payDialog(dialog)!!.requireView().findViewById<View>(R.id.wechat_ll).performClick()
        waitUntil { orderId().isNotEmpty() && payDialog(dialog) == null }
        val wx = wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(wx.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertEquals(0, me().vipFlag)
    }
}
