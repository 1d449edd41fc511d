/*
 * Checks that a recycled conversation row stops following the profile of the conversation it
 * showed before. A row is bound to a peer and then to another position. The peer's profile then
 * changes, and the row's svip badge must stay hidden. The adapter is driven directly, with no
 * RecyclerView, using a plain fragment as its lifecycle owner and a ChatInfoViewModel as the
 * source of profiles.
 */
package com.dev.maskdating.home.chat

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dev.maskdating.AppTest
import com.dev.maskdating.R
import com.dev.maskdating.home.ChatInfoViewModel
import com.dev.maskdating.waitUntil
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyConversationListAdapterTest : AppTest() {

    @Test
    fun rowBoundToAnotherConversationShowsNoBadgeOfTheFirst() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so it is a started lifecycle owner before the
        // adapter observes anything with it.
        val chatTab = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "chat").commitNow() }
        val profiles = ChatInfoViewModel()
        val adapter = MyConversationListAdapter(chatTab, profiles)
        adapter.setDataProvider(ConversationProvider().apply {
            dataSource.add(ConversationInfo().apply { id = "100001"; title = "对方"; iconUrlList = listOf("") })
        })
        // The peer's profile holder is fetched and awaited, so it has a value before the row is
        // bound.
        val peerProfile = profiles.getUserInfo("100001")
        waitUntil { peerProfile.value != null }

        // One row shows the peer, then (recycled) the service account; the peer's profile changes after.
        val row = adapter.onCreateViewHolder(FrameLayout(host), adapter.getItemViewType(1))
        adapter.onBindViewHolder(row, 1)
        adapter.onBindViewHolder(row, 0)
        // Setting vipFlag to 1 would show the svip badge if the row still followed the peer's
        // profile.
        peerProfile.value = peerProfile.value!!.toBuilder().setVipFlag(1).build()
        // Idling the main looper runs any pending observer dispatch before the badge is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.svip).visibility)
    }
}
