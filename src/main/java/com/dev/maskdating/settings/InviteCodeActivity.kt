/*
 * Shows a screen where the user unlocks access by entering an invite code, with other routes
 * chosen by gender: a pay dialog, a real-person check and a threshold dialog. Three paths end the
 * screen: an accepted code, a pay result other than fail or cancel, or a successful real-person
 * check. Each refreshes login info, opens home and finishes. Pay and real-person results arrive
 * over EventBus, which the activity joins at the end of onCreate and leaves in onDestroy.
 */
package com.dev.maskdating.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.PayEvent
import com.dev.maskdating.data.PayEventCode
import com.dev.maskdating.data.RealAuthEvent
import com.dev.maskdating.data.Sex
import com.dev.maskdating.databinding.ActivityInviteCodeBinding
import com.dev.maskdating.home.realauth.RealAuthActivity
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteCodeActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteCodeActivity::class.java))
        }
    }

    private lateinit var binding: ActivityInviteCodeBinding

    private lateinit var userInfo: UserInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The analytics event runs in a lifecycle-bound coroutine, so it does not delay building
        // the screen.
        lifecycleScope.launch {
            onUMEvent("authentication_show")
        }
        binding = ActivityInviteCodeBinding.inflate(layoutInflater)
        // runBlocking holds the main thread until the stored user info emits once. userInfo must
        // be set before the gender checks further down read it.
        userInfo = runBlocking {
            getUserInfoFlow(this@InviteCodeActivity).first()
        }
        setContentView(binding.root)
        binding.toolbar.backIv.setOnClickListener {
            finish()
        }
        binding.toolbar.titleTv.text = "输入邀请码"
        binding.menkanTv.setOnClickListener {
            MenKanDialogFragment.show(this@InviteCodeActivity)
        }
        binding.llMan.method3Iv.setOnClickListener {
            PayDialogFragment.show(supportFragmentManager)
        }
        binding.llWoman.method2Iv.setOnClickListener {
            PayDialogFragment.show(supportFragmentManager)
        }

        // The button shows a loader, then sends the trimmed code from a background coroutine. On a
        // failed result only the loader is dismissed, and the screen stays open.
        binding.confirmTv.setOnClickListener {
            LoadingDialogFragment.show(this@InviteCodeActivity)
            GlobalScope.launch {
                val code = binding.inviteEt.text.toString().trim()
                val result = getApi(this@InviteCodeActivity).useInviteCode(code)
                LoadingDialogFragment.dismiss()
                if (result.isSuccess) {
                    LoginUtil.fetchLoginInfo(this@InviteCodeActivity)
                    HomeActivity.start(this@InviteCodeActivity)
                    finish()
                }
            }
        }
        binding.inviteEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // The button is enabled only when the trimmed text is non-empty. For example, "  "
                // leaves it disabled and " ab " enables it.
                binding.confirmTv.isEnabled = binding.inviteEt.text.toString().trim().isNotEmpty()
            }
        })

        // Only the block matching the stored gender is shown. A gender matching neither value
        // hides both blocks and their pay and verify buttons.
        binding.llMan.root.isVisible = userInfo.gender == Sex.Man.value
        binding.llWoman.root.isVisible = userInfo.gender == Sex.Woman.value


        binding.llWoman.method1Iv.setOnClickListener {
            // 开启真人认证
            RealAuthActivity.start(this@InviteCodeActivity)
        }
        // Registering last means events are only handled once every view and userInfo have been
        // set up.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(ev: PayEvent) {
        // Only Fail and Cancel keep the user here. Every other result code is treated as a
        // completed payment.
        when (ev.result) {
            PayEventCode.Fail,
            PayEventCode.Cancel
            -> {
                toast(ev.result.msg)
            }

            else -> {
                toast(ev.result.msg)
                GlobalScope.launch {
                    LoginUtil.fetchLoginInfo(this@InviteCodeActivity)
                    HomeActivity.start(this@InviteCodeActivity)
                    finish()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealAuthEvent(ev: RealAuthEvent) {
        // A failed check is ignored without a message, so the user can try another route.
        if (ev.success) {
            LoadingDialogFragment.show(this)
            GlobalScope.launch {
                LoginUtil.fetchLoginInfo(this@InviteCodeActivity)
                LoadingDialogFragment.dismiss()
                HomeActivity.start(this@InviteCodeActivity)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Unregistering stops events from reaching a destroyed activity after it finishes.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
