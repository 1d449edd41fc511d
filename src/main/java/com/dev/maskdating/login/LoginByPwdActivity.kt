/*
 * Signs a user in with a phone number and an SMS verification code. A phone mask keeps phone
 * current and enables the get-code button when the number is valid. That button asks the API to
 * send a code, passing any captcha stored by onCaptchaResult, and starts a 60-second countdown
 * kept in timer. The login button validates the input, logs in on an IO coroutine, saves the
 * returned credentials to the token store, then fetches the user and hands off to LoginUtil. One
 * params map feeds both the entry analytics event and the result event.
 */
package com.dev.maskdating.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.R
import com.dev.maskdating.WebActivity
import com.dev.maskdating.api.getApi
import com.dev.maskdating.databinding.ActivityLoginByPwdBinding
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.utils.channel
import com.dev.maskdating.utils.toast
import com.dev.maskdating.utils.isPhoneNum
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.data.LoginEvent
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.github.vacxe.phonemask.PhoneMaskManager
import com.github.vacxe.phonemask.ValueListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus

class LoginByPwdActivity : AppCompatActivity() {
    companion object{
        /**
         * Starts the screen with a plain intent and no extras.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, LoginByPwdActivity::class.java))
        }
    }

    private lateinit var binding: ActivityLoginByPwdBinding

    /**
     * Non-null only while a countdown runs. onPhoneChanged checks it so editing the number cannot
     * re-enable the button mid-countdown, and onFinish resets it to null.
     */
    private var timer: CountDownTimer? = null

    /**
     * Set by the mask listener with '+' removed. The login click overwrites it with the field text
     * stripped of spaces.
     */
    private var phone = ""

    /**
     * Its ticket and randstr go with the next send-code request. Both are null until a captcha
     * result arrives.
     */
    private var captchaResult : CaptchaDialogFragment.CaptchaResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared by both events: type=1 is sent on entry, and the result key is added later before
        // the same map is sent again.
        val params = mutableMapOf<String,Any>()
        // These two channel checks only decide the agreement checkbox's default state further
        // down.
        val isYyb = channel == "yyb"
        val isHuawei = channel== "huawei"
        params["type"] = 1
        lifecycleScope.launch {
            onUMEvent("loginchoice_submit",params)
        }
        binding = ActivityLoginByPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding.simpleToolbar){
            titleTv.text = "登录"
            backIv.setOnClickListener {
                finish()
            }
        }
        with(binding){
            // LinkMovementMethod is what makes the ClickableSpans respond to taps. A transparent
            // highlight avoids a coloured block on the tapped link.
            binding.agreementTv.run {
                text = createAgreement()
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            getAuthCodeTv.setOnClickListener {
                if (!isPhoneNum(phone)){
                    toast("手机号格式不正确")
                    return@setOnClickListener
                }
                // The request runs off the main thread, and every view change is posted back
                // through runOnUiThread.
                GlobalScope.launch(Dispatchers.IO) {
                    val repo = getApi(this@LoginByPwdActivity).sendLoginPhoneCode(
                        phone,
                        captchaResult?.ticket,
                        captchaResult?.randstr
                    )
                    runOnUiThread {
                        // On success the button is disabled for 60000 ms with 1000 ms ticks. For
                        // example, 59,400 ms remaining shows 59 because integer division
                        // truncates.
                        if (repo.isSuccess){
                            getAuthCodeTv.isEnabled = false
                            timer = object : CountDownTimer(60000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    getAuthCodeTv.text = "${millisUntilFinished / 1000}s后重获验证码"
                                }
                                override fun onFinish() {
                                    getAuthCodeTv.text = "获取验证码"
                                    getAuthCodeTv.isEnabled = true
                                    timer = null
                                }
                            }.start()
                        } else if (repo.code == 401){
                            CaptchaDialogFragment.show(supportFragmentManager)
                        }
                    }
                }
            }
            // Formats input into groups of 3, 4 and 4 digits with an empty region, and reports the
            // number to the listener on each change.
            val phoneMaskManager = PhoneMaskManager()
                .withMask("### #### ####")
                .withRegion("")
                .withValueListener(object : ValueListener {
                    override fun onPhoneChanged(phoneNumber: String) {
                        this@LoginByPwdActivity.phone = phoneNumber.replace("+", "")
                        /*
                         * 倒计时未进行时，根据手机号是否合法启用获取验证码按钮
                         */
                        if (timer == null) {
                            getAuthCodeTv.isEnabled = isPhoneNum(phone)
                        }
                    }
                })
            phoneMaskManager.bindTo(binding.phoneEt)
            loginTv.setOnClickListener {
                // Re-read from the field so the mask's spaces are dropped, turning a 3-4-4 grouped
                // value into 11 contiguous digits.
                phone = phoneEt.text.toString().replace(" ", "")
                // Checks run in order: empty phone, phone format, empty code, unchecked agreement.
                // Each failure toasts and returns before the loading dialog appears.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号！")
                    return@setOnClickListener
                }
                Log.d("Robin", "phone --> $phone")
                if (!isPhoneNum(phone)) {
                    toast("手机号格式不正确！")
                    return@setOnClickListener
                }

                val code = authCodeEt.text.toString()
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码！")
                    return@setOnClickListener
                }

                if (!agreementCb.isChecked){
                    toast("请先同意用户协议和隐私政策")
                    return@setOnClickListener
                }
                LoadingDialogFragment.show(this@LoginByPwdActivity)

                // deviceId comes from the first value the token flow emits, suspending inside this
                // coroutine until one is available.
                GlobalScope.launch(Dispatchers.IO) {
                    val repo = getApi(this@LoginByPwdActivity).login(
                        1,
                        code,
                        0,
                        phone,
                        deviceId = run {
                            getTokenFlow(this@LoginByPwdActivity).first().deviceId
                        }
                    )
                    // Dismissed before the result is checked so the dialog closes on both
                    // outcomes.
                    LoadingDialogFragment.dismiss()
                    Log.d("Robin", "login: $repo")
                    // A failure is only recorded as an analytics result; the user stays on this
                    // screen.
                    if (!repo.isSuccess) {
                        params["result"] = "fail"
                        lifecycleScope.launch {
                            onUMEvent("loginchoice_result",params)
                        }
                        return@launch
                    }
                    params["result"] = "success"
                    lifecycleScope.launch {
                        onUMEvent("loginchoice_result",params)
                    }
                    // Success is taken to mean data is present, and !! throws if it is not.
                    val loginInfo = repo.data!!
                    // toBuilder keeps every other stored field and replaces only the token, member
                    // id and the two IM values.
                    getTokenStore(this@LoginByPwdActivity).updateData {
                        return@updateData it.toBuilder()
                            .setToken(loginInfo.token)
                            .setMemberId(loginInfo.memberId)
                            .setTencentIMUserSig(loginInfo.tencentIMUserSig)
                            .setTencentIMSDKAppId(loginInfo.tencentIMSDKAppId)
                            .build()
                    }
                    // If no user comes back, the coroutine stops without posting the event or
                    // navigating, so this screen stays open.
                    val user = LoginUtil.fetchLoginInfo(this@LoginByPwdActivity) ?: return@launch
                    // Posted before navigation, so subscribers learn of the login while this
                    // activity is still open.
                    EventBus.getDefault().post(LoginEvent(""))
                    // Navigation and finish must run on the main thread, hence the hop back from
                    // the IO coroutine.
                    runOnUiThread {
                        LoginUtil.goAfterLogin(this@LoginByPwdActivity, user)
                        this@LoginByPwdActivity.finish()
                    }
                }

            }
            // Pre-checked on every channel except the two tested above, where the user has to tick
            // it.
            agreementCb.isChecked = !isYyb && !isHuawei

            // The listener is attached after the default is set, so it does not fire for that
            // default. The call below sets the matching image once.
            agreementCb.setOnCheckedChangeListener { button, isChecked ->
                agreementCb.setBackgroundResource(
                    if (isChecked) R.mipmap.ic_checked else R.mipmap.ic_uncheck
                )
            }
            agreementCb.setBackgroundResource(
                if (agreementCb.isChecked) R.mipmap.ic_checked else R.mipmap.ic_uncheck
            )
        }
    }



    /**
     * Builds the agreement text with two clickable spans, each covering its whole padded segment.
     * Each span opens WebActivity with its own title and page.
     */
    private fun createAgreement(): SpannableStringBuilder {
        val spBuilder = SpannableStringBuilder()
        spBuilder.append("我已阅读并同意")
        SpannableString(" 用户协议 ").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Log.d("Robin", "点击用户协议")
                    WebActivity.start(
                        this@LoginByPwdActivity,
                        "用户协议",
                        "https://www.app.example/user-agreement-android"
                    )
                }

                // Draws the link in the agreement colour without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.text_color_agreement)
                    ds.isUnderlineText = false
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spBuilder.append(this)
        }
        spBuilder.append("和")
        SpannableString(" 隐私政策 ").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Log.d("Robin", "点击隐私政策")
                    WebActivity.start(
                        this@LoginByPwdActivity,
                        "隐私政策",
                        "https://www.app.example/privacy-android"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.text_color_agreement)
                    ds.isUnderlineText = false
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spBuilder.append(this)
        }
        return spBuilder
    }

    /**
     * Stores the captcha outcome. Only the next get-code request reads it.
     */
    fun onCaptchaResult(result: CaptchaDialogFragment.CaptchaResult){
        this.captchaResult = result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks or onFinish from updating views after destruction.
        timer?.cancel()
    }
}
