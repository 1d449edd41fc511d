/*
 * Receives WeChat Pay results from the WeChat SDK, turns the response code into a PayEventCode,
 * posts it on the default EventBus and closes. Intents from onCreate and onNewIntent both go
 * through the same IWXAPI, which calls back onResp. A successful payment is posted only after the
 * server reports the saved order as paid.
 */
package com.dev.maskdating.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dev.maskdating.api.getApi
import com.dev.maskdating.data.PayEvent
import com.dev.maskdating.data.PayEventCode
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.widgets.LoadingDialogFragment
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var iwxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // iwxapi is created here, so onNewIntent relies on onCreate having run first.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        iwxapi.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent matching the newest delivery before the SDK reads it.
        setIntent(intent)
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Log.d("Seven", "wx pay onReq$req")
    }

    override fun onResp(resp: BaseResp) {
        Log.d("Seven", "${resp.transaction},${resp.openId}")
        // Any code other than OK, user cancel or the general error is treated as a cancel.
        val result = when(resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                PayEventCode.Success
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                PayEventCode.Cancel
            }
            BaseResp.ErrCode.ERR_COMM -> {
                PayEventCode.Fail
            }
            else -> PayEventCode.Cancel
        }
        if (result == PayEventCode.Success) {
            LoadingDialogFragment.show(this)
            lifecycleScope.launch {
                // The order id comes from the first value emitted by the token flow.
                val orderId = getTokenFlow(this@WXPayEntryActivity).first()!!.orderId
                delay(1000L)
                val api = getApi(this@WXPayEntryActivity)
                var remoteOrderState = api.getVirtualOrderByOrderId(orderId)
                // A failed request counts as unpaid (0), so only a successful response with isPay
                // equal to 1 skips or ends the loop.
                var isPay = if (remoteOrderState.isSuccess) remoteOrderState.data!!.isPay else 0
                // Poll the server until the order is reported as paid
                while (isPay != 1) {
                    // Polls once a second with no attempt limit, keeping the loading dialog up
                    // meanwhile.
                    delay(1000L)
                    remoteOrderState = api.getVirtualOrderByOrderId(orderId)
                    isPay = if (remoteOrderState.isSuccess) remoteOrderState.data!!.isPay else 0
                }
                LoadingDialogFragment.dismiss()
                EventBus.getDefault().post(PayEvent(result))
                finish()
            }
        } else {
            // Cancel and fail results skip the server check and are posted at once.
            EventBus.getDefault().post(PayEvent(result))
            finish()
        }
    }
}
