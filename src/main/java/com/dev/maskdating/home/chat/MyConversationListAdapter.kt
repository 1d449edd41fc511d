/*
 * Shows the chat conversation list, keeping a customer-service conversation pinned at the top and
 * adding swipe-to-delete and profile badges to each row. When a data provider is set, the adapter
 * looks for the SERVICE_ID conversation in the provider's list and inserts a placeholder at index
 * 0 if it is missing, before the superclass reads that list. Rows whose view type is not 2 get a
 * MySwipeHolder, and binding them wires the click, delete and avatar handlers. Binding also masks
 * or decodes the last message and observes the peer's profile LiveData to update the badges. Call
 * setOnItemClickListener and assign weSwipe before rows are bound.
 */
package com.dev.maskdating.home.chat

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.we.swipe.helper.WeSwipe
import cn.we.swipe.helper.WeSwipeHelper
import com.dev.maskdating.R
import com.dev.maskdating.UserInfo
import com.dev.maskdating.data.Sex
import com.dev.maskdating.data.local.TimCustomMessage
import com.dev.maskdating.databinding.ConversationAdapterBinding
import com.dev.maskdating.details.UserDetailActivity
import com.dev.maskdating.home.ChatInfoViewModel
import com.dev.maskdating.utils.SERVICE_ID
import com.dev.maskdating.widgets.MyAlertDialogFragment
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider

/**
 * The fragment serves as the dialog host, the Context source and the LifecycleOwner for profile
 * observers. isVip defaults to false, so unread messages are masked unless the caller passes true.
 */
class MyConversationListAdapter(
    val context: Fragment,
    private val viewModel: ChatInfoViewModel,
    private val isVip: Boolean = false,
) : ConversationListAdapter() {

    /**
     * A copy of the listener handed to the superclass, so that bind can attach it to the itemLeft
     * area instead of the whole row.
     */
    var mOnItemClickListener: ConversationListLayout.OnItemClickListener? = null

    /**
     * Null until setDataProvider runs, after which it is either the found service entry or the
     * inserted placeholder.
     */
    private var service001: ConversationInfo? = null
    fun getService001() =  service001

    /**
     * Assigned from outside. While it is null, the dialog's confirm and cancel leave swiped rows
     * open.
     */
    var weSwipe: WeSwipe? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Only for view types other than 2 is the superclass holder thrown away and its item view
        // wrapped in a MySwipeHolder.
        if (viewType != 2) {
            return MySwipeHolder(holder.itemView).apply {
                setAdapter(this@MyConversationListAdapter)
            }
        }

        return holder
    }

    override fun setDataProvider(provider: IConversationProvider?) {
        // A null provider or a null data source throws before the list is touched.
        val dataSource: MutableList<ConversationInfo> =
            provider?.dataSource ?: throw NullPointerException()

        var find = false
        // The scan stops at the first entry whose id equals SERVICE_ID, so any later duplicates
        // are left in place and not pinned.
        for (index in 0 until dataSource.size) {
            val info = dataSource[index]
            Log.d("Seven", "id: ${info.id}, cid: ${info.conversationId}")
            if (info.id == SERVICE_ID) {
                service001 = info
                find = true
                break
            }
        }

        if (!find) {
            val info = ConversationInfo().apply {
                setAtInfoText("")
                setId(SERVICE_ID)
                title = "官方客服"
                conversationId = "c2c_$SERVICE_ID"
                setIconUrlList(arrayListOf(""))
            }
            // This inserts into the provider's own list, so the superclass sees the placeholder.
            // For example, [A, B] becomes [service, A, B], and A moves to position 1.
            dataSource.add(0, info)
            service001 = info
        }

        // This must come last, so the superclass takes a list that already contains the service
        // entry.
        super.setDataProvider(provider)
    }

    override fun setOnItemClickListener(listener: ConversationListLayout.OnItemClickListener?) {
        super.setOnItemClickListener(listener)
        mOnItemClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val conversationInfo = getItem(position)

        // The same view-type test as in onCreateViewHolder, so only swipe rows get the extra
        // wiring.
        if (getItemViewType(position) != 2) {
            val binding = ConversationAdapterBinding.bind(holder.itemView)
            // Clears any whole-row listener, so a click on a swiped-open row reaches only
            // itemLeft.
            holder.itemView.setOnClickListener(null)
            (holder as? MySwipeHolder)?.setDelete(conversationInfo.id != SERVICE_ID)

            // The position is captured when the row is bound and is passed unchanged to the
            // listener.
            if (mOnItemClickListener != null) {
                binding.itemLeft.setOnClickListener {
                    mOnItemClickListener?.onItemClick(holder.itemView, position, conversationInfo)
                }
            }

            binding.delete.setOnClickListener {
                Log.d("Seven", "是否删除对话框?")
                MyAlertDialogFragment.show(
                    context.childFragmentManager, "确定删除会话吗？",
                    object : MyAlertDialogFragment.MyDialogListener {
                        override fun onConfirm() {
                            // Swiped rows are closed before the conversation is removed, so no row
                            // stays open.
                            weSwipe?.recoverAll {}
                            // The row's position now, which rows removed or added since its bind
                            // have moved.
                            ConversationManagerKit.getInstance()
                                .deleteConversation(holder.adapterPosition, conversationInfo)
                        }

                        override fun onCancel() {
                            weSwipe?.recoverAll {}
                        }
                    }
                )
            }

            binding.conversationIcon.setOnClickListener {
                UserDetailActivity.start(context.requireContext(), conversationInfo.id)
            }

            // A null last message leaves whatever text the superclass bound.
            conversationInfo.lastMessage?.let { lastMsg ->
                // 如果是非vip用户，则是收到新消息，不向用户显示内容
                if (lastMsg.extra != null
                    && conversationInfo.unRead > 0
                    && !isVip
                    && conversationInfo.id != SERVICE_ID
                ) {
                    // This runs before the custom-message branch, which can overwrite the text
                    // when both conditions hold.
                    binding.conversationLastMsg.text = "收到新消息，立即升级会员查看"
                }

                // A message counts as custom only when its extra text equals the custom_msg string
                // resource.
                if (lastMsg.getExtra() != null && TextUtils.equals(
                        TUIKit.getAppContext().getString(R.string.custom_msg),
                        lastMsg.getExtra().toString()
                    )
                ) {
                    // 自己构建的消息json 自己解析
                    try {
                        val timMessage = lastMsg.timMessage
                        val customElem = timMessage.customElem
                        // The custom element's bytes are read as UTF-8 JSON for TimCustomMessage.
                        val customMsg = String(customElem.data, Charsets.UTF_8)
                        val msg: TimCustomMessage =
                            Gson().fromJson(customMsg, TimCustomMessage::class.java)
                        binding.conversationLastMsg.setText(msg.message)
                    } catch (e: Exception) {
                        Log.e("Seven", e.toString())
                    }
                }
            }


            // Each bind replaces the row's observer, so a recycled row shows only its new
            // conversation's badges. The Fragment acts as the LifecycleOwner, so it stops when the
            // fragment's lifecycle ends.
            val row = holder as? MySwipeHolder
            row?.observed?.let { (old, observer) -> old.removeObserver(observer) }
            val observer = Observer<UserInfo> { userInfo ->

                    context.requireActivity().runOnUiThread {
                        // The service row shows the service tag, and the later checks hide every
                        // other badge on it.
                        binding.service.visibility =
                            if (conversationInfo.id == SERVICE_ID) View.VISIBLE else View.GONE

                        // The VIP badge shows ic_svip when vipYearFlag is 1 and ic_vip otherwise.
                        // It is hidden for non-VIPs and for the service row.
                        if (userInfo.vipFlag == 1) {
                            if (conversationInfo.id != SERVICE_ID) {
                                binding.svip.visibility = View.VISIBLE
                                binding.svip.setImageResource(
                                    if (userInfo.vipYearFlag == 1) R.mipmap.ic_svip
                                    else R.mipmap.ic_vip
                                )
                            } else {
                                binding.svip.visibility = View.GONE
                            }
                        } else {
                            binding.svip.visibility = View.GONE
                        }

                        if (userInfo.godCertification == 1) {
                            if (conversationInfo.id != SERVICE_ID) {
                                binding.goddess.visibility = View.VISIBLE

                                // A gender value that matches neither Sex value falls back to the
                                // third label.
                                binding.goddess.text = when (userInfo.gender) {
                                    Sex.Man.value -> "男神"
                                    Sex.Woman.value -> "女神"
                                    else -> "未知"
                                }
                            } else {
                                binding.goddess.visibility = View.GONE
                            }
                        } else {
                            binding.goddess.visibility = View.GONE
                        }

                        // Three conditions must all pass: a non-empty occupation, jobAuthStatus 2,
                        // and a row other than the service one.
                        if (!TextUtils.isEmpty(userInfo.occupation)) {
                            if (userInfo.jobAuthStatus == 2) {
                                if (conversationInfo.id != SERVICE_ID) {
                                    binding.occupation.visibility = View.VISIBLE
                                    binding.occupation.text = userInfo.occupation
                                } else {
                                    binding.occupation.visibility = View.GONE
                                }
                            } else {
                                binding.occupation.visibility = View.GONE
                            }
                        } else {
                            binding.occupation.visibility = View.GONE
                        }

                        binding.realMan.visibility = if (userInfo.realAuthStatus == 2
                            && conversationInfo.id != SERVICE_ID
                        ) View.VISIBLE else View.GONE

                        // The goddess badge wins over the real-person badge, so a user with both
                        // shows only the goddess label.
                        if (binding.goddess.visibility == View.VISIBLE) {
                            binding.realMan.visibility = View.GONE
                        }
                    }
                }
            // The LiveData for this conversation's id. The badge block re-runs every time it emits
            // while the fragment is active.
            val data = viewModel.getUserInfo(conversationInfo.id)
            data.observe(context, observer)
            // Stored so that the next bind of this holder can unregister this observer.
            row?.observed = data to observer
        }
    }

    /**
     * Reports the swipe geometry to the swipe helper. Returning null or zero for a row that cannot
     * be deleted stops the service row from swiping.
     */
    class MySwipeHolder(view: View) : ConversationCommonHolder(view),
        WeSwipeHelper.SwipeLayoutTypeCallBack {
        private val binding = ConversationAdapterBinding.bind(view)
        /**
         * Starts as true, and setDelete overwrites it on each bind.
         */
        private var deleteable = true
        /** The profile this row observes and its observer, removed when the row is bound again. */
        var observed: Pair<LiveData<UserInfo>, Observer<UserInfo>>? = null

        fun setDelete(del: Boolean) {
            deleteable = del
        }

        /**
         * The itemLeft view is what slides aside to reveal the delete button.
         */
        override fun needSwipeLayout(): View? {
            if (!deleteable) return null
            return binding.itemLeft
        }

        override fun onScreenView(): View? {
            if (!deleteable) return null
            return binding.itemLeft
        }

        override fun getSwipeWidth(): Float {
            if (!deleteable) return 0f
            // The swipe distance equals the delete button's laid-out width, which is 0 before
            // layout.
            return binding.delete.width.toFloat()
        }
    }

}
