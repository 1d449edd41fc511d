/*
 * Holds app-wide IM constants and builds the TUIKit settings. getConfigs takes the config object
 * TUIKit already owns, gives it a fresh general config, a default face config and a default SDK
 * config, and returns that same object.
 */
package com.dev.maskdating.tim

import com.dev.maskdating.MyApplication
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import java.io.File

const val SDKAPPID = 0
const val SECRETKEY = "YOUR_SECRET_KEY"
// Business ids that the IM console gives each vendor's push certificate (placeholders).
const val GOOGLE_FCM_PUSH_BUZID = 0L
const val HW_PUSH_BUZID = 0L
const val XM_PUSH_BUZID = 0L
const val VIVO_PUSH_BUZID = 0L
const val OPPO_PUSH_BUZID = 0L
const val CHAT_INFO = "CHAT_INFO"
fun getConfigs(): TUIKitConfigs? {
    val configs = TUIKit.getConfigs()
    // General
    val generalConfig = GeneralConfig()
    generalConfig.isShowRead = false //设置消息已读可见
    // App-private internal storage, so the cache path needs no storage permission.
    val cacheDir: File = MyApplication.context.getFilesDir()
    generalConfig.appCacheDir = (cacheDir.path) //设置上传视频、图片的缓存路径
    generalConfig.isTestEnv = (true) //设置是否为测试环境
    val customFaceConfig = CustomFaceConfig()
    val sdkConfig = V2TIMSDKConfig()
    // These assignments replace any general, face or SDK config set on this object earlier.
    configs.generalConfig = generalConfig
    configs.customFaceConfig = customFaceConfig
    configs.sdkConfig = sdkConfig


    return configs
}
