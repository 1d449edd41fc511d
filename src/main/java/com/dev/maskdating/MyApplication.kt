/*
 * Application entry that publishes itself through a static field and starts the SDKs at launch
 * only when the stored privacy agreement flag is set. Otherwise init has to be called later.
 */
package com.dev.maskdating

import android.app.Application
import android.taobao.windvane.config.GlobalConfig
import com.amap.api.location.AMapLocationClient
import com.dev.maskdating.serializers.tokenFlow
import com.dev.maskdating.tim.SDKAPPID
import com.dev.maskdating.tim.getConfigs
import com.tencent.qcloud.tim.uikit.TUIKit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class MyApplication : Application() {
    companion object {
        lateinit var context: MyApplication

        // App-wide switch from the server: when on, users skip the threshold auth page.
        var thresholdFlagSwitch = false
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so code that reads context during startup finds it.
        context = this
        // Once the privacy agreement was accepted, later launches start the SDKs here.
        if (runBlocking { tokenFlow.first().agreementPrivacy19 }) init()
    }

    /** Starts the third-party SDKs; only after the user accepted the privacy agreement. */
    fun init() {
        GlobalConfig.context = this
        // Both privacy flags are reported as true, in keeping with the accepted agreement this
        // method requires.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        TUIKit.init(this, SDKAPPID, getConfigs())
    }
}
