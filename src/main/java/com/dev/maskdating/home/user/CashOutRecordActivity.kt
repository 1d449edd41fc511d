/*
 * Lists the user's past withdrawals in a vertical RecyclerView. onCreate sets up the toolbar and
 * attaches the adapter, then calls loadCashOutRecord once. That call fetches the whole list in one
 * request and hands it to CashOutRecordAdapter, with no paging or refresh afterwards. If the
 * request fails, the adapter keeps its initial empty contents.
 */
package com.dev.maskdating.home.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dev.maskdating.api.getApi
import com.dev.maskdating.databinding.ActivityCashOutRecordBinding
import com.dev.maskdating.home.adapters.CashOutRecordAdapter
import com.dev.maskdating.widgets.LoadingDialogFragment
import kotlinx.coroutines.launch

class CashOutRecordActivity: AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CashOutRecordActivity::class.java))
        }
    }

    private lateinit var binding: ActivityCashOutRecordBinding

    /**
     * Created with the activity, so it already exists when onCreate attaches it to the
     * RecyclerView.
     */
    val adapter = CashOutRecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashOutRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.simpleToolbar.backIv.setOnClickListener { finish() }
        binding.simpleToolbar.titleTv.text = "提现记录"

        binding.recyclerView.adapter = adapter
        // Without a layout manager the RecyclerView would show no rows; this one stacks records
        // vertically.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        loadCashOutRecord()
    }

    private fun loadCashOutRecord() {
        LoadingDialogFragment.show(this)
        lifecycleScope.launch {
            val result = getApi(this@CashOutRecordActivity).getAllWithdrawList()
            if (result.isSuccess) {
                runOnUiThread {
                    val list = result.data!!
                    // setNewInstance replaces the adapter's whole data set, and toMutableList
                    // gives it a new mutable list.
                    adapter.setNewInstance(list.toMutableList())
                }
            }
            // The loading dialog closes whether the request succeeded or not.
            LoadingDialogFragment.dismiss()
        }
    }
}
