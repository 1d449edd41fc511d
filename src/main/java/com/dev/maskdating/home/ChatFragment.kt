/*
 * Shows the chat tab: it logs in to the Tencent IM service with the stored member id and user
 * signature, then fills the conversation list, opens a chat when an item is clicked and sets up
 * push for the device's brand. onViewCreated starts the login in GlobalScope. The success callback
 * moves to the UI thread, where the adapter, swipe helper, conversation loading and IM event
 * listener are set up only if the view still exists. The listener is added after login and removed
 * in onDestroyView; while attached, it handles forced logout and custom messages from the push
 * service account. onResume keeps the notification-permission hint in step with the system
 * setting.
 */
package com.dev.maskdating.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.we.swipe.helper.WeSwipe
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.R
import com.dev.maskdating.data.OnNewLikeMeEvent
import com.dev.maskdating.data.local.TimCustomMessage
import com.dev.maskdating.databinding.FragmentChatBinding
import com.dev.maskdating.home.chat.MyConversationListAdapter
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.serializers.getUserInfoFlow
import com.dev.maskdating.thirdpush.BrandUtil
import com.dev.maskdating.thirdpush.OPPOPushImpl
import com.dev.maskdating.thirdpush.ThirdPushTokenMgr
import com.dev.maskdating.utils.SERVICE_ID_PUSH
import com.dev.maskdating.utils.isNotificationEnabled
import com.dev.maskdating.utils.onUMEvent
import com.dev.maskdating.utils.openNotificationPush
import com.dev.maskdating.utils.startChat
import com.dev.maskdating.utils.toast
import com.google.gson.Gson
import com.heytap.msp.push.HeytapPushManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.vivo.push.PushClient
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class ChatFragment : Fragment() {
    private lateinit var binding: FragmentChatBinding
    /**
     * Created per fragment in onCreateView and shared with the conversation adapter and the
     * background user-info fetch on item click.
     */
    private lateinit var viewModel: ChatInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[ChatInfoViewModel::class.java]
        binding = FragmentChatBinding.inflate(inflater, container, false)
        // Closing hides the hint only until the next onResume, which sets its visibility from the
        // permission again.
        binding.notificationHintClose.setOnClickListener {
            binding.notificationHint.visibility = View.GONE
        }
        binding.notificationOpen.setOnClickListener {
            // When the user comes back from the screen this opens, onResume checks the permission
            // again and hides the hint if it is now granted.
            requireActivity().openNotificationPush()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("Seven", "Chat Fragment onViewCreated")
        // The login runs outside the fragment's lifecycle, so its callbacks check for a missing
        // activity and a destroyed view. Each new view starts another login.
        GlobalScope.launch {
            loginTim()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("Seven", "Chat Fragment Resume")
        val isNotificationsPermissionAllow = isNotificationEnabled()
        binding.notificationHint.visibility =
            if (isNotificationsPermissionAllow) View.GONE else View.VISIBLE
        // The event is reported each time the tab resumes, not only on first display.
        lifecycleScope.launch {
            onUMEvent("chat_show")
        }
    }

    suspend fun loginTim() {
        // The predicate returns true on both branches, so collection stops at the first emitted
        // token record and only the current stored credentials are checked. A flow that completes
        // without emitting yields null, and nothing happens.
        requireActivity().getTokenFlow().firstOrNull {
            // Both the user signature and the member id must be non-empty. A record cleared by
            // onForceOffline takes the else branch.
            if (!TextUtils.isEmpty(it.tencentIMUserSig) && !TextUtils.isEmpty(
                    it.memberId
                )
            ) {
                TUIKit.login(it.memberId, it.tencentIMUserSig, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        Log.d("Seven", "Tim login success " + it.memberId)
                        // A login that ends after the fragment left has no screen to fill.
                        val activity = this@ChatFragment.activity ?: return
                        // Blocks the login callback's thread until the first stored user info
                        // arrives. A vipFlag of 1 makes isVipFlag true for the adapter; any other
                        // value, such as 0 or 2, makes it false.
                        val isVipFlag = runBlocking {
                            activity.getUserInfoFlow().first().vipFlag == 1
                        }
                        activity.runOnUiThread {
                            // A view destroyed meanwhile gets nothing: its next onViewCreated logs
                            // in again.
                            if (view == null) return@runOnUiThread
                            // The listener is registered only after a successful login, while the
                            // view lives. It is removed again in onDestroyView.
                            TUIKit.addIMEventListener(imEventListener)
                            // The adapter is built only here, after login, so the list stays empty
                            // if login fails or the view is gone.
                            val adapter = MyConversationListAdapter(
                                this@ChatFragment,
                                viewModel,
                                isVipFlag
                            )
                            binding.conversationLayout.conversationList.setAdapter(adapter as IConversationAdapter)
                            binding.conversationLayout.conversationList.setOverScrollMode(
                                View.OVER_SCROLL_NEVER
                            )
                            binding.conversationLayout.conversationList.setOnItemClickListener(object :
                                ConversationListLayout.OnItemClickListener {
                                override fun onItemClick(
                                    view: View?,
                                    position: Int,
                                    messageInfo: ConversationInfo
                                ) {
                                    Log.d("Seven", "url " + messageInfo.iconUrlList[0])
                                    // The profile fetch runs on its own and does not hold back
                                    // opening the chat.
                                    GlobalScope.launch(Dispatchers.IO) {
                                        viewModel.fetchUserInfo(messageInfo.id)
                                    }
                                    // The chat opens in both outcomes: on success the IM nickname
                                    // becomes the title, and on error the conversation keeps the
                                    // title it already had.
                                    V2TIMManager.getInstance().getUsersInfo(
                                        mutableListOf(messageInfo.id),
                                        object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                                            override fun onError(code: Int, desc: String?) {
                                                Log.d(
                                                    "Seven",
                                                    "获取TIM用户信息失败！" + messageInfo.id
                                                )
                                                startChatActivity(messageInfo)
                                            }

                                            override fun onSuccess(users: List<V2TIMUserFullInfo>) {
                                                Log.d(
                                                    "Seven",
                                                    "获取TIM用户信息成功！" + messageInfo.id
                                                )
                                                // The conversation's title is overwritten with the
                                                // first returned nickname before it is passed to
                                                // startChatActivity.
                                                messageInfo.title = users[0].nickName
                                                startChatActivity(messageInfo)
                                            }
                                        })
                                }
                            })
                            // The swipe helper is attached to the list and kept on the adapter.
                            adapter.weSwipe =
                                WeSwipe.attach(
                                    binding.conversationLayout.conversationList
                                )
                            // Conversations load asynchronously. The adapter receives its data
                            // provider only in onSuccess, so the list stays empty on error.
                            ConversationManagerKit.getInstance()
                                .loadConversation(object : IUIKitCallBack {
                                    override fun onSuccess(data: Any) {
                                        adapter.setDataProvider(data as ConversationProvider)
                                        val inv = adapter.getService001()!!
                                        // The conversation returned by getService001 is moved to
                                        // position 0 only when it is not already on top.
                                        if (!inv.isTop) {
                                            binding.conversationLayout.setConversationTop(
                                                0,
                                                inv
                                            )
                                        }
                                    }

                                    override fun onError(
                                        module: String,
                                        errCode: Int,
                                        errMsg: String
                                    ) {
                                        // Uses the activity captured in the login callback to load
                                        // the error text.
                                        ToastUtil.toastLongMessage(activity.getString(R.string.load_msg_error))
                                    }
                                })
                            // Hides the conversation layout's own title bar after the list is set
                            // up.
                            initConversation()
                            // Exactly one push path runs. On vivo devices, the registration id is
                            // read, stored in the token manager and then sent to TIM. On devices
                            // that support Heytap push, a notification channel is created and
                            // registration starts. On all others, only setPushTokenToTIM is
                            // called, with no token set first.
                            if (BrandUtil.isBrandVivo()) {
                                val pushClient = PushClient.getInstance(context)
                                val regId = pushClient.regId
                                Log.d("Seven", "vivo regId: $regId")
                                ThirdPushTokenMgr.getInstance().setThirdPushToken(regId)
                                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                            } else if (HeytapPushManager.isSupportPush()) {
                                val oppoPush = OPPOPushImpl()
                                // The channel is created before registering, with the same
                                // OPPOPushImpl instance passed as the registration callback.
                                oppoPush.createNotificationChannel(activity)
                                HeytapPushManager.register(
                                    activity,
                                    "YOUR_OPPO_APP_KEY",
                                    "YOUR_OPPO_APP_SECRET",
                                    oppoPush
                                )
                            } else {
                                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                            }
                        }
                    }

                    // A failed login is only logged. Nothing retries until the next onViewCreated
                    // starts another login.
                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        Log.d("Seven", "Tim login fail")
                    }

                })
                return@firstOrNull true
            } else {
                // Missing credentials show a toast on the UI thread. Returning true still ends the
                // collection after this one record.
                requireActivity().runOnUiThread {
                    toast("IM登录失败，信息缺失!")
                }
                true
            }
        }
    }

    override fun onDestroyView() {
        // Runs whether or not login succeeded, so it also runs when the listener was never added.
        TUIKit.removeIMEventListener(imEventListener)
        super.onDestroyView()
    }


    fun initConversation() {
        // The title bar is looked up by id inside the conversation layout rather than through the
        // binding.
        val title = binding.conversationLayout.findViewById<TitleBarLayout>(R.id.conversation_title)
        title.visibility = View.GONE
    }

    /**
     * One listener instance per fragment, so the same object that the login callback adds is the
     * one onDestroyView removes.
     */
    val imEventListener: IMEventListener = object : IMEventListener() {

        // 被其他终端踢下线
        override fun onForceOffline() {
            super.onForceOffline()
            Log.d("Seven", "被踢下线")
            toast("账号在别处登录，你已离线!")
            // The token, member id, IM app id and user signature are cleared together. A later
            // loginTim therefore finds empty credentials and does not log in. Logout starts only
            // after the store update finishes, which the fragment may not outlive.
            val context = requireContext()
            GlobalScope.launch(Dispatchers.IO) {
                context.getTokenStore().updateData {
                    it.toBuilder().setToken("").setMemberId("").setTencentIMSDKAppId("")
                        .setTencentIMUserSig("").build()
                }
                HomeActivity.startForLogout(context)
            }
        }

        override fun onNewMessage(v2TIMMessage: V2TIMMessage) {
            super.onNewMessage(v2TIMMessage)
            // Only messages sent by the SERVICE_ID_PUSH account are inspected. Other messages go
            // only to the base implementation.
            if (v2TIMMessage.sender == SERVICE_ID_PUSH) {
                try {
                    Log.d("Seven", "自定义消息: " + v2TIMMessage.customElem.toString())
                    val gson = Gson()
                    // The custom element's bytes are decoded with Kotlin's String(ByteArray),
                    // which uses UTF-8, and parsed as JSON. Malformed data throws and is caught
                    // below.
                    val timCustomMessage = gson.fromJson(
                        String(v2TIMMessage.customElem.data),
                        TimCustomMessage::class.java
                    )
                    // Type 4 posts an OnNewLikeMeEvent with an empty string, type 5 refreshes the
                    // login info, and every other type is ignored.
                    if (timCustomMessage.type == 4) {
                        EventBus.getDefault().post(OnNewLikeMeEvent(""))
                    } else if (timCustomMessage.type == 5) {
                        // Started in lifecycleScope, so the refresh is cancelled if the fragment
                        // is destroyed first.
                        lifecycleScope.launch {
                            LoginUtil.fetchLoginInfo(requireContext())
                        }
                    }
                } catch (e: Exception) {
                    // Any parse or handling error is logged, and the message is otherwise dropped.
                    Log.e("Seven", e.toString())
                }
            }
        }

    }

    /**
     * The chat type is 2 for a group conversation and 1 otherwise. The title is whatever the click
     * handler left in conversationInfo: the IM nickname on success, the original title on error.
     */
    fun startChatActivity(conversationInfo: ConversationInfo) {
        startChat(
            requireContext(),
            conversationInfo.id,
            conversationInfo.title,
            if (conversationInfo.isGroup) 2 else 1,
            6
        )
    }

}
