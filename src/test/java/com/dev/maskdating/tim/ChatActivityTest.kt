/*
 * Exercises the IM chat screens with two members on the test backend: plain text into a non-VIP
 * conversation, blacklisting, and the customer-service account's button and member-card messages.
 * member signs a member in and returns the stored login. home switches the app to that login,
 * initialises it and opens the messages tab, then waits for the IM login and a nonempty
 * conversation list. chat and serviceChat open a ChatActivity from such a home. Because tests
 * switch members by calling home again, every later step acts as the member last passed to home.
 */
package com.dev.maskdating.tim

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.HomeActivity
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.Token
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.details.UserDetailActivity
import com.dev.maskdating.home.user.VipDialogFragment
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.serializers.tokenFlow
import com.dev.maskdating.utils.startChat
import com.dev.maskdating.onBackground
import com.dev.maskdating.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ChatActivityTest : AppTest() {

    /** A member signed in as the login screen does it (with the IM credentials); returns the stored login. */
    private fun member(gender: Int): Token {
        TestBackend.signIn(gender)
        return onBackground { MyApplication.context.tokenFlow.first() }
    }

    /** The home screen of a member on the messages tab, once its IM login has filled the conversation list. */
    private fun home(me: Token): HomeActivity {
        // Off the main thread: an open chat may be updating the stores through it.
        var switched = false
        GlobalScope.launch {
            MyApplication.context.getTokenStore().updateData { me }
            LoginUtil.fetchLoginInfo(MyApplication.context)
            switched = true
        }
        // Both the store update and the login fetch must finish before init and the home screen
        // read the new member.
        waitUntil { switched }
        // What the app does at start for a member who accepted the privacy agreement.
        MyApplication.context.init()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        home.findViewById<View>(R.id.tab_chat).performClick()
        // The wait needs both the IM user to match and at least one conversation row, so the list
        // is ready before callers read it.
        waitUntil { V2TIMManager.getInstance().loginUser == me.memberId && conversations(home).adapter?.itemCount ?: 0 > 0 }
        return home
    }

    private fun conversations(home: HomeActivity) =
        home.findViewById<ConversationLayout>(R.id.conversation_layout).conversationList

    private fun chat(from: HomeActivity, peer: Token): ChatActivity {
        startChat(from, peer.memberId, "对方")
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    private fun ChatActivity.send(text: String) {
        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.inputText.setText(text)
        findViewById<View>(R.id.send_btn).performClick()
    }

    private fun RecyclerView.rowText(position: Int, id: Int): String {
        // Measures and lays out the list at 1000 by 2000 pixels so its view holders exist. Without
        // a layout pass, findViewHolderForAdapterPosition returns null and the !! fails.
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun sentTextReachesThePeersConversationListUnread() {
        val peer = member(Sex.Woman.value)
        val me = member(Sex.Man.value)
        // The man sends text to the woman, and the next line switches the app over to her to see
        // what arrived.
        chat(home(me), peer).send("你好")

        val list = conversations(home(peer))
        // Two rows are expected: the customer-service row at position 0 and the sender at position
        // 1.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("官方客服", list.rowText(0, R.id.conversation_title))
        assertEquals(me.memberId, list.rowText(1, R.id.conversation_title))
        assertEquals("1", list.rowText(1, R.id.conversation_unread))
        // The non-VIP receiver sees the upgrade prompt instead of 你好, with one unread.
        assertEquals("收到新消息，立即升级会员查看", list.rowText(1, R.id.conversation_last_msg))
    }

    @Test
    fun blacklistedSenderIsNotDelivered() {
        val peer = member(Sex.Woman.value)
        val me = member(Sex.Man.value)
        val peerChat = chat(home(peer), me)
        // The chat's right button opens a bottom-sheet menu. Idling the main looper commits the
        // fragment, so it can be found by tag.
        peerChat.findViewById<View>(R.id.right_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = peerChat.supportFragmentManager.findFragmentByTag("MyBottomSheetDialogFragment") as DialogFragment
        // The first entry of the menu is the one that blacklists the peer, as the toast and the
        // server check below confirm.
        menu.requireView().findViewById<LinearLayout>(R.id.linearLayout).getChildAt(0).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "加入黑名单成功！" }
        assertEquals(1, runBlocking { Api.instance.checkUserHasBeenAddedToBlacklist(me.memberId) }.data!!.hasBeenAdded)

        chat(home(me), peer).send("在吗")
        val list = conversations(home(peer))
        assertEquals(me.memberId, list.rowText(1, R.id.conversation_title))
        // After the blacklist, her row for him has no last message and zero unread, so nothing was
        // delivered.
        assertEquals("", list.rowText(1, R.id.conversation_last_msg))
        assertEquals("0", list.rowText(1, R.id.conversation_unread))
    }

    /** A member's chat with the customer-service account, opened from the me tab as the app opens it. */
    private fun serviceChat(me: Token): ChatActivity {
        val home = home(me)
        home.findViewById<View>(R.id.tab_user).performClick()
        home.findViewById<View>(R.id.btn_service).performClick()
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The [nth] drawn message that shows [id], once the IM has delivered it. */
    private fun ChatActivity.messageWith(id: Int, nth: Int = 1): View {
        val list = findViewById<ChatLayout>(R.id.chat_layout).messageLayout
        var found: View? = null
        waitUntil {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            // Lays the list out again on each round, then keeps the nth drawn child that contains
            // id. getOrNull gives null while fewer have been drawn, so the wait goes on.
            found = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(id) != null }.getOrNull(nth - 1)
            found != null
        }
        return found!!
    }

    @Test
    fun serviceTextWithVipButtonOpensTheVipDialog() {
        val me = member(Sex.Man.value)
        val chat = serviceChat(me)
        TestBackend.server.sendServiceMessage(me.memberId, 1, "开通会员，畅聊无限", null, 1, "立即开通")
        val message = chat.messageWith(R.id.click_button)
        assertEquals("开通会员，畅聊无限", message.findViewById<TextView>(R.id.message).text.toString())
        val button = message.findViewById<TextView>(R.id.click_button)
        assertEquals("立即开通", button.text.toString())
        button.performClick()
        // Idling lets the click's fragment commit run before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chat.supportFragmentManager.findFragmentByTag("VipDialogFragment") is VipDialogFragment)
    }

    @Test
    fun serviceMemberCardOpensTheirDetails() {
        val her = member(Sex.Woman.value)
        val me = member(Sex.Man.value)
        val chat = serviceChat(me)
        // A card that names no member opens nothing.
        TestBackend.server.sendServiceMessage(me.memberId, 2, "为你推荐", null, null, null)
        chat.messageWith(R.id.user_card).findViewById<View>(R.id.user_card).performClick()
        // A null next activity shows that the click on a card naming no member started nothing.
        assertNull(shadowOf(chat).nextStartedActivity)

        TestBackend.server.sendServiceMessage(me.memberId, 2, "为你推荐", her.memberId, null, null)
        // The card that names her is the second on screen, so nth 2 picks it over the first, empty
        // card.
        chat.messageWith(R.id.user_card, 2).findViewById<View>(R.id.user_card).performClick()
        val details = shadowOf(chat).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, details.component!!.className)
        assertEquals(her.memberId, details.getStringExtra("memberId"))
    }
}
