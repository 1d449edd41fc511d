/*
 * Shows the user's VIP status screen and opens the purchase dialog. onCreate inflates the binding
 * and wires the back and purchase buttons. It then collects the user-info flow in lifecycleScope,
 * so each emitted user refreshes the button text, title, expiry line, name and avatar while the
 * activity lives.
 */
package com.dev.maskdating.home.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.databinding.ActivityVipBinding
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.getToDateString
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VipActivity() : AppCompatActivity() {

    private lateinit var binding: ActivityVipBinding


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, VipActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        binding.backIv.setOnClickListener{
            finish()
        }
        binding.showVip.setOnClickListener {
            // The shared typeForPay value is set before the dialog is shown, so it is already in
            // place when the dialog opens.
            CommonUtils.typeForPay = 7
            VipDialogFragment().show(supportFragmentManager, "VipDialogFragment")
        }

        lifecycleScope.launch {
            getUserInfoFlow(this@VipActivity).collect {
                // A vipFlag of 1 selects the member texts and the expiry date; any other value,
                // including 0, selects the non-member texts.
                binding.vipBtnText.text = if (it.vipFlag == 1) "续费会员" else "开通会员"
                binding.vipTitle.text = if (it.vipFlag == 1) "尊敬的VIP会员" else "开通VIP 享受超级特权"
                binding.vipDate.text = if (it.vipFlag == 1) getToDateString(it.vipExpirationTime) + "到期" else "非会员"
                binding.userName.text = it.nickName
                CommonUtils.displayImg(it.avatarId, binding.userIcon)
            }
        }
        // The binding's views exist from the moment of inflate, so setting the content view after
        // the listeners and the collector still works.
        setContentView(binding.root)


    }

}
