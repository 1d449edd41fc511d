/*
 * Runs a one-to-one chat screen on the TIM UI kit's chat layout. `start` packs a `ChatInfo` into
 * the intent. `onCreate` reads it back, sets up the toolbar, hides the menu and input area when
 * the peer is `SERVICE_ID`, and styles the kit through `initChat`, then loads the peer's profile
 * in the background to set the VIP flag and title. `onResume` refreshes `addedToBlackList`, which
 * sets the first overflow-menu label and the direction of the toggle in `onItemClick`; that toggle
 * updates the server first and then the TIM blacklist. Custom messages are decoded from JSON and
 * drawn by type, and a permanently denied permission leads to a dialog that opens the app
 * settings.
 */
package com.dev.maskdating.tim

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.R
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.local.ThumbViewInfo
import com.dev.maskdating.data.local.TimCustomMessage
import com.dev.maskdating.data.remote.cityName
import com.dev.maskdating.data.remote.occupationFormat
import com.dev.maskdating.databinding.ActivityChatBinding
import com.dev.maskdating.databinding.CustomMessageType1Binding
import com.dev.maskdating.databinding.CustomMessageType2Binding
import com.dev.maskdating.details.ReportUserActivity
import com.dev.maskdating.details.UserDetailActivity
import com.dev.maskdating.home.user.InviteActivity2
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.utils.CommonUtils
import com.dev.maskdating.utils.SERVICE_ID
import com.dev.maskdating.utils.toast
import com.dev.maskdating.widgets.BottomSheetDialogItem
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.dev.maskdating.widgets.MyBottomSheetDialogFragment
import com.dev.maskdating.widgets.MyBottomSheetDialogFragmentListener
import com.google.gson.Gson
import com.previewlibrary.GPreviewBuilder
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import kotlinx.coroutines.launch

class ChatActivity : AppCompatActivity(), MyBottomSheetDialogFragmentListener {
    companion object {
        /**
         * `FLAG_ACTIVITY_NEW_TASK` lets callers start this screen from a non-Activity context such
         * as the application context; `chatInfo` travels as a Serializable extra, which `onCreate`
         * reads back with `getSerializableExtra`.
         */
        fun start(context: Context, chatInfo: ChatInfo) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(CHAT_INFO, chatInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var chatInfo: ChatInfo
    /**
     * Copied from `chatInfo.id` in `onCreate`; every profile, blacklist and report call below uses
     * this peer id, as do the `SERVICE_ID` checks.
     */
    private lateinit var memberId: String
    private lateinit var binding: ActivityChatBinding

    /**
     * Stays false until the check in `onResume` returns; it picks the first menu label and tells
     * `onItemClick` whether to add or remove.
     */
    private var addedToBlackList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast fails when the extra is absent, so the activity has to be opened
        // through `start` or with a `ChatInfo` under `CHAT_INFO`.
        chatInfo = intent.getSerializableExtra(CHAT_INFO) as ChatInfo
        memberId = chatInfo.id
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.simpleToolbar.backIv.setOnClickListener {
            finish()
        }
        // A `TextView` applies its filters on `setText`, so both the chat name here and the
        // nickname set later are cut to 10 characters; a 12-character name shows only its first
        // 10.
        binding.simpleToolbar.titleTv.filters = arrayOf(InputFilter.LengthFilter(10))
        binding.simpleToolbar.titleTv.text = chatInfo.chatName
        // The overflow menu is shown for every peer except `SERVICE_ID`, which has no blacklist or
        // report options.
        binding.simpleToolbar.rightBtn.visibility = if (memberId != SERVICE_ID) View.VISIBLE else View.GONE
        binding.simpleToolbar.rightBtn.setOnClickListener {
            MyBottomSheetDialogFragment.show(supportFragmentManager, getOverflowMenu())
        }
        binding.chatLayout.initDefault()
        binding.chatLayout.setChatInfo(chatInfo)
        // The message input container is hidden for the service chat, so that conversation is
        // read-only here.
        binding.msgContainer.visibility = if (memberId != SERVICE_ID) View.VISIBLE else View.GONE
        initChat()
        // The coroutine runs in `lifecycleScope`, so it is cancelled if the activity is destroyed
        // before the profile request returns.
        lifecycleScope.launch {
            val repo = getApi(this@ChatActivity).getUserInfoById(memberId)
            if (repo.isSuccess) {
                // On success `data` is assumed non-null; `vipFlag` equal to 1 is the only value
                // treated as VIP.
                binding.chatLayout.chatManager.setIsVip(repo.data!!.vipFlag == 1)
                // 设置对方昵称
                runOnUiThread {
                    binding.simpleToolbar.titleTv.text = repo.data!!.nickName
                }
            }
            // 通过服务器来判断
            binding.chatLayout.forbiddenTalkExpirationTime = LoginUtil.fetchLoginInfo(this@ChatActivity)?.forbiddenTalkExpirationTime ?: 0
        }
    }

    /**
     * The check repeats on every resume, so returning from `ReportUserActivity` or the profile
     * screen picks up any change; a failed request resets the flag to false.
     */
    override fun onResume() {
        super.onResume()
        // 是否已经添加到黑名单
        lifecycleScope.launch {
            val repo = getApi(this@ChatActivity).checkUserHasBeenAddedToBlacklist(chatInfo.id)
            addedToBlackList = if (repo.isSuccess) {
                repo.data!!.hasBeenAdded == 1
            } else {
                false
            }
        }
    }

    /**
     * The item order is the contract with `onItemClick`: index 0 is the blacklist toggle and index
     * 1 is the report entry.
     */
    private fun getOverflowMenu(): Array<BottomSheetDialogItem> {
        return arrayOf(
            BottomSheetDialogItem(if (addedToBlackList) "移出黑名单" else "加入黑名单（屏蔽私聊消息）"),
            BottomSheetDialogItem("匿名举报"),

            )
    }

    /**
     * Setting the listener on attach, rather than when showing the sheet, also reconnects a bottom
     * sheet that the fragment manager restores after the activity is recreated.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is MyBottomSheetDialogFragment) {
            fragment.listener = this
        }
    }

    /**
     * Dismissing the sheet without choosing an item needs no action.
     */
    override fun cancel() {

    }

    override fun onItemClick(index: Int) {
        when (index) {
            0 -> {
                lifecycleScope.launch {
                    // The last argument is 1 when the peer is currently blacklisted and 0
                    // otherwise, so the same request both adds and removes depending on the
                    // current flag.
                    val repo = getApi(this@ChatActivity).addLikeOrNotLike(memberId, 2, if (addedToBlackList) 1 else 0)
                    if (repo.isSuccess) {
                        // The flag flips only after the server confirms; the new value then picks
                        // the toast text and which TIM call follows.
                        addedToBlackList = !addedToBlackList
                        runOnUiThread {
                            toast(if (addedToBlackList) "加入黑名单成功！" else "移出黑名单成功!")
                        }
                        // 添加黑名单
                        if (addedToBlackList) {
                            // 添加到tim黑名单
                            V2TIMManager.getFriendshipManager().addToBlackList(mutableListOf(memberId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                                override fun onSuccess(result: List<V2TIMFriendOperationResult>?) {
                                    Log.d("Seven", "加入tim黑名单成功！" + memberId)
                                }

                                override fun onError(code: Int, desc: String?) {
                                    Log.d("Seven", "加入tim黑名单失败！" + memberId)
                                }

                            });
                        } else {
                            // 移除tim黑名单
                            V2TIMManager.getFriendshipManager().deleteFromBlackList(mutableListOf(memberId), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                                override fun onSuccess(result: List<V2TIMFriendOperationResult>?) {
                                    Log.d("Seven", "移除tim黑名单成功！" + memberId)
                                }

                                override fun onError(code: Int, desc: String?) {
                                    Log.d("Seven", "移除tim黑名单失败！" + memberId)
                                }

                            });
                        }
                    }
                }
            }

            1 -> {
                // 举报用户
                ReportUserActivity.start(this@ChatActivity, memberId)
            }
        }
    }

    /**
     * Hides the kit's own title bar because the activity toolbar takes its place, styles the
     * message list, registers the click and custom-draw listeners, and restyles the input bar.
     */
    private fun initChat() {
        binding.chatLayout.titleBar.visibility = View.GONE
        val messageLayout = binding.chatLayout.messageLayout
        messageLayout.setBackgroundColor(Color.WHITE)
        messageLayout.setRightChatContentFontColor(Color.WHITE)
        messageLayout.setLeftChatContentFontColor(Color.BLACK)
        messageLayout.setChatContextFontSize(15)
        messageLayout.setAvatarRadius(5)
        messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                // 不是自己且不是客服时可以进入用户详情页面
                if (!messageInfo.isSelf && memberId != SERVICE_ID) {
                    UserDetailActivity.start(this@ChatActivity, memberId)
                }
            }

            override fun onRetryClick(view: View, position: Int, messageInfo: MessageInfo) {
                // Retry resends the same `MessageInfo` object, passing true as the second
                // argument.
                binding.chatLayout.sendMessage(messageInfo, true)
            }

            // Builds a preview gallery from every image message currently loaded in the list; all
            // thumbnails share the tapped view's on-screen rect as their origin.
            override fun onImageVideoClick(view: View, position: Int, messageInfo: MessageInfo) {
                Log.d("Seven", "onImageVideoClick: $position")
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                val thumbViewInfoList = ArrayList<ThumbViewInfo>()
                // Example: a list of text, image A, text, image B gives [A, B], and tapping B
                // opens the preview at index 1.
                val imageAndVideoList = messageLayout.dataSource
                    .filter {
                        it.timMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                    }
                imageAndVideoList.forEach { msgInfo ->
                    when (msgInfo.timMessage.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                            val imageElem = msgInfo.timMessage.imageElem
                            // Only the first entry of the element's image list supplies the
                            // preview URL.
                            val imageUrl = imageElem.imageList[0].url
                            thumbViewInfoList.add(ThumbViewInfo(imageUrl, rect, ""))
                        }

                        V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {}
                    }
                }
                // If the tapped message is not among the filtered images, the preview opens at the
                // first image.
                var index = imageAndVideoList.indexOf(messageInfo)
                if (index < 0) {
                    index = 0
                }
                GPreviewBuilder.from(this@ChatActivity)
                    .setData(thumbViewInfoList)
                    .setCurrentIndex(index)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        })

        // Each custom message carries JSON bytes in its custom element, decoded into
        // `TimCustomMessage`; types 0, 1 and 3 draw a text bubble, type 2 draws a user card, and
        // any other type adds no content view.
        messageLayout.setOnCustomMessageDrawListener(object : IOnCustomMessageDrawListener {
            override fun onDraw(group: ICustomMessageViewGroup, msgInfo: MessageInfo) {
                val msg = msgInfo.timMessage
                Log.d("Seven", "自定义消息: ${msg.customElem.toString()}")
                try {
                    val customElem = msgInfo.timMessage.customElem
                    // `String(ByteArray)` decodes with the platform default charset, which is
                    // UTF-8 on Android.
                    val jsonString = String(customElem.data)
                    val customMsg = Gson().fromJson(jsonString, TimCustomMessage::class.java)
                    when (customMsg.type) {
                        0, 1, 3 -> {
                            // 展示消息: 0仅仅只是展示消息，1展示消息且按钮对应一个回调。
                            val v = CustomMessageType1Binding.inflate(layoutInflater)
                            group.addMessageContentView(v.root)
                            // 设置文本
                            v.message.text = customMsg.message
                            // Type 0 hides the button; types 1 and 3 both show it with `clickText`
                            // and the same `clickEvent` dispatch.
                            if (customMsg.type == 0) {
                                // 仅仅只是展示消息
                                v.clickButton.visibility = View.GONE
                            } else {
                                // 带按钮且有对应的点击事件（目前只有2种点击事件）
                                // 1.设置按钮的文本信息
                                // 2.添加对应的点击事件
                                v.clickButton.visibility = View.VISIBLE
                                v.clickButton.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                                v.clickButton.text = customMsg.clickText
                                v.clickButton.setOnClickListener {
                                    // A `clickEvent` other than 1 or 2 leaves the tap without
                                    // effect.
                                    when (customMsg.clickEvent) {
                                        1 -> {
                                            // 弹出会员介绍页面
                                            VipDialogFragment().show(supportFragmentManager, "VipDialogFragment")
                                        }

                                        2 -> {
                                            // 弹出邀请好友页面
                                            InviteActivity2.start(this@ChatActivity)
                                        }
                                    }
                                }
                            }
                        }

                        2 -> {
                            // 名片分享消息
                            val v = CustomMessageType2Binding.inflate(layoutInflater)
                            group.addMessageContentView(v.root)
                            v.userCard.setOnClickListener {
                                // A card without a memberId names no one to open.
                                customMsg.memberId?.let { UserDetailActivity.start(this@ChatActivity, it) }
                            }
                            v.message.text = customMsg.message
                            // Every draw of a card message starts its own profile request for the
                            // card's member.
                            lifecycleScope.launch {
                                // A card without a `memberId` keeps its bare layout and makes no
                                // request.
                                if (customMsg.memberId == null) return@launch
                                val repo = getApi(this@ChatActivity).getUserInfoById(customMsg.memberId!!)
                                if (repo.isSuccess) {
                                    // Success is assumed to carry data; a failed request leaves
                                    // the card showing only the message text.
                                    val userInfo = repo.data!!
                                    // 图片个数
                                    val imgCount = userInfo.photoAlbum.size
                                    // 展示微信图标
                                    v.wechatLl.visibility = if (userInfo.hasWechatId) View.VISIBLE else View.GONE
                                    // 展示图片个数
                                    v.imgCount.text = imgCount.toString()
                                    // 展示图片图标
                                    v.albumLl.visibility = if (imgCount > 0) View.VISIBLE else View.GONE
                                    // 展示头像
                                    CommonUtils.displayImg2(userInfo.avatarUrl, v.coverIv)
                                    // 展示名称
                                    v.nameTv.text = userInfo.nickName
                                    // 展示会员标志
                                    if (userInfo.vipFlag == 1) {
                                        v.svipIv.visibility = View.VISIBLE
                                        // Year VIPs get the `ic_svip` icon and all other VIPs
                                        // `ic_vip`.
                                        v.svipIv.setImageResource(if (userInfo.isYearVip) R.mipmap.ic_svip else R.mipmap.ic_vip)
                                    } else {
                                        v.svipIv.visibility = View.GONE
                                    }
                                    // 男神/女神认证
                                    if (userInfo.godCertification == 1) {
                                        v.goddess.visibility = View.VISIBLE
                                        // Only the two `Sex` values get a title; any other gender
                                        // value shows the fallback label.
                                        when (userInfo.gender) {
                                            Sex.Woman.value -> {
                                                v.goddess.text = "女神"
                                            }

                                            Sex.Man.value -> {
                                                v.goddess.text = "男神"
                                            }

                                            else -> {
                                                v.goddess.text = "未知"
                                            }
                                        }
                                    } else {
                                        v.goddess.visibility = View.GONE
                                    }
                                    // 展示职业信息
                                    if (!TextUtils.isEmpty(userInfo.occupationFormat) && userInfo.jobAuthStatus == 2) {
                                        v.occupation.visibility = View.VISIBLE
                                        v.occupation.text = userInfo.occupationFormat
                                    } else {
                                        v.occupation.visibility = View.GONE
                                    }
                                    // 真人认证
                                    v.realMan.visibility = if (userInfo.realAuthStatus == 2) View.VISIBLE else View.GONE
                                    // 设置描述
                                    val city = userInfo.cityName
                                    val occupation = userInfo.occupationFormat
                                    // Example: age 25, city 上海 and occupation 设计师 give "25岁 · 上海 ·
                                    // 设计师"; an empty city gives "25岁 · 设计师". The occupation
                                    // appears here whatever `jobAuthStatus` is.
                                    var desc = userInfo.age.toString() + "岁"
                                    if (!TextUtils.isEmpty(city)) {
                                        desc += " · " + city
                                    }
                                    if (!TextUtils.isEmpty(occupation)) {
                                        desc += " · " + occupation
                                    }
                                    v.descTv.text = desc
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON or any failure while drawing is logged, and the bubble keeps
                    // whatever views were added before the exception.
                    Log.e("Seven", "自定义消息解析错误: " + e.message)
                }
            }
        })
        // 设置输入框样式
        binding.chatLayout.inputLayout.apply {
            this.inputText.apply {
                // The padding is 15 dp left and right and 10 dp top and bottom, converted to
                // pixels for `setPadding`.
                val w = CommonUtils.dp2Px(context, 15F)
                val h = CommonUtils.dp2Px(context, 10F)
                setPadding(w, h, w, h)
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            }
            // 发送按钮
            findViewById<Button>(R.id.send_btn).apply {
                setBackgroundColor(Color.WHITE)
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.bg_fill_rect_corner4_white)
                setPadding(0, 0, 0, 0)
            }
            // 语音按钮
            findViewById<Button>(R.id.chat_voice_input).apply {
                // The same params object is changed and then assigned back, because the assignment
                // makes the view lay itself out again; the cast requires the parent to supply
                // margin params.
                val layoutParams = this.layoutParams
                layoutParams.height = CommonUtils.dp2Px(context, 40F)
                val p = CommonUtils.dp2Px(context, 5F)
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(p, p, p, p)
                this.layoutParams = layoutParams
                setBackgroundResource(R.drawable.msg_editor_border)
                setTextColor(Color.BLACK)
                // The tint recolours the `msg_editor_border` background set just above.
                backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF3F4F6"))
            }
            // 禁用录像和发送文件
            disableVideoRecordAction(true);
            disableSendFileAction(true)
        }
    }

    /**
     * Only request code 0 is handled; the loop stops at the first denied permission whether or not
     * a dialog was shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // 被彻底拒绝
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        // 弹出开启权限框
                        val permissionText = when (permissions[i]) {
                            Manifest.permission.CAMERA -> "相机"
                            Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            -> "存储"

                            Manifest.permission.RECORD_AUDIO -> "录音"
                            else -> "相应"
                        }
                        MyAlertDialogFragment.show(supportFragmentManager, "请打开$permissionText" + "权限!", object : MyAlertDialogFragment.MyDialogListener {
                            override fun onConfirm() {
                                // The "package:" URI with this app's package name makes the
                                // settings intent open this app's details page.
                                val uri = Uri.parse("package:" + this@ChatActivity.packageName) // 写包名
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                                startActivity(intent)
                            }

                            // Cancelling just closes the dialog; the permission stays denied.
                            override fun onCancel() {

                            }
                        })
                    }
                    break
                }
            }
        }
    }

}
