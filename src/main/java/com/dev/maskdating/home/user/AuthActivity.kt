/*
 * Shows the real-person and occupation verification buttons and keeps them in step with the stored
 * user info. onCreate inflates the layout, then starts a coroutine tied to the activity lifecycle
 * that collects the user info flow. Each value is kept in ui and passed to updateAuthBtn to
 * restyle both buttons. The occupation button's click handler reads that kept ui, so it does
 * nothing until the first value has arrived.
 */
package com.dev.maskdating.home.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dev.maskdating.UserInfo
import com.dev.maskdating.databinding.ActivityAuthBinding
import com.dev.maskdating.home.realauth.RealAuthActivity
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.toast

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AuthActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAuthBinding
    private lateinit var ui:UserInfo

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.simpleToolbar.titleTv.text = "认证"

        lifecycleScope.launch {
            // Each new value replaces ui and restyles both buttons, so a status change stored
            // elsewhere shows here while the activity runs.
            getUserInfoFlow(this@AuthActivity).collect {
                 this@AuthActivity.ui = it

                updateAuthBtn(binding.btnRealZuth, it.realAuthStatus)
                updateAuthBtn(binding.btnZhiyeZuth,it.jobAuthStatus)
            }
        }

        binding.simpleToolbar.backIv.setOnClickListener {
            finish()
        }

        binding.btnZhiyeZuth.setOnClickListener {
            // Before the stored user info has come, neither condition below can be read.
            if (!::ui.isInitialized) return@setOnClickListener
            // Occupation verification may start only when the real-person status is 2, the value
            // updateAuthBtn shows as verified.
            if(ui.realAuthStatus != 2){
                toast("请先完成真人认证")
                return@setOnClickListener
            }
            // Occupation ids 7 and 17 are turned away with a toast asking the user to change
            // occupation first.
            if(ui.occupationId == 7 || ui.occupationId == 17){
                toast("当前职业为其它，无法进行职业认证，请先修改职业")
                return@setOnClickListener
            }
            ZhiyeAuthActivity.start(this)
        }

        binding.btnRealZuth.setOnClickListener {
            RealAuthActivity.start(this)
        }

    }

    /**
     * Statuses 0 and 3 leave the button clickable, while 1 and 2 disable it. Any other value
     * changes neither the enabled state nor the text.
     */
    fun updateAuthBtn(btn: TextView, status: Int){
        when (status) {
            0 ->{
                btn.isEnabled = true
                btn.text = "立即认证"
            }
            1 -> {
                btn.isEnabled = false
                btn.text = "审核中"
            }
            2 -> {
                btn.isEnabled = false
                btn.text = "已认证"
            }
            3 -> {
                btn.isEnabled = true
                btn.text = "认证失败，重新认证"
            }
        }
    }
}
