/*
 * Shows the invite screen, which loads the user's invite statistics and a ranking of top inviters
 * from the API and lets the user share an invite link to a WeChat chat. onCreate builds the
 * toolbar and then starts two independent coroutines in lifecycleScope. loadMyInviteInfo also
 * wires the share and cash-out buttons. The share button depends on inviteUrl, which only a
 * successful invite-info load sets.
 */
package com.dev.maskdating.home.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.maskdating.R
import com.dev.maskdating.api.Api
import com.dev.maskdating.api.getApi
import com.dev.maskdating.databinding.ActivityInviteBinding
import com.dev.maskdating.home.adapters.TopInviteAdapter
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.utils.bmpToByteArray
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.text.DecimalFormat

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class InviteActivity2 : AppCompatActivity() {

    /**
     * Assigned in onCreate before initTitle and both loaders run, since each of them reads views
     * through it.
     */
    lateinit var binding: ActivityInviteBinding
    /**
     * Stays null until getMyInviteInfo succeeds, so the share button has nothing to send before
     * then.
     */
    var inviteUrl: String? = null

    /**
     * A single adapter instance is kept, and loadInviteTopList replaces its data with
     * setNewInstance.
     */
    var adapter = TopInviteAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTitle()

        loadMyInviteInfo()
        loadInviteTopList()

        binding.llInviteCount.setOnClickListener {
            InviteRecordActivity.start(this)
        }
        binding.llInviteGot.setOnClickListener {
            InviteRecordActivity.start(this)
        }

    }

    private fun loadMyInviteInfo() {
        // The loading dialog is shown before the request starts and is dismissed at the end of the
        // coroutine, whether or not isSuccess was true.
        LoadingDialogFragment.show(this)
        lifecycleScope.launch {
            val api = getApi(this@InviteActivity2)
            val myInviteInfo = api.getMyInviteInfo()
            if (myInviteInfo.isSuccess) {
                // A successful response is taken to always carry data.
                val info: Api.MyInviteInfo = myInviteInfo.data!!
                runOnUiThread {
                    binding.inviteNum.text = info.num.toString()
                    // awardMoney is divided by 100 and shown with at most two decimals, and '#'
                    // drops trailing zeros: 1234 shows as 12.34 and 1200 as 12.
                    binding.gotMoney.text = DecimalFormat("#########.##").format(info.awardMoney / 100.0f)
                    binding.gotVipDays.text = info.vipDays.toString()
                    inviteUrl = info.url
                }
            }
            LoadingDialogFragment.dismiss()
        }

        // Shares the invite link to a WeChat chat
        binding.inviteBtn.setOnClickListener {
            // Until the invite info has loaded there is no link to share, and the tap does nothing.
            val url = inviteUrl ?: return@setOnClickListener
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            // Blocks the click handler until the user-info flow emits its first value, then puts
            // that nickname in front of the fixed invite text.
            msg.title = "${runBlocking { getUserInfoFlow(this@InviteActivity2).first() }!!.nickName}邀请你加入：面具约会APP"
            msg.description = "面具约会是一款高颜值同城交友软件，老面具用户必备"

            // The app icon is used as the share thumbnail, converted to bytes by bmpToByteArray.
            val bmp = BitmapFactory.decodeResource(resources, R.mipmap.app_icon)
            msg.thumbData = bmpToByteArray(bmp)
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the transaction tag for this request.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // WXSceneSession sends the link to a single chat.
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.userOpenId = "YOUR_WX_APP_ID"

            WXAPIFactory.createWXAPI(this@InviteActivity2, "YOUR_WX_APP_ID").sendReq(
                req
            )
        }

        binding.cashOut.setOnClickListener {
            CashOutActivity.start(this)
        }

    }

    private fun loadInviteTopList() {
        lifecycleScope.launch {
            val api = getApi(this@InviteActivity2)
            val topInviteList = api.getTopInviteList()
            if (topInviteList.isSuccess) {
                val list = topInviteList.data!!
                runOnUiThread {
                    // The layout manager and adapter are attached only after a successful load, so
                    // if the request fails the list keeps neither.
                    adapter.setNewInstance(list.toMutableList())

                    binding.recyclerView.layoutManager = LinearLayoutManager(this@InviteActivity2,
                        RecyclerView.VERTICAL, false)
                    binding.recyclerView.adapter = adapter
                }

            }
        }
    }

    private fun copy(str: String) {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Creates a new text clip to put on the clipboard
        val clip: ClipData = ClipData.newPlainText("", str)
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)

        // The toast confirms the copy once the clip is on the clipboard.
        toast("复制成功！")
    }

    private fun initTitle() {
        binding.simpleToolbar.backIv.setImageResource(R.mipmap.ic_back_arrow)
        // The title text is cleared, leaving only the back arrow and the white "rules" button
        // visible.
        binding.simpleToolbar.titleTv.text = ""
        binding.simpleToolbar.titleTv.setTextColor(Color.WHITE)

        binding.simpleToolbar.rightBtnText.visibility = View.VISIBLE
        binding.simpleToolbar.rightBtnText.setTextColor(Color.WHITE)
        binding.simpleToolbar.rightBtnText.text = "规则"

        binding.simpleToolbar.backIv.setOnClickListener {
            finish()
        }
        binding.simpleToolbar.rightBtnText.setOnClickListener {
            InviteRuleDialogFragment().show(supportFragmentManager, "InviteRuleDialogFragment")
        }
    }

    companion object {
        /**
         * Launches this screen from any Context without extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteActivity2::class.java))
        }
    }
}
