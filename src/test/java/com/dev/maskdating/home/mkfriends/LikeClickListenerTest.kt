/*
 * Tests the like heart and the chat button on cards. A member of one gender is seeded, and a
 * viewer of the other gender opens home. Clicking the heart must swap the card's drawable to the
 * checked one and put the member in the viewer's like list on the server. On a woman's card, the
 * chat button starts ChatActivity with her id, and the like makes page 2 of the likes tab list
 * her. Cards are found among laid-out children by the nickname built from the member id.
 */
package com.dev.maskdating.home.mkfriends

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.*
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.home.LikeFragment
import com.dev.maskdating.login.LoginUtil
import com.dev.maskdating.tim.ChatActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class LikeClickListenerTest : AppTest() {

    /** A member of [gender] with a profile, then a viewer of the other gender with home open. */
    private fun homeWithMember(gender: Int): Pair<String, HomeActivity> {
        val id = TestBackend.signIn(gender)
        runBlocking {
            val occupation = Api.instance.getOccupationList().data!![0].occupationId
            val birthday = LocalDate.now().minusYears(28).toString()
            Api.instance.updatePersonalInformation(Api.PersonalInformation("", "会员$id", "", "", birthday, 1700, 55000, occupation))
        }
        // The viewer signed in here replaces the member's token, so home and the later API calls
        // run as the viewer.
        TestBackend.signIn(if (gender == Sex.Woman.value) Sex.Man.value else Sex.Woman.value)
        runBlocking { LoginUtil.fetchLoginInfo(MyApplication.context) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeActivity.start(host)
        return id to Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The card of member [id] in list page [index] of home tab [tab], once shown. */
    private fun card(home: HomeActivity, tab: Int, index: Int, id: String, nameId: Int = R.id.name_tv): View {
        // The card is assigned inside the waitUntil lambda on the poll that finds it, then read
        // afterwards.
        var card: View? = null
        waitUntil {
            val rv = home.supportFragmentManager.findFragmentByTag("tab$tab")!!.childFragmentManager.fragments
                .filterIsInstance<GoddessFragment>().firstOrNull { it.pageIndex == index }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            // Only laid-out children are searched, so a card that hasn't been laid out is not
            // found and the wait continues.
            card = rv?.let { (0 until it.childCount).map(it::getChildAt) }
                ?.firstOrNull { it.findViewById<TextView>(nameId)?.text?.toString() == "会员$id" }
            card != null
        }
        return card!!
    }

    private fun likeAndCheck(heart: ImageView, memberId: String) {
        heart.performClick()
        // createdFromResId tells which resource the drawable was loaded from, so this waits for
        // the checked heart.
        waitUntil { shadowOf(heart.drawable).createdFromResId == R.mipmap.ic_heart_checked }
        // The server's like list, fetched with these arguments as the viewer, must now include the
        // member.
        assertTrue(runBlocking { Api.instance.getLikeList(1, 20, 3) }.data!!.datas.any { it.memberId == memberId })
    }

    @Test
    fun heartAndChatOnWomanCard() {
        val (her, home) = homeWithMember(Sex.Woman.value)
        val likes = home.supportFragmentManager.fragments.single { it is LikeFragment } as LikeFragment
        // Page 2 of the likes tab must have loaded, empty, before the like, so her card appearing
        // there later comes from a refetch.
        waitUntil { likes.childFragmentManager.fragments.any { it is GoddessFragment && it.pageIndex == 2 && it.view != null && it.goddessViewModel.totalCount == 0L } }
        val card = card(home, 0, 2, her)
        likeAndCheck(card.findViewById(R.id.heart_iv), her)

        card.findViewById<View>(R.id.chat_iv).performClick()
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat intent carries a ChatInfo under "CHAT_INFO" whose id is hers.
        assertEquals(her, (chat.getSerializableExtra("CHAT_INFO") as ChatInfo).id)

        // The like's ILikeChangeEvent makes the "我喜欢的" page refetch.
        home.findViewById<View>(R.id.tab_like).performClick()
        // Switches the likes tab's pager straight to page 2.
        likes.binding.viewPager.currentItem = 2
        card(home, 1, 2, her)
    }

    @Test
    fun heartOnManCard() {
        val (him, home) = homeWithMember(Sex.Man.value)
        // A man's card names him in R.id.name, and its heart is R.id.like.
        likeAndCheck(card(home, 0, 2, him, R.id.name).findViewById(R.id.like), him)
    }
}
