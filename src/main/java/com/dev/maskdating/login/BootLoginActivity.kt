/*
 * Shows a boot login screen: a slowly auto-scrolling gallery of overlapping rows behind a one-tap
 * login button, plus a first-run agreement dialog. On creation a coroutine reads the stored flags.
 * Until the agreement flag is saved, the dialog appears; confirming stores the flag, initializes
 * the application and makes sure a device id is stored, while declining ends the process. The
 * login button passes a verification token to the login API, writes the returned credentials into
 * the token store, then loads login info and, when there is some, posts a LoginEvent and moves on.
 * Any LoginEvent received on the main thread finishes this activity.
 */
package com.dev.maskdating.login

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.verifysdk.api.VerifyListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.WebActivity
import com.dev.maskdating.api.api
import com.dev.maskdating.data.LoginEvent
import com.dev.maskdating.serializers.tokenFlow
import com.dev.maskdating.serializers.tokenStore
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.github.gzuliyujiang.oaid.DeviceID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.system.exitProcess

/**
 * Registered with EventBus in onCreate and unregistered in onDestroy, so it receives events for
 * the activity's lifetime.
 */
class BootLoginActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    private val galleryAdapter = GalleryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in the lifecycle scope, so the check and dialog are dropped if the activity is
        // destroyed first; the rest of onCreate does not wait for it.
        lifecycleScope.launch {
            onUMEvent("login_guide")
            // first() takes one snapshot of the stored settings instead of collecting later
            // updates.
            val agreementPrivacy19 =  tokenFlow.first().agreementPrivacy19
            if (!agreementPrivacy19) {
                runOnUiThread {
                    // Only the confirm path reaches this callback; cancelling calls exitProcess
                    // inside showPrivacyDialog.
                    showPrivacyDialog(this@BootLoginActivity) {
                        lifecycleScope.launch {
                            // The flag is saved before init runs, so a later launch skips the
                            // dialog even if init throws.
                            tokenStore.updateData { it.toBuilder().setAgreementPrivacy19(true).build() }
                            MyApplication.context.init()


                            // A device id is created only when none is stored, so an existing id
                            // stays the same across runs.
                            var deviceId = tokenFlow.first().deviceId
                            if (TextUtils.isEmpty(deviceId)) {
                                // Example: brand "B", model "M 1" and digest d give "B_M 1_d",
                                // which the next line turns into "B_M_1_d".
                                deviceId = Build.BRAND + "_" + Build.MODEL + "_" + DeviceID.getClientIdMD5()
                                deviceId = deviceId.replace(" ", "_")
                                //保存deviceId
                                tokenStore.updateData { it.toBuilder().setDeviceId(deviceId).build() }
                            }
                            Log.d("Alex", "deviceId -> $deviceId")
                        }
                    }
                }
            }
        }

        // Registration happens before the login button can post a LoginEvent, and onDestroy undoes
        // it.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_boot_login)

        recyclerView = findViewById(R.id.recycler_view)
        // Each row is pulled up by GalleryItemDecoration, so neighbouring rows overlap.
        recyclerView.addItemDecoration(GalleryItemDecoration())
        recyclerView.adapter = galleryAdapter

        // 生成1000个初始项目
        val initialItems = ArrayList<String>(1000).apply {
            // Items are empty strings because the adapter binds nothing; the count only sets how
            // far the list can scroll.
            repeat(1000) { add("") }
        }
        galleryAdapter.setNewInstance(initialItems)

        // 设置线性布局管理器
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        // 创建自定义平滑滚动器
        val smoothScroller = object : LinearSmoothScroller(this) {
            // Example: a step of 57 px takes ceil(57 * 10.0) = 570 ms; a dx of -3 gives 30 ms,
            // since abs drops the sign.
            override fun calculateTimeForScrolling(dx: Int): Int {
                // 设置滚动速度，dx是距离，这里将速度设置得更慢
                return ceil(abs(dx) * MILLISECONDS_PER_PX).toInt()
            }
        }

        // Targets the last item, index 999, so one smooth scroll started on creation runs through
        // the whole list.
        smoothScroller.targetPosition = initialItems.size - 1

        // 让布局管理器执行滚动动画
        layoutManager.startSmoothScroll(smoothScroller)

        findViewById<View>(R.id.login_tv).setOnClickListener {
            // LoginUtil.login reports back through onResult; only result code 6000 continues, and
            // content is then sent as the verification token.
            LoginUtil.login(this@BootLoginActivity, object : VerifyListener {
                override fun onResult(code: Int, content: String, operator: String) {
                    if (code == 6000) {
                        // The same map goes with the choice event and then, with a result key
                        // added, with the result event.
                        val map = mutableMapOf<String, Any>()
                        map["type"] = 0
                        lifecycleScope.launch {
                            onUMEvent("loginchoice_submit", map)
                        }

                        LoadingDialogFragment.show(this@BootLoginActivity)
                        // The network call and token store writes run on the IO dispatcher; UI
                        // steps are sent back through runOnUiThread.
                        GlobalScope.launch(Dispatchers.IO) {
                            val result = api.login(
                                deviceType = 1,
                                type = 1,
                                jiguangToken = content,
                                deviceId = tokenFlow.first().deviceId
                            )
                            // Dismissed before the result is checked, so the loading dialog closes
                            // on success and failure alike.
                            LoadingDialogFragment.dismiss()
                            Log.d("Alex", "login 一键: $result")
                            if (result.isSuccess) {
                                map["result"] = "success"
                                lifecycleScope.launch {
                                    onUMEvent("loginchoice_result", map)
                                }
                                // On success data is taken as non-null; its token, member id and
                                // IM fields replace the stored ones.
                                val info = result.data!!
                                tokenStore.updateData {
                                    it.toBuilder()
                                        .setToken(info.token)
                                        .setMemberId(info.memberId)
                                        .setTencentIMUserSig(info.tencentIMUserSig)
                                        .setTencentIMSDKAppId(info.tencentIMSDKAppId)
                                        .build()

                                }
                                // Called after the credentials are stored; a null result leaves
                                // the user on this screen with the dialog closed.
                                val loginInfo = LoginUtil.fetchLoginInfo(this@BootLoginActivity)
                                LoginUtil.fetchThresholdFlagSwitch(this@BootLoginActivity)
                                if (loginInfo != null) {
                                    // This event also reaches onLogin here, which finishes the
                                    // activity on the main thread as well.
                                    EventBus.getDefault().post(LoginEvent(""))
                                    runOnUiThread {
                                        LoginUtil.goAfterLogin(this@BootLoginActivity, loginInfo)
                                        finish()
                                    }

                                }
                            } else {
                                // Failure only records the result event; the screen stays for
                                // another attempt.
                                map["result"] = "fail"
                                lifecycleScope.launch {
                                    onUMEvent("loginchoice_result", map)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs on the main thread whatever thread posted the event, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(ev: LoginEvent) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * convert binds nothing, so every row shows the item_boot_login layout as inflated.
     */
    class GalleryAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_boot_login) {
        override fun convert(holder: BaseViewHolder, item: String) {

        }

    }

    class GalleryItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A negative top offset of 57 dp pulls each row up over the one before it; rows taller
            // than 57 dp overlap by that amount.
            outRect.top = - CommonUtils.dp2Px(view.context, 57f)
        }
    }

    companion object {

        // 控制滚动速度的常量，值越大，滚动越慢
        const val MILLISECONDS_PER_PX = 10.0

        /**
         * Opens this screen with a plain explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BootLoginActivity::class.java))
        }

        /**
         * Shows the agreement text in a two-button dialog; cb runs only on confirm.
         */
        fun showPrivacyDialog(activity: AppCompatActivity, cb: () -> Unit) {
            MyAlertDialogFragment.show(
                activity.supportFragmentManager,
                createAgreement(activity),
                object : MyAlertDialogFragment.MyDialogListener {
                    override fun onConfirm() {
                        cb.invoke()
                    }

                    // Declining terminates the whole process with status 0 rather than only
                    // closing the activity.
                    override fun onCancel() {
                        exitProcess(0);
                    }
                }, "同意", "不同意，退出APP", titleText = "用户协议和隐私政策"
            )
        }

        /**
         * Builds one styled text: a lead-in sentence, two clickable bracketed titles joined by a
         * connector, and a closing sentence.
         */
        fun createAgreement(activity: AppCompatActivity):SpannableStringBuilder  {
            var spanStr = SpannableStringBuilder()
            spanStr.append("当您使用我们的产品和服务时，我们可能会收集和使用您的相关信息。请阅读并确认")
            val span1 = SpannableString("《用户协议》")
            // The span covers the whole title, from 0 to its length; exclusive ends keep it from
            // spreading to text appended next to it.
            span1.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Log.d("Alex", "点击用户协议")
                    WebActivity.start(
                        activity,
                        "用户协议",
                        "https://www.example-app.example/user-agreement-android"
                    )
                }

                // Tints the link with the agreement colour and removes the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = activity.resources.getColor(R.color.text_color_agreement)
                    ds.isUnderlineText = false
                }
            }, 0, span1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanStr.append(span1)
            spanStr.append("和")
            val span2 = SpannableString("《隐私政策》")
            // Works like the first link but opens the privacy page under its own title.
            span2.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Log.d("Alex", "点击隐私政策")
                    WebActivity.start(
                        activity,
                        "隐私政策",
                        "https://www.example-app.example/privacy-android"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = activity.resources.getColor(R.color.text_color_agreement)
                    ds.isUnderlineText = false
                }
            }, 0, span2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanStr.append(span2)
            spanStr.append("，我们将按照政策和协议内容为您提供服务")
            return spanStr;
        }
    }
}
