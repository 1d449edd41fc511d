/*
 * Holds the user on an authentication gate until they either pay or pass real-name authentication,
 * then sends them on to the home screen. onCreate shows the user's gender-specific artwork, loads
 * the product price, and asks the server for a threshold switch that can skip the gate entirely.
 * Results come back over EventBus as PayEvent and RealAuthEvent, and onRestart polls the login
 * info again. Each passing path refreshes login info, starts HomeActivity, posts MenKanPassEvent
 * and finishes. The subscription is registered at the end of onCreate and released in onDestroy.
 */
package com.dev.maskdating.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.R
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.EnterMenKanAuthEvent
import com.dev.maskdating.data.MenKanPassEvent
import com.dev.maskdating.data.PayEvent
import com.dev.maskdating.data.PayEventCode
import com.dev.maskdating.data.RealAuthEvent
import com.dev.maskdating.data.Sex
import com.dev.maskdating.databinding.ActivityMenkanAuthBinding
import com.dev.maskdating.home.realauth.RealAuthActivity
import com.dev.maskdating.home.user.PayType
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.toast
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.widgets.LoadingDialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenkanAuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMenkanAuthBinding
    private lateinit var ui: UserInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted on every creation, before any check, so subscribers learn the gate was entered
        // even if it is skipped right away.
        EventBus.getDefault().post(EnterMenKanAuthEvent(""))

        /**
         * 加载认证商品价格；服务端门槛开关为1时直接进入首页
         */
        lifecycleScope.launch {
            onUMEvent("authentication_show")

            val api = getApi(this@MenkanAuthActivity)
            val allProductRepo = api.getAllVirtualProduct()
            if (allProductRepo.isSuccess) {
                // Takes the first product whose productType is 1; the two non-null assertions
                // throw if data is null or no such product exists.
                val mkPruduct = allProductRepo.data!!.find {
                    it.productType == 1
                }!!

                runOnUiThread {
                    binding.price.text = VipDialogFragment.getPrice(mkPruduct, ui.gender)
                    initOriginPrice(mkPruduct.originalPrice)
                }
            }

            // The loading dialog only covers the threshold request. The gate is skipped only when
            // that request succeeds and the switch string equals "1".
            LoadingDialogFragment.show(this@MenkanAuthActivity)
            val thresholdFlagRepo = getApi(this@MenkanAuthActivity).getThresholdFlagSwitch()
            LoadingDialogFragment.dismiss()
            if (!thresholdFlagRepo.isSuccess) return@launch
            if (thresholdFlagRepo.data!!.thresholdFlagSwitch != "1") return@launch

            // Login info is refreshed before HomeActivity starts, so the home screen sees the
            // updated state.
            LoginUtil.fetchLoginInfo(this@MenkanAuthActivity)
            HomeActivity.start(this@MenkanAuthActivity)
            EventBus.getDefault().post(MenKanPassEvent(""))
            finish()
        }

        binding = ActivityMenkanAuthBinding.inflate(layoutInflater)
        // runBlocking waits on the main thread for the first stored user info, because ui is read
        // synchronously just below.
        ui = runBlocking { getUserInfoFlow(this@MenkanAuthActivity).first() }
        setContentView(binding.root)
        // 显示不同的性别布局
        binding.bgMenkan.setImageResource(
            if (ui.gender == Sex.Man.value) R.mipmap.bg_menkan_auth_girl
            else R.mipmap.bg_menkan_auth_boy
        )
        binding.priceTitle.text = if (ui.gender == Sex.Man.value) {
            "真诚交友认证费"
        } else {
            "真诚交友认证费"
        }
        binding.priceDesc.text = if (ui.gender == Sex.Man.value) {
            "收费以保证真诚交友氛围"
        } else {
            "收费以保证真诚交友氛围"
        }
        // The outcome of real-name authentication returns through onRealAuthEvent, or through the
        // thresholdFlag check in onRestart.
        binding.authNow.setOnClickListener {
            RealAuthActivity.start(this@MenkanAuthActivity)

            lifecycleScope.launch {
                // Analytics "type" 1 marks the real-auth button, and 0 marks the payment button.
                onUMEvent("authentication_click", mutableMapOf("type" to 1))
            }
        }
        // The payment result arrives later as a PayEvent handled in onPayEvent.
        binding.btnPay.setOnClickListener {
            PayDialogFragment.show(
                fm = supportFragmentManager,
                payType = PayType.NotCustom
            )

            lifecycleScope.launch {
                onUMEvent("authentication_click", mutableMapOf("type" to 0))
            }
        }
        binding.why.setOnClickListener {
            MenKanDialogFragment.show(this)
        }

        EventBus.getDefault().register(this)
    }

    private fun initOriginPrice(originPrice: Int?) {
        // originalPrice is divided by 100 with integer division, so 1990 shows as "原价19元". A null
        // value is printed as null.
        SpannableString("原价${originPrice?.div(100)}元").apply {
            // The strikethrough spans the whole string, from index 0 to its length.
            this.setSpan(StrikethroughSpan(), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.priceOrigin.text = this
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(ev: PayEvent) {
        when (ev.result) {
            // Fail and Cancel are both reported as a failed result. Every other result code takes
            // the success path.
            PayEventCode.Fail, PayEventCode.Cancel -> {
                toast(ev.result.msg)

                lifecycleScope.launch {
                    onUMEvent("authentication_result", mutableMapOf("type" to 0, "result" to "fail"))
                }
            }
            else -> {
                toast(ev.result.msg)

                // GlobalScope keeps the login refresh running apart from this activity's
                // lifecycle; the activity is finished from inside that coroutine.
                GlobalScope.launch {
                    LoginUtil.fetchLoginInfo(this@MenkanAuthActivity)
                    onUMEvent(
                        "authentication_result",
                        mutableMapOf("type" to 0, "result" to "success")
                    )
                    HomeActivity.start(this@MenkanAuthActivity)
                    EventBus.getDefault().post(MenKanPassEvent(""))
                    finish()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealAuthEvent(ev: RealAuthEvent) {
        // Only successful authentication is handled; a failed RealAuthEvent leaves the user on
        // this screen.
        if (ev.success) {
            LoadingDialogFragment.show(this)
            GlobalScope.launch {
                LoginUtil.fetchLoginInfo(this@MenkanAuthActivity)
                LoadingDialogFragment.dismiss()
                HomeActivity.start(this@MenkanAuthActivity)
                EventBus.getDefault().post(MenKanPassEvent(""))
                finish()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        /**
         * 如果进来时thresholdFlag是0，进入MenkanAuthActivity，然后认证
         * 回来时thresholdFlag是1
         */
        lifecycleScope.launch {
            // Runs on every return to this activity, for example after coming back from
            // RealAuthActivity. A null login info leaves the user on the gate.
            val loginInfo = LoginUtil.fetchLoginInfo(this@MenkanAuthActivity)
            if (loginInfo == null) return@launch
            // thresholdFlag 1 means the user has passed the gate, so the same exit as the other
            // success paths is taken.
            if (loginInfo.thresholdFlag == 1) {
                runOnUiThread {
                    HomeActivity.start(this@MenkanAuthActivity)
                    EventBus.getDefault().post(MenKanPassEvent(""))
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Balances the register call at the end of onCreate, so the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            // The intent carries no extras; the screen reads everything it needs from stored user
            // info and the API.
            val intent = Intent(context, MenkanAuthActivity::class.java)
            context.startActivity(intent)
        }
    }
}
