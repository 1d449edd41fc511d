/*
 * Shows a payment-method picker dialog and drives a purchase through either the Alipay or the
 * WeChat SDK. On creation it reads the product, amount and preset method from its arguments, then
 * asks the server which methods are available. If only one method is available it starts that one
 * at once; otherwise it reveals the picker. Both payment paths place an order, request a signed
 * payment order for that order id, then hand off to the SDK. A shared loading dialog is shown
 * before each network step and dismissed on every exit path.
 */
package com.dev.maskdating.settings

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.dev.maskdating.alipay.PayResult
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.PayEvent
import com.dev.maskdating.data.PayEventCode
import com.dev.maskdating.databinding.FragmentPayDialogBinding
import com.dev.maskdating.home.user.PayType
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.isWechatInstalled
import com.dev.maskdating.utils.md5
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Must be opened through show so that an argument bundle exists, since requireArguments throws
 * without one.
 */
class PayDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentPayDialogBinding
    /**
     * Overwritten in onCreateView from the arguments, where a missing key yields 0 rather than
     * this initial value.
     */
    private var money = 30
    private var productType: ProductType = ProductType.MenKan
    /**
     * NotCustom means no preset method, so the user picks one in the dialog.
     */
    private var payType: PayType = PayType.NotCustom

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireArguments().let {
            money = it.getInt("money", 0)
            // valueOf throws if the stored name matches no ProductType constant; show always
            // writes a constant's name.
            productType = ProductType.valueOf(it.getString("productType", ProductType.MenKan.name)!!)

            // An empty or absent value keeps the NotCustom default.
            val pt = it.getString("payType", "")!!
            if (pt.isNotEmpty())
                payType = PayType.valueOf(pt)
        }

        binding = FragmentPayDialogBinding.inflate(inflater, container, false)

        binding.closeIv.setOnClickListener { dismiss() }
        // Back presses and outside taps cannot close the dialog, so every path below calls dismiss
        // itself.
        this.isCancelable = false

        // Kept hidden until the method list arrives, so the picker does not flash when a single
        // method is started automatically.
        binding.root.visibility = View.INVISIBLE
        LoadingDialogFragment.show(requireActivity())

        // lifecycleScope cancels this request if the fragment is destroyed before the response
        // arrives.
        lifecycleScope.launch {
            val api = requireContext().getApi()
            api.getPayTypeList().let { result ->
                if (result.isSuccess) {
                    val payTypes = result.data!!

                    val isSupportWechatPay =
                        payTypes.firstOrNull { it.payType == PayType.WeChat.value } != null
                    val isSupportAliPay =
                        payTypes.firstOrNull { it.payType == PayType.AliPay.value } != null

                    // For example, a list holding only WeChat's value gives isSupportAliPay false
                    // and isSupportWechatPay true, so the second branch starts WeChat directly.
                    if (!isSupportAliPay && !isSupportWechatPay) {
                        toast("不支持支付")
                        dismiss()
                    } else if (!isSupportAliPay) {
                        startWechatPay()
                    } else if (!isSupportWechatPay) {
                        startAliPay()
                    } else {
                        binding.root.visibility = View.VISIBLE
                    }
                }
            }
            // Runs after both successful and failed list requests; after a failed request the root
            // view stays invisible.
            LoadingDialogFragment.dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.alipayLl.setOnClickListener { startAliPay() }
        binding.wechatLl.setOnClickListener { startWechatPay() }

        Log.d("Seven", "PayDialogFragment created $payType")
        // A preset method starts here at once, separately from the availability check launched in
        // onCreateView.
        when(payType) {
            PayType.NotCustom -> {}
            PayType.AliPay -> {
                startAliPay()
            }
            PayType.WeChat -> {
                startWechatPay()
            }
        }
    }

    /**
     * Only the five listed product types start a payment; any other type does nothing.
     */
    private fun startAliPay() {
        when (productType) {
            ProductType.MenKan,
            ProductType.MonthVip,
            ProductType.SeasonVip,
            ProductType.YearVip,
            ProductType.PayOnceForWechat -> {
                LoadingDialogFragment.show(requireActivity())
                // Runs on the IO dispatcher because payV2 blocks until the Alipay flow returns.
                GlobalScope.launch(Dispatchers.IO) {
                    val aliPay = PayTask(requireActivity())
                    val api = requireContext().getApi()
                    api.placeAnOrder(productType.value).let { result ->
                        if (!result.isSuccess) {
                            LoadingDialogFragment.dismiss()
                            dismiss()
                            return@launch
                        }
                        val orderId = result.data!!.orderId

                        api.createPayVirtualOrder(
                            orderId,
                            PayType.AliPay.value,
                            md5(API_KEY + orderId)
                        ).let { payResult ->
                            if (payResult.isSuccess && payResult.data != null) {
                                val orderResult = payResult.data!!
                                // Returns the SDK's result map once the user finishes or leaves
                                // the Alipay flow, and PayResult parses that map.
                                val map = aliPay.payV2(orderResult.payUrl!!, true)
                                val payResult = PayResult(map)
                                // Only status "9000" leads to server confirmation; any other
                                // status posts Fail and closes.
                                if (payResult.resultStatus == "9000") {
                                    // Poll the server until it confirms the order as paid
                                    delay(1000)
                                    var orderRes = api.getVirtualOrderByOrderId(orderId)
                                    var isPay = false
                                    // Retries once per second until a successful response reports
                                    // isPay == 1; a failed response leaves isPay false and also
                                    // retries. For example, replies of unpaid, unpaid, then paid
                                    // take three requests and about three seconds, counting the
                                    // first delay.
                                    while (!isPay) {
                                        if (orderRes.isSuccess) {
                                            isPay = orderRes.data!!.isPay == 1
                                        }

                                        if (isPay) {
                                            break
                                        }

                                        delay(1000)
                                        orderRes = api.getVirtualOrderByOrderId(orderId)
                                    }
                                    // Success is posted only after the server has confirmed the
                                    // order as paid.
                                    EventBus.getDefault().post(PayEvent(PayEventCode.Success))
                                    LoadingDialogFragment.dismiss()
                                    dismiss()
                                } else {
                                    EventBus.getDefault().post(PayEvent(PayEventCode.Fail))
                                    LoadingDialogFragment.dismiss()
                                    dismiss()
                                }
                            } else {
                                // Reached when creating the payment order fails or returns no
                                // data; the dialog closes without posting any PayEvent.
                                LoadingDialogFragment.dismiss()
                                dismiss()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Handles the same product types as startAliPay, but it never polls and never posts a
     * PayEvent.
     */
    private fun startWechatPay() {
        when (productType) {
            ProductType.MenKan,
            ProductType.MonthVip,
            ProductType.SeasonVip,
            ProductType.YearVip,
            ProductType.PayOnceForWechat -> {
                val wxApi = WXAPIFactory.createWXAPI(requireContext(), WX_APP_ID)

                // The install prompt appears only when both checks report WeChat missing; either
                // check passing lets payment proceed.
                if (!wxApi.isWXAppInstalled && !isWechatInstalled()) {
                    MyAlertDialogFragment.show(
                        childFragmentManager,
                        "请先安装微信!",
                        object : MyAlertDialogFragment.MyDialogListener {
                            override fun onConfirm() {
                                dismiss()
                            }

                            override fun onCancel() {
                                dismiss()
                            }
                        })
                    // Returns before the loading dialog is shown, so there is nothing to dismiss
                    // on this path.
                    return
                }
                LoadingDialogFragment.show(requireActivity())
                GlobalScope.launch(Dispatchers.IO) {
                    val api = requireContext().getApi()
                    api.placeAnOrder(productType.value).let { result ->
                        if (!result.isSuccess) {
                            LoadingDialogFragment.dismiss()
                            dismiss()
                            return@launch
                        }
                        val orderId = result.data!!.orderId
                        api.createPayVirtualOrder(
                            orderId,
                            PayType.WeChat.value,
                            md5(API_KEY + orderId)
                        ).let { payResult ->
                            if (payResult.isSuccess && payResult.data != null) {
                                val orderResult = payResult.data!!
                                // Every field comes from the server's payConfig, which already
                                // carries the signature, so the app only forwards the values.
                                val req = PayReq()
                                req.appId = orderResult.payConfig.appid // 应用ID
                                req.partnerId = orderResult.payConfig.partnerid // 商户号
                                req.prepayId = orderResult.payConfig.prepayid // 预支付交易会话ID
                                req.nonceStr = orderResult.payConfig.noncestr // 随机字符串
                                req.timeStamp = orderResult.payConfig.timestamp // 时间戳
                                req.packageValue = orderResult.payConfig.`package` // 扩展字段
                                req.sign = orderResult.payConfig.sign // 签名
                                req.extData = "app data"

                                Log.d("Seven", "发起微信支付")
                                // The app is registered with WX_APP_ID before the request is sent.
                                wxApi.registerApp(WX_APP_ID)
                                val isOpen: Boolean = wxApi.sendReq(req)
                                // The flag returned by sendReq is only logged and does not change
                                // what happens next.
                                Log.d("Seven", "发起微信支付: $isOpen")

                                // Writes the order id into the token store and replaces any
                                // earlier one; the payment outcome is not known at this point.
                                getTokenStore(requireContext()).updateData {
                                    it.toBuilder()
                                        .setOrderId(orderId)
                                        .build()
                                }
                                // Analytics differ by product: VIP products record their name in
                                // CommonUtils.vipTypeForPay, MenKan logs type 0, and
                                // PayOnceForWechat logs nothing.
                                if (productType == ProductType.MonthVip ||
                                    productType == ProductType.SeasonVip ||
                                    productType == ProductType.YearVip
                                ) {
                                    CommonUtils.vipTypeForPay = productType.name
                                    onUMEvent("vip_pay_submit")

                                } else if (productType == ProductType.MenKan) {
                                    onUMEvent(
                                        "authentication_submit",
                                        mutableMapOf("type" to 0)
                                    )
                                }
                            }

                            // Runs whether or not the payment order was created, so the dialog
                            // closes right after handing off to WeChat.
                            LoadingDialogFragment.dismiss()
                            dismiss()
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * The payType name is always written, so NotCustom arrives as its own name and maps back
         * through valueOf.
         */
        fun show(
            fm: FragmentManager,
            productType: ProductType = ProductType.MenKan,
            money: Int = 0,
            payType: PayType = PayType.NotCustom
        ) {
            PayDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("productType", productType.name)
                    putInt("money", money)
                    putString("payType", payType.name)
                }
            }.also {
                it.show(fm, TAG)
            }
        }

        /**
         * The fragment manager tag that show uses when adding the dialog.
         */
        const val TAG = "PayDialogFragment"

        /**
         * Prepended to the order id before hashing to build the createPayVirtualOrder signature.
         */
        private const val API_KEY = "YOUR_PAY_SIGN_KEY"

        /**
         * Used both to create the WeChat API object and to register the app with it.
         */
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
