/*
 * A non-cancellable dialog that sells VIP membership: it loads the products from the API, shows a
 * total and a per-month price for three plans, lets the user pick a plan and hands the purchase to
 * PayDialogFragment. A pager of four background pictures, tied to a circle indicator, swaps the
 * title and description text as the user swipes. The fragment registers on EventBus in
 * onCreateView and unregisters in onDestroyView, and payment results come back through onPayEvent.
 * onPayEvent shows a toast and reports the result through onUMEvent; on any result other than Fail
 * or Cancel it also refreshes the login info and closes the dialog.
 */
package com.dev.maskdating.home.user

import android.app.Dialog
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dev.maskdating.R
import com.dev.maskdating.api.Api
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.PayEvent
import com.dev.maskdating.data.PayEventCode
import com.dev.maskdating.data.Sex
import com.dev.maskdating.databinding.FragmentVipDialogBinding
import com.dev.maskdating.databinding.FragmentVipPageItemBinding
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.settings.PayDialogFragment
import com.dev.maskdating.settings.ProductType
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.ScaleCircleNavigator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.floor

class VipDialogFragment : DialogFragment() {
    /**
     * Starts as Year to match the selectVipType(binding.vipTypeYear) call during setup; the open
     * button reads it to choose the product type.
     */
    private var vipType = VipType.Year
    /**
     * Starts as AliPay, but the switchPayType call during setup flips it to WeChat before the
     * dialog is shown.
     */
    private var payType = PayType.AliPay

    companion object {
        /**
         * titles and descs are indexed by pager position, so each needs at least as many entries
         * as bgVips has pages (four).
         */
        val titles = arrayOf(
            "尊贵VIP标识",
            "直接查看微信",
            "解锁聊天功能",
            "解锁筛选功能"
        )
        val descs = arrayOf(
            "开通年度会员，获得更酷炫的身份标识",
            "每日可以查看10个人的微信号",
            "可以和喜欢的人聊天啦",
            "可根据会员、真人、女神、地区筛选想看的人"
        )

        /**
         * Divides the stored price by 100, then by monthCount, and floors the result to a whole
         * number. femalePrice is used only when gender equals Sex.Woman.value. Example: a price of
         * 29800 with monthCount 12 gives 298 / 12 = 24.83, shown as "24".
         */
        fun getPrice(product: Api.Product, gender: Int, monthCount: Int = 1): String {
            val price = if (gender == Sex.Woman.value) {
                floor(product.femalePrice / 100F / monthCount).toInt().toString()
            } else {
                floor(product.price / 100F / monthCount).toInt().toString()
            }
            return price
        }
    }

    private lateinit var binding: FragmentVipDialogBinding
    private val bgVips = listOf(
        R.mipmap.bg_vip_1,
        R.mipmap.bg_vip_2,
        R.mipmap.bg_vip_3,
        R.mipmap.bg_vip_4,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Divisors for the per-month labels, used for money1, money2 and money3 in that order.
        var monthPay = 12
        var seaPay = 3
        var yearPay = 1
        binding = FragmentVipDialogBinding.inflate(inflater, container, false)
        // The coroutine is tied to the fragment's lifecycle. binding is assigned on the line
        // before, so the coroutine can use it.
        lifecycleScope.launch {
            onUMEvent("vip_pay_show")
            val api = getApi(requireActivity())
            val res = api.getAllVirtualProduct()
            val userInfo = getUserInfoFlow(requireActivity()).first()
            val userSex = userInfo.gender

            // If the request fails, nothing is written and the price views keep their layout text.
            if (res.isSuccess) {
                val data = res.data!!
                // 商品类型 4、3、2 的月价分别按 12、3、1 个月折算
                val monthVipProduct = data.firstOrNull {
                    it.productType == 4
                }!!
                val seaVipProduct = data.firstOrNull {
                    it.productType == 3
                }!!
                val yearVipProduct = data.firstOrNull {
                    it.productType == 2
                }!!

                // Posts the text writes to the main thread.
                requireActivity().runOnUiThread {
                    binding.money1.text = getPrice(
                        product = monthVipProduct,
                        gender = userSex
                    )
                    binding.money2.text = getPrice(
                        product = seaVipProduct,
                        gender = userSex
                    )
                    binding.money3.text = getPrice(
                        product = yearVipProduct,
                        gender = userSex
                    )

                    // Example: a type-4 product priced 29800 shows "298" in money1 and "24元/月"
                    // here.
                    binding.money1Permonth.text = "${
                        getPrice(
                            product = monthVipProduct,
                            gender = userSex, monthPay
                        )
                    }元/月"
                    binding.money2Permonth.text = "${
                        getPrice(
                            product = seaVipProduct,
                            gender = userSex, seaPay
                        )
                    }元/月"
                    binding.money3Permonth.text = "${
                        getPrice(
                            product = yearVipProduct,
                            gender = userSex, yearPay
                        )
                    }元/月"
                }
            }
        }
        // Back presses and outside touches do not close the dialog. Only btnClose or a successful
        // payment event does.
        isCancelable = false
        initViewPager()
        initMagicIndicator()
        // Highlights the year option at start so the background and vipType agree.
        selectVipType(binding.vipTypeYear)
        binding.vipTypeYear.setOnClickListener {
            selectVipType(it)
        }
        binding.vipTypeSea.setOnClickListener {
            selectVipType(it)
        }
        binding.vipTypeMonth.setOnClickListener {
            selectVipType(it)
        }
        binding.switchPayType.setOnClickListener {
            switchPayType()
        }
        binding.btnOpenVip.setOnClickListener {
            val productType = when (vipType) {
                VipType.Month -> ProductType.MonthVip
                VipType.Sea -> ProductType.SeasonVip
                VipType.Year -> ProductType.YearVip
            }
            // The plan is read when the button is pressed, so the latest selection is the one
            // used.
            PayDialogFragment.show(childFragmentManager, productType, 0, PayType.NotCustom)
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Paired with the unregister in onDestroyView, so payment events are delivered only while
        // the view exists.
        EventBus.getDefault().register(this)

        // 先隐藏微信支付
        binding.switchPayType.visibility = View.GONE
        // Flips payType from AliPay to WeChat and sets the matching icon. The payType view is
        // hidden further down anyway.
        switchPayType()

        // The rounded rectangle uses the view's current width and height with a 10dp radius. It
        // only takes effect because of the clipToOutline line below.
        binding.vipContent.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    CommonUtils.dp2Px(requireContext(), 10f).toFloat()
                )
            }
        }
        binding.vipContent.clipToOutline = true

        binding.payType.visibility = View.GONE

        return binding.root
    }

    /**
     * Unregisters before the view is torn down, so onPayEvent is not called on a destroyed
     * binding.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets only the rounded vipContent show, not the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun initViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. The page
        // count and the pictures both come from bgVips.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return bgVips.size
            }

            override fun getItem(position: Int): Fragment {
                return VipPageItemFragment(bgVips[position])
            }

        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the heading text in step with the selected picture, using the same index.
            override fun onPageSelected(position: Int) {
                binding.title.text = titles[position]
                binding.desc.text = descs[position]
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initMagicIndicator() {
        // The circle count follows bgVips so it matches the pager's page count.
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator.
        val navigator = ScaleCircleNavigator(requireContext())
        navigator.circleCount = bgVips.size
        navigator.normalCircleColor = Color.parseColor("#FFD8D8D8")
        navigator.selectedCircleColor = Color.parseColor("#FFD1884A")
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * The no-argument constructor lets the system re-create the page; the picture is then read
     * back from the arguments.
     */
    class VipPageItemFragment() : Fragment() {
        // The picture goes into the arguments, so a page the system re-creates keeps it.
        constructor(imgRes: Int) : this() {
            arguments = bundleOf("imgRes" to imgRes)
        }

        private lateinit var binding: FragmentVipPageItemBinding

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = FragmentVipPageItemBinding.inflate(inflater, container, false)
            // requireArguments throws if the fragment was built without arguments.
            binding.vipBg.setImageResource(requireArguments().getInt("imgRes"))
            return binding.root
        }
    }

    /**
     * Clears all three backgrounds, then highlights the given view. A view other than the three
     * options gets highlighted but leaves vipType unchanged.
     */
    private fun selectVipType(view: View) {
        binding.apply {
            vipTypeYear.setBackgroundResource(R.drawable.bg_vip_type_normal)
            vipTypeSea.setBackgroundResource(R.drawable.bg_vip_type_normal)
            vipTypeMonth.setBackgroundResource(R.drawable.bg_vip_type_normal)
        }
        view.setBackgroundResource(R.drawable.bg_vip_type_selected)
        when (view) {
            binding.vipTypeYear -> vipType = VipType.Year
            binding.vipTypeSea -> vipType = VipType.Sea
            binding.vipTypeMonth -> vipType = VipType.Month
        }
    }

    /**
     * Toggles between AliPay and WeChat. Any other PayType value leaves both the icon and the
     * state as they are.
     */
    private fun switchPayType() {
        when (payType) {
            PayType.AliPay -> {
                binding.payType.setImageResource(R.mipmap.ic_wechat_pay)
                payType = PayType.WeChat
            }
            PayType.WeChat -> {
                binding.payType.setImageResource(R.mipmap.ic_ali_pay)
                payType = PayType.AliPay
            }
            else -> {/*ignore*/
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the toasts and view work here need
     * no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(ev: PayEvent) {
        when (ev.result) {
            // Failure and cancel both report result 1 and keep the dialog open so the user can try
            // again.
            PayEventCode.Fail, PayEventCode.Cancel -> {
                toast(ev.result.msg)
                lifecycleScope.launch {
                    onUMEvent("vip_pay_result", mutableMapOf<String, Any>("result" to 1))
                }
            }
            else -> {
                toast(ev.result.msg)
                // Every other result code counts as success and reports result 0. GlobalScope is
                // not cancelled with the fragment's lifecycle, and dismiss runs only after
                // fetchLoginInfo returns.
                GlobalScope.launch {
                    LoginUtil.fetchLoginInfo(requireContext())
                    onUMEvent("vip_pay_result", mutableMapOf<String, Any>("result" to 0))
                    requireActivity().runOnUiThread {
                        dismiss()
                    }
                }
            }
        }
    }
}
