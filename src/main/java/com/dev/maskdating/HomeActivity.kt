/*
 * Hosts four tab pages in one container, keeping all of them added and switching only their
 * lifecycle cap and visibility. It is also where logout ends up: a flagged intent at creation, a
 * flagged intent to a running instance, or an offline event from the event bus all call logout.
 * logout finishes this screen, opens login and wipes the stored login data in the background. The
 * selected tab index is the only state kept across recreation.
 */
package com.dev.maskdating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dev.maskdating.data.OfflineEvent
import com.dev.maskdating.home.ChatFragment
import com.dev.maskdating.home.FriendFragment
import com.dev.maskdating.home.LikeFragment
import com.dev.maskdating.home.UserFragment
import com.dev.maskdating.login.BootLoginActivity
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.serializers.getUserInfoStore
import com.dev.maskdating.tim.CHAT_INFO
import com.dev.maskdating.tim.ChatActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: friends, likes, messages and the user's own page, switched by the tab bar. All
 * four pages are made at once, so the messages page is logged in to IM from the start.
 */
class HomeActivity : AppCompatActivity() {

    companion object {
        /**
         * chatInfo is the chat an offline push named; it opens on top of the home screen.
         */
        fun start(context: Context, chatInfo: ChatInfo? = null) {
            val intent = Intent(context, HomeActivity::class.java)
            // A null chatInfo is stored as a null extra, so onCreate opens no chat. ChatInfo has
            // to be serializable because onCreate reads it back with getSerializableExtra.
            intent.putExtra(CHAT_INFO, chatInfo)
            context.startActivity(intent)
        }

        /**
         * Closes every screen above home, then home clears the stored login and goes to login.
         */
        fun startForLogout(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("logout", true)
            // CLEAR_TOP with SINGLE_TOP reuses a running home and delivers this intent to
            // onNewIntent. NEW_TASK lets a context that is not an activity start it. If home is
            // not running, onCreate sees the flag instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    private lateinit var fragments: List<Fragment>
    private lateinit var tabs: List<TextView>
    private lateinit var likeBadge: TextView
    /**
     * Index of the shown tab, matching the order of tabs and fragments: 0 friends, 1 likes, 2
     * chat, 3 user.
     */
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a logout intent creates the activity, all setup is skipped and it returns at once.
        if (intent.getBooleanExtra("logout", false)) {
            logout()
            return
        }
        setContentView(R.layout.activity_home)
        likeBadge = findViewById(R.id.like_badge)
        tabs = listOf(R.id.tab_friend, R.id.tab_like, R.id.tab_chat, R.id.tab_user).map { findViewById(it) }
        // After a recreation the fragment manager already holds the pages under their tags.
        val pages = listOf(::FriendFragment, ::LikeFragment, ::ChatFragment, ::UserFragment)
        // The tags tab0 to tab3 tie each page to its index, so a restored page is reused rather
        // than added a second time.
        fragments = pages.mapIndexed { i, page -> supportFragmentManager.findFragmentByTag("tab$i") ?: page() }
        // commitNow adds the pages synchronously, because select below sets their max lifecycle,
        // and that needs them already added to this manager.
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { i, f -> if (!f.isAdded) add(R.id.home_container, f, "tab$i") }
        }.commitNow()
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { select(i) } }
        // Restores the saved tab, or the friends tab on a first start.
        select(savedInstanceState?.getInt("tab") ?: 0)
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this)
        (intent.getSerializableExtra(CHAT_INFO) as ChatInfo?)?.let { ChatActivity.start(this, it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the logout flag is acted on here; other extras of a reused intent are not read.
        if (intent.getBooleanExtra("logout", false)) logout()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", current)
    }

    /**
     * Shows page index and hides the others. Hidden pages stay started but not resumed, so each
     * page's resume work runs only while it is shown. They are made invisible rather than gone, so
     * they are still laid out and the pagers inside them make their pages (the likes page loads
     * the count that badges its tab).
     */
    private fun select(index: Int) {
        current = index
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { i, f ->
                setMaxLifecycle(f, if (i == index) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
            }
            // Runs after the transaction has executed, so visibility follows the new lifecycle
            // caps; a page without a view yet is skipped by the null check.
            runOnCommit { fragments.forEachIndexed { i, f -> f.view?.visibility = if (i == index) View.VISIBLE else View.INVISIBLE } }
        }.commit()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(resources.getColor(if (i == index) R.color.text_color_main else R.color.text_color_gray))
        }
        // The count is seen once the likes tab is open.
        if (index == 1) likeBadge.visibility = View.GONE
    }

    /**
     * Badges the likes tab with the number of new people who like the user.
     */
    fun setNewLikeMe(count: Int) {
        likeBadge.text = count.toString()
        // With count 3 on the friends tab the badge shows 3. The same count while the likes tab is
        // open, or a count of 0, hides it. The text is updated either way.
        likeBadge.visibility = if (count > 0 && current != 1) View.VISIBLE else View.GONE
    }

    /**
     * The server ended this login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOffline(ev: OfflineEvent) {
        // Delivered on the main thread. logout ignores repeats once the activity is finishing.
        logout()
    }

    /**
     * Goes to login and clears the stored token and user info, so the next launch starts at login.
     */
    private fun logout() {
        // Several failed requests can each end the login; the first one does it.
        if (isFinishing) return
        BootLoginActivity.start(this)
        // finish marks the activity as finishing, so any later logout call returns at the guard
        // above.
        finish()
        // The application context outlives this finishing activity, so the coroutine keeps no
        // reference to it.
        val context = applicationContext
        // GlobalScope keeps the clearing running after this activity is destroyed; the switch to
        // login does not wait for it.
        GlobalScope.launch {
            context.getTokenStore().updateData {
                // Only these four login fields are blanked; any other field of the stored token
                // record keeps its value.
                it.toBuilder().setToken("").setMemberId("").setTencentIMSDKAppId("")
                    .setTencentIMUserSig("").build()
            }
            // User info is replaced by the message's default instance, dropping every field.
            context.getUserInfoStore().updateData { UserInfo.getDefaultInstance() }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
