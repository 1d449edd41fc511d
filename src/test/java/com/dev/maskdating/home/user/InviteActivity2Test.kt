/*
 * Tests the invite screens: the earnings summary, the invitee records with paging, the share
 * button with no invite info, and withdrawing the balance. Every test starts from
 * inviterWithAnAward, which leaves the inviter signed in with one invitee who bought a VIP, so the
 * screens show 9.8. next takes the intent an activity just started, checks its target class and
 * builds that activity, so each step follows the same intents the app sends. Swapping the token in
 * the token store makes one request fail and the next succeed.
 */
package com.dev.maskdating.home.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.api.Api
import com.dev.maskdating.data.Sex
import com.dev.maskdating.home.adapters.InviteRecordAdapter
import com.dev.maskdating.onBackground
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.serializers.getTokenStore
import com.dev.maskdating.waitUntil
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class InviteActivity2Test : AppTest() {

    /** An inviter whose invitee "小白" bought a month VIP (98 yuan, 10% to the inviter); the inviter stays signed in. */
    @Before
    fun inviterWithAnAward(): Unit = runBlocking {
        // The first sign-in is the inviter. Its token record is kept so the test can switch back
        // after acting as the invitee.
        TestBackend.signIn(Sex.Man.value)
        val inviter = MyApplication.context.getTokenFlow().first()
        val code = Api.instance.getUserInfo().data!!.inviteCode
        // The second sign-in replaces the stored token, so the calls that follow run as the
        // invitee.
        TestBackend.signIn(Sex.Man.value)
        Api.instance.updatePersonalInformation(Api.PersonalInformation("", "小白", "", "", "1996-03-01", 175, 65, 1))
        // Binds the invitee to the inviter's code before the order is placed and paid.
        Api.instance.useInviteCode(code.toString())
        // Order type 2 is marked paid directly on the backend, with no payment screen. 10% of 98
        // is the 9.8 the screens expect.
        TestBackend.server.markOrderPaid(Api.instance.placeAnOrder(2).data!!.orderId)
        // Writes the inviter's token back, making the inviter the signed-in member again.
        MyApplication.context.getTokenStore().updateData { inviter }
        // JUnit runs only @Before methods that return void, hence the explicit Unit result.
        Unit
    }

    /**
     * Takes the intent from the last activity `from` started, fails if it targets another class,
     * and builds and fully starts that activity.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun invite(): InviteActivity2 {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InviteActivity2.start(host)
        // Waits for the earned money to read 9.8, which means the summary request has returned.
        return next(host, InviteActivity2::class.java).also { a ->
            waitUntil { a.findViewById<TextView>(R.id.got_money).text.toString() == "9.8" }
        }
    }

    /**
     * Lays the list out 2000px tall so the first rows have bound view holders before one is looked
     * up.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsInviteCountMoneyAndRecords() {
        val invite = invite()
        assertEquals("1", invite.findViewById<TextView>(R.id.invite_num).text.toString())

        // The invite-count row opens the invite records screen.
        invite.findViewById<View>(R.id.ll_invite_count).performClick()
        val records = next(invite, InviteRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount > 0 }
        // The record data area is visible once the list has rows.
        assertEquals(View.VISIBLE, records.findViewById<View>(R.id.invite_data).visibility)
        assertEquals("小白", list.row(0).text(R.id.nick_name))
        // The invitee's row shows the same 9.8 as the summary, with the yuan suffix.
        assertEquals("9.8元", list.row(0).text(R.id.reward))
    }

    @Test
    fun recordsPageThatFailedLoadsWhenTheFooterIsTapped() {
        val inviter = runBlocking { MyApplication.context.getTokenFlow().first() }
        val code = runBlocking { Api.instance.getUserInfo() }.data!!.inviteCode.toString()
        // Twenty more invitees join on top of the one from @Before, giving 21 records. The first
        // page loads 20, as the wait below shows.
        repeat(20) {
            TestBackend.signIn(Sex.Man.value)
            runBlocking { Api.instance.useInviteCode(code) }
        }
        // Switches back to the inviter, because each signIn replaced the stored token.
        onBackground { MyApplication.context.getTokenStore().updateData { inviter } }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InviteRecordActivity.start(host)
        val list = next(host, InviteRecordActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as InviteRecordAdapter
        waitUntil { adapter.data.size == 20 }

        // The next page's request fails: the footer offers it again.
        onBackground { MyApplication.context.getTokenStore().updateData { inviter.toBuilder().setToken("gone").build() } }
        // Laying the list out 5000px tall brings the load-more footer into view. This triggers the
        // next-page request, which fails because the token is unknown.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        onBackground { MyApplication.context.getTokenStore().updateData { inviter } }
        // Lays the list out again after restoring the token, so the footer, now in the Fail state,
        // has a view holder to tap.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        // The last adapter position is the footer. Tapping it retries with the valid token and
        // loads the 21st record.
        list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.performClick()
        waitUntil { adapter.data.size == 21 }
    }

    @Test
    fun shareTappedWithoutTheInviteInfoDoesNothing() {
        // Signed out, the summary request fails. The test waits for the loading dialog to close
        // before tapping share.
        TestBackend.signOut()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InviteActivity2.start(host)
        val invite = next(host, InviteActivity2::class.java)
        waitUntil { invite.supportFragmentManager.findFragmentByTag("LoadingDialogFragment") == null }
        invite.findViewById<View>(R.id.invite_btn).performClick()
        // Tapping share without invite info leaves the money at its default of 0.
        assertEquals("0", invite.findViewById<TextView>(R.id.got_money).text.toString())
    }

    @Test
    fun withdrawsTheBalanceOnceAndListsIt() {
        val invite = invite()
        invite.findViewById<View>(R.id.cash_out).performClick()
        val cashOut = next(invite, CashOutActivity::class.java)
        val money = cashOut.findViewById<TextView>(R.id.current_money)
        waitUntil { money.text.toString() == "9.8" }
        cashOut.findViewById<EditText>(R.id.account).setText("pay@example.com")
        cashOut.findViewById<EditText>(R.id.name).setText("张三")
        cashOut.findViewById<View>(R.id.cash_out_btn).performClick()
        // The withdraw tap asks for confirmation in an alert, and the withdrawal goes through only
        // after confirm.
        cashOut.alertConfirm()
        // The whole 9.8 is withdrawn, so the balance reads 0.
        waitUntil { money.text.toString() == "0" }

        // A second withdrawal with nothing left is refused with the insufficient-balance toast,
        // and the server still lists exactly one withdrawal.
        cashOut.findViewById<View>(R.id.cash_out_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(1, runBlocking { Api.instance.getAllWithdrawList() }.data!!.size)

        // The title bar's right button opens the withdrawal history.
        cashOut.findViewById<View>(R.id.right_btn_text).performClick()
        val list = next(cashOut, CashOutRecordActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals("9.8元", list.row(0).text(R.id.money))
        assertEquals("pay@example.com", list.row(0).text(R.id.account))
        // The new withdrawal is listed as under review.
        assertEquals("审核中", list.row(0).text(R.id.state))
    }

    /**
     * Idles the main looper so the alert fragment is committed and has a view, then taps its
     * confirm button.
     */
    private fun AppCompatActivity.alertConfirm() {
        shadowOf(Looper.getMainLooper()).idle()
        (supportFragmentManager.findFragmentByTag("MyAlertDialogFragment") as DialogFragment)
            .requireView().findViewById<View>(R.id.confirm).performClick()
    }
}
