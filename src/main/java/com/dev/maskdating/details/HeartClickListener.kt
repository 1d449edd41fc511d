/*
 * Toggles the like state of the viewed profile from the heart icon. The request runs on the IO
 * dispatcher. Only on success does it update ui.isLike, post a LikeChangeEvent for other
 * subscribers and swap the heart icon on the main thread.
 */
package com.dev.maskdating.details

import android.view.View
import com.dev.maskdating.MyApplication
import com.dev.maskdating.R
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.LikeChangeEvent
import com.dev.maskdating.data.remote.RemoteUserInfo
import com.dev.maskdating.utils.onUMEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class HeartClickListener(
    private val activity: UserDetailActivity,
    private val ui: RemoteUserInfo
) :
    View.OnClickListener {

    // addLikeOrNotLike
    override fun onClick(view: View) {
        // The target state is computed before the request: 1 becomes 0, and any other value
        // becomes 1.
        val newLike = if (ui.isLike == 1) 0 else 1
        // GlobalScope is not tied to the activity, so the request and the updates after it still
        // run if the screen closes first.
        GlobalScope.launch(Dispatchers.IO) {
            // The request carries the state before the toggle, not newLike.
            val repo = getApi(MyApplication.context).addLikeOrNotLike(
                activity.memberId,
                1,
                ui.isLike
            )
            // Only a like is logged, judged by the state before the update below.
            if (ui.isLike == 0) {
                onUMEvent("like_button_click")
            }
            if (repo.isSuccess) {
                // Local state, the event and the icon change only when the request succeeds. On
                // failure the view stays as it was.
                ui.isLike = newLike
                EventBus.getDefault().post(LikeChangeEvent(activity.memberId, newLike))
                // This coroutine runs on the IO dispatcher, so the icon update is posted to the
                // main thread.
                activity.runOnUiThread {
                    // ui.isLike now equals newLike. For example, starting from 0 the request sends
                    // 0, the event is logged, isLike becomes 1 and the checked heart is shown.
                    activity.binding.heartIv.setImageResource(
                        if (ui.isLike ==
                            1
                        ) R.mipmap.ic_heart_checked else R.mipmap.ic_heart_uncheck
                    )
                }
            }
        }
    }
}
