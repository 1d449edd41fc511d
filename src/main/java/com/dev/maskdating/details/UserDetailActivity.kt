/*
 * Shows one member's profile, identified by the memberId extra: avatar, like state, VIP and
 * certification badges, an age, city and occupation line, a three-column album grid, and a WeChat
 * id that is either copyable or locked behind payment. onCreate wires the views and starts
 * observeUserInfo, and initRemoteUserInfo binds a RemoteUserInfo to them. payOnceOrVip writes the
 * shared CommonUtils.typeForPay before opening a pay dialog, and onPayEvent acts only when that
 * value is 9. onResume refreshes the blacklist flag that labels the overflow menu, whose choices
 * come back through onItemClick.
 */
package com.dev.maskdating.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.maskdating.AlbumItem
import com.dev.maskdating.R
import com.dev.maskdating.UserInfo
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.PayEvent
import com.dev.maskdating.data.PayEventCode
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.remote.RemoteUserInfo
import com.dev.maskdating.data.remote.cityName
import com.dev.maskdating.data.remote.occupationFormat
import com.dev.maskdating.databinding.ActivityUserDetailBinding
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.settings.PayDialogFragment
import com.dev.maskdating.settings.ProductType
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.SERVICE_ID
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.BottomSheetDialogItem
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.dev.maskdating.widgets.MyBottomSheetDialogFragment
import com.dev.maskdating.widgets.MyBottomSheetDialogFragmentListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is the EventBus subscriber for pay results and the listener for its own overflow
 * bottom sheet.
 */
class UserDetailActivity : AppCompatActivity(), MyBottomSheetDialogFragmentListener {

    lateinit var binding: ActivityUserDetailBinding
    /**
     * This is an empty string when the launching intent carried no memberId extra.
     */
    lateinit var memberId: String
    lateinit var mineUi: UserInfo
    var ui: RemoteUserInfo? = null
    private lateinit var albumRv: RecyclerView

    /**
     * This stays false until the onResume request completes, and it is only set true when that
     * request succeeds and reports hasBeenAdded == 1.
     */
    var addedToBlackList = false

    private lateinit var overflowIv: ImageView

    /*详情的相册缩略图展示*/
    val albumAdapter = AlbumAdapter()
    val maxShow = 6
    var allAlbum: List<AlbumItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getStringExtra("memberId") ?: ""
        binding = ActivityUserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backIv.setOnClickListener {
            finish()
        }
        albumRv = binding.albumRv
        albumRv.addItemDecoration(AlbumDecoration())
        albumRv.adapter = albumAdapter
        // The grid has three columns and scrolls vertically.
        albumRv.layoutManager = GridLayoutManager(this, 3,RecyclerView.VERTICAL,false)
        albumAdapter.setOnItemClickListener(AlbumItemClickListener(this))
        overflowIv = binding.overflowIv
        overflowIv.setOnClickListener {
            showOverflowMenu(it)
        }
        // Because this runs in lifecycleScope, the observation is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { observeUserInfo() }
        // Registration here is paired with unregister in onDestroy, so onPayEvent is only called
        // while the activity exists.
        EventBus.getDefault().register(this)
    }

    fun initRemoteUserInfo(ui: RemoteUserInfo) {
        CommonUtils.displayImg2(ui.avatarUrl, binding.coverIv)
        // Only isLike == 1 shows the checked heart; every other value shows the unchecked one.
        binding.heartIv.setImageResource(if (ui.isLike == 1) R.mipmap.ic_heart_checked else R.mipmap.ic_heart_uncheck)
        binding.chatBtn.setOnClickListener(ChatButtonClickListener(this, ui))
        binding.heartIv.setOnClickListener(HeartClickListener(this, ui))
        binding.nameTv.text = ui.nickName!!
        if (ui.vipFlag == 1) {
            binding.svipIv.visibility = View.VISIBLE
            // For a VIP, isYearVip chooses between the two badge images.
            binding.svipIv.setImageResource(if (ui.isYearVip) R.mipmap.ic_svip else R.mipmap.ic_vip)
        } else {
            binding.svipIv.visibility = View.GONE
        }
        if (ui.godCertification != 1){
            binding.goddess.visibility = View.GONE
        }else{
            binding.goddess.visibility = View.VISIBLE
            // Gender is matched against the Sex values, and any other value gets the third label.
            binding.goddess.text = when(ui.gender){
                Sex.Man.value -> "男神"
                Sex.Woman.value -> "女神"
                else -> "未知"
            }
        }

        /*添加年龄、地区、职业，中间以"·"分割*/
        if (!TextUtils.isEmpty(ui.occupationFormat) && ui.jobAuthStatus == 2){
            binding.occupation.visibility = View.VISIBLE
            binding.occupation.text = ui.occupationFormat
        }else{
            binding.occupation.visibility = View.GONE
        }

        val cityName = ui.cityName
        val occupationFormat = ui.occupationFormat
        // The summary is built from age, city and occupation. For example, age 25, an empty city
        // and occupation X give "25岁 · X".
        var desc = "${ui.age}岁"
        if (!TextUtils.isEmpty(cityName)){
            desc += " · ${cityName}"
        }
        if (!TextUtils.isEmpty(occupationFormat)){
            desc += " · ${occupationFormat}"
        }
        binding.descTv.text = desc

        val hasWechatId = !TextUtils.isEmpty(ui.wechatId)

        if (hasWechatId){
            binding.wechat.text = "微信：${ui.wechatId}"
        }

        // The buy button and the copy button are mutually exclusive, decided only by whether
        // wechatId is empty.
        binding.openVip.visibility = if (hasWechatId) View.GONE else View.VISIBLE
        binding.copyWechat.visibility = if (hasWechatId) View.VISIBLE else View.GONE

        binding.copyWechat.setOnClickListener {
            // The non-null assertion relies on this button being visible only when wechatId is
            // non-empty.
            copy(ui.wechatId!!)
        }

        binding.openVip.setOnClickListener(WechatClickListener(this, ui))
    }

    fun payOnceOrVip() {
        MyAlertDialogFragment.show(
            context = supportFragmentManager,
            msg = "即可查看用户微信、与用户私聊",
            listener = object : MyAlertDialogFragment.MyDialogListener {
                override fun onConfirm() {
                    // Confirm marks the flow as 3 and opens the VIP dialog, so onPayEvent ignores
                    // the result of that purchase.
                    CommonUtils.typeForPay = 3
                    VipDialogFragment().show(supportFragmentManager, "VipDialogFragment")
                }

                override fun onCancel() {
                    // Cancel marks the flow as 9 and buys a single WeChat view, which is the only
                    // flow onPayEvent handles.
                    CommonUtils.typeForPay = 9
                    PayDialogFragment.show(supportFragmentManager, ProductType.PayOnceForWechat)

                }
            },
            confirmText = "立即开通",
            cancelText = "单次查看微信(10元)",
            titleText = "开通会员",
            showClose = true,
            cancelBg = R.drawable.bg_tag,
            cancelTextColor = resources.getColor(R.color.text_color_main)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(ev: PayEvent) {
        if (CommonUtils.typeForPay != 9) return
        Log.d("Seven", "微信支付结果:${ev.result}")
        // Fail and Cancel only show their message; every other result is treated as success.
        when (ev.result) {
            PayEventCode.Fail, PayEventCode.Cancel -> {
                toast(ev.result.msg)
            }else -> {
                LoadingDialogFragment.show(this)
                // On success the paid-for wechatId is fetched and shown with the copy button.
                GlobalScope.launch {
                    loadWechat()
                }
            }
        }
    }

    private fun copy(str: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", str)
        clipboard.setPrimaryClip(clip)
        toast("复制成功！")
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val api = getApi(this@UserDetailActivity)
            val result = api.checkUserHasBeenAddedToBlacklist(memberId)
            // Both conditions are needed: a failed request leaves the flag false, and data is only
            // dereferenced after success.
            addedToBlackList = result.isSuccess && result.data!!.hasBeenAdded == 1
        }
    }

    private fun showOverflowMenu(v: View) {
        MyBottomSheetDialogFragment.show(supportFragmentManager, getOverflowMenu())
    }

    /**
     * The labels are rebuilt each time the menu opens, so the first item reflects the latest
     * blacklist check.
     */
    private fun getOverflowMenu() = arrayOf(
        BottomSheetDialogItem(if (addedToBlackList) "移出黑名单" else "加入黑名单（屏蔽私聊消息）"),
        BottomSheetDialogItem("匿名举报")
    )

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Setting the listener on attach also reconnects a sheet that is restored after the
        // activity is recreated.
        if (fragment is MyBottomSheetDialogFragment) {
            fragment.listener = this
        }
    }

    override fun onItemClick(index: Int) {
        // Indices follow the item order in getOverflowMenu: 0 toggles the blacklist and 1 opens
        // the report screen.
        when (index) {
            //加入/移出黑名单
            0 -> {
                lifecycleScope.launch { toggleBlackList() }
            }
            //匿名举报
            1 -> ReportUserActivity.start(this, memberId)
        }
    }

    override fun cancel() {
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, memberId: String) {
            // Asking for SERVICE_ID returns without opening any screen.
            if (memberId == SERVICE_ID) return
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("memberId", memberId)
            context.startActivity(intent)
        }
    }
}
