/*
 * Shows the user's withdrawable balance and lets them request a payout to the account and name
 * typed on screen. onCreate wires the toolbar and the withdraw button, then calls
 * loadMyInviteInfo, which fetches the balance and stores it in currentMoney. The button checks
 * that value and both text fields, then asks for confirmation before calling submitCashOut. A
 * successful submission reloads the balance, so the screen and currentMoney reflect the server
 * after each withdrawal.
 */
package com.dev.maskdating.home.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.api.getApi
import com.dev.maskdating.databinding.ActivityCashOutBinding
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class CashOutActivity: AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CashOutActivity::class.java))
        }
    }

    private lateinit var binding: ActivityCashOutBinding

    // Balance in cents
    private var currentMoney:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashOutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.simpleToolbar.backIv.setOnClickListener {
            finish()
        }

        // The right-hand toolbar button below opens the list of past withdrawals.
        binding.simpleToolbar.titleTv.text = "提现"

        binding.simpleToolbar.rightBtnText.apply {
            visibility = View.VISIBLE
            text = "提现记录"
            setOnClickListener {
                CashOutRecordActivity.start(this@CashOutActivity)
            }
        }

        binding.cashOutBtn.setOnClickListener {
            // currentMoney is still 0 until the first balance load succeeds, so early taps and
            // empty balances both stop here.
            if (currentMoney <= 0) {
                toast("余额不足")
                return@setOnClickListener
            }
            // Both inputs are trimmed, so whitespace-only entries count as empty in the checks
            // below.
            val account = binding.account.text.toString().trim()
            val name = binding.name.text.toString().trim()
            if (TextUtils.isEmpty(account)) {
                toast("支付宝账号不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(name)) {
                toast("姓名不能为空")
                return@setOnClickListener
            }
            // The amount is shown only for confirmation, e.g. 1234 cents reads as 12.34. The
            // request sends just the account and name.
            val message = "确定提现${currentMoney / 100f}元到支付宝账号：$account，姓名：“$name”吗？"
            MyAlertDialogFragment.show(supportFragmentManager, message, object : MyAlertDialogFragment.MyDialogListener {
                override fun onConfirm() {
                    submitCashOut(account, name)
                }

                override fun onCancel() {

                }

            })
        }


        // Runs once on creation. The balance field stays at its layout default until this returns.
        loadMyInviteInfo()
    }


    private fun loadMyInviteInfo() {
        LoadingDialogFragment.show(this)
        lifecycleScope.launch {
            // getMyInviteInfo supplies the balance in cents through currentMoney.
            val result = getApi(this@CashOutActivity).getMyInviteInfo()
            if (result.isSuccess) {
                val myInviteInfo = result.data!!
                runOnUiThread {
                    // This pattern keeps at most two decimals and drops trailing zeros: 1250 cents
                    // shows as 12.5 and 1200 as 12.
                    val format = DecimalFormat("##############.##")
                    binding.currentMoney.text = format.format(myInviteInfo.currentMoney / 100F)
                    // Updated only on success, so a failed request keeps the previous value, or 0
                    // on the first load.
                    currentMoney = myInviteInfo.currentMoney
                }
            }
            LoadingDialogFragment.dismiss()
        }
    }

    fun submitCashOut(account:String, name:String) {
        LoadingDialogFragment.show(this)
        lifecycleScope.launch {
            val result = getApi(this@CashOutActivity).withdrawMoney(account, name)
            if (result.isSuccess) {
                toast("提交成功")
                // Reloading refreshes both the displayed balance and currentMoney after the server
                // has processed the withdrawal.
                loadMyInviteInfo()
            }
            // Runs on failure too. In that case no toast is shown and the balance is not reloaded.
            LoadingDialogFragment.dismiss()
        }
    }
}
